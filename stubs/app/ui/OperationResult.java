// WorkManager stand-in: how an operation on the work ended: SUCCESS, or a failure with its cause.
package app.ui;

public final class OperationResult {
    public static final State SUCCESS = new State();

    private OperationResult() {
    }

    public static class State {
        public static final class Failure extends State {
            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }
        }
    }
}
