// Stand-in for the crash reporter's settings formats: the legacy one and the versioned (3) one
// read the same parts (cache time, the report collection flag) from the settings JSON into a
// CompositeResult whose timestamp is when the settings expire.
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsFormats {
    private SettingsFormats() {
    }

    public interface Format {
        CompositeResult parse(SettingsReader reader, JSONObject json) throws JSONException;
    }

    static CompositeResult read(SettingsReader reader, JSONObject json, int version) {
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : reader.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        return new CompositeResult(expiresAt, null, new AgeVerification(version), new FlagHolder(collectReports));
    }

    public static final class Legacy implements Format {
        @Override
        public CompositeResult parse(SettingsReader reader, JSONObject json) {
            return read(reader, json, json.optInt("settings_version", 0));
        }
    }

    public static final class Versioned {
        private Versioned() {
        }

        public static final class Current implements Format {
            @Override
            public CompositeResult parse(SettingsReader reader, JSONObject json) throws JSONException {
                return read(reader, json, json.getInt("settings_version"));
            }
        }
    }
}
