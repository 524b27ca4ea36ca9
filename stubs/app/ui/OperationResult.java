// WorkManager stand-in: how an operation on the work ended: SUCCESS, or a failure (made with its
// cause, which nothing reads).
package app.ui;

public final class OperationResult {
    public static final State SUCCESS = new State();

    private OperationResult() {
    }

    public static class State {
        public static final class Failure extends State {
            public Failure(Throwable throwable) {
            }
        }
    }
}
