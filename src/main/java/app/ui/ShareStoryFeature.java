package app.ui;

/**
 * Single-constant enum that gives a platform feature its request action string and a fixed minimum
 * version number.
 */
public enum ShareStoryFeature implements PlatformFeature {
    SHARE_STORY_ASSET;

    private int version = 20170417;

    @Override
    public final int getMinVersion() {
        return this.version;
    }

    @Override
    public final java.lang.String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
