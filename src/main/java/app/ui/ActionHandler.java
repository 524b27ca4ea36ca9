package app.ui;

/**
 * A screen that runs its pending action when a dialog's button asks it to.
 */
public interface ActionHandler {
    void performAction();
}
