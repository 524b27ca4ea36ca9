// Stand-in for the crash reporter's report as read back from its file: the report and its id (the
// file's name). As the success callback of its upload it is handed the upload's completion source
// (see ExceptionHandler) and settles it with itself.
package app.ui;

public final class StoredReport implements Callback {
    public final CrashReport report;
    public final String reportId;

    public StoredReport(CrashReport report, String reportId) {
        this.report = report;
        this.reportId = reportId;
    }

    @Override
    public void handle(Object source) {
        ((TaskCompletionHelper<StoredReport>) source).trySetResult(this);
    }
}
