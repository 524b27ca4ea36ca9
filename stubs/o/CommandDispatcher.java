// WorkManager stand-in (its system-alarm command dispatcher, under a short name): holds the executor
// that its command handlers run their work on.
package o;

import java.util.concurrent.Executor;

public class CommandDispatcher {
    public final Executor executor;

    public CommandDispatcher(Executor executor) {
        this.executor = executor;
    }
}
