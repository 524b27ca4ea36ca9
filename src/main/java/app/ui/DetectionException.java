package app.ui;

/**
 * Thrown when no barcode is found in an image. One shared instance is thrown unless stack traces
 * are captured.
 */
public final class DetectionException extends BaseException {
    private static final DetectionException INSTANCE = new DetectionException();

    static {
        INSTANCE.setStackTrace(stackTrace);
    }

    private DetectionException() {
    }

    public static DetectionException create() {
        return captureStackTrace ? new DetectionException() : INSTANCE;
    }
}
