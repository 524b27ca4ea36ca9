package app.ui;

/**
 * The FocusFlags used when nothing else gives them: all off.
 */
public final class DefaultFocusFlags implements FocusFlags {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
