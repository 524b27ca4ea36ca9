package app.ui;

/**
 * Work that StateHandler runs against its StateManager on the manager's looper.
 */
public abstract class StateTask {
    public abstract void run(StateManager manager);
}
