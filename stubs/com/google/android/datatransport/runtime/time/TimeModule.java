// Data transport stand-in: the clocks module; its event clock is the device's wall clock.
package com.google.android.datatransport.runtime.time;

import app.ui.Clock;

public final class TimeModule {
    private TimeModule() {
    }

    /** The event clock: wall time in ms. */
    public static Clock read() {
        return Clock.SYSTEM;
    }
}
