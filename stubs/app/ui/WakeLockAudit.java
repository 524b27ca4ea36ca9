// Stand-in for the work library's wake-lock audit: the stand-ins take no wake locks, so it finds
// none left held.
package app.ui;

public final class WakeLockAudit {
    private WakeLockAudit() {
    }

    public static void check() {
    }
}
