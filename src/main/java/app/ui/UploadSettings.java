package app.ui;

/**
 * What a ReportSender is made from (ReportSender.Factory): where reports are posted, with which
 * API key, and how they travel.
 */
public final class UploadSettings {
    public String url;
    public String apiKey;
    public TransportMode mode;
}
