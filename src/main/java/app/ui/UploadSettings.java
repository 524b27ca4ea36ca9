package app.ui;

/**
 * What a ReportSender is made from (ReportSender.Factory): where reports are posted and how they
 * travel.
 */
public final class UploadSettings {
    public String url;
    public TransportMode mode;
}
