package app.ui;

/**
 * The SingleToggleFlags used when nothing else gives them: off.
 */
public final class SingleToggleFlagsImpl implements SingleToggleFlags {
    @Override
    public boolean isToggleOn() {
        return false;
    }
}
