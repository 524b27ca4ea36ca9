package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The sign-in landing screen, started as its manifest entry is (its one opener, TabRouteClickListener, stays out). */
@RunWith(RobolectricTestRunner.class)
public class SignInRefreshActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private SignInRefreshActivity activity;

    @Before
    public void open() {
        Backend.start(app);
        prefs.edit().putString("user_Email", "old@example.com").putString("user_ID", "7").commit();
        activity = Robolectric.buildActivity(SignInRefreshActivity.class).setup().get();
    }

    @Test
    public void orderOpensTheOrderTypeScreenByItsAction() {
        activity.findViewById(R.id.signin_order).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".ODOrderTypeActivity", order.getAction());
        assertEquals("com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity",
                app.getPackageManager().resolveActivity(order, 0).activityInfo.name);
    }

    @Test
    public void signUpForgetsTheKeptProfileAndOpensTheSignUp() {
        assertTrue(activity.findViewById(R.id.btn_submit).getHeight() > 0); // below the pager, scrolled to on a small screen
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(prefs.getString("user_Email", null));
        assertNull(prefs.getString("user_ID", null));
        assertFalse(prefs.getBoolean("fromLogin", true));
    }
}
