// Stand-in for the crash reporter's report configuration, of which FileCleanupHelper keeps the
// builder.
package app.ui;

public final class ReportConfig {
    private ReportConfig() {
    }

    public static final class Builder {
    }
}
