// Stand-in for the crash reporter's JSON form of its reports and events, on org.json: text that
// is not such JSON is an IOException, as an unreadable file is.
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJson {
    private ReportJson() {
    }

    public static CrashReport.Session.Event parseEvent(String text) throws IOException {
        try {
            return event(new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static CrashReport parseReport(String text) throws IOException {
        try {
            JSONObject json = new JSONObject(text);
            CrashReport.Session session = null;
            JSONObject s = json.optJSONObject("session");
            if (s != null) {
                List<CrashReport.Session.Event> events = new ArrayList<>();
                JSONArray array = s.optJSONArray("events");
                for (int i = 0; array != null && i < array.length(); i++) {
                    events.add(event(array.getJSONObject(i)));
                }
                session = new CrashReport.Session(s.getString("identifier"),
                        s.has("endedAt") ? s.getLong("endedAt") : null, s.optBoolean("crashed"),
                        s.has("userId") ? s.getString("userId") : null, events);
            }
            return new CrashReport(session, json.has("nativePayload") ? json.getString("nativePayload") : null);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static String toJson(CrashReport report) {
        try {
            JSONObject json = new JSONObject();
            CrashReport.Session session = report.getSession();
            if (session != null) {
                JSONArray events = new JSONArray();
                for (CrashReport.Session.Event event : session.events) {
                    events.put(new JSONObject().put("timestamp", event.timestamp).put("type", event.type));
                }
                json.put("session", new JSONObject().put("identifier", session.getIdentifier())
                        .put("endedAt", session.endedAt).put("crashed", session.crashed)
                        .put("userId", session.userId).put("events", events));
            }
            json.put("nativePayload", report.getNativePayload());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static CrashReport.Session.Event event(JSONObject json) throws JSONException {
        return new CrashReport.Session.Event(json.getLong("timestamp"), json.optString("type", null));
    }
}
