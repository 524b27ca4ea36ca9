package app.ui;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The account screens' calls to the back end (sign-up, profile, password), made the way
 * CustomerClient makes its own: each answers the screen under the call's tag, the paths are under
 * "account/" at the address in server_key, and the user's grant ("saveODAccessToken") goes with each.
 */
public final class AccountClient extends BackendRequests {
    public static final String SIGN_UP_TAG = "account_sign_up_tag";
    public static final String PROFILE_TAG = "account_profile_tag";
    public static final String PROFILE_UPDATE_TAG = "account_profile_update_tag";
    public static final String PASSWORD_TAG = "account_password_tag";
    public static final String PASSWORD_RESET_TAG = "account_password_reset_tag";

    public AccountClient(Context context, TaggedCallback callback, String screen) {
        super(context, callback, screen);
    }

    public Boolean signUp(JSONObject fields) {
        return call("POST", "account/sign_up", fields, SIGN_UP_TAG);
    }

    public Boolean profile() {
        return call("GET", "account/profile", null, PROFILE_TAG);
    }

    public Boolean updateProfile(JSONObject fields) {
        return call("PUT", "account/profile", fields, PROFILE_UPDATE_TAG);
    }

    public Boolean changePassword(String password, String confirmation) {
        return call("POST", "account/password", body("password", password, "password_confirmation", confirmation), PASSWORD_TAG);
    }

    public Boolean resetPassword(String email) {
        return call("POST", "account/password_reset", body("email", email), PASSWORD_RESET_TAG);
    }

    /**
     * Signs the member in with a social profile's email, id and token, called off the main thread:
     * the back end's answer, or the exception of a failed call.
     */
    public static Object socialSignIn(Context context, String screen, OrderRecord record) {
        try {
            JSONObject body = body("email", record.contacts.get(0).email, "social_id", record.customerId,
                    "social_token", record.accessToken);
            AccountClient client = new AccountClient(context, null, screen);
            return new JSONObject(exchange("POST", baseUrl(context) + "account/sign_in", client.headers(), body.toString()));
        } catch (Exception e) {
            return e;
        }
    }

    /**
     * The names of the stores of a state, or with no state of every store (the favorite store
     * choices of the account forms), called off the main thread; a failed call gives none.
     */
    public static List<String> storeNames(Context context, String screen, String state) {
        List<String> names = new ArrayList<>();
        try {
            AccountClient client = new AccountClient(context, null, screen);
            String path = state == null ? "sites" : "sites?query=" + segment(state);
            JSONArray sites = new JSONObject(exchange("GET", baseUrl(context) + path, client.headers(), null))
                    .getJSONArray("sites");
            for (int i = 0; i < sites.length(); i++) {
                names.add(sites.getJSONObject(i).optString("name"));
            }
        } catch (Exception e) {
            names.clear();
        }
        return names;
    }

    /** Store names as the records a form's favorite store list holds; null for none. */
    static ArrayList<ProductRecord> storeRecords(List<String> names) {
        if (names.isEmpty()) {
            return null;
        }
        ArrayList<ProductRecord> stores = new ArrayList<>();
        for (String name : names) {
            ProductRecord store = new ProductRecord();
            store.name = name;
            stores.add(store);
        }
        return stores;
    }

    /**
     * Keeps the grant of a signed-in answer, as the other screens keep theirs, and the member's email
     * ("emailaddress", which the in-store PIN, rewards and feedback send); false when it has none.
     */
    public static boolean keepGrant(Context context, JSONObject answer) {
        String grant = answer.optString("authorizationGrant", "");
        if (grant.isEmpty()) {
            return false;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("saveODAccessToken", grant)
                .putString("emailaddress", answer.optString("email")).commit();
        return true;
    }

    /** The message of an error answer ({"errors": {field: [message]}}) with its field's name ("Email is invalid"), or the error's own text. */
    public static String message(Object error) {
        String text = error instanceof Throwable ? String.valueOf(((Throwable) error).getMessage()) : String.valueOf(error);
        int brace = text.indexOf('{');
        if (brace >= 0) {
            try {
                JSONObject errors = new JSONObject(text.substring(brace)).getJSONObject("errors");
                String field = errors.keys().next();
                String name = Character.toUpperCase(field.charAt(0)) + field.substring(1).replace('_', ' ');
                return (field.equals("base") ? "" : name + " ") + errors.getJSONArray(field).getString(0);
            } catch (Exception ignored) {
                // not a JSON error answer: the text itself
            }
        }
        return text;
    }
}
