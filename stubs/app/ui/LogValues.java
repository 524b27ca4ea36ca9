// Stand-in for the measurement library's log-value wrapper: a value handed to the log, shown as
// its text.
package app.ui;

public final class LogValues {
    private final Object value;

    private LogValues(Object value) {
        this.value = value;
    }

    public static Object wrap(String value) {
        return value == null ? null : new LogValues(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
