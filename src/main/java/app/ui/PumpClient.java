package app.ui;

import android.content.Context;

import org.json.JSONObject;

/**
 * The fuel-pump client behind key (0, 37, 5) of ReflectionLoader: the pay-at-pump screens send the
 * member's pin, the store search, the pump, the sale's state and its receipt through it. Each answers the screen under the
 * call's tag; the paths are under "pump/" at the address in server_key.
 */
public final class PumpClient extends BackendRequests {

    /** A client for the screen: its context, its callback and its name. */
    public PumpClient(Context context, TaggedCallback callback, String screen) {
        super(context, callback, screen);
    }

    /** The stores near the position in the request. */
    public Boolean IconCompatParcelizer(JSONObject location) {
        return call("POST", "pump/stores", location, "FindStoresTag");
    }

    /** Checks the member's email and pin of the request and opens a session (its token). */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(JSONObject request) {
        return call("POST", "pump/auth", request, "GetAuthToken_tag");
    }

    /** Activates the pump of the request. */
    public Boolean write(JSONObject request) {
        return call("POST", "pump/activate", request, "ActivateStorePump_tag");
    }

    /** The receipt of the session of the request. */
    public Boolean RemoteActionCompatParcelizer(JSONObject request) {
        return call("POST", "pump/receipt", request, "GetTransactionReceipt_tag");
    }

    /** The state of the session's sale (1 while fuelling, 2 once done). */
    public Boolean MediaMetadataCompat(JSONObject request) {
        return call("POST", "pump/result", request, "GetTransactionResultEx_tag");
    }
}
