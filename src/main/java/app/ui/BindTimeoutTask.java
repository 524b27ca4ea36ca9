/*
 * A task that fails a BindConnection still in state 1 when it runs, so binding has a time limit.
 */
package app.ui;

public final class BindTimeoutTask implements Runnable {
    private BindConnection connection;

    public BindTimeoutTask() {
    }

    BindTimeoutTask(BindConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        BindConnection connection = this.connection;
        // Locking the connection makes the state check and the fail call one step, so no other
        // thread holding this lock can change the state between them.
        synchronized (connection) {
            if (connection.state == 1) {
                connection.fail(1, "Timed out while binding");
            }
        }
    }
}
