package app.ui;

/**
 * Whether events are logged together with their bundle in the newer form.
 */
public interface LogEventAndBundleFlags {
    boolean logEventAndBundleV2();
}
