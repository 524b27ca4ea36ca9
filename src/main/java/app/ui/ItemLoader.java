package app.ui;

/**
 * Loads an item in the background; a Receiver is told once it has arrived.
 */
public final class ItemLoader {
    private ItemLoader() {
    }

    public interface Receiver {
        void onItemReceived();
    }
}
