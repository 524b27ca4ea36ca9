package app.ui;

/**
 * Content shared as an Open Graph story: its action and an optional hashtag.
 */
public final class OpenGraphContent {
    public ShareAction action;
    public ShareTag hashtag;
}
