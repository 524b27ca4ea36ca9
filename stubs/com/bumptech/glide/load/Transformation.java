// Stand-in for the image loader's transformation (Glide's Transformation): turns a decoded
// resource into another of the asked size; its identity goes into the disk-cache key.
package com.bumptech.glide.load;

import android.content.Context;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Transformation<T> {
    /** The charset that identity strings are written in. */
    Charset CHARSET = Charset.forName("UTF-8");

    app.Resource<T> transform(Context context, app.Resource<T> resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
