package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The basket's tip; nothing in the project opens this screen, so it starts as its manifest entry lets the app start it. */
@RunWith(RobolectricTestRunner.class)
public class AddTipActivityTest {

    @Test
    public void aTypedTipIsShownWithTwoDecimalsOnDone() {
        AddTipActivity screen = open();
        SoftKeyboard.type(screen.tipValueEditText, "1234");
        assertEquals("123", screen.tipValueEditText.getText().toString()); // three whole digits at most
        screen.tipValueEditText.setText("5");
        SoftKeyboard.pressActionKey(screen.tipValueEditText); // Done
        assertEquals("5.00", screen.tipValueEditText.getText().toString());
        assertEquals(screen.getString(R.string.add_tip_title_text), ((TextView) screen.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        Finger.tapOnScreen(screen.findViewById(R.id.slideMenuHomeImageView)); // its home icon goes home
        assertEquals(HomeActivity2.class.getName(), org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tip screen on a pickup basket of the back end, paid in cash. */
    private static AddTipActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "101");
        basket.addProperty("deliverymode", "pickup");
        basket.add("products", new com.google.gson.JsonArray());
        String id = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("BasketID", id).commit();
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        return Robolectric.buildActivity(AddTipActivity.class, new Intent(app, AddTipActivity.class)
                .putExtra("subTotal", "40.00").putExtra("paymentType", "cash")).setup().get();
    }

    @Test
    public void aPercentOfTheSubtotalIsPutOnTheBasketAsItsTip() {
        AddTipActivity screen = open();
        Application app = RuntimeEnvironment.getApplication();
        String id = PreferenceManager.getDefaultSharedPreferences(app).getString("BasketID", "");
        TextView amount = screen.findViewById(R.id.tipValueEditText);
        assertEquals(screen.getString(R.string.tip_cash_text), ((TextView) screen.findViewById(R.id.tipCashPaymentTextView)).getText().toString()); // paid in cash
        Finger.tapOnScreen(screen.findViewById(R.id.continueTextView)); // no tip yet
        assertEquals(screen.getString(R.string.tip_empty_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        SoftKeyboard.type(amount, "0");
        Finger.tapOnScreen(screen.findViewById(R.id.continueTextView)); // a zero tip is no tip either
        assertEquals(2, org.robolectric.shadows.ShadowToast.shownToastCount());
        Finger.tapOnScreen(screen.findViewById(R.id.secondTipValueTextView));
        assertEquals("7.20", amount.getText().toString()); // 18 %
        Finger.tapOnScreen(screen.findViewById(R.id.thirdTipValueTextView));
        assertEquals("8.00", amount.getText().toString()); // 20 %
        TextView first = screen.findViewById(R.id.firstTipValueTextView);
        assertEquals(screen.getResources().getInteger(R.integer.tip_first_value_text) + "%", first.getText().toString());
        assertEquals("18%", ((TextView) screen.findViewById(R.id.secondTipValueTextView)).getText().toString());
        assertEquals("20%", ((TextView) screen.findViewById(R.id.thirdTipValueTextView)).getText().toString());
        Finger.tapOnScreen(first); // on a small screen, in reach and on top of the others
        double expected = 40.00 * screen.getResources().getInteger(R.integer.tip_first_value_text) / 100;
        assertEquals(String.format("%.2f", expected), amount.getText().toString());
        Finger.tapOnScreen(screen.findViewById(R.id.continueTextView));
        Backend.idleUntil(screen::isFinishing);
        assertEquals(expected, BackendServer.db().get("od_baskets", id).get("tip").getAsDouble(), 0.001);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("payment_type_selected", false));
    }

    @Test
    public void onADeviceThatWritesADecimalCommaAPercentTipIsPutOnTheBasket() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // the device's language writes 7,20
        try {
            AddTipActivity screen = open();
            String id = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("BasketID", "");
            Finger.tapOnScreen(screen.findViewById(R.id.secondTipValueTextView)); // 18 % of 40.00
            Finger.tapOnScreen(screen.findViewById(R.id.continueTextView));
            Backend.idleUntil(screen::isFinishing);
            assertEquals(7.20, BackendServer.db().get("od_baskets", id).get("tip").getAsDouble(), 0.001);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void theLoadingDialogClosesWhenTheTipIsRefused() throws Exception {
        AddTipActivity screen = open();
        try (AutoCloseable down = Backend.answerFirst((req, db) -> new BackendServer.Reply(503, "text/plain", ""))) {
            SoftKeyboard.type(screen.tipValueEditText, "5");
            Finger.tapOnScreen(screen.findViewById(R.id.continueTextView));
            android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(loading), loading instanceof android.app.ProgressDialog); // shown while the tip is sent
            Backend.idleUntil(() -> !loading.isShowing());
        }
    }
}
