// Stand-in for the bundled older REST client's error handler: what a failed call throws; DEFAULT
// throws the failure itself.
package app.ui;

public interface FailureHandler {
    FailureHandler DEFAULT = cause -> cause;

    Throwable handleError(RuntimeException cause);
}
