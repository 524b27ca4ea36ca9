package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.Backend;
import server.BackendServer;

/** A card code typed on the forgot-card-code screen, applied to the signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class ForgotCardCodeActivityTest {
    private ForgotCardCodeActivity activity;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        Member.signIn(app);
        new SessionManager(app).refreshSession();
        ModelDialog.instance = null;
        activity = Robolectric.buildActivity(ForgotCardCodeActivity.class).setup().get();
    }

    private void submit(String code) {
        ((EditText) activity.findViewById(R.id.cardCodeEditText)).setText(code);
        activity.findViewById(R.id.submitBtn).performClick();
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
    }

    @Test
    @Config(qualifiers = "land")
    public void aCodeAddsItsPointsAndOpensTheSuccessScreen() {
        assertTrue(activity.findViewById(R.id.cardCodeEditText).getHeight() > 0); // the field and Submit, scrolled to on a small screen turned
        assertTrue(activity.findViewById(R.id.submitBtn).getHeight() > 0);
        EditText code = activity.findViewById(R.id.cardCodeEditText);
        assertEquals("Enter your code", code.getHint().toString()); // the field, under "or", says what goes in it
        SoftKeyboard.type(code, "VC4821937");
        SoftKeyboard.pressActionKey(code);
        assertEquals("VC4821937", activity.cardCode); // the code to send: the keyboard's key put no new line into it
        activity.findViewById(R.id.submitBtn).performClick();
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("forgotcardcode", next.getStringExtra("screen"));
        assertEquals(1250.0, BackendServer.db().get("accounts", "1").getAsJsonArray("pointBalances")
                .get(0).getAsJsonObject().get("balance").getAsDouble(), 0);
    }

    @Test
    public void anInvalidCodeIsRefusedAndTheEntryCleared() {
        submit("VC0000000");

        TextView body = ModelDialog.instance.getDialog().findViewById(R.id.body);
        assertEquals(activity.getString(R.string.forgot_card_code_error_message_description), body.getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.cardCodeEditText)).getText().toString()); // cleared with the answer
        android.app.Dialog alert = ModelDialog.instance.getDialog();
        alert.findViewById(R.id.okButton).performClick(); // OK closes the alert
        assertEquals(false, alert.isShowing());
        assertEquals("", ((EditText) activity.findViewById(R.id.cardCodeEditText)).getText().toString());
        activity.findViewById(R.id.submitBtn).performClick(); // Submit again with the entry cleared: nothing to send
        assertEquals(1, BackendServer.log().stream().filter(l -> l.contains("account/visit_code")).count());
    }

    @Test
    @Config(fontScale = 1.3f) // a large text setting
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void atALargeTextTheTopBarsMenuAndHomeReadWhole() {
        Words.assertShown(BaseActivity.drawerButton);
        Words.assertShown(activity.homeButton);
        assertEquals(false, activity.titleView.isShown()); // the bar's title hidden: the screen heads itself
    }

    /** The system's camera question, answered. */
    private void answerCamera(int answer) {
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Intent question = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", question.getAction());
        shadowOf(activity).receiveResult(question, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {android.Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {answer}));
    }

    /** Scan asks for the camera first: refused, no scanner opens; allowed on the next tap, it opens. */
    @Test
    public void scanAsksForTheCameraAndOpensTheScannerOnlyOnceAllowed() {
        activity.findViewById(R.id.buttonLayout).performClick(); // Scan QR code
        answerCamera(PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        activity.findViewById(R.id.buttonLayout).performClick();
        answerCamera(PackageManager.PERMISSION_GRANTED);
        assertEquals(QrScannerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** A scanned code hides the typed entry with its divider and the divider's "or": only the scanned code's Submit is left. */
    @Test
    public void aScannedCodeHidesTheTypedEntryAndItsOr() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        activity.findViewById(R.id.buttonLayout).performClick(); // Scan QR code
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "VC4821937"));
        assertEquals("VC4821937", activity.cardCode);
        assertEquals(false, activity.findViewById(R.id.cardCodeEditText).isShown());
        assertEquals(false, activity.findViewById(R.id.orTextView).isShown());
    }
}
