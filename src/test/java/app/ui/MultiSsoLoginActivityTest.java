package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/**
 * The sign-on chooser, started as its openers start it (the help screen's and the bottom bars'
 * sign-in buttons, which open it only with is_multisso_configured on: it is off in this build).
 */
@RunWith(RobolectricTestRunner.class)
public class MultiSsoLoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        AppUtils.setHideOnContentScrollEnabled = null;
        Backend.start(app);
    }

    private MultiSsoLoginActivity open() {
        return Robolectric.buildActivity(MultiSsoLoginActivity.class,
                new Intent(app, MultiSsoLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)).setup().get();
    }

    @Test
    public void aSignOnNotConfiguredOpensNothing() {
        MultiSsoLoginActivity activity = open();
        activity.findViewById(R.id.multi_sso_2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSignedInMemberIsAuthorizedForTheClientFirst() {
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        MultiSsoLoginActivity activity = open();
        activity.findViewById(R.id.multi_sso_1).performClick();
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("multi_sso"));
        assertEquals(1, BackendServer.log().stream().filter(l -> l.contains("oauth/authorize")).count());
    }

    @Test
    public void theBarOpensOnlineOrderingTheHomeAndHelp() {
        MultiSsoLoginActivity activity = open();
        assertEquals(activity.getString(R.string.home_order_button), ((android.widget.Button) activity.findViewById(R.id.account_olo)).getText().toString()); // it read Home, as the home button does
        activity.findViewById(R.id.account_olo).performClick();
        assertEquals(OloActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.homeButton).performClick();
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.multi_sso_locations).performClick();
        assertEquals(DefaultTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.multi_sso_help).getHeight() > 0); // the last, scrolled to on a small screen
        assertEquals("Rewards", ((android.widget.Button) activity.findViewById(R.id.multi_sso_rewards)).getText().toString()); // it read the reward picker's "Choose your reward"
        activity.findViewById(R.id.multi_sso_help).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
