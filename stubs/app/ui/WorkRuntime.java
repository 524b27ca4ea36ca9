// Stand-in for the work library's runtime: made once at start-up with its settings, it owns the
// work database and the processor. Scheduling itself is the WorkManager stand-in's; a reschedule broadcast has
// nothing left to reschedule and is finished at once.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class WorkRuntime {
    private static WorkRuntime instance;

    public final WorkDatabase workDatabase, database;
    public final WorkProcessor processor = new WorkProcessor();
    /** The settings under the name the cancel operations read (WorkOperation). */
    public final WorkSettings configuration;
    /** The schedulers told of a cancelled work: none, as the WorkManager stand-in schedules itself. */
    public final List<Scheduler> schedulers = new ArrayList<>();

    private WorkRuntime(Context context, WorkSettings settings) {
        this.workDatabase = this.database = new WorkDatabase(context);
        this.configuration = settings;
    }

    public static synchronized void initialize(Context context, WorkSettings settings) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new WorkRuntime(app != null ? app : context, settings);
        }
    }

    /** The runtime, made with the default settings if start-up has not made it. */
    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            initialize(context, new WorkSettings(new WorkSettings.Builder()));
        }
        return instance;
    }

    public void setReschedulePendingResult(BroadcastReceiver.PendingResult result) {
        if (result != null) {
            result.finish();
        }
    }
}
