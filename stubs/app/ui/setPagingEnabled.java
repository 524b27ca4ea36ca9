// Stand-in for the Facebook SDK's share API (bundled under a short name): without a network to post to, it reports an error to the callback.
package app.ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;

public final class setPagingEnabled {
    public static void read(ShareLinkContent content, FacebookCallback callback) {
        callback.onError(new FacebookException("Facebook is not reachable"));
    }
}
