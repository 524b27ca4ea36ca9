package app.ui;

/**
 * Stops a piece of work inside a database transaction. Running work that the processor does not
 * report as enqueued is set back to the enqueued state before it is stopped.
 */

public final class StopWorkRunnable implements Runnable {
    private final boolean foreground;
    private final WorkContext workContext;
    private final java.lang.String workSpecId;

    static {
        Logger.setTag("StopWorkRunnable");
    }

    /**
     * With foreground true, stopForegroundWork is used whatever the enqueued state.
     */
    public StopWorkRunnable(WorkContext workContext, java.lang.String workSpecId, boolean foreground) {
        this.workContext = workContext;
        this.workSpecId = workSpecId;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        final androidx.work.impl.WorkDatabase workDatabase = this.workContext.workDatabase;
        final WorkProcessor workProcessor = this.workContext.processor;
        final WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        workDatabase.RemoteActionCompatParcelizer();
        {
            Transactions.Transaction transaction = workDatabase.write.beginTransaction();
            workDatabase.RemoteActionCompatParcelizer.trackTransaction(transaction);
            transaction.close();

            try {
                final boolean enqueued = workProcessor.isEnqueued(this.workSpecId);
                boolean stopped;
                if( this.foreground ) {
                    stopped = workProcessor.stopForegroundWork( this.workSpecId );
                } else if( !enqueued ) {
                    // Only a RUNNING row is reset; rows in any other state keep their state before
                    // stopWork.
                    if( workSpecDao.getState( this.workSpecId ) == WorkStatus.WorkState.RUNNING ) {
                        workSpecDao.setState( WorkStatus.WorkState.ENQUEUED, this.workSpecId );
                    }
                    stopped = workProcessor.stopWork( this.workSpecId );
                } else {
                    stopped = workProcessor.stopWork( this.workSpecId );
                }

                Logger.clear();
                Boolean.valueOf(stopped);
                workDatabase.write.beginTransaction().setSuccessful();
            } finally {
                // Runs even when a stop call or the state update throws.
                workDatabase.endTransaction();
            }
        }
    }
}
