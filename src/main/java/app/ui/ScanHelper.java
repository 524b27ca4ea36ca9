/*
 * Host-bound component that records the host's database migration state, hands out retained
 * ScanInstructions and drains a class-wide queue of Runnables. initialize sets the initialized
 * flag that isInitialized reports. runPending locks on the class, runs each queued task in order,
 * then nulls the queue so later calls do nothing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ScanHelper extends HostedComponent {
    private boolean initialized;
    /**
     * Shared by all instances and guarded by the class lock in runPending; it is null after the
     * first drain.
     */
    private static List<Runnable> pending = new ArrayList();
    volatile boolean ready;
    boolean migrated;

    public final void initialize() {
        DatabaseMigrator migrator = this.getHost().getMigrator();
        migrator.prepare();
        // When no migration is needed, migrated keeps its previous value, false by default.
        if (migrator.needsMigration())
            this.migrated = migrator.isMigrated();
        migrator.prepare();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        if(initialized)
            return true;
        else
            return false;
    }


    public ScanHelper(ChildHost host) {
        super(host);
        new HashSet<>();
    }

    public static void runPending() {
        synchronized(ScanHelper.class) {
            if(pending != null) {
                Iterator<Runnable> tasks = pending.iterator();
                if(tasks.hasNext()) {
                    do {
                        Runnable task = tasks.next();
                        task.run();
                    } while(tasks.hasNext());
                }

                // If a task throws, the loop stops before this line and the list stays in place.
                pending = null;
            }

        }
    }

    public final boolean isMigrated() {
        return this.migrated;
    }

    /**
     * Builds under this instance's lock; the returned instructions are already retained once for
     * the caller.
     */
    public final ScanInstructions createInstructions(String forBytes) {
        synchronized(this) {
            ScanInstructions instructions;
            instructions = new ScanInstructions(this.getHost(), forBytes);
            instructions.retain();
            return instructions;
        }
    }

    public final boolean isReady() {
        return this.ready;
    }
}
