package app.ui;

/**
 * Whether feature rollouts are reported with analytics.
 */
public interface FeatureRolloutFlags {
    boolean featureRolloutEnabled();

    boolean featureRolloutAvailable();
}
