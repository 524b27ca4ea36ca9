package app.ui;

/**
 * A piece of work run later, with no argument and no result.
 */
public interface Action {
    void run();
}
