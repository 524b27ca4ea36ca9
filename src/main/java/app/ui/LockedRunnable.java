/*
 * Runs a subclass's execute step while holding the ConnectingState lock, and reports runtime
 * failures to the state's owner.
 */
package app.ui;

abstract class LockedRunnable implements Runnable {
    private final ConnectingState client;

    protected abstract void execute();

    LockedRunnable(ConnectingState d) {
        this.client = d;
    }

    @Override
    public void run() {
        this.client.lock.lock();
        try {
            // Thread.interrupted also clears the interrupt flag; an interrupted task skips execute
            // but still unlocks in finally.
            if (Thread.interrupted()) {
                return;
            }
            execute();
        } catch (RuntimeException e) {
            this.client.owner.handleFailure(e);
        } finally {
            this.client.lock.unlock();
        }
    }
}
