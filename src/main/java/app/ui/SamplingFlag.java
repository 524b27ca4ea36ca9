/*
 * Answers calculateBundleTimestampBeforeSampling from one static FlagValue, created when the class
 * loads with its key and true as the second argument.
 */
package app.ui;

public final class SamplingFlag implements SamplingConfig {
    private static final FlagValue<Boolean> SAMPLING_FLAG = new FlagFactory(FlagUris.read("com.google.android.gms.measurement")).write(
            "measurement.sampling.calculate_bundle_timestamp_before_sampling", true);

    @Override
    public final boolean calculateBundleTimestampBeforeSampling() {
        return SAMPLING_FLAG.get().booleanValue();
    }
}
