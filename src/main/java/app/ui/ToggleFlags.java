package app.ui;

/**
 * Whether a feature is available and whether it is active (see FeatureToggle).
 */
public interface ToggleFlags {
    boolean isAvailable();

    boolean isActive();
}
