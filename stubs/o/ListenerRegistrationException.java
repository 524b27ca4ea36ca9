// Wheel date picker stand-in (bundled under a short name): thrown when a listener is registered twice.
package o;

public final class ListenerRegistrationException extends IllegalArgumentException {
    public ListenerRegistrationException(String message) {
        super(message);
    }
}
