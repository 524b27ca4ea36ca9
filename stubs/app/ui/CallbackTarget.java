// Stand-in for the SDK object that a gated callback acts on: it performs the action handed to it.
package app.ui;

public interface CallbackTarget {
    void perform(CallbackAction action);
}
