package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The password and fingerprint settings screen: a new password typed twice (each field with its
 * eye button that shows or masks it), the fingerprint sign-in switch and its icon, the password
 * rules (infoView) and a hint, both hidden by a touch. Saving sends the new password to the back
 * end; with the switch on, fingerprint sign-in is turned on with it.
 */
public class FingerprintSettingsView extends BaseActivity implements TaggedCallback {
    public static CheckBox fingerprintCheckBox;
    public ImageView passwordEyeButton;
    public ImageView confirmEyeButton;
    public String passwordEyeState = "eyeclosed";
    public String confirmEyeState = "eyeclosed";
    public View infoView;
    public View hintView;
    private EditText passwordField;
    private EditText confirmPasswordField;
    private ImageView fingerprintIcon;
    private Button saveButton;

    static EditText getPasswordField(FingerprintSettingsView view) {
        return view.passwordField;
    }

    static EditText getConfirmPasswordField(FingerprintSettingsView view) {
        return view.confirmPasswordField;
    }

    static ImageView getFingerprintIcon(FingerprintSettingsView view) {
        return view.fingerprintIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_settings);
        passwordField = (EditText) findViewById(R.id.enroll_password);
        confirmPasswordField = (EditText) findViewById(R.id.enroll_confirm_password);
        passwordEyeButton = (ImageView) findViewById(R.id.iv_eyeicon);
        confirmEyeButton = (ImageView) findViewById(R.id.confirm_eye_icon);
        fingerprintCheckBox = (CheckBox) findViewById(R.id.fingerprint_checkbox);
        fingerprintIcon = (ImageView) findViewById(R.id.fingerprint_icon);
        infoView = findViewById(R.id.password_info_layout);
        hintView = findViewById(R.id.fingerprint_status);
        saveButton = (Button) findViewById(R.id.btn_submit);
        passwordEyeButton.setTag(passwordEyeState);
        confirmEyeButton.setTag(confirmEyeState);
        passwordEyeButton.setOnClickListener(new FingerprintSettingsView$6(this));
        confirmEyeButton.setOnClickListener(new FingerprintSettingsView$7(this));
        fingerprintIcon.setOnClickListener(new FingerprintSettingsView$1());
        fingerprintCheckBox.setOnCheckedChangeListener(new FingerprintSettingsView$4(this));
        passwordField.setOnTouchListener(new FingerprintSettingsView$9(this));
        confirmPasswordField.setOnTouchListener(new FingerprintSettingsView$10(this));
        saveButton.setOnClickListener(v -> save());
    }

    /** Both fields filled and equal: the password goes to the back end; else the alert says why. */
    void save() {
        String password = passwordField.getText().toString();
        String confirmation = confirmPasswordField.getText().toString();
        if (TextUtils.isEmpty(password.trim()) || TextUtils.isEmpty(confirmation.trim())) {
            showAlert(getString(R.string.valid_edit_text_required));
        } else if (!password.equals(confirmation)) {
            showAlert(getString(R.string.enroll_password_mismatch));
        } else if (fingerprintCheckBox.isChecked() && !hasFingerprint()) {
            ConfirmDialog.show(this, "", getString(R.string.fingerprint_hint), getString(R.string.ok),
                    getString(R.string.account_settings), ConfirmDialog.DialogType.ALERTCONFIRMATION, new FingerprintSettingsView$3(this));
        } else {
            new AccountClient(this, this, "FingerprintSettingsView").changePassword(password, confirmation);
        }
    }

    private void showAlert(String message) {
        ConfirmDialog.show(this, "", message, getString(R.string.ok), ConfirmDialog.DialogType.ALERT, new FingerprintSettingsView$15());
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        if (fingerprintCheckBox.isChecked()) {
            AppUtils.read(this, passwordField.getText().toString());
        }
        showAlert(getString(R.string.password_changed));
    }

    @Override
    public void onError(Object error, String tag) {
        showAlert(AccountClient.message(error));
    }

    /** Whether the device has a fingerprint enrolled to sign in with. */
    private boolean hasFingerprint() {
        android.hardware.fingerprint.FingerprintManager manager =
                (android.hardware.fingerprint.FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
