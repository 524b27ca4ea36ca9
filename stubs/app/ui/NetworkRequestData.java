// Stand-in for the work library's work spec as the job converter reads it: the work's id, its
// constraints, its period (0 for one-off work), its backoff, and when it should run next.
package app.ui;

public final class NetworkRequestData {
    /** The longest backoff, five hours. */
    static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final String id;
    public Constraints constraints = new Constraints();
    public long initialDelay;
    public long intervalDuration;
    public long periodStartTime;
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayMillis = 30000L;

    public NetworkRequestData(String id) {
        this.id = id;
    }

    /** After a failed run the backoff from the period's start, else its interval or initial delay. */
    public long nextRunTimeMillis() {
        if (runAttemptCount > 0) {
            long delay = backoffPolicy == BackoffPolicy.LINEAR ? backoffDelayMillis * runAttemptCount
                    : (long) Math.scalb((float) backoffDelayMillis, runAttemptCount - 1);
            return periodStartTime + Math.min(MAX_BACKOFF_MILLIS, delay);
        }
        if (intervalDuration != 0L) {
            return periodStartTime == 0L ? System.currentTimeMillis() + initialDelay : periodStartTime + intervalDuration;
        }
        return (periodStartTime == 0L ? System.currentTimeMillis() : periodStartTime) + initialDelay;
    }

    /** A work as the work store lists the works of a name. */
    public static final class Entry {
    }
}
