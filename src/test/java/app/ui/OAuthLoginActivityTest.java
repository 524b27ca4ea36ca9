package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The social sign-in page, started as the refer-a-friend screen's RequestTokenTask starts it (with
 * the sign-in page under EXTRA_URL): the social SDK's stand-in refuses the request token, so the
 * screen itself does not open it here.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCallbackHandsTheVerifierBackAndOtherPagesLoad() {
        Intent start = new Intent(app, OAuthLoginActivity.class).putExtra(OAuthLoginActivity.EXTRA_URL, "http://localhost/oauth/authorize?token=t1");
        OAuthLoginActivity activity = Robolectric.buildActivity(OAuthLoginActivity.class, start).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://localhost/oauth/authorize?token=t1", shadowOf(web).getLastLoadedUrl());

        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost/oauth/next"));
        String verifierKey = activity.getString(R.string.twitter_oauth_verifier);
        String callback = Uri.parse(activity.getString(R.string.twitter_callback)).buildUpon()
                .appendQueryParameter(verifierKey, "v-123").build().toString();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("v-123", shadowOf(activity).getResultIntent().getStringExtra(verifierKey));
    }

    @Test
    public void withNoPageTheScreenCloses() {
        assertTrue(Robolectric.buildActivity(OAuthLoginActivity.class).setup().get().isFinishing());
    }
}
