/*
 * Routes Handler messages to a BindConnection, and separately parses a JSON response into a
 * SimpleValue that keeps only its email.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.AbstractCollection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Handler.Callback {
    private BindConnection connection;

    public ResponseHandler() {
    }

    ResponseHandler(BindConnection connection) {
        this.connection = connection;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The returned boolean tells the Handler whether the message was consumed, and it comes
        // straight from the connection.
        return this.connection.handleMessage(msg);
    }


    /**
     * Returns null for null input. Otherwise only email is stored, while the other keys are read
     * and dropped.
     */
    public static SimpleValue parse(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        SimpleValue data = new SimpleValue();
        JsonParseUtils.getString(json, "result");
        data.value = JsonParseUtils.getString(json, "email");
        JsonParseUtils.getString(json, "errorCode");
        JsonParseUtils.getString(json, "errorMessage");

        // options is a new, empty array, so the loop runs zero times and list stays empty.
        JSONArray options = new JSONArray();
        AbstractCollection<String> list = new ArrayList<>();
        for (int i = 0; i < options.length(); i++) {
            list.add(options.getString(i));
        }

        JsonParseUtils.getString(json, "passwordHintQuestion");

        return data;
    }
}
