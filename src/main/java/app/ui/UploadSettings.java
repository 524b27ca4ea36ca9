package app.ui;

/**
 * What a ReportSender is made from (ReportSender.Factory names it; nothing builds one).
 */
public final class UploadSettings {
}
