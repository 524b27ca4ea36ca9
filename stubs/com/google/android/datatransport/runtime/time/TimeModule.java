// Data transport stand-in: the clocks module.
package com.google.android.datatransport.runtime.time;

public final class TimeModule {
    private TimeModule() {
    }
}
