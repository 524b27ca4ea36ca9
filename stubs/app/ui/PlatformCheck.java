// Play-services stand-in: its checks of the platform version the app runs on.
package app.ui;

import android.os.Build;

public final class PlatformCheck {
    private PlatformCheck() {
    }

    /** Whether the platform has TransactionTooLargeException (API 15 on). */
    public static boolean hasTransactionTooLargeException() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }
}
