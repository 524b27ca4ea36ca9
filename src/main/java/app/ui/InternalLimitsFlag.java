/*
 * Enablement check backed by one boolean flag in a measurement namespace, defined once at class
 * load with a default of false.
 */
package app.ui;

public final class InternalLimitsFlag implements EnablementCheck {
    private static final FlagValue<Boolean> flag;

    static {
        FlagValue<Boolean> UploadEventsDeferred = new FlagBuilder(
                FlagNamespace.forPackage("com.google.android.gms.measurement")).define(
                "measurement.validation.internal_limits_internal_event_params", false);
        flag = UploadEventsDeferred;
    }

    @Override
    public final boolean isEnabled() {
        // Reads the flag's value anew on each call.
        return flag.get().booleanValue();
    }
}
