package app.ui;

/**
 * The state of one item, looked up by its code.
 */
public class StateInfo {
}
