package app.ui;

/**
 * Play services are missing or unusable on this device, and the user cannot fix it.
 */
public final class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException(int errorCode) {
    }
}
