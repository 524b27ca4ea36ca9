package app.ui;

/**
 * The message dialog's listeners, as the screens hand them to the dialog helper (OrderUtils): the
 * feedback screen's CloseListener hears that its confirmation was closed.
 */
public final class DialogHandler {

    /** Told once, when the dialog is closed. */
    public interface CloseListener {
        void onClose();
    }

    private DialogHandler() {
    }
}
