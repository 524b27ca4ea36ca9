// Stand-in for the date library's instant converter: reads a moment, and its chronology, from an
// object of the supported type.
package app.ui;

public interface InstantReader extends TypeConverter {
    long getInstantMillis(Object object, TimeChronology chrono);

    TimeChronology getChronology(Object object, TimeChronology chrono);
}
