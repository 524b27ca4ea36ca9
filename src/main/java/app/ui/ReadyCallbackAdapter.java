package app.ui;

/**
 * Posts the ready notification through the owning dispatcher's handler.
 */
final class ReadyCallbackAdapter implements ReadySignal.Listener {
    final ReadyDispatcher.Callback owner;

    ReadyCallbackAdapter(ReadyDispatcher.Callback callback) {
        this.owner = callback;
    }

    @Override
    public final void onReady() {
        // Posting runs the notification on the handler's thread, not on the caller's thread.
        owner.dispatcher.handler.post(new ReadyNotification(this));
    }
}
