package app.ui;

/**
 * A converter that reads an instant, in milliseconds, and its chronology from an object.
 */
public interface InstantReader {
    long getInstantMillis(Object object, TimeChronology chrono);

    TimeChronology getChronology(Object object, TimeChronology chrono);
}
