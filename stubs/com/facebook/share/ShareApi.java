// Stand-in for the Facebook SDK's share API: without a network to post to, it reports an error to the callback.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;

public final class ShareApi {
    public static void share(ShareLinkContent content, FacebookCallback callback) {
        callback.onError(new FacebookException("Facebook is not reachable"));
    }
}
