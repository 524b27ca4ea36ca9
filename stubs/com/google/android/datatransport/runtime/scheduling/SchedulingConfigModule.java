// Data transport stand-in: the scheduling configuration module.
package com.google.android.datatransport.runtime.scheduling;

public final class SchedulingConfigModule {
    private SchedulingConfigModule() {
    }
}
