package app.ui;

/**
 * One past state of a trip in its StateHistory.
 */
public class StateEntry {
    String state;

    static String getState(StateEntry entry) {
        return entry.state;
    }
}
