package app.ui;

/**
 * One crash report to post: the address, the app's API key and the report are handed in and not
 * kept, as nothing implements the CreateReportCall that would read them.
 */
public final class ReportRequest {
    public ReportRequest(String url, String apiKey, Report report) {
    }
}
