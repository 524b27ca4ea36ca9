/*
 * Adapts an ItemLoader.Receiver to Runnable: each run calls the receiver's onItemReceived with no
 * arguments and does nothing else.
 */
package app.ui;

final class ItemReceiverRunnable implements Runnable
{
    private final ItemLoader.Receiver receiver;
    
    ItemReceiverRunnable(final ItemLoader.Receiver receiver) {
        this.receiver = receiver;
    }
    
    @Override
    public final void run() {
        this.receiver.onItemReceived();
    }
}
