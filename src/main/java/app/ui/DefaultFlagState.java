package app.ui;

/**
 * The FlagState used when nothing else gives them: all off.
 */
public final class DefaultFlagState implements FlagState {
    @Override
    public boolean enabled() {
        return false;
    }
}
