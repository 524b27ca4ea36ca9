// Data transport stand-in: the scheduling configuration module.
package com.google.android.datatransport.runtime.scheduling;

public final class SchedulingConfigModule {
    private SchedulingConfigModule() {
    }

    /** The scheduling configuration (the source's settings are not read). */
    public static app.ui.SchedulingConfig read(app.ui.ConfigSource source) {
        return new app.ui.SchedulingConfig();
    }
}
