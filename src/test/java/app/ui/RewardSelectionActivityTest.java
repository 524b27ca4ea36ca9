package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/**
 * The basket's reward picker. Nothing in the project calls its start(), so the test builds the
 * intent start() builds; with open dining off it asks the member's loyalty schemes for the kept basket.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardSelectionActivityTest {

    @Test
    public void theMembersSchemesAreAskedForTheKeptBasket() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        JsonObject basket = new JsonObject();
        basket.add("products", new JsonArray());
        String basketId = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("BasketID", basketId).commit();
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RewardSelectionActivity.start(host, basketId, new SearchPayload());
        Intent intent = shadowOf(host).getNextStartedActivity();
        RewardSelectionActivity screen = Robolectric.buildActivity(RewardSelectionActivity.class, intent).setup().get();

        Backend.idleUntil(() -> BackendServer.log().contains("POST loyalty/schemes"));
        assertTrue(!screen.isFinishing());
    }
}
