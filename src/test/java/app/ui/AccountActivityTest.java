package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private AccountActivity activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject grant = new JsonObject();
        grant.addProperty("grant", "g-dana");
        BackendServer.db().update("members", "1", grant);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("saveODAccessToken", "g-dana").commit();
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void codes(String first, String second) {
        ((EditText) activity.findViewById(R.id.account_option_first)).setText(first);
        ((EditText) activity.findViewById(R.id.account_option_second)).setText(second);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void turningTheCodeOnSavesItWithTheProfile() {
        assertFalse(activity.firstInput.isEnabled());
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled()); // Save follows the switch, off
        tap(activity.findViewById(R.id.account_option_switch));
        assertTrue(activity.firstInput.isEnabled());
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled()); // and on

        codes("2468", "2468");
        Backend.idleUntil(() -> "2468".equals(AppUtils.MediaBrowserCompat$ItemReceiver(activity, AccountActivity.VALUE_KEY)));
        assertEquals("2468", BackendServer.db().get("members", "1").get("option_value").getAsString());
        assertEquals("2468", activity.firstInput.getText().toString()); // the code stays in its field while on
        tap(activity.findViewById(R.id.account_option_switch));
        assertEquals("", activity.firstInput.getText().toString()); // and leaves it once off
    }

    @Test
    public void aCodeTheBackEndRefusesTurnsTheSwitchBackOff() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("saveODAccessToken", "g-gone").commit(); // a grant the back end no longer holds
        tap(activity.findViewById(R.id.account_option_switch));
        codes("2468", "2468");
        Backend.settle();

        assertFalse(activity.optionSwitch.isChecked()); // the code was not taken
    }

    @Test
    public void aNewCodeTheBackEndRefusesLeavesTheKeptCodeOn() {
        AppUtils.IconCompatParcelizer(activity, AccountActivity.VALUE_KEY, "2468");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("saveODAccessToken", "g-gone").commit();
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get(); // opened with the code on
        codes("1357", "1357");
        Backend.settle();

        assertTrue(activity.optionSwitch.isChecked()); // the code kept is still on
        assertEquals("2468", AppUtils.MediaBrowserCompat$ItemReceiver(activity, AccountActivity.VALUE_KEY));
    }

    @Test
    public void turningTheCodeOffForgetsIt() {
        AppUtils.IconCompatParcelizer(activity, AccountActivity.VALUE_KEY, "2468");
        AccountActivity on = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertTrue(on.firstInput.isEnabled());
        tap(on.findViewById(R.id.account_option_switch));
        assertFalse(on.firstInput.isEnabled());
        assertEquals("", AppUtils.MediaBrowserCompat$ItemReceiver(on, AccountActivity.VALUE_KEY));
    }

    @Test
    public void codesThatDifferAreNotSent() {
        tap(activity.findViewById(R.id.account_option_switch));
        codes("", "");
        activity.getFragmentManager().executePendingTransactions();
        assertEquals(activity.getString(R.string.valid_edit_text_required),
                ((android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("Modelpoup")).getArguments().getString("content"));
        codes("2468", "1357");

        activity.getFragmentManager().executePendingTransactions();
        android.app.DialogFragment alert = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("Modelpoup");
        assertEquals(activity.getString(R.string.enroll_password_mismatch), alert.getArguments().getString("content")); // the alert on this screen (the static flag may be another's)
        android.app.Dialog shown = alert.getDialog();
        shown.findViewById(R.id.okButton).performClick();
        assertFalse(shown.isShowing()); // OK closes it
        assertFalse(BackendServer.log().contains("PUT account/profile"));
    }
}
