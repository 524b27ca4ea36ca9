/*
 * Opens the OLO login when the OLO configuration allows it. Two URLs come from resources. The
 * non-logged-in URL may be stored with a three-character prefix, and in that case it is decoded
 * before use. A reflective "read" call takes the activity, a fixed true, the OLO flag and both
 * URLs, and returns whether to continue. Only on true is "dash_index" recorded through a second
 * reflective call and SsoLoginActivity started.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DefaultTabActivity$5 implements View.OnClickListener {
    /**
     * Static, so all instances of this listener share it; each assignment keeps it within 0..127
     * through % 128.
     */
    private static int pathCounter = 1;
    private static int pathSeed;
    /**
     * Single-byte key that decode XORs into every byte.
     */
    private static byte xorKey = (byte) 102;
    /**
     * The enclosing activity whose resources and navigation this listener uses.
     */
    private DefaultTabActivity activity;

    DefaultTabActivity$5(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            DefaultTabActivity defaultTabActivity = this.activity;
            boolean oloEnabled = defaultTabActivity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            java.lang.String string = this.activity.getResources().getString(R.string.olo_loggedin_url);
            java.lang.String string2 = this.activity.getResources().getString(R.string.olo_non_loggedin_url);
            // Values with this prefix are stored encoded
            if ((string2.startsWith("'-)") ? 70 : 98) == 70) {
                int next = pathSeed + 97;
                pathCounter = next % 128;
                int parity = next % 2;
                string2 = decode(string2.substring(3)).intern();
            }
            boolean allowed;
            try {
                java.lang.Object[] args = new java.lang.Object[5];
                args[4] = string2;
                args[3] = string;
                args[2] = oloEnabled;
                args[1] = true;
                args[0] = defaultTabActivity;
                // The lookup by parameter types (Activity, boolean, boolean, String, String) must
                // match the resolved method exactly; invoke unboxes the two Boolean arguments for
                // the primitive parameters.
                allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve((char) (21900 - android.os.Process.getGidForName("")),
                        KeyEvent.normalizeMetaState(0) + 47, 4 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a true result continues; on false the click ends with no navigation and nothing
            // recorded.
            if (allowed) {
                Context applicationContext = this.activity.getApplicationContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = null;
                    args[1] = "dash_index";
                    args[0] = applicationContext;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassResolver.resolve((char) (21901
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            KeyEvent.normalizeMetaState(0) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                            java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the other handlers, setFlags replaces any existing flags instead of
                // adding to them; 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT.
                this.activity.startActivity(new Intent(this.activity, SsoLoginActivity.class).setFlags(131072));
                int next = pathCounter + 21;
                pathSeed = next % 128;
                int parity = next % 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with xorKey
    private java.lang.String decode(java.lang.String str) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which leaves
        // onClick through rethrow.
        byte[] decoded = Base64.decode(str, 0);
        byte[] output = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Index length - i - 1 walks the decoded bytes backwards, so output[0] comes from the
            // last byte. For three decoded bytes b0, b1, b2 the output is b2^k, b1^k, b0^k.
            output[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        return new java.lang.String(output, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged from a method
        // that declares no checked exceptions.
        throw (T) thrown;
    }
}
