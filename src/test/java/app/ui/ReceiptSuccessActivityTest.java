package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.BackendServer;

/** The paid check's success screen; nothing in the project opens it, so it starts as its manifest entry lets the app start it. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptSuccessActivityTest {

    @Test
    public void theReceiptOfThePaymentIsEmailedOnceTheAddressIsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("access_token", "acc-pat-0001"));
        AppUtils.setHideOnContentScrollEnabled = session;
        ReceiptSuccessActivity screen = Robolectric.buildActivity(ReceiptSuccessActivity.class,
                new Intent(app, ReceiptSuccessActivity.class).putExtra("mobilePaymentCode", "PMC-1001")).setup().get();

        screen.findViewById(R.id.fab).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        TextView email = form.findViewById(R.id.emailEditText);
        View send = form.findViewById(R.id.confirm_yes_btn);
        email.setText("pat@");
        send.performClick();
        assertEquals(screen.getString(R.string.email_format_alert), ((TextView) form.findViewById(R.id.emailErrorTextView)).getText().toString());
        email.setText("pat@example.com");
        send.performClick();
        // The answer's toast, so nothing of it runs on into the next test.
        Backend.idleUntil(() -> screen.getString(R.string.email_send_message).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendServer.db().all("receipts").size());
        JsonObject receipt = BackendServer.db().all("receipts").get(0).getAsJsonObject();
        assertEquals("PMC-1001", receipt.get("paymentCode").getAsString());
        assertEquals("pat@example.com", receipt.get("email").getAsString());
    }
}
