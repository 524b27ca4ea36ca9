/*
 * Handles the SSO login click. It reads the online-ordering flag and two ordering URLs from
 * resources, decoding the non-logged-in URL when it carries a three-character prefix. It then
 * calls a static method named read by reflection with the activity and these values. If read
 * returns true, it calls IconCompatParcelizer with the application context and "dash_index", then
 * opens OloActivity. Static counters state and index are updated on each click. Every throwable is
 * rethrown unwrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class SsoLoginClickListener implements View.OnClickListener {
    private GuestActivity activity;
    /**
     * XOR key that decode applies to every byte.
     */
    private static byte key = 102;
    /**
     * Static, so all instances share it. onClick derives index from it but never changes it.
     */
    private static int state = 1;
    private static int index;

    SsoLoginClickListener(GuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            int n = state + 9;
            // index = (state + 9) % 128, so state 1 gives 10.
            index = n % 128;

            GuestActivity guestActivity = activity;

            boolean isOloEnabled = guestActivity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            String olo_loggedin_url = activity.getResources().getString(R.string.olo_loggedin_url);
            String olo_non_loggedin_url = activity.getResources().getString(R.string.olo_non_loggedin_url);
            // A value starting with the prefix has the prefix stripped and the rest decoded, and
            // intern returns the pooled copy. Any other value is used unchanged.
            String olo_non_loggedin_url2 = !olo_non_loggedin_url.startsWith("'-)") ? olo_non_loggedin_url : (decode(olo_non_loggedin_url.substring(3)).intern());
            boolean ssoLogin;
            try {
                // The order matches read(Activity, boolean, boolean, String, String): activity,
                // true, the ordering flag, the logged-in URL, then the non-logged-in URL. The
                // booleans autobox here, and invoke unboxes them.
                Object[] parms = new Object[5];
                parms[4] = olo_non_loggedin_url2;
                parms[3] = olo_loggedin_url;
                parms[2] = isOloEnabled;
                parms[1] = true;
                parms[0] = guestActivity;

                // The Boolean result is unboxed, so a null return throws NullPointerException.
                ssoLogin = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21901
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Drawable.resolveOpacity(0, 0) + 47,
                        5 - TextUtils.getTrimmedLength("")))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, parms);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When read returns false, no activity is started.
            if (ssoLogin) {
                Context applicationContext = activity.getApplicationContext();
                try {
                    Object[] parms = new Object[3];
                    parms[2] = null;
                    parms[1] = "dash_index";
                    parms[0] = applicationContext;

                    ((Class<?>) ReflectionLoader.loadClass((char) (21900 - android.os.Process.getGidForName("")),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, 5 - TextUtils.getTrimmedLength("")))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, parms);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent onlineOrderingEvent = new Intent(activity, OloActivity.class);
                // setFlags replaces any existing flags with FLAG_ACTIVITY_REORDER_TO_FRONT alone.
                onlineOrderingEvent.setFlags(131072);
                activity.startActivity(onlineOrderingEvent);
            }
            int n3 = state + 59;
            // With state 1, n3 is 60, which is even, so the branch below is not taken.
            index = n3 % 128;
            if (n3 % 2 != 0) {
                // throws NullPointerException on this branch
                int length = ((Object[]) null).length;
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a message using a simple decryption
     * @param message String to be decoded
     * @return Decoded string
     */
    private String decode(final String message) {
        // Base64.decode throws IllegalArgumentException on malformed input.
        byte[] bytes = Base64.decode(message, Base64.DEFAULT);
        byte[] decrypted =  new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Reverses the byte order while XORing with key: output byte i comes from input byte
            // length - i - 1. For three bytes, decrypted[0] is bytes[2] ^ key.
            decrypted[i] = (byte) ((int) bytes[bytes.length - i - 1] ^ (int) key);
        }
        // The bytes are read as UTF-8, and invalid sequences become replacement characters.
        String str = new String(decrypted, StandardCharsets.UTF_8);
        return str;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves onClick unwrapped.
        throw (T) thrown;
    }
}
