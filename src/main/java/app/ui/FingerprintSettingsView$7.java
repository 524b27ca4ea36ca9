/*
 * Click handler for the confirm-password eye button, toggling that field between visible and
 * masked text. The tag "eyeopened" or "eyeclosed" is the source of truth, and it is copied into
 * settingsView.confirmEyeState, which the next click tests. Each branch updates the icon, the
 * content description and the cursor position. It also sends a resource label, with the clicked
 * view, to a static write(View, String) method on a class that ClassDecoder resolves at run time.
 */
package app.ui;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FingerprintSettingsView$7 implements  View.OnClickListener {
    FingerprintSettingsView$7(FingerprintSettingsView fingerprintSettingsView) {
        this.settingsView = fingerprintSettingsView;
    }
    private FingerprintSettingsView settingsView;
    @Override
    public final void onClick(View view) {
        // Confirm password is currently hidden: show it
        if (settingsView.confirmEyeState.equals("eyeclosed")) {
            settingsView.confirmEyeButton.setImageResource(R.drawable.password_eye);
            settingsView.confirmEyeButton.setTag("eyeopened");
            // Applying HideReturnsTransformationMethod shows the characters in plain text before
            // the label is announced.
            FingerprintSettingsView.getConfirmPasswordField(settingsView).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            String label = settingsView.getResources().getString(R.string.ada_label_for_confirm_password_complexity_eye_icon_is_hidden);
            // Call write(View, String) on the class resolved by ClassDecoder
            try {
                char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21901);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The three decode arguments come from platform calls evaluated at run time. A
                // null result or a non-Class result fails inside the try and is handled by the
                // catch.
                Class<?> target = (Class<?>) ClassDecoder.decode(key,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 48,
                        5 - (ViewConfiguration.getEdgeSlop() >> 16));
                // write must be public and static, because invoke is given a null receiver; the
                // view and the label are its two arguments.
                target.getMethod("write", View.class, String.class).invoke(null, view, label);
            } catch (Throwable e) {
                // The unwrapped cause is rethrown so that exceptions from write surface as
                // themselves rather than as InvocationTargetException.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            // The state is copied from the tag only after the reflective call, so if write throws,
            // confirmEyeState keeps "eyeclosed" while the tag already reads "eyeopened".
            settingsView.confirmEyeState = String.valueOf(settingsView.confirmEyeButton.getTag());
            FingerprintSettingsView.getConfirmPasswordField(settingsView).setSelection(FingerprintSettingsView.getConfirmPasswordField(settingsView).length());
            settingsView.confirmEyeButton.setContentDescription("Show confirm password");
        } else {
            settingsView.confirmEyeButton.setImageResource(R.drawable.password_eye_closed);
            settingsView.confirmEyeButton.setTag("eyeclosed");
            // Here the state is updated before the reflective call, so it already reads
            // "eyeclosed" even if write fails.
            settingsView.confirmEyeState = String.valueOf(settingsView.confirmEyeButton.getTag());

            String label = settingsView.getResources().getString(R.string.ada_label_for_confirm_password_complexity_eye_icon_is_shown);
            try {
                // The arguments are computed from platform calls, as in the other branch, before
                // the Class is looked up for write.
                Class<?> target = (Class<?>) ClassDecoder.decode((char) (21901 - View.getDefaultSize(0, 0)),
                        47 - TextUtils.indexOf("", "", 0),
                        KeyEvent.getDeadChar(0, 0) + 5);
                target.getMethod("write", View.class, String.class).invoke(null, view, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // The field is masked only after write returns, so an exception leaves the text
            // visible.
            FingerprintSettingsView.getConfirmPasswordField(settingsView).setTransformationMethod(PasswordTransformationMethod.getInstance());

            // Keep the cursor at the end of the text
            FingerprintSettingsView.getConfirmPasswordField(settingsView).setSelection(FingerprintSettingsView.getConfirmPasswordField(settingsView).length());
            settingsView.confirmEyeButton.setContentDescription("Hide confirm password");
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape onClick, which declares none. The
        // method never actually returns.
        throw (T) thrown;
    }
}
