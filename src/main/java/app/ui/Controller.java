package app.ui;

/**
 * The outcome of one piece of scheduled work; the exception it fails with is not kept, as nothing
 * reads it.
 */
public class Controller {
    public void fail(Exception exception) {
    }
}
