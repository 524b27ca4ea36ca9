package app.ui;

/**
 * Base of the time library's converters (see InstantConverter): where a converter does not read
 * an instant from its object, the instant is now; where it does not name a chronology, the one
 * given is used, or the default one.
 */
public abstract class BaseConverter {
    protected BaseConverter() {
    }

    public long getInstantMillis(Object object, TimeChronology chrono) {
        return System.currentTimeMillis();
    }

    public TimeChronology getChronology(Object object, TimeChronology chrono) {
        return TimeUtils.getChronology(chrono);
    }
}
