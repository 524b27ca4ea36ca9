// Stand-in for the date library's instant: a moment in milliseconds and its chronology.
package app.ui;

public interface TimeInstant {
    long getMillis();

    TimeChronology getChronology();
}
