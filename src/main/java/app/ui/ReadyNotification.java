package app.ui;

/**
 * Tells the adapter's callback that it is ready, run on the dispatcher's thread.
 */
final class ReadyNotification implements Runnable {
    private final ReadyCallbackAdapter adapter;

    ReadyNotification(ReadyCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.owner.onReady();
    }
}
