package app.ui;

/**
 * The toggle values used when no other source gives them: neither available nor active.
 */
public final class FeatureFlagsImpl implements ToggleFlags {
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
