/*
 * Click handler for the new-password eye button that switches the password field between visible
 * and masked text. The button's tag holds the state as "eyeopened" or "eyeclosed". The handler
 * copies that tag into settingsView.passwordEyeState, which the next click reads to choose its
 * branch. Each branch also swaps the icon and its content description, and passes a spoken label
 * from resources, together with the clicked view, to a static write(View, String) method on a
 * class that ClassDecoder resolves at run time.
 */
package app.ui;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FingerprintSettingsView$6 implements View.OnClickListener {
    private FingerprintSettingsView settingsView;

    FingerprintSettingsView$6(FingerprintSettingsView fingerprintSettingsView) {
        this.settingsView = fingerprintSettingsView;
    }

    @Override
    public final void onClick(View view) {
        // Password is currently hidden: show it
        if (settingsView.passwordEyeState.equals("eyeclosed")) {
            settingsView.passwordEyeButton.setImageResource(R.drawable.password_eye);
            settingsView.passwordEyeButton.setTag("eyeopened");
            FingerprintSettingsView.getPasswordField(settingsView).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The state is read back from the tag that was just set, so passwordEyeState and the
            // tag stay equal; any value other than "eyeclosed" takes the masking branch.
            settingsView.passwordEyeState = String.valueOf(settingsView.passwordEyeButton.getTag());
            // The resource string is resolved before the reflective call so it can be passed as
            // write's second argument.
            String label = settingsView.getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_hidden);
            // Call write(View, String) on the class resolved by ClassDecoder
            try {
                char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21901);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                float minVolume = AudioTrack.getMinVolume();
                // decode's three arguments are computed from platform calls at run time. The
                // result is cast to Class, so a wrong type or a null result ends up in the catch
                // below.
                Class<?> target = (Class<?>) ClassDecoder.decode(key,
                        (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 46,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5);
                // invoke with a null receiver needs write to be a static method; if it is missing,
                // getMethod throws NoSuchMethodException into the catch.
                target.getMethod("write", View.class, String.class).invoke(null, view, label);
            } catch (Throwable e) {
                // Exceptions thrown inside write arrive wrapped in InvocationTargetException, so
                // their cause is unwrapped and rethrown. A throwable with no cause is rethrown as
                // it is.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // Setting the selection to length() places the cursor after the last character once
            // the text is shown.
            FingerprintSettingsView.getPasswordField(settingsView).setSelection(FingerprintSettingsView.getPasswordField(settingsView).length());
            settingsView.passwordEyeButton.setContentDescription("Show new password");
        } else {
            settingsView.passwordEyeButton.setImageResource(R.drawable.password_eye_closed);
            settingsView.passwordEyeButton.setTag("eyeclosed");
            settingsView.passwordEyeState = String.valueOf(settingsView.passwordEyeButton.getTag());

            // This is the label for the eye-shown state, fetched before the reflective call that
            // announces it.
            String label = settingsView.getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_shown);
            try {
                Class<?> target = (Class<?>) ClassDecoder.decode((char) (21901 - ExpandableListView.getPackedPositionType(0L)),
                        47 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5);
                target.getMethod("write", View.class, String.class).invoke(null, view, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // Masking is applied only after the reflective call, so if write throws, the text
            // stays visible while the tag already reads "eyeclosed".
            FingerprintSettingsView.getPasswordField(settingsView).setTransformationMethod(PasswordTransformationMethod.getInstance());

            // Keep the cursor at the end of the text
            FingerprintSettingsView.getPasswordField(settingsView).setSelection(FingerprintSettingsView.getPasswordField(settingsView).length());
            settingsView.passwordEyeButton.setContentDescription("Hide new password");
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions pass through
        // without a throws clause. The declared return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
