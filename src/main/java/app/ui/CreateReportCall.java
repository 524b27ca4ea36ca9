package app.ui;

/**
 * Posts one crash report request; true when the back end took it.
 */
public interface CreateReportCall {
    boolean send(ReportRequest request, boolean forceSend);
}
