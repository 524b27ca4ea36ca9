/*
 * Click handler for online ordering. It reads the OLO enable flag and both URLs from resources,
 * decoding the non-logged-in URL when it carries the three-character prefix, and passes them to a
 * reflective static method named read. If read returns true, it makes a second reflective call
 * named IconCompatParcelizer with the application context, "dash_index" and null. It then opens
 * OloActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

final
class HelpActivity$2 implements View.OnClickListener {
    /**
     * The XOR key that decode applies to every byte after Base64 decoding.
     */
    private static byte key = 102;
    private static int counterShadow = 1;
    private static int counter;
    private HelpActivity helpActivity;

    HelpActivity$2(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        try {
            final int i = counter + 19;
            counterShadow = i % 128;
            final int i1 = i % 2;
            final HelpActivity activity = this.helpActivity;
            final boolean b = activity.getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_olo_configuration_enabled);
            final java.lang.String string = this.helpActivity.getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.olo_loggedin_url);
            java.lang.String nonLoggedInUrl = this.helpActivity.getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.olo_non_loggedin_url);
            // Values carrying this prefix are stored encoded
            if ((nonLoggedInUrl.startsWith("'-)") ? 42 : 36) == 42) {
                // substring(3) drops exactly the three-character prefix before decoding. intern
                // returns the pooled instance of the decoded string.
                nonLoggedInUrl = this.decode(nonLoggedInUrl.substring(3)).intern();
                final int i2 = counterShadow + 41;
                counter = i2 % 128;
                final int i3 = i2 % 2;
            }
            final boolean opened;
            // The target class is resolved at runtime and called reflectively
            try {
                // The order must match read's signature: the enable flag b comes before the
                // logged-in URL, then the non-logged-in URL.
                final java.lang.Object[] args = new java.lang.Object[5];
                args[4] = nonLoggedInUrl;
                args[3] = string;
                args[2] = b;
                args[1] = true;
                args[0] = activity;
                opened = (Boolean) ((java.lang.Class) ClassLookup.find((char) (21900 - TextUtils.lastIndexOf("", '0')),
                        47 - TextUtils.getTrimmedLength(""), 5 - View.combineMeasuredStates(0, 0)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When read returns false, nothing else happens: there is no second call and no screen
            // change.
            if (opened) {
                final Context applicationContext = this.helpActivity.getApplicationContext();
                try {
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = null;
                    args[1] = "dash_index";
                    args[0] = applicationContext;
                    ((java.lang.Class) ClassLookup.find((char) (ExpandableListView.getPackedPositionChild(0L) + 21902),
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16), 5 - View.MeasureSpec.getMode(0)))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                            java.lang.String.class).invoke(null, args);
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // setFlags replaces any existing flags rather than adding to them, leaving only
                // FLAG_ACTIVITY_REORDER_TO_FRONT (131072).
                final Intent intent = new Intent(this.helpActivity, OloActivity.class);
                intent.setFlags(131072);
                this.helpActivity.startActivity(intent);
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private java.lang.String decode(final java.lang.String s) {
        // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
        // IllegalArgumentException, which leaves onClick through rethrow.
        final byte[] decoded = Base64.decode(s, 0);
        final byte[] array = new byte[decoded.length];
        for (int i = 0; i < decoded.length; ++i) {
            // Example: decoded bytes d0 d1 d2 give array[0] = d2 ^ key, array[1] = d1 ^ key and
            // array[2] = d0 ^ key.
            array[i] = (byte) (decoded[decoded.length - i - 1] ^ key);
        }
        // Byte sequences that are not valid UTF-8 become U+FFFD replacement characters instead of
        // raising an error.
        return new java.lang.String(array, StandardCharsets.UTF_8);
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
