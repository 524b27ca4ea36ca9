/*
 * Handles a click on the account screen in three steps: it reads a stored access token through a
 * helper class looked up at runtime, clears the stored profile fields when a token is present, and
 * then picks the next screen from two boolean resources. Each helper call is made by reflection.
 * When a reflective call fails and the failure has a cause, that cause is rethrown in its place.
 * Any throwable leaves onClick unchanged through sneakyThrow, because View.OnClickListener
 * declares no checked exceptions.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AccountSaveClickListener implements View.OnClickListener {
    private AccountActivity2 activity;

    AccountSaveClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        try {
            Context applicationContext = activity.getApplicationContext();
            java.lang.Object accessToken;
            try {
                // The helper class is resolved at runtime and its methods are called by name
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                // The method is static, so invoke gets a null receiver. The result is kept only as
                // an Object and tested for null, so any non-null value counts as a stored token.
                accessToken = utilsClass
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{applicationContext, "user_AccessToken"});
            } catch (Throwable e) {
                // Method.invoke wraps an exception from the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the original error,
                // while a lookup failure with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (accessToken != null) {
                // Clear the stored profile fields
                storeUserInfo(activity, "user_Email", null);
                storeUserInfo(activity, "user_externalIdentifier", null);
                storeUserInfo(activity, "user_FirstName", null);
                storeUserInfo(activity, "user_Name", null);
                storeUserInfo(activity, "user_Lastname", null);
                storeUserInfo(activity, "user_Birthday", null);
                storeUserInfo(activity, "user_Location", null);
                storeUserInfo(activity, "user_Address", null);
            }

            // When both flags are equal (both true or both false), navigateAfterEnroll runs.
            // Otherwise exactly one flag is set. Reverse enroll off with plastic card on opens
            // LoginActivity, and reverse enroll on with plastic card off opens SignupActivity, so
            // the last test is always true when it is reached.
            if ((activity.getResources().getBoolean(R.bool.is_reverse_enroll_enabled)
                    && activity.getResources().getBoolean(R.bool.is_plastic_card_enabled))
                    || (!activity.getResources().getBoolean(R.bool.is_reverse_enroll_enabled)
                    && !activity.getResources().getBoolean(R.bool.is_plastic_card_enabled))) {
                AccountActivity2.navigateAfterEnroll(activity);
            } else if (!activity.getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                activity.startActivity(
                        new Intent(activity,
                                LoginActivity.class));
            } else if (!activity.getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                activity.startActivity(
                        new Intent(activity,
                                SignupActivity.class));
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw here only tells the compiler that this
            // path ends.
            throw sneakyThrow(t);
        }
    }

    // Writes a value for the given key through the runtime-resolved helper class.
    private static void storeUserInfo(Context context, java.lang.String key, java.lang.String value) throws Throwable {
        try {
            java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
            utilsClass.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                    java.lang.String.class).invoke(null, new java.lang.Object[]{context, key, value});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is unchecked after erasure.
     * The original throwable, checked or not, therefore propagates without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
