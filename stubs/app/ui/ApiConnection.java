// Play-services stand-in: a connection to one of its APIs as its listeners name it; a failure
// listener is told of the connection that could not be made.
package app.ui;

public class ApiConnection {
    /** Told when the connection fails, with the state of the failed connection. */
    public interface FailureListener {
        void onFailure(ConnectionStatus status);
    }

    /** Told when the connection is made, and when it is suspended (with the cause). */
    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onSuspended(int cause);
    }

    /** Makes the connection (again, after a suspension): the stand-in has nothing to connect. */
    public synchronized void connect() {
    }
}
