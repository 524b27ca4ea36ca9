// Stand-in for the bundled app-events library: the parameters that go with an upload of events,
// naming the kind of upload, the application, the queue's tag and whether tracking is allowed.
package app;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventParams {
    public enum Type {
        CUSTOM_APP_EVENTS
    }

    private EventParams() {
    }

    public static JSONObject build(Type type, EventOwner owner, String tag, boolean limitTracking, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", type.name());
        if (owner != null && owner.applicationId != null) {
            params.put("app_id", owner.applicationId);
        }
        if (tag != null) {
            params.put("anon_id", tag);
        }
        params.put("application_tracking_enabled", !limitTracking);
        params.put("application_package_name", context.getPackageName());
        return params;
    }
}
