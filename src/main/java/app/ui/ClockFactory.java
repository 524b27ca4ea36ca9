/*
 * Singleton provider that returns the datatransport runtime's uptime clock and throws
 * NullPointerException rather than return null.
 */
package app.ui;

public final class ClockFactory implements InstanceSource {
    public static final ClockFactory INSTANCE = new ClockFactory();

    @Override
    public final Object get() {
        TimeSource clock = com.google.android.datatransport.runtime.time.TimeModule.uptimeClock();
        if (clock != null) {
            return (TimeSource) clock;
        }

        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
