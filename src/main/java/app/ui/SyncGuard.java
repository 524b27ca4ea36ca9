package app.ui;

/**
 * Runs a block while holding the event database's lock, so that one upload step at a time reads
 * and changes the stored events. Throws LockException when the lock is not had in time.
 */
public interface SyncGuard {
    interface Block {
        Object execute();
    }

    Object runGuarded(Block block);
}
