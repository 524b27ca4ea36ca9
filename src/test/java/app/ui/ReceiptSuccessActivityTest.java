package app.ui;

import static org.junit.Assert.assertEquals;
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

        assertEquals("Email your receipt", ((TextView) screen.findViewById(R.id.emailReceiptTextView)).getText().toString()); // the e-mail button's label
        Finger.tapOnScreen(screen.findViewById(R.id.fab)); // in reach on a small screen
        Dialog form = ShadowDialog.getLatestDialog();
        TextView email = form.findViewById(R.id.emailEditText);
        View send = form.findViewById(R.id.confirm_yes_btn);
        TextView head = form.findViewById(R.id.head);
        assertTrue(Colours.contrast(head.getCurrentTextColor(), Colours.behind(head)) >= 3); // read on the form, its window clear
        assertEquals("Email your receipt: Send Cancel", ((TextView) form.findViewById(R.id.head)).getText() + ": " + ((TextView) send).getText()
                + " " + ((TextView) form.findViewById(R.id.confirm_no_btn)).getText()); // its title and buttons read as words
        email.setText("pat@");
        send.performClick();
        assertEquals(screen.getString(R.string.email_format_alert), ((TextView) form.findViewById(R.id.emailErrorTextView)).getText().toString());
        email.setText("");
        SoftKeyboard.type(email, "pat@example.com");
        SoftKeyboard.pressActionKey(email); // the keyboard's key puts no new line into the address
        send.performClick();
        // The answer's toast, so nothing of it runs on into the next test.
        Backend.idleUntil(() -> screen.getString(R.string.email_send_message).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendServer.db().all("receipts").size());
        JsonObject receipt = BackendServer.db().all("receipts").get(0).getAsJsonObject();
        assertEquals("MP-1", receipt.get("paymentCode").getAsString());
        assertEquals("pat@example.com", receipt.get("email").getAsString());
    }
}
