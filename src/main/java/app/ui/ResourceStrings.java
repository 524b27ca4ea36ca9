/*
 * Looks up string resources by name in the app's own resource package. Values that start with a
 * marker prefix are decoded before being returned, and names with no resource give null.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

public final class ResourceStrings {
    private Resources mResources;

    private java.lang.String mPackageName;

    public ResourceStrings() {

    }

    public ResourceStrings(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        } else {
            mResources = context.getResources();
            // Takes the package from a known resource ID, so getIdentifier searches this app's
            // resources.
            mPackageName = mResources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        }
    }

    @Nullable
    public final java.lang.String getString(java.lang.String str) {
        // getIdentifier returns 0 when no string has this name, which maps to a null result.
        int resId = mResources.getIdentifier(str, "string", mPackageName);

        if (resId == 0) {
            return null;
        }

        java.lang.String text = mResources.getString(resId);
        // Values with this prefix are stored encoded
        if (text.startsWith("'-)")) {
            // Drops the 3-character marker before decoding; interning makes equal decoded values
            // share one instance.
            text = decode(text.substring(3)).intern();
        }
        return text;
    }

    private static byte key = (byte) 102;

    // Base64-decodes, reverses the bytes and XORs each with the key
    private java.lang.String decode(java.lang.String str) {
        // Flag 0 is Base64.DEFAULT. result[i] takes the byte at the mirrored position: with 3
        // bytes, result[0] = key ^ bytes[2].
        byte[] bytes = Base64.decode(str, 0);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = ((byte) (key ^ bytes[(bytes.length - i) - 1]));
        }
        return new java.lang.String(result, StandardCharsets.UTF_8);
    }
}
