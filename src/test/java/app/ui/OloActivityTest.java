package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OloActivityTest {
    @Test
    public void theCheckedOrderingPageOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(from).edit().putString("emailaddress", "a@b.c").commit();
        // The launching screens run this check before they open the ordering screen.
        assertTrue(AppUtils.read(from, true, true, "http://127.0.0.1/olo/member", "http://127.0.0.1/olo/guest"));

        OloActivity screen = Robolectric.buildActivity(OloActivity.class).setup().get();
        WebView web = (WebView) screen.findViewById(R.id.olo_webview);
        assertEquals("http://127.0.0.1/olo/member", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withoutAnOrderingPageTheScreenCloses() {
        OloActivity screen = Robolectric.buildActivity(OloActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
