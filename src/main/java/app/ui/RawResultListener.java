package app.ui;

/** The curbside SDK's listener for a value it hands over (a TrackingIdentifier). */
public interface RawResultListener {
    void write(Object value);
}
