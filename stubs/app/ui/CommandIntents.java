// Stand-in for the work library's command intents sent to the system-alarm service: schedule a
// piece of work, stop it, and constraints changed.
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class CommandIntents {
    public static final String ACTION_SCHEDULE_WORK = "ACTION_SCHEDULE_WORK";
    public static final String ACTION_STOP_WORK = "ACTION_STOP_WORK";
    public static final String ACTION_CONSTRAINTS_CHANGED = "ACTION_CONSTRAINTS_CHANGED";

    private CommandIntents() {
    }

    public static Intent scheduleIntent(Context context, String workSpecId) {
        return command(context, ACTION_SCHEDULE_WORK).putExtra(AlarmIntents.KEY_WORKSPEC_ID, workSpecId);
    }

    public static Intent stopIntent(Context context, String workSpecId) {
        return command(context, ACTION_STOP_WORK).putExtra(AlarmIntents.KEY_WORKSPEC_ID, workSpecId);
    }

    public static Intent constraintsChangedIntent(Context context) {
        return command(context, ACTION_CONSTRAINTS_CHANGED);
    }

    private static Intent command(Context context, String action) {
        return new Intent(action).setClassName(context, "app.ui.SystemAlarmService");
    }
}
