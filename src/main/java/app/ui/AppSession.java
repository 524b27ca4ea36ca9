package app.ui;

/**
 * The measurement session that keeps the user attribute waiting to be set (UserAttributeTask
 * sets it and clears it).
 */
public class AppSession {
    public UserAttribute attribute;
    private final MeasurementLog log = new MeasurementLog();

    public MeasurementLog logger() {
        return log;
    }

    /** Sets the attribute, telling the listener and, when one is given, the callback. */
    public void setAttribute(UserAttribute attribute, AttributeCallback callback, AttributeListener listener) {
        if (listener != null) {
            listener.onAttributeChanged(attribute);
        }
        if (callback != null) {
            callback.onAttributeSet(attribute);
        }
    }

    /** Drops the attribute waiting to be set. */
    public void clearPending() {
        this.attribute = null;
    }
}
