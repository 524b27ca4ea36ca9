package app.ui;

import java.util.List;

/**
 * A trip's past states, as TripStatus keeps them in its detail.
 */
public class StateHistory {
    List<StateEntry> entries;

    static List<StateEntry> getEntries(StateHistory history) {
        return history.entries;
    }
}
