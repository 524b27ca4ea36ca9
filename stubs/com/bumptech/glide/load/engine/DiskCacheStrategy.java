// Stand-in for the image loader's disk-cache strategy (Glide's DiskCacheStrategy): which of a
// loaded image's forms are kept on disk. NONE keeps neither.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    /** Keeps nothing on disk. */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
