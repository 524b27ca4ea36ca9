// WorkManager stand-in: the result of an operation on the work, set once when it has ended.
package app.ui;

public final class OperationFuture {
    private Object state;

    public synchronized boolean set(Object state) {
        if (this.state != null) {
            return false;
        }
        this.state = state;
        notifyAll();
        return true;
    }
}
