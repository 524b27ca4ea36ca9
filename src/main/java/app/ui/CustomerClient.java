package app.ui;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * The customer client behind key (0, 8, 4) of ReflectionLoader: the screens' calls about the user's
 * favorite stores, phone number and feedback. Each answers the screen under the call's tag; the
 * paths are under "customer/" at the address in server_key.
 */
public final class CustomerClient extends BackendRequests {

    /** A client for the screen: its context, its callback and its name. */
    public CustomerClient(Context context, TaggedCallback callback, String screen) {
        super(context, callback, screen);
    }

    /** The headers of the client's calls, for the request classes. */
    public static Map<String, String> IconCompatParcelizer(CustomerClient client) {
        return client.headers();
    }

    /** The user's favorite stores for a request. */
    public Boolean IconCompatParcelizer(String request) {
        return call("GET", "customer/favorites?request=" + segment(request), null, "get_favorite_store_list_tag");
    }

    /** Sends a named request with its JSON. */
    public Boolean IconCompatParcelizer(String request, JSONObject json) {
        return call("POST", "customer/" + segment(request), json, "post_" + request + "_tag");
    }

    /** Removes a favorite store. */
    public Boolean IconCompatParcelizer(String context, String favoriteId) {
        return call("DELETE", "customer/favorites/" + segment(favoriteId), null, "delete_favorite_store_tag");
    }

    /** Makes a store the user's favorite. */
    public Boolean RemoteActionCompatParcelizer(String storeId) {
        return call("POST", "customer/favorites", body("store_id", storeId), "post_favorite_tag");
    }

    /** Updates a favorite store with the given parameters. */
    public Boolean RemoteActionCompatParcelizer(String context, JSONObject parameters) {
        return call("PUT", "customer/favorites", parameters, "put_favorite_tag");
    }

    /** Saves the user's phone number. */
    public Boolean write(String phone) {
        return call("PUT", "customer/phone", body("phone", phone), "put_phone_number_tag");
    }
}
