/*
 * Lazily creates one shared monitor that limits how often it counts this process's open file
 * descriptors, which it does by listing the entries of /proc/self/fd.
 */
package app.ui;

import java.io.File;

final class FdCountMonitor {
    private static final File PROC_FD_DIR = new File("/proc/self/fd");
    private static volatile FdCountMonitor instance;
    private volatile boolean allowed = true;
    private volatile int count;

    private FdCountMonitor() {
    }

    static FdCountMonitor getInstance() {
        // Double-checked locking; the volatile field makes the published instance visible to other
        // threads.
        if (instance == null) {
            synchronized (FdCountMonitor.class) {
                if (instance == null) {
                    instance = new FdCountMonitor();
                }
            }
        }
        return instance;
    }

    /** Re-counts the open file descriptors every 50 calls; false once 700 or more are open. */
    final boolean isBelowLimit() {
        synchronized (this) {
            int i = this.count;
            this.count = i + 1;
            if (this.count >= 50) {
                this.count = 0;
                String[] list = PROC_FD_DIR.list();
                // Between recounts the last verdict is returned unchanged, and it starts as
                // allowed.
                this.allowed = list.length < 700;
            }
            return this.allowed;
        }
    }
}
