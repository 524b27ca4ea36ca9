// Stand-in for the Facebook SDK's sharer: its result holds the posted id.
package com.facebook.share;

public final class Sharer {
    public static final class Result {
        public String postId;
    }
}
