package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.BackendServer;

/** The paid check's success screen, opened by the check screen (PaymentCheckActivity) once the check is paid. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptSuccessActivityTest {

    @Test
    public void theReceiptOfThePaymentIsEmailedOnceTheAddressIsOne() throws Exception {
        PaymentCheckActivity check = PaymentCheckActivityTest.openTheCheck().get();
        // The check and the saved card are loaded (its tax shown), then paid as the check screen's test pays it.
        Backend.idleUntil(() -> ((TextView) check.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.60"));
        check.findViewById(R.id.btnPayByCheck).performClick();
        Backend.idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        ReceiptSuccessActivity screen = Robolectric.buildActivity(ReceiptSuccessActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.tickImg)).getDrawable() != null); // the tick the code sizes shows

        assertEquals("Payment complete: Email your receipt", ((TextView) screen.findViewById(R.id.base_title)).getText() + ": "
                + ((TextView) screen.findViewById(R.id.emailReceiptTextView)).getText()); // the screen's title and the e-mail button's label
        Finger.tapOnScreen(screen.findViewById(R.id.fab)); // in reach on a small screen
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_no_btn).performClick(); // Cancel puts the form away
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Finger.tapOnScreen(screen.findViewById(R.id.fab)); // and the button opens it again
        Dialog form = ShadowDialog.getLatestDialog();
        TextView email = form.findViewById(R.id.emailEditText);
        View send = form.findViewById(R.id.confirm_yes_btn);
        TextView head = form.findViewById(R.id.head);
        assertTrue(Colours.contrast(head.getCurrentTextColor(), Colours.behind(head)) >= 3); // read on the form, its window clear
        assertEquals("Email your receipt: Send Cancel", ((TextView) form.findViewById(R.id.head)).getText() + ": " + ((TextView) send).getText()
                + " " + ((TextView) form.findViewById(R.id.confirm_no_btn)).getText()); // its title and buttons read as words
        TextView error = form.findViewById(R.id.emailErrorTextView);
        send.performClick(); // nothing typed
        assertEquals(screen.getString(R.string.email_empty_alert), error.getText().toString());
        Finger.tapOnScreen(email); // a touch on the field puts the alert away
        assertFalse(error.isShown());
        email.setText("pat@");
        send.performClick();
        assertTrue(error.isShown());
        assertEquals(screen.getString(R.string.email_format_alert), error.getText().toString());
        email.setText("");
        SoftKeyboard.type(email, "pat@example.com");
        SoftKeyboard.pressActionKey(email); // the keyboard's key puts no new line into the address
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(screen.getApplication(), send::performClick); // offline: nothing is sent
        try (AutoCloseable held = Backend.hold("receipts", new java.util.concurrent.CountDownLatch(1))) {
            send.performClick();
            assertTrue(Backend.waitShowing()); // a wait shows while the receipt is sent
        }
        // The answer's toast, so nothing of it runs on into the next test.
        Backend.idleUntil(() -> screen.getString(R.string.email_send_message).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendServer.db().all("receipts").size());
        JsonObject receipt = BackendServer.db().all("receipts").get(0).getAsJsonObject();
        assertEquals("MP-1", receipt.get("paymentCode").getAsString());
        assertEquals("pat@example.com", receipt.get("email").getAsString());
        assertFalse(form.isShowing() || Backend.waitShowing()); // the form and the wait while sending are put away

        screen.onBackPressed(); // back: home, asked to clear what it held
        android.content.Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getPackageName() + ".HomeActivity", back.getAction());
        assertTrue(back.getBooleanExtra("IsNeedToClearAdapterObject", false));
        Finger.tapOnScreen(screen.findViewById(R.id.base_home_button)); // the title bar's home
        assertEquals(HomeActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
