package app.ui;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.BackendServer;

/** The signed-in member the tests start with: pat@example.com, card 6001000012345670, kept as the app's sign-in keeps it. */
public final class Member {
    private Member() {
    }

    public static void signIn(Context context) {
        CardRepository repository = new CardRepository(context);
        repository.insertIdentity("pat@example.com", "6001000012345670", true, "tok-pat-0001", null, null);
        repository.dbHelper.getWritableDatabase().execSQL("INSERT INTO default_identity (username, card_num) VALUES (?, ?)",
                new Object[]{"pat@example.com", "6001000012345670"});
        repository.dbHelper.close();
    }

    /** A free coffee redeemed on the member's card, the member's ordering token and an empty basket, kept as the rewards and ordering screens keep them; the basket's id. */
    public static String keepRedeemedRewardAndBasket(Context context) {
        JsonObject redeemed = new JsonObject();
        redeemed.addProperty("account_id", "A-1001");
        redeemed.addProperty("name", "Free coffee");
        redeemed.addProperty("description", "Any size drip coffee");
        redeemed.addProperty("status", "on_card");
        BackendServer.db().insert("reward_redemptions", redeemed);
        return keepOrderingBasket(context);
    }

    /** The member's ordering token and an empty basket, kept as the ordering screens keep them; the basket's id. */
    public static String keepOrderingBasket(Context context) {
        JsonObject grant = new JsonObject(), basket = new JsonObject();
        grant.addProperty("email", "pat@example.com");
        grant.addProperty("authorization_grant", "g-pat");
        BackendServer.db().insert("od_grants", grant);
        basket.add("products", new JsonArray());
        String basketId = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("saveODAccessToken", "g-pat").putString("BasketID", basketId).commit();
        return basketId;
    }

    /** The member's points on the back end, as if spent or earned elsewhere. */
    public static void pointsLeft(Number balance) {
        JsonObject account = BackendServer.db().get("accounts", "1"), change = new JsonObject();
        account.getAsJsonArray("pointBalances").get(0).getAsJsonObject().addProperty("balance", balance);
        change.add("pointBalances", account.getAsJsonArray("pointBalances"));
        BackendServer.db().update("accounts", "1", change);
    }
}
