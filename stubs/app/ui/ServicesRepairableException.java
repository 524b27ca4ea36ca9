// Play-services stand-in: the services are not available, in a way the user can repair (by
// installing, updating or enabling them).
package app.ui;

public class ServicesRepairableException extends Exception {
    public ServicesRepairableException(int errorCode, String message) {
        super(message);
    }
}
