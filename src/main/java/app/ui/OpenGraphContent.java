package app.ui;

/**
 * Content shared as an Open Graph story: its action and an optional hashtag.
 */
public final class OpenGraphContent {
    public final ShareAction action;
    public final ShareTag hashtag;

    public OpenGraphContent(ShareAction action, ShareTag hashtag) {
        this.action = action;
        this.hashtag = hashtag;
    }
}
