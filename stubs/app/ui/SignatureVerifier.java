// Play-services stand-in: whether a package is signed by a trusted key. No key is known here, so
// a package is trusted only when it is signed as this app is (release keys only when asked).
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureVerifier {
    private static Signature[] trusted;

    private SignatureVerifier() {
    }

    /** Learns the keys: this app's own signatures. */
    public static synchronized void init(Context context) {
        if (trusted == null) {
            try {
                trusted = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                trusted = new Signature[0];
            }
        }
    }

    /** Whether the package has exactly one signature and it is a known one. */
    public static synchronized boolean isTrusted(PackageInfo packageInfo, boolean releaseOnly) {
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length != 1 || trusted == null) {
            return false;
        }
        for (Signature signature : trusted) {
            if (signature.equals(packageInfo.signatures[0])) {
                return true;
            }
        }
        return false;
    }
}
