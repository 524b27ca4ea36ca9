package app.ui;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ordering client behind key (39692, 22, 5) of ReflectionLoader: a screen makes one with
 * itself as the context and the callback and its name, then calls the back end through it. Each
 * call answers the screen under the tag that the screen's onSuccess/onError looks for; the paths
 * are under "od/" at the address in server_key.
 */
public final class OrderClient extends BackendRequests {

    /** A client for the screen: its context, its callback and its name. */
    public OrderClient(Context context, TaggedCallback callback, String screen) {
        super(context, callback, screen);
    }

    /** The same client for a screen that takes the callback as an OrderListener. */
    public OrderClient(Context context, OrderListener callback, String screen) {
        super(context, callback, screen);
    }

    // ---- what the request classes take from a client

    /** The screen's callback, for the request tasks that answer it. */
    public static TaggedCallback IconCompatParcelizer(OrderClient client) {
        return client.callback;
    }

    /** The headers of the client's calls, for the request classes. */
    public static Map<String, String> write(OrderClient client) {
        return client.headers();
    }

    /** The form fields of the client's token calls: the user's email and grant. */
    public static Map<String, String> read(OrderClient client) {
        return client.read();
    }

    public Map<String, String> read() {
        Map<String, String> params = new LinkedHashMap<>();
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        params.put("email", prefs.getString("emailaddress", ""));
        params.put("grant_type", "authorization_grant");
        params.put("authorization_grant", prefs.getString("saveODAccessToken", ""));
        return params;
    }

    // ---- the user's grant and tokens

    /** Asks for the user's ordering grant with the session token and email. */
    public Boolean ComponentActivity$3(String token, String email) {
        return call("POST", "od/auth_grant", body("token", token, "email", email), "get_auth_grant_tag");
    }

    /** Refreshes the user's token with the email, the access code and the server's signature. */
    public Boolean read(String email, String accessCode, String signature) {
        return call("POST", "od/token", body("email", email, "access_code", accessCode, "signature", signature),
                "get_refresh_token_tag");
    }

    // ---- baskets

    /** Sets the delivery address of the basket. */
    public Boolean IconCompatParcelizer(DeliveryAddress address, String basketId) {
        return call("PUT", "od/baskets/" + segment(basketId) + "/address", address(address),
                "add_item_to_existing_order_open_dining_tag");
    }

    /** Sets the delivery address of the basket and updates its item. */
    public Boolean IconCompatParcelizer(DeliveryAddress address, String basketId, String item) {
        JSONObject body = address(address);
        try {
            body.put("item", item);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return call("PUT", "od/baskets/" + segment(basketId) + "/items", body, "put_update_basket_item_open_dining_tag");
    }

    private static JSONObject address(DeliveryAddress address) {
        if (address != null && address.isCombo) {
            // The combo screen's add: the combo product and one line per slot.
            return body("productid", address.productId, "type", address.type, "items", new JSONArray(address.items));
        }
        return body("id", address == null ? null : address.id, "address_id", address == null ? null : address.addressId,
                "building", address == null ? null : address.building);
    }

    /** Adds products to the basket. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String basketId, JSONObject products) {
        return call("POST", "od/baskets/" + segment(basketId) + "/products", products, "add_product_to_basket_tag");
    }

    /** Replaces one line of the basket (the item screen's edit) by the products sent. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String basketId, long lineId, JSONObject products) {
        return call("PUT", "od/baskets/" + segment(basketId) + "/products/" + lineId, products, "edit_product_to_basket_tag");
    }

    /** Replaces the basket's contents. */
    public Boolean RemoteActionCompatParcelizer(String basketId, JSONObject basket) {
        return call("PUT", "od/baskets/" + segment(basketId), basket, "add_product_to_basket_tag");
    }

    /** Changes the quantity of a basket item (the key is "" where the screen has none). */
    public Boolean RemoteActionCompatParcelizer(String basketId, String key, String itemId, String quantity,
            String details) {
        return call("PUT", "od/baskets/" + segment(basketId) + "/items/" + segment(itemId),
                body("quantity", quantity, "details", details), "put_update_basket_item_open_dining_tag");
    }

    /** Sends the catering details of the basket (answered under the tag its callers handle). */
    public Boolean MediaBrowserCompat$ItemReceiver(String basketId, JSONObject request) {
        return call("PUT", "od/baskets/" + segment(basketId) + "/catering", request, "delete_basket_item_tag");
    }

    /** Sets the tip of the basket. */
    public Boolean MediaMetadataCompat(String basketId, JSONObject tip) {
        return call("PUT", "od/baskets/" + segment(basketId) + "/tip", tip, "add_tip_tag");
    }

    /** Picks the basket's vendor. */
    public Boolean MediaBrowserCompat$SearchResultReceiver(String basketId, JSONObject vendor) {
        return call("PUT", "od/baskets/" + segment(basketId) + "/vendor", vendor, "put_vendor_tag");
    }

    /** Validates the basket before it is placed (an empty one allowed): the basket and payment screens' load. */
    public Boolean validate(String basketId) {
        return call("POST", "od/baskets/" + segment(basketId) + "/validate",
                body("validate", true, "allow_empty", true), "basket_validate_tag");
    }

    /**
     * The member's loyalty schemes, each with its membership's rewards, for the basket: the rewards
     * screens ask it with the ordering token outside open dining, and read it under this tag.
     */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String token, Boolean checkBalance, Boolean withRewards,
            String basketId) {
        return call("POST", "loyalty/schemes",
                body("authtoken", token, "checkbalance", checkBalance, "rewards", withRewards, "basket", basketId), "get_loyalty_schemes_tag");
    }

    /** Places the basket as an order. */
    public Boolean MediaBrowserCompat$ItemReceiver(String basketId) {
        return call("POST", "od/baskets/" + segment(basketId) + "/submit", null, "post_orders_list_tag");
    }

    /** Places the basket paid with the payments given (a saved card with its CVV and ZIP). */
    public Boolean sendPayment(JSONArray payments, String basketId) {
        return call("POST", "od/baskets/" + segment(basketId) + "/submit", body("payments", payments), "post_orders_list_tag");
    }

    /** Adds the suggested items to the basket. */
    public Boolean IconCompatParcelizer(String key, JSONObject items, String basketId) {
        return call("POST", "od/baskets/" + segment(basketId) + "/" + segment(key), items, "post_suggest_list_tag");
    }

    /** Asks for the items to suggest with the basket. */
    public Boolean MediaBrowserCompat$MediaItem(String basketId, JSONObject basket) {
        return call("POST", "od/baskets/" + segment(basketId) + "/suggestions", basket, "post_suggest_list_tag");
    }

    // ---- rewards

    /** The rewards the basket may use. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String basketId) {
        return call("GET", "od/baskets/" + segment(basketId) + "/rewards", null, "get_applicable_rewards_od");
    }

    /** Redeems the chosen rewards on the basket. */
    public Boolean IconCompatParcelizer(String basketId, Collection<String> rewardIds) {
        return call("POST", "od/baskets/" + segment(basketId) + "/rewards",
                body("rewards", new JSONArray(rewardIds)), "redeem_rewards_od");
    }

    /** Applies the rewards by their references. */
    public Boolean read(String key, String basketId, JSONObject references) {
        return call("PUT", "od/baskets/" + segment(basketId) + "/" + segment(key) + "/rewards", references,
                "put_apply_rewards_tag");
    }

    /** Removes a reward from the basket. */
    public Boolean RemoteActionCompatParcelizer(String key, String basketId, String rewardId) {
        return call("DELETE", "od/baskets/" + segment(basketId) + "/rewards/" + segment(rewardId), null,
                "delete_selected_rewards_tag");
    }

    // ---- orders and stores

    /** The user's recent orders. */
    public Boolean write() {
        return call("GET", "od/orders", null, "get_recent_order_list_tag");
    }

    /** The user's recent orders, with the request body the screen built. */
    public Boolean RatingCompat(String request) {
        JSONObject body;
        try {
            body = request == null ? null : new JSONObject(request);
        } catch (org.json.JSONException e) {
            body = body("request", request);
        }
        return call("POST", "od/orders", body, "get_recent_order_list_tag");
    }

    /** Marks an order as a favorite or not. */
    public Boolean IconCompatParcelizer(String orderId, boolean favorite) {
        return call("PUT", "od/orders/" + segment(orderId) + "/favorite", body("favorite", favorite),
                "post_od_favorite_order_tag");
    }

    /** The restaurant of an order. */
    public Boolean write(String restaurantId) {
        return call("GET", "od/restaurants/" + segment(restaurantId), null, "get_restaurants_by_id_tag");
    }

    /** Sends the feedback on an order. */
    public Boolean IconCompatParcelizer(String orderId, HashMap<String, String> feedback) {
        return call("POST", "od/orders/" + segment(orderId) + "/feedback", new JSONObject(feedback),
                "post_submit_feedback_tag");
    }

    /** Looks restaurants up by a query and an order type. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String query, String orderType, String latitude,
            String longitude, String radius) {
        return call("POST", "od/restaurants/search", body("query", query, "order_type", orderType,
                "latitude", latitude, "longitude", longitude, "radius", radius), "get_restaurants_tag");
    }

    /** The restaurants matching a value near a store. */
    public Boolean IconCompatParcelizer(String value, String storeName) {
        return call("POST", "od/restaurants/search", body("query", value, "store", storeName), "get_restaurants_tag");
    }

    public Boolean MediaSessionCompat$Token(String value, String storeName) {
        return call("POST", "od/restaurants/search", body("query", value, "store", storeName, "exact", true),
                "get_restaurants_tag");
    }

    /** A restaurant's menu for a session. */
    public Boolean write(String token, String storeId) {
        return call("GET", "od/restaurants/" + segment(storeId) + "/menu", null, "get_menu_tag");
    }

    /** A new basket at a restaurant, under the session's key (the item screen's first add). */
    public Boolean write(String key, String vendorId, String token) {
        return call("POST", "od/" + segment(key), body("vendor_id", vendorId), "post_create_basket_tag");
    }

    /** The restaurants of a store by its reference (the store's code; the key is the session's request name). */
    public Boolean MediaMetadataCompat(String key, String vendorId) {
        return call("GET", "od/restaurants/byref/" + segment(vendorId), null, "restaurants_byref");
    }

    /** An item's modifiers. */
    public Boolean MediaBrowserCompat$SearchResultReceiver(String key, String itemId) {
        return call("GET", "od/" + segment(key) + "/items/" + segment(itemId) + "/modifiers", null, "get_modifiers");
    }

    /** Asks for the menu that an item (a combo) is offered in, under the menu's key. */
    public Boolean MediaBrowserCompat$MediaItem(String key, String itemId) {
        return call("GET", "od/" + segment(key) + "/items/" + segment(itemId) + "/menu", null, "get_menu");
    }

    /** Sends a request the screen built to one of the back end's paths. */
    public Boolean write(String endpoint, JSONObject request) {
        return call("POST", endpoint.startsWith("/") ? endpoint.substring(1) : endpoint, request, "post_" + endpoint + "_tag");
    }

    /** Sends a prepared request body to the order endpoint. */
    public Boolean IconCompatParcelizer(String request) {
        JSONObject body;
        try {
            body = new JSONObject(request);
        } catch (org.json.JSONException | NullPointerException e) {
            body = body("request", request);
        }
        return call("POST", "od/orders/prepare", body, "post_prepare_order_tag");
    }

    /** Checks a value the user entered against an item's rule. */
    public Boolean read(String value, String title) {
        return call("POST", "od/validations", body("value", value, "title", title), "post_validation_tag");
    }
}
