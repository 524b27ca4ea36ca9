// Stand-in for the bundled app-events library's upload request: its JSON body and its parameters.
package app;

import android.os.Bundle;

import org.json.JSONObject;

public final class EventRequest {
    public JSONObject body;
    public Bundle parameters;
}
