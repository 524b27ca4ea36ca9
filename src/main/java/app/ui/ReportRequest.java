package app.ui;

/**
 * One crash report to post: the address, the app's API key and the report.
 */
public final class ReportRequest {
    public final String url;
    public final String apiKey;
    public final Report report;

    public ReportRequest(String url, String apiKey, Report report) {
        this.url = url;
        this.apiKey = apiKey;
        this.report = report;
    }
}
