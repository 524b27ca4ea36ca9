/*
 * Exposes the log-event-and-bundle v2 switch, read from a boolean config flag in the measurement
 * package.
 */
package app.ui;

public final class LogEventAndBundleFlagsImpl implements LogEventAndBundleFlags {
    /**
     * Defaults to true when no other value is supplied.
     */
    private static final ConfigFlag<Boolean> LOG_EVENT_FLAG = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean logEventAndBundleV2() {
        return LOG_EVENT_FLAG.getValue().booleanValue();
    }
}
