// WorkManager stand-in: hands the enqueued work on to the schedulers after a change. The WorkManager
// stand-in runs its work itself and its schedulers only hear of cancellations (Scheduler.cancel),
// so there is nothing to hand on here.
package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class Schedulers {
    private Schedulers() {
    }

    public static void schedule(WorkSettings configuration, WorkDatabase database, List<Scheduler> schedulers) {
    }
}
