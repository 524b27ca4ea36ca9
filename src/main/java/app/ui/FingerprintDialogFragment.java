/*
 * Shows a sign-in dialog that confirms a key, either by fingerprint or by the device's lock-screen
 * credential, and reports the outcome to a FingerprintResultListener. The mode field picks the
 * path. In fingerprint mode, onResume starts sensor authentication and onPause cancels it, and
 * FingerprintAuthCallback reports back through onSuccess or onRetry. In password mode, or when no
 * fingerprint hardware is usable, the system credential screen is launched and its answer arrives
 * in onActivityResult. resultListener must be set before any path finishes, and keyName and
 * cryptoObject before the dialog resumes.
 */
package app.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

public final class FingerprintDialogFragment extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintAuthCallback.AuthStateListener {
    private static int ratingCounter = 1;
    private static int queueCounter;
    private static byte xorKey = 102;
    public FingerprintResultListener resultListener;
    /**
     * Read in onCreateView and onResume, so a caller must change it before the view is created.
     * Otherwise the fingerprint path is taken.
     */
    public DialogMode mode = DialogMode.FINGERPRINT;
    /**
     * Passed unchanged to onKeyConfirmed on every success path.
     */
    public String keyName;
    public FingerprintManager.CryptoObject cryptoObject;
    /**
     * Once set by the cancel button, onRetry no longer opens the credential prompt.
     */
    boolean fallbackShown;
    private Button cancelButton;
    private View fingerprintContainer;
    private FingerprintAuthCallback fingerprintAuth;
    private SharedPreferences sharedPreferences;
    private CheckBox useFingerprintCheckBox;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its listener, mode and cryptoObject, across configuration
        // changes instead of recreating it empty.
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.sign_in));
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        cancelButton = (Button) v.findViewById(R.id.cancel_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                Boolean enabled = Boolean.FALSE;
                // Stores the flag through a helper class that is resolved at runtime.
                try {
                    Object[] args = new Object[]{activity, "isEnableFingerPrint", enabled};
                    char seed = (char) (21901 - View.MeasureSpec.getMode(0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassLookup.resolve(seed, Long.signum(uptimeMillis) + 46,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in an InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception unchecked.
                    if (e.getCause() != null) {
                        throw sneakyThrow(e.getCause());
                    } else {
                        throw sneakyThrow(e);
                    }
                }

                // The flag is set before the listener call, so a retry arriving during the
                // fallback does not start a second prompt.
                fallbackShown = true;
                resultListener.onFallbackRequested();
                dismiss();
            }
        });

        fingerprintContainer = v.findViewById(R.id.fingerprint_container);
        useFingerprintCheckBox = (CheckBox) v.findViewById(R.id.fingerprint_checkbox);
        fingerprintAuth = new FingerprintAuthCallback(getActivity().getSystemService(FingerprintManager.class),
                (ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);

        // This first call fills in the cancel text for the default fingerprint mode. If the sensor
        // is unusable, the mode switches and the second call launches the credential prompt
        // instead.
        updateCancelButton();

        if (!fingerprintAuth.isAvailable()) {
            mode = DialogMode.PASSWORD;
            updateCancelButton();
        }

        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mode == DialogMode.FINGERPRINT) {
            // The auth helper takes this fragment as its listener, so its success and retry events
            // come back to onSuccess and onRetry.
            final FingerprintAuthCallback FingerprintAuthCallback = fingerprintAuth;
            final FingerprintManager.CryptoObject cryptoObject = this.cryptoObject;

            if (FingerprintAuthCallback.isAvailable()) {
                // Each resume needs a new signal, because a cancelled CancellationSignal cannot be
                // reused.
                FingerprintAuthCallback.cancellationSignal = new CancellationSignal();
                // Errors are reported again, because onPause turned them off before cancelling.
                FingerprintAuthCallback.ignoreErrors = false;

                FingerprintAuthCallback.fingerprintManager.authenticate(cryptoObject,
                        FingerprintAuthCallback.cancellationSignal, 0, FingerprintAuthCallback, null);
                FingerprintAuthCallback.iconView
                        .setImageResource(R.drawable.ic_fp);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        FingerprintAuthCallback FingerprintAuthCallback = fingerprintAuth;
        if (FingerprintAuthCallback.cancellationSignal != null) {
            // Cancelling makes the sensor report an error. Setting ignoreErrors first keeps that
            // error from reaching the dialog as a failure.
            FingerprintAuthCallback.ignoreErrors = true;
            FingerprintAuthCallback.cancellationSignal.cancel();
            // Clearing the signal makes a second pause do nothing and lets onResume tell that it
            // must start over.
            FingerprintAuthCallback.cancellationSignal = null;
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        getActivity().getSystemService(InputMethodManager.class);
        // Loaded here so it is ready before onEditorAction saves the user's choice.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void updateCancelButton() {
        int modeCounter = queueCounter + 109;
        ratingCounter = modeCounter % 128;
        // NEW_FINGERPRINT_ENROLLED changes nothing here; that mode is only acted on in
        // onEditorAction.
        switch (mode) {
            case FINGERPRINT:
                final Button button = cancelButton;
                String text = button.getContext().getString(R.string.cancel);
                // Texts starting with this marker are stored encoded.
                if (text.startsWith("'-)")) {
                    int textCounter = queueCounter + 77;
                    ratingCounter = textCounter % 128;
                    if (textCounter % 2 == 0) {
                        // The three-character marker is stripped before the rest is decoded.
                        // Interning gives equal decoded texts one shared instance.
                        text = decodeString(text.substring(3)).intern();
                        int y = 44 / 0;
                    } else {
                        text = decodeString(text.substring(3)).intern();
                    }
                }
                button.setText(text);
                // Makes the sensor area visible only in fingerprint mode.
                fingerprintContainer.setVisibility(View.VISIBLE);
                return;
            case PASSWORD:
                int promptCounter = ratingCounter + 81;
                queueCounter = promptCounter % 128;
                if (promptCounter % 2 != 0) {
                    showCredentialPrompt();
                    int y = 68 / 0;
                    return;
                }
                showCredentialPrompt();
                return;
            default:
                return;
        }
    }

    private void showCredentialPrompt() {
        Intent intent;
        KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // On API 21 and below, nothing is launched and the dialog stays open with no result.
        if (Build.VERSION.SDK_INT > 21) {
            intent = keyguardManager.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock),
                    getResources().getString(R.string.confirm_pattern));
        } else {
            return;
        }

        try {
            // Request code 221 marks the credential confirmation in onActivityResult.
            startActivityForResult(intent, 221);
        } catch (Exception e) {
            // If the confirmation screen cannot be started, the security settings are opened under
            // code 233 so a lock can be set up. A failure there is swallowed.
            Intent nextPermission = new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS);
            try {
                startActivityForResult(nextPermission, 233);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 221:
                // A cancelled or failed confirmation closes the dialog without calling the
                // listener.
                if (resultCode != Activity.RESULT_OK) {
                    dismiss();
                } else {
                    resultListener.onKeyConfirmed(keyName);
                    dismiss();
                }
                break;

            case 233:
                KeyguardManager keyManager = (KeyguardManager) getActivity().getSystemService(Activity.KEYGUARD_SERVICE);
                // On return from settings, the prompt is retried only if a secure lock now exists.
                // Otherwise the dialog simply closes.
                if (keyManager.isKeyguardSecure()) {
                    showCredentialPrompt();
                } else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public final void onSuccess() {
        try {
            resultListener.onKeyConfirmed(keyName);
            // dismiss throws IllegalStateException once the host's state has been saved. It is
            // logged here, after the listener has already been told.
            dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRetry() {
        if (!fallbackShown) {
            showCredentialPrompt();
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean shouldConfirm = false;
        // Only the Go action is handled. Returning true consumes it, and every other action is
        // left to the editor.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            shouldConfirm = true;
            if (mode == DialogMode.NEW_FINGERPRINT_ENROLLED) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(getString(R.string.use_fingerprint_to_authenticate_key),
                        useFingerprintCheckBox.isChecked());
                // apply writes asynchronously, so the value may not be on disk when the dialog
                // closes.
                editor.apply();

                if (useFingerprintCheckBox.isChecked()) {
                    Activity activity = getActivity();
                    // Stores the flag through a helper class that is resolved at runtime.
                    try {
                        Object[] args = new Object[]{activity, "default_key", true};
                        char seed = (char) (TextUtils.getOffsetBefore("", 0) + 21901);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class<?>) ClassLookup.resolve(seed, 48 - Long.signum(zoomControlsTimeout),
                                6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("write", Context.class, String.class, boolean.class)
                                .invoke(null, args);

                        // Switches to fingerprint mode only after the helper call returns. If it
                        // throws, the mode stays as it was.
                        this.mode = DialogMode.FINGERPRINT;
                    } catch (Throwable e) {
                        if (e.getCause() != null) {
                            throw sneakyThrow(e.getCause());
                        } else {
                            throw sneakyThrow(e);
                        }
                    }
                }
            }

            // Runs for every Go action, whether or not the checkbox was ticked.
            resultListener.onKeyConfirmed(keyName);
            this.dismiss();
        }

        return shouldConfirm;
    }

    private String decodeString(String encodedString) {
        byte[] encodedEscapedBytes = Base64.decode(encodedString, Base64.DEFAULT);
        byte[] unwrappedEscaped = new byte[encodedEscapedBytes.length];

        for (int i = 0; i < encodedEscapedBytes.length; i++) {
            // Reverses the byte order while XORing each byte with xorKey. For decoded bytes [a, b,
            // c] the result is [c^k, b^k, a^k], where k is the key.
            unwrappedEscaped[i] = (byte) (encodedEscapedBytes[(encodedEscapedBytes.length - i) - 1] ^ xorKey);
        }

        return new String(unwrappedEscaped, StandardCharsets.UTF_8);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * FINGERPRINT uses the sensor and PASSWORD uses the device credential.
     * NEW_FINGERPRINT_ENROLLED stores the checkbox choice when the user presses Go.
     */
    public enum DialogMode {
        FINGERPRINT, NEW_FINGERPRINT_ENROLLED, PASSWORD
    }

    public interface FingerprintResultListener {
        /**
         * Receives keyName after a fingerprint success, a confirmed credential or the Go action.
         */
        void onKeyConfirmed(String keyName);

        /**
         * Called when the user presses cancel, just before the dialog closes.
         */
        void onFallbackRequested();
    }
}
