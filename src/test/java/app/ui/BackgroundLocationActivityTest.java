package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLocationActivityTest {
    @Test
    public void aVisitorContinuesToTheSignIn() {
        AppUtils.setHideOnContentScrollEnabled = null; // a visitor: no session left by an earlier test's screens
        // Nothing in the project opens this screen; it is started as the manifest declares it.
        BackgroundLocationActivity screen = Robolectric.buildActivity(BackgroundLocationActivity.class).setup().get();
        assertTrue(AppUtils.MediaBrowserCompat$CustomActionResultReceiver(screen, "BackgroundScreenDisable"));

        screen.findViewById(R.id.continueTextView).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccountActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
