package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeControllerTest {
    @Test
    public void aTapOnAnotherCardSignsItInAndLoadsThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.start(activity);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(activity);
        WebView web = new WebView(activity);
        int[] refreshed = {0};
        HomeController controller = new HomeController(activity, new ArrayList<>(Arrays.asList("tok-other", "tok-pat-0001")), web,
                () -> refreshed[0]++);
        View row = new View(activity);
        controller.bind(activity, row, 1);

        row.performClick();
        Backend.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("tok-pat-0001", AppUtils.setHideOnContentScrollEnabled.getToken());
        assertEquals("6001000012345670", AppUtils.setHideOnContentScrollEnabled.getAccount().getPcn()); // the card the check-in screen shows
        assertEquals("tok-pat-0001", controller.selectedItem);
        assertEquals(1, refreshed[0]);
        assertEquals(activity.getString(R.string.login_page_url), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void deletingTheCurrentCardSignsItOutAndLoadsTheNext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.start(activity);
        Member.signIn(activity);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(activity);
        WebView web = new WebView(activity);
        HomeController controller = new HomeController(activity, new ArrayList<>(Arrays.asList("tok-pat-0001", "tok-other")), web, () -> { });
        View delete = new View(activity);
        controller.bindDelete(activity, delete, 0);

        ModelDialog.instance = null;
        delete.performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();
        Backend.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(Arrays.asList("tok-other"), controller.items);
        assertNull(new CardRepository(activity).queryIdentity("access_token = ?", new String[]{"tok-pat-0001"}));
        assertNull(new CardRepository(activity).queryDefaultIdentity());
        assertNull(AppUtils.setHideOnContentScrollEnabled.getToken());
    }

    @Test
    public void deletingTheLastCardClearsTheAppAndOpensTheSignIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.start(activity);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(activity);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("user_Email", "pat@example.com").commit();
        HomeController controller = new HomeController(activity, new ArrayList<>(Arrays.asList("tok-pat-0001")), new WebView(activity), () -> { });
        View delete = new View(activity);
        controller.bindDelete(activity, delete, 0);

        ModelDialog.instance = null;
        delete.performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("user_Email", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountActivity2.class.getName(), next.getComponent().getClassName());
        // A task of its own, cleared: back leaves the app, not the deleted card's screens.
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(task, next.getFlags() & task);
    }
}
