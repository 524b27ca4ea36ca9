package app.ui;

/**
 * Hands a finished piece of work on: a failure to its controller, a success to its callback.
 */
public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    public static void handle(Controller controller, Callback callback, Exception exception) {
        if (exception != null) {
            if (controller != null) {
                controller.fail(exception);
            }
        } else if (callback != null) {
            callback.handle(controller);
        }
    }
}
