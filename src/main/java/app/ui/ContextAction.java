package app.ui;

/**
 * An action that a ContextSource hands out for reading or for writing.
 */
public interface ContextAction {
}
