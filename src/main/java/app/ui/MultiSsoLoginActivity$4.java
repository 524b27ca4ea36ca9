/*
 * Click handler that opens OloActivity when online ordering is allowed. It reads the OLO enabled
 * flag and the logged-in and logged-out URLs from resources. A logged-out URL that begins with a
 * three-character marker has the marker stripped and the rest decoded. The flag and both URLs go,
 * with the activity, to a static method reached through ReflectionLoader. OloActivity is started
 * with FLAG_ACTIVITY_REORDER_TO_FRONT only when that method returns true, and any throwable is
 * rethrown unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class MultiSsoLoginActivity$4 implements View.OnClickListener {
    /**
     * Static counters shared by all instances of this listener; from the initial values the first
     * click sets flowState to (1 + 83) % 128 = 84.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static byte xorKey = 102;
    private MultiSsoLoginActivity activity;

    MultiSsoLoginActivity$4(MultiSsoLoginActivity multiSsoLoginActivity) {
        this.activity = multiSsoLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = flowCounter + 83;
            flowState = i % 128;
            int i2 = i % 2;
            MultiSsoLoginActivity multiSsoLoginActivity = this.activity;
            boolean z = multiSsoLoginActivity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            String string = multiSsoLoginActivity.getResources().getString(R.string.olo_loggedin_url);
            String string2 = multiSsoLoginActivity.getResources().getString(R.string.olo_non_loggedin_url);
            // The marker length matches substring(3); a value without the marker is passed on
            // exactly as written.
            if ((string2.startsWith("'-)") ? 'M' : '>') == 'M') {
                int i3 = flowState + 37;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                string2 = decode(string2.substring(3)).intern();
            }
            boolean booleanValue;
            try {
                booleanValue = ((Boolean) ((Class) ReflectionLoader.loadClass((char) (Drawable.resolveOpacity(0, 0) + 21901),
                        (Drawable.resolveOpacity(0, 0) + 47), (TextUtils.indexOf("", "", 0, 0) + 5)))
                        .getMethod("read", Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class)
                        .invoke(null, new Object[]{multiSsoLoginActivity, true, Boolean.valueOf(z), string, string2})).booleanValue();
            } catch (Throwable e) {
                // Unwrap the reflective wrapper so callers see the invoked method's own exception,
                // or the wrapper when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A false result leaves the user on the current screen with no feedback from this
            // handler.
            if (booleanValue) {
                multiSsoLoginActivity.startActivity(new Intent(multiSsoLoginActivity, OloActivity.class).addFlags(131072));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the input, then reverses it and XORs every byte with the key.
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // For a 2-byte input [a, b] the result is [b^102, a^102], then read as UTF-8.
            bArr[i] = (byte) (decode[decode.length - i - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
