package app.ui;

/**
 * Delivers the outcome only if a callback is still set when run() executes; otherwise the outcome
 * is dropped.
 */
final class OutcomeDispatchRunnable implements Runnable {
    private final ResultEvent outcome;
    private final CallbackDispatcher dispatcher;

    OutcomeDispatchRunnable(CallbackDispatcher dispatcher, ResultEvent outcome) {
        this.dispatcher = dispatcher;
        this.outcome = outcome;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback may be cleared concurrently, so it is read under the dispatcher's lock.
        synchronized (this.dispatcher.lock) {
            if (this.dispatcher.callback != null) {
                this.dispatcher.callback.onOutcome(this.outcome);
            }
        }
    }
}
