package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvivio.client.android.app.activity.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The start's push token, asked with TokenRequest and kept by TokenStoreTask. */
@RunWith(RobolectricTestRunner.class)
public class TokenRequestTest {
    @Test
    public void startKeepsTheTokenMadeForThisInstance() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        Robolectric.buildActivity(Splash_Screen.class).setup();
        // The launcher hands the token to the app's helper, which registers it under "fcm_token".
        Backend.idleUntil(() -> {
            AppUtils.MediaSessionCompat$Token(app);
            return PreferenceManager.getDefaultSharedPreferences(app).getString("fcm_token", null) != null;
        });

        String id = FirebaseInstanceId.getInstance().getId();
        TokenEntry kept = FirebaseInstanceId.instanceIdStore.getTokenEntry("", app.getPackageName(), "*");
        assertEquals(id, kept.authId);
        assertTrue(kept.token.startsWith(id + ":*:"));
        assertEquals(kept.token, PreferenceManager.getDefaultSharedPreferences(app).getString("fcm_token", null));
    }
}
