package app.ui;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * The customer client behind key (0, 8, 4) of ReflectionLoader: the screens' calls about the user's
 * favorite stores, contact number and feedback. Each answers the screen under the call's tag; the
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

    /** The restaurant of a basket made from a favorite. */
    public Boolean RemoteActionCompatParcelizer(String storeId) {
        return call("GET", "od/restaurants/" + segment(storeId), null, "get_restaurants_by_id_tag");
    }

    /** Makes a basket from a favorite (parameters: its faveid). */
    public Boolean RemoteActionCompatParcelizer(String context, JSONObject parameters) {
        return call("POST", "customer/favorites/basket", parameters, "basket_create_from_favorite_tag");
    }

    /** The ordering user's contact number ("contactdetails"), for the user's ordering token. */
    public Boolean write(String token) {
        return call("GET", "od/users/" + segment(token) + "/contactdetails", null, "get_contact_details_tag");
    }
}
