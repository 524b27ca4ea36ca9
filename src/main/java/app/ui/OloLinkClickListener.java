/*
 * On click, reads the olo configuration flag and the logged-in and non-logged-in URLs from
 * resources. If the non-logged-in URL starts with a three-character marker, the marker is removed
 * and the rest is decoded. The flag and both URLs are then passed, together with true, to a static
 * read method on the runtime-resolved helper, and a true result brings SsoLoginActivity to the
 * front. The static counters branchSeed and branchState choose which read branch runs, by parity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class OloLinkClickListener implements View.OnClickListener {
    /**
     * Single-byte mask that decodeUrl XORs with every decoded byte.
     */
    private static byte key = 102;
    private static int branchState;
    private static int branchSeed = 1;
    private AccountActivity2 activity;

    OloLinkClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        try {
            boolean evenPass = true;
            // With branchSeed at its initial 1, counter is 86, which is even. evenPass therefore
            // stays true, the first branch runs, and branchState becomes 86.
            int counter = branchSeed + 85;
            branchState = counter % 128;
            if (counter % 2 != 0) {
                evenPass = false;
            }
            boolean oloEnabled;
            java.lang.String loggedInUrl;
            java.lang.String nonLoggedInUrl;
            boolean encoded;
            if (evenPass) {
                oloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
                nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                encoded = nonLoggedInUrl.startsWith("'-)");
            } else {
                oloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
                nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                boolean startsWithMarker = nonLoggedInUrl.startsWith("'-)");
                // this path always ends in a NullPointerException
                int length = ((java.lang.Object[]) null).length;
                encoded = startsWithMarker;
            }

            // an encoded url carries a three character marker prefix
            if (encoded) {
                // substring(3) drops the marker before the Base64 text is decoded. intern returns
                // the canonical String instance for the result.
                nonLoggedInUrl = decodeUrl(nonLoggedInUrl.substring(3)).intern();

                // With branchSeed at 1, nextCounter is 70, so branchState becomes 70 and parity is
                // 0.
                int nextCounter = branchSeed + 69;
                branchState = nextCounter % 128;
                int parity = nextCounter % 2;
            }

            boolean launched;
            try {
                // The helper class is resolved at runtime and its methods are called by name
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                // The two flags are declared as boolean.class, so invoke unboxes the boxed
                // arguments. The returned Boolean is cast and unboxed, so a null result would
                // throw.
                launched = (Boolean) utilsClass.getMethod("read", Activity.class, boolean.class, boolean.class,
                        java.lang.String.class, java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{activity, true, oloEnabled, loggedInUrl, nonLoggedInUrl});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (launched) {
                activity.startActivity(new Intent(activity,
                        SsoLoginActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Base64-decodes the input and then builds the output back to front. The byte at position i
     * comes from position length - i - 1 and is XORed with key, so three decoded bytes b0 b1 b2
     * become b2^key b1^key b0^key. Base64.decode throws IllegalArgumentException on malformed
     * input.
     */
    private java.lang.String decodeUrl(java.lang.String url) {
        byte[] decodedByte = Base64.decode(url, Base64.DEFAULT);
        byte[] decoded = new byte[decodedByte.length];

        // reverse the bytes and undo the xor
        for (int i = 0; i < decodedByte.length; i++) {
            decoded[i] = (byte) (decodedByte[decodedByte.length - i - 1] ^ key);
        }
        // convert to string
        return new java.lang.String(decoded, StandardCharsets.UTF_8);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
