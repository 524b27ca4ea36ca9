package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FingerprintSettingsViewTest {
    private FingerprintSettingsView activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject grant = new JsonObject();
        grant.addProperty("grant", "g-dana");
        BackendServer.db().update("members", "1", grant);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("saveODAccessToken", "g-dana").commit();
        activity = Robolectric.buildActivity(FingerprintSettingsView.class).setup().get();
    }

    private void passwords(String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.enroll_password)).setText(password);
        ((EditText) activity.findViewById(R.id.enroll_confirm_password)).setText(confirmation);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void aNewPasswordTypedTwiceReplacesTheOldOne() {
        passwords("secre1", "secre1"); // 6 characters, the shortest password taken
        String changed = activity.getString(R.string.password_changed); // the answer's alert, so nothing runs on into the next test
        Backend.idleUntil(() -> "secre1".equals(BackendServer.db().get("members", "1").get("password").getAsString())
                && ModelDialog.instance != null && changed.equals(ModelDialog.instance.getArguments().getString("content")));
    }

    @Test
    public void withTheFingerprintBoxTickedTheNewPasswordIsKeptForFingerprintSignIn() {
        org.robolectric.shadows.ShadowFingerprintManager fingerprints = org.robolectric.shadow.api.Shadow.extract(
                activity.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1); // one finger enrolled
        activity.findViewById(R.id.fingerprint_icon).performClick();
        passwords("newsecret1", "newsecret1");
        Backend.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("fingerprint_enabled", false));
        assertEquals("newsecret1", PreferenceManager.getDefaultSharedPreferences(activity).getString("fingerprint_secret", null));
    }

    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void passwordsThatDifferAreNotSent() {
        Words.assertShown(activity.findViewById(R.id.btn_submit)); // turned, below the fields: the form scrolls
        passwords("newsecret1", " ");
        activity.getFragmentManager().executePendingTransactions();
        assertEquals(activity.getString(R.string.valid_edit_text_required), // one field left empty is asked for
                ((android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("Modelpoup")).getArguments().getString("content"));
        passwords("newsecret1", "newsecret2");

        activity.getFragmentManager().executePendingTransactions();
        assertEquals(activity.getString(R.string.enroll_password_mismatch), // the alert on this screen (the static flag may be another's)
                ((android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("Modelpoup")).getArguments().getString("content"));
        assertFalse(BackendServer.log().contains("POST account/password"));
        assertEquals("secret123", BackendServer.db().get("members", "1").get("password").getAsString());
    }

    @Test
    public void theEyeButtonShowsAndMasksThePassword() {
        EditText field = activity.findViewById(R.id.enroll_password);
        activity.findViewById(R.id.iv_eyeicon).performClick();
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        activity.findViewById(R.id.iv_eyeicon).performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
