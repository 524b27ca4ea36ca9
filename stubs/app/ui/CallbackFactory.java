// Play-services stand-in: makes the callback that settles a listener call's task from the
// service's answer (a successful status gives true, another fails the task).
package app.ui;

public final class CallbackFactory {
    public CompletionCallback createCallback(TaskSource writer) {
        return status -> {
            if (status.isSuccess()) {
                writer.setResult(Boolean.TRUE);
            } else {
                writer.setException(new IllegalStateException("status " + status.getStatusCode()));
            }
        };
    }
}
