// WorkManager stand-in: the processor that runs workers. Work in the stand-in is run by the
// WorkManager stand-in, not through here: the processor only keeps which work was handed to it
// (startWork) until it is stopped.
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class WorkProcessor {
    private final Set<String> enqueued = new HashSet<>();
    private final Set<String> foreground = new HashSet<>();

    /** Takes the work to run; false when it is already there. */
    public synchronized boolean startWork(String workSpecId) {
        return enqueued.add(workSpecId);
    }

    public synchronized boolean isEnqueued(String workSpecId) {
        return enqueued.contains(workSpecId);
    }

    /** Stops the work; true when it was there to stop. */
    public synchronized boolean stopWork(String workSpecId) {
        foreground.remove(workSpecId);
        return enqueued.remove(workSpecId);
    }

    /** Stops the work running in the foreground; true when it was there to stop. */
    public synchronized boolean stopForegroundWork(String workSpecId) {
        enqueued.remove(workSpecId);
        return foreground.remove(workSpecId);
    }
}
