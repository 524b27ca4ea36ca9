/*
 * Subscribes to measurement events and sends a sink a bundle with the formatted event name, but
 * only for names in its allowed set. The static parse separately turns a status JSON object into a
 * ParsedStatus. The constructor registers the filter with whichever recorder the measurement
 * object selects, so the filter starts receiving events as soon as it is built, with no separate
 * start call.
 */
package app.ui;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class AnalyticsEventFilter implements EventHub.Subscriber {

    private AnalyticsBridge.EventSink sink;
    // Reference to this filter, set in the constructor.
    private AnalyticsEventFilter self;
    private com.google.android.gms.measurement.AppMeasurement measurement;
    private Set<String> allowedEvents;

    public AnalyticsEventFilter() {}

    /**
     * Fills a new ParsedStatus with only the Message and Status strings read through JsonHelper.
     */
    public static ParsedStatus parse(JSONObject jsonObject) {
        ParsedStatus parsedStatus = new ParsedStatus();
        JsonHelper.INSTANCE.getString(jsonObject, "Code");
        parsedStatus.message = JsonHelper.INSTANCE.getString(jsonObject, "Message");
        JsonHelper.INSTANCE.getString(jsonObject, "CardNumber");
        parsedStatus.status = JsonHelper.INSTANCE.getString(jsonObject, "Status");
        JsonHelper.INSTANCE.getString(jsonObject, "Url");
        return parsedStatus;
    }

    public AnalyticsEventFilter( com.google.android.gms.measurement.AppMeasurement measurement,
             AnalyticsBridge.EventSink sink) {
        this.sink = sink;
        this.measurement = measurement;
        this.self = this;
        // usesInApp picks the in-app recorder; otherwise the filter goes to the service's
        // recorder, so it is registered with exactly one of the two.
        if (measurement.usesInApp) {
            measurement.inApp.registerOnMeasurementEventListener(this);
        } else {
            measurement.service.getRecorder().registerOnMeasurementEventListener(this);
        }
        this.allowedEvents = new HashSet<>();
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Names outside allowedEvents are dropped and nothing is sent; a match sends a fresh
        // bundle whose only key is events.
        if (!this.allowedEvents.contains(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("events", EventFormatter.formatName(str2));
        this.sink.deliver(bundle2);
    }
}
