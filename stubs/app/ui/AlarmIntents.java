// Stand-in for the work library's command intents: the "delay met" command for a piece of work,
// sent to the system-alarm service when its alarm goes off.
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class AlarmIntents {
    public static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    public static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    private AlarmIntents() {
    }

    public static Intent create(Context context, String workSpecId) {
        return new Intent(ACTION_DELAY_MET).setClassName(context, "app.ui.SystemAlarmService")
                .putExtra(KEY_WORKSPEC_ID, workSpecId);
    }
}
