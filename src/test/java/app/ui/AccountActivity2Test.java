package app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;

/** The account screen of a member not signed in, as the home's account tab opens it (HomeControllerTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountActivity2Test {
    @Test
    public void aSocialSignInEndedWithoutAnAccountShowsNoAlertAndCanBeTriedAgain() {
        Backend.start(RuntimeEnvironment.getApplication());
        AccountActivity2 account = Robolectric.buildActivity(AccountActivity2.class).setup().get();
        account.findViewById(R.id.btn_fblogin).performClick(); // no social account on this device: the sign-in ends cancelled
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // no "permission not granted": the screen asked for no write
        assertTrue(account.findViewById(R.id.btn_fblogin).isEnabled());
    }
}
