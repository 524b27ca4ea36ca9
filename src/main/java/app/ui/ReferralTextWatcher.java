/*
 * Keeps the referral input's spoken description in step with its text. After each edit it sets a
 * description and hint through a static method reached by reflection. Empty text restores the
 * default description. Other text is appended to a referral message, except a single space, which
 * leaves the description unchanged.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * TextWatcher for the referral name input field
 */
final class ReferralTextWatcher implements TextWatcher {
    private CustomMessageDialog owner;

    ReferralTextWatcher(CustomMessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                        int arg3) {
    }

    @Override
    public final void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                    int arg3) {
    }

    @Override
    public final void afterTextChanged(Editable arg0) {
        // This checks the edited text arg0; an empty referral name restores the
        // default description.
        if (arg0.toString().equals("")) {
            CustomMessageDialog customAlert = owner;
            setAccessibility(
                    customAlert.referralInput, customAlert.getResources().getString(R.string.add_now_referral_edittext), "editbox double tap to activate", false);
        } else if (!arg0.toString().equals(" ")) {
            CustomMessageDialog customAlert2 = owner;
            // For example, typing "Sam" gives the referral message string followed by " Sam".
            setAccessibility(
                    customAlert2.referralInput, customAlert2.getResources().getString(R.string.ada_referfriend_referral_edittext_message) + " " + arg0, "editbox double tap to activate", false);
        }
    }

    /**
     * Passes the texts to a static method of a class resolved at runtime.
     */
    private void setAccessibility(View view, String description, String hint, boolean flag) {
        // The class is resolved through ClassResolver, and the method is looked up by name with a
        // fixed parameter list. Reflection wraps a failure inside the invoked method, so its cause
        // is unwrapped before rethrowing.
        try {
            Object[] args = new Object[]{view, description, hint, flag};
            ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // sneakyThrow lets a checked Throwable pass out of a method that declares none; its
            // return value is never produced.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original exception is thrown
        // unchanged.
        throw (T) thrown;
    }
}
