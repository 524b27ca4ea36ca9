package app.ui;

/**
 * The outcome of one piece of scheduled work: the exception it failed with, if any.
 */
public class Controller {
    private Exception error;

    public void fail(Exception exception) {
        error = exception;
    }
}
