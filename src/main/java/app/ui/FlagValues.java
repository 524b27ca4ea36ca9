package app.ui;

/**
 * The values of the feature flags that FeatureFlags reads.
 */
public interface FlagValues {
    boolean isEnabled();

    boolean isDebugEnabled();
}
