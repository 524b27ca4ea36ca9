// Stand-in for the date library's utilities: a missing chronology means the default one.
package app.ui;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static TimeChronology getChronology(TimeChronology chrono) {
        return chrono == null ? TimeChronology.getDefault() : chrono;
    }
}
