/*
 * Reports a feature-rollout switch read from a boolean config flag in the measurement package.
 */
package app.ui;

public final class FeatureRolloutFlagsImpl implements FeatureRolloutFlags {
    /**
     * Defaults to true when no other value is supplied.
     */
    private static final ConfigFlag<Boolean> FEATURE_ROLLOUT_FLAG = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean featureRolloutEnabled() {
        return FEATURE_ROLLOUT_FLAG.getValue().booleanValue();
    }

    @Override
    public final boolean featureRolloutAvailable() {
        // Fixed true regardless of the flag value.
        return true;
    }
}
