package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Backend.start(app);
        CardRepository repository = new CardRepository(app);
        repository.insertIdentity("pat@example.com", "6001000012345670", true, "tok-pat-0001", null, null);
        repository.dbHelper.getWritableDatabase().execSQL(
                "INSERT INTO default_identity (username, card_num) VALUES ('pat@example.com', '6001000012345670')");
        repository.dbHelper.close();
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        JsonObject options = BackendServer.db().object("home_options");
        JsonObject action = new JsonObject();
        action.addProperty("name", "Refer a friend");
        action.addProperty("type", "referafriend");
        action.addProperty("title", "Refer a friend");
        action.addProperty("icon", "home_store_icon");
        options.getAsJsonArray("items").add(action);
        BackendServer.db().putObject("home_options", options);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theSavedRecipientsAreSentTheInvitationFromTheEmailOptions() throws InterruptedException {
        HomeGridAdapter.clear();
        CateringActivity catering = Robolectric.buildActivity(CateringActivity.class).setup().get();
        catering.menuButton.performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(catering).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> HomeGridAdapter.peek() != null);
        layOut(home.findViewById(R.id.home_grid));
        Thread.sleep(1000); // the grid takes one tap a second, by the wall clock
        HomeGridAdapter.peek().holders.entrySet().stream().filter(e -> e.getKey().type.equals("referafriend"))
                .findFirst().get().getValue().optionsLayout.performClick();
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The recipients the add-recipient step saved.
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putStringSet("emails", Collections.singleton("sam@example.com")).commit();

        referral.findViewById(R.id.btn_email).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(options);
        options.getChildAt(1).performClick();
        Backend.idleUntil(() -> BackendServer.db().all("referrals").size() > 0);
        assertEquals("sam@example.com", BackendServer.db().all("referrals").get(0).getAsJsonObject().get("email").getAsString());
    }
}
