// Stand-in for the work library's command intents: the "reschedule" command, sent to the
// system-alarm service (before API 23) when the device's time or boot state asks for the queued
// work's alarms to be set again.
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class RescheduleIntents {
    public static final String ACTION_RESCHEDULE = "ACTION_RESCHEDULE";

    private RescheduleIntents() {
    }

    public static Intent create(Context context) {
        return new Intent(ACTION_RESCHEDULE).setClassName(context, "app.ui.SystemAlarmService");
    }
}
