// Curbside tracking SDK stand-in (bundled under a short name): its configuration: the site, the
// tracking settings of the back end's last answer, the client's details and the site's fence id.
package o;

public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();
    public String siteId;
    public String fenceId;
    public NotifyResponse serverSettings;
    public RefreshResponse.ClientInfo clientInfo;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public static TrackingStore getTrackingStore() {
        return TrackingStore.getInstance();
    }

    public RefreshResponse.ClientInfo getClientInfo() {
        return clientInfo;
    }

    public String getFenceId() {
        return fenceId;
    }
}
