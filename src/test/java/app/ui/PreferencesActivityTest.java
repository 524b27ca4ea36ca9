package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The preferences, as the card sign-in's preferences button opens them. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
    @Test
    public void theSignInsPreferencesButtonOpensThePreferences() {
        Backend.start(RuntimeEnvironment.getApplication());
        AccountActivity2 account = Robolectric.buildActivity(AccountActivity2.class).setup().get();
        account.findViewById(R.id.btn_submit).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.preferences_button).performClick();

        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), opened.getComponent().getClassName());
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, opened).setup().get();
        assertFalse(preferences.isFinishing());
        assertNotNull(preferences.getPreferenceScreen()); // the app's preferences shown
    }
}
