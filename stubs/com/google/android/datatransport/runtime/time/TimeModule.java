// Data transport stand-in: the clocks module; its event clock is the device's wall clock.
package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;

import app.ui.Clock;
import app.ui.TimeSource;

public final class TimeModule {
    private TimeModule() {
    }

    /** The event clock: wall time in ms. */
    public static Clock eventClock() {
        return Clock.SYSTEM;
    }

    /** The uptime clock: ms since boot, not counting deep sleep. */
    public static TimeSource uptimeClock() {
        return SystemClock::uptimeMillis;
    }
}
