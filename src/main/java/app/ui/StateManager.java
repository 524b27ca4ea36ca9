package app.ui;

/**
 * The API client's state manager: the StateTasks that StateHandler runs act on it.
 */
public class StateManager {
}
