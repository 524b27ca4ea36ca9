// Stand-in for the action that a gated callback has its target perform.
package app.ui;

public interface CallbackAction {
}
