// Stand-in for the date library's converter base: an object it cannot read a moment from stands
// for now, and a missing chronology for the default one.
package app.ui;

public abstract class BaseConverter {
    protected BaseConverter() {
    }

    public long getInstantMillis(Object object, TimeChronology chrono) {
        return System.currentTimeMillis();
    }

    public TimeChronology getChronology(Object object, TimeChronology chrono) {
        return TimeUtils.getChronology(chrono);
    }

    public abstract Class<?> getSupportedType();
}
