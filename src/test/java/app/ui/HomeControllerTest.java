package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        assertEquals("tok-pat-0001", controller.selectedItem);
        assertEquals(1, refreshed[0]);
        assertEquals(activity.getString(R.string.login_page_url), shadowOf(web).getLastLoadedUrl());
    }
}
