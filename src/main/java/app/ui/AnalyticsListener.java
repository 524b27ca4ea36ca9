/*
 * Subscribes to measurement events and sends each accepted one to a sink as a bundle of name,
 * timestamp and parameters; like the filter, it registers itself with the chosen recorder inside
 * its constructor.
 */
package app.ui;

import android.os.Bundle;

public final class AnalyticsListener implements EventHub.Subscriber {

    private AnalyticsBridge.EventSink sink;
    // Reference to this listener, set in the constructor.
    private AnalyticsListener self;
    private com.google.android.gms.measurement.AppMeasurement measurement;

    public AnalyticsListener() {}

    public AnalyticsListener( com.google.android.gms.measurement.AppMeasurement measurement,
             AnalyticsBridge.EventSink sink) {
        this.sink = sink;
        this.measurement = measurement;
        this.self = this;
        if (measurement.usesInApp) {
            measurement.inApp.registerOnMeasurementEventListener(this);
        } else {
            measurement.service.getRecorder().registerOnMeasurementEventListener(this);
        }
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Drops events whose str is null or equals crash, and names that EventFormatter.isAllowed
        // rejects; the null check comes first, so equals is never called on null.
        if (str == null || str.equals("crash") || !EventFormatter.isAllowed(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", str2);
        // j goes on unchanged as the timestamp in milliseconds.
        bundle2.putLong("timestampInMillis", j);
        bundle2.putBundle("params", bundle);
        this.sink.deliver(bundle2);
    }
}
