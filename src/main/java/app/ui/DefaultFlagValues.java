package app.ui;

/**
 * The flag values used when no other source gives them: both features are off.
 */
public final class DefaultFlagValues implements FlagValues {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }
}
