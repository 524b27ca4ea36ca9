package app.ui;

/**
 * What a ReportSender is made from (ReportSender.Factory): where reports are posted, with which
 * API key, and how they travel.
 */
public final class UploadSettings {
    public final String url;
    public final String apiKey;
    public final TransportMode mode;

    public UploadSettings(String url, String apiKey, TransportMode mode) {
        this.url = url;
        this.apiKey = apiKey;
        this.mode = mode;
    }
}
