// Stand-in for the date library's chronology: the ISO calendar in one time zone, equal to another
// of the same zone.
package app.ui;

import java.util.TimeZone;

public final class TimeChronology {
    public final TimeZone zone;

    private TimeChronology(TimeZone zone) {
        this.zone = zone;
    }

    /** The chronology of the default time zone. */
    public static TimeChronology getDefault() {
        return new TimeChronology(TimeZone.getDefault());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeChronology && zone.getID().equals(((TimeChronology) other).zone.getID());
    }

    @Override
    public int hashCode() {
        return zone.getID().hashCode();
    }

    @Override
    public String toString() {
        return "ISOChronology[" + zone.getID() + "]";
    }
}
