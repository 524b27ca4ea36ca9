package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class OloActivityTest {
    @Test
    public void theRewardsTabsOrderingButtonOpensTheMembersOrderingPage() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        Member.signIn(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("emailaddress", "pat@example.com").commit();
        BottomBarRewardsActivity rewards = Robolectric.buildActivity(BottomBarRewardsActivity.class).setup().get();
        Backend.idleUntil(() -> rewards.loadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        rewards.findViewById(R.id.olossobtn).performClick();

        OloActivity screen = Robolectric.buildActivity(OloActivity.class, shadowOf(rewards).getNextStartedActivity()).setup().get();
        WebView web = (WebView) screen.findViewById(R.id.olo_webview);
        assertEquals(app.getString(R.string.olo_loggedin_url), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withoutAnOrderingPageTheScreenCloses() {
        OloActivity screen = Robolectric.buildActivity(OloActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
