package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class GuestActivityTest {
    @Test
    public void accountButtonOpensLoginOnlyWhileNoMemberIsSignedIn() {
        Backend.start(RuntimeEnvironment.getApplication());
        GuestActivity activity = Robolectric.buildActivity(GuestActivity.class).setup().get();
        activity.findViewById(R.id.accountbtn).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("saveODAccessToken", "grant-1").commit();
        activity.findViewById(R.id.accountbtn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
