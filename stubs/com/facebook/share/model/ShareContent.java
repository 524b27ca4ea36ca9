// Stand-in for the Facebook SDK's share content: its builder base holds the link to share.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareContent {
    public static class Builder {
        public Uri contentUrl;
    }
}
