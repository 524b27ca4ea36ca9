package app.ui;

/**
 * How the crash reports of ReportSender travel: all through the data transport (none posted here),
 * the Java ones through it and the rest posted, or all posted.
 */
public enum TransportMode {
    ALL,
    JAVA_ONLY,
    NONE
}
