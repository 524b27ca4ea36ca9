package app.ui;

import android.content.Context;

import org.json.JSONObject;

/**
 * The fuel-pump client behind key (0, 37, 5) of ReflectionLoader: the pay-at-pump screens send the
 * site, the pump, the pin or the code and the payment through it. Each answers the screen under the
 * call's tag; the paths are under "pump/" at the address in server_key.
 */
public final class PumpClient extends BackendRequests {

    /** A client for the screen: its context, its callback and its name. */
    public PumpClient(Context context, TaggedCallback callback, String screen) {
        super(context, callback, screen);
    }

    /** The sites near the position in the request. */
    public Boolean IconCompatParcelizer(JSONObject location) {
        return call("POST", "pump/sites", location, "post_pump_sites_tag");
    }

    /** Checks the loyalty pin or card of the request. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(JSONObject request) {
        return call("POST", "pump/verify", request, "post_pump_verify_tag");
    }

    /** Activates the pump of the request. */
    public Boolean write(JSONObject request) {
        return call("POST", "pump/activate", request, "post_pump_activate_tag");
    }

    /** The state of the pump of the request. */
    public Boolean RemoteActionCompatParcelizer(JSONObject request) {
        return call("POST", "pump/status", request, "post_pump_status_tag");
    }

    /** Pays for the fuel of the request. */
    public Boolean MediaMetadataCompat(JSONObject request) {
        return call("POST", "pump/payment", request, "post_pump_payment_tag");
    }
}
