package app.ui;

/**
 * A hashtag that shared content carries.
 */
public final class ShareTag {
    public String value;
}
