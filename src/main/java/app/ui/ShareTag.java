package app.ui;

/**
 * A hashtag that shared content carries.
 */
public final class ShareTag {
    public final String value;

    public ShareTag(String value) {
        this.value = value;
    }
}
