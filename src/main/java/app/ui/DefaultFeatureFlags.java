package app.ui;

/**
 * The check used when no other source gives it: the feature is off.
 */
public final class DefaultFeatureFlags implements EnablementCheck {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
