package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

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
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theSavedRecipientsAreSentTheInvitationFromTheEmailOptions() throws InterruptedException {
        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "referafriend");
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                next).setup().get();
        // The recipients the add-recipient step saved.
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putStringSet("emails", Collections.singleton("sam@example.com")).commit();

        referral.findViewById(R.id.btn_email).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(options);
        options.getChildAt(1).performClick();
        String sent = referral.getString(R.string.success_referral_email_label); // the answer's alert, so nothing runs on into the next test
        Backend.alert(sent);
        assertEquals("sam@example.com", BackendServer.db().all("referrals").get(0).getAsJsonObject().get("email").getAsString());
    }
}
