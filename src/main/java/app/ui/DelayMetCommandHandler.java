/*
 * Follows one delayed work item from the point its delay has passed until it finishes, is stopped
 * or runs out of time. Callbacks from the ConstraintsTracker move the item through a state kept
 * under a lock: 0 before start, 1 once start has been tried, 2 once a stop has been handled. A
 * started item is handed to the dispatcher's processor and a time limit is armed on the shared
 * TimeLimitTimer. A timeout, unmet constraints or completion then lead to cleanUp, or to stop and
 * schedule intents posted to the dispatcher's main handler under the original startId.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DelayMetCommandHandler implements ConstraintsCallback, ExecutionListener, TimeLimitTimer.TimeLimitListener {
    static {
        WorkLog.tag("DelayMetCommandHandler");
    }

    final ConstraintsTracker constraintsTracker;
    final CommandDispatcher dispatcher;
    /**
     * Starts false; when true, onExecuted also posts a constraints-changed intent after cleanup.
     */
    boolean hasConstraints;
    
    final Context context;
    final int startId;

    final String workSpecId;
    private final Object lock;
    /**
     * May stay null; cleanUp checks both null and isHeld before releasing it.
     */
    PowerManager.WakeLock wakeLock;
    private int currentState;


    DelayMetCommandHandler(Context context, int startId, String workSpecId, CommandDispatcher dispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        this.workSpecId = workSpecId;
        this.constraintsTracker = new ConstraintsTracker(this.context, dispatcher.taskExecutor, this);
        this.hasConstraints = false;
        this.currentState = 0;
        this.lock = new Object();
    }

    @Override
    public final void onConstraintsMet(List<String> list) {
        // The list can name several work items; only this handler's own id matters.
        if (list.contains(this.workSpecId)) {
            synchronized (this.lock) {
                // Only the first met callback tries to start the work; later ones just log, so
                // startWork is never called twice by this handler.
                if (this.currentState == 0) {
                    this.currentState = 1;
                    WorkLog.get();
                    // When startWork returns false, the tracker, timer and wake lock are released
                    // at once.
                    if (this.dispatcher.processor.startWork(this.workSpecId)) {
                        // Start the time limit for this work
                        TimeLimitTimer workTimer = this.dispatcher.workTimer;
                        // Under the timer's lock, any old timer for this id is stopped first, then
                        // the runnable and this listener are stored so the timer can reach
                        // onTimeLimitExceeded; the limit is 600000 ms, which is 10 minutes.
                        synchronized (workTimer.lock) {
                            WorkLog.get();
                            workTimer.stopTimer(this.workSpecId);
                            TimeLimitTimer.TimerRunnable timerRunnable = new TimeLimitTimer.TimerRunnable(workTimer, this.workSpecId);
                            workTimer.timerRunnables.put(this.workSpecId, timerRunnable);
                            workTimer.listeners.put(this.workSpecId, this);
                            workTimer.executor.schedule(timerRunnable, 600000L, TimeUnit.MILLISECONDS);
                        }
                    } else {
                        cleanUp();
                    }
                } else {
                    WorkLog.get();
                }
            }
        }
    }

    @Override
    public final void onExecuted(String executedId, boolean needsReschedule) {
        WorkLog.get();
        Boolean.valueOf(needsReschedule);
        cleanUp();
        Intent intent;
        CommandDispatcher dispatcher;
        // A reschedule request becomes a schedule intent for the same id, queued with the original
        // startId.
        if (needsReschedule) {
            intent = CommandIntents.scheduleIntent(this.context, this.workSpecId);
            dispatcher = this.dispatcher;
            dispatcher.mainHandler.post(new CommandDispatcher.AddRunnable(dispatcher, intent, this.startId));
        }
        if (this.hasConstraints) {
            intent = CommandIntents.constraintsChangedIntent(this.context);
            dispatcher = this.dispatcher;
            dispatcher.mainHandler.post(new CommandDispatcher.AddRunnable(dispatcher, intent, this.startId));
        }
    }

    @Override
    public final void onTimeLimitExceeded(String expiredId) {
        WorkLog.get();
        handleExecutionDone();
    }

    @Override
    public final void onConstraintsNotMet(List<String> list) {
        handleExecutionDone();
    }

    /**
     * Runs from state 0 or 1 alike: the first call moves the state to 2 and posts a stop intent,
     * and any later call, whether from a timeout or unmet constraints, only logs.
     */
    final void handleExecutionDone() {
        synchronized (this.lock) {
            if (this.currentState < 2) {
                this.currentState = 2;
                WorkLog.get();
                Intent stopIntent = CommandIntents.stopIntent(this.context, this.workSpecId);
                CommandDispatcher dispatcher = this.dispatcher;
                dispatcher.mainHandler.post(new CommandDispatcher.AddRunnable(dispatcher, stopIntent, this.startId));
                // If the processor still has the work enqueued, a schedule intent follows the stop
                // so it can run again.
                if (this.dispatcher.processor.isEnqueued(this.workSpecId)) {
                    WorkLog.get();
                    Intent scheduleIntent = CommandIntents.scheduleIntent(this.context, this.workSpecId);
                    dispatcher = this.dispatcher;
                    dispatcher.mainHandler.post(new CommandDispatcher.AddRunnable(dispatcher, scheduleIntent, this.startId));
                } else {
                    WorkLog.get();
                }
            } else {
                WorkLog.get();
            }
        }
    }

    /**
     * Called after a failed start and from onExecuted; the isHeld check keeps a second call from
     * releasing the wake lock again.
     */
    private void cleanUp() {
        synchronized (this.lock) {
            this.constraintsTracker.reset();
            this.dispatcher.workTimer.stopTimer(this.workSpecId);
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                WorkLog.get();
                this.wakeLock.release();
            }
        }
    }
}
