package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one inbox message of the messages answer ("messages") into a SurveyMessage, under the keys
 * that its fields name ("read" for isRead; a message without a type is a plain one, ""); a message
 * without an id is refused.
 */
public final class SurveyMessageParser {
    private SurveyMessageParser() {
    }

    public static SurveyMessage parse(JSONObject json) throws JSONException {
        SurveyMessage message = new SurveyMessage();
        message.id = json.getLong("id");
        message.code = json.has("code") ? json.getLong("code") : null;
        message.surveyCode = json.optString("surveyCode", null);
        message.type = json.optString("type", "");
        message.body = json.optString("body", null);
        message.hasLinks = json.optBoolean("hasLinks");
        message.isRead = json.optBoolean("read");
        return message;
    }
}
