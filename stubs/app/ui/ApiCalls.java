// Play-services stand-in: calls made through an API client; a pending call waits for the client to
// connect (R its result, A the client it runs on).
package app.ui;

public final class ApiCalls {
    private ApiCalls() {
    }

    public abstract static class PendingCall<R, A> {
    }
}
