package app.ui;

/**
 * The thread a ThreadTask belongs to.
 */
public interface WorkerThread {
}
