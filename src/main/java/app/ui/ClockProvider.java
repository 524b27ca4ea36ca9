/*
 * Provider that returns the event clock from the time module and throws NullPointerException
 * instead of ever returning null.
 */
package app.ui;

import com.google.android.datatransport.runtime.time.TimeModule;

public final class ClockProvider implements Factory {
    public static final ClockProvider INSTANCE = new ClockProvider();

    @Override
    public final java.lang.Object get() {
        Clock clock = TimeModule.eventClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return clock;
    }
}
