/*
 * Truncates milliseconds to seconds, so 1999 gives 1; -1 passes through unchanged.
 */
package app.ui;

public final class TimeUtil
{
    public static int toSeconds(final int n) {
        if (n == -1) {
            return -1;
        }
        return n / 1000;
    }
}
