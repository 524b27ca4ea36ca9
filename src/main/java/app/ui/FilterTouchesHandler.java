/*
 * Reports whether a boolean flag from the measurement package's flag source is on; the flag
 * defaults to true and is read on every call.
 */
package app.ui;

public final class FilterTouchesHandler implements EnablementCheck {
    private static final FlagValue<Boolean> FIX_SKIP_AUDIENCE_WITH_FAILED_FILTERS = new FlagFactory(FlagSource.fromPackage("com.google.android.gms.measurement")).createFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);

    @Override
    public final boolean isEnabled() {
        return FIX_SKIP_AUDIENCE_WITH_FAILED_FILTERS.get().booleanValue();
    }
}
