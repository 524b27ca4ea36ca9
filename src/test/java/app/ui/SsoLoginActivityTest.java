package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The online-ordering page, opened without a sign-on position: the page for the member's state. */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginActivityTest {
    private static String opened() {
        SsoLoginActivity activity = Robolectric.buildActivity(SsoLoginActivity.class).setup().get();
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void aSignedInMemberGetsTheSignedInPage() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.olo_non_loggedin_url), opened());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("saveODAccessToken", "grant-1").commit();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.olo_loggedin_url), opened());
    }
}
