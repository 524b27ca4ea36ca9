package app.ui;

import java.util.concurrent.Executor;

/** executes tasks directly on the calling thread. */
final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        // No queuing: nested calls run recursively, and exceptions reach the caller.
        runnable.run();
    }
}
