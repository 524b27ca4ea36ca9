package app.ui;

/**
 * Play services are missing or unusable on this device, and the user cannot fix it; errorCode
 * says why.
 */
public final class ServicesUnavailableException extends Exception {
    public final int errorCode;

    public ServicesUnavailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
