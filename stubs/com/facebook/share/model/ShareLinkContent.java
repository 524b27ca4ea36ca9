// Stand-in for the Facebook SDK's link content: made from its builder; nothing is shared, so the link is not kept.
package com.facebook.share.model;


public final class ShareLinkContent {
    public ShareLinkContent(Builder builder, byte unused) {
    }

    public static final class Builder extends ShareContent.Builder {
    }
}
