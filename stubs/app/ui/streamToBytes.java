// Stand-in for the image loader's transformation (bundled under a short name): turns a decoded
// resource into another of the asked size; its identity goes into the disk-cache key.
package app.ui;

import android.content.Context;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface streamToBytes<T> {
    /** The charset that identity strings are written in. */
    Charset CHARSET = Charset.forName("UTF-8");

    app.Resource<T> RemoteActionCompatParcelizer(Context context, app.Resource<T> resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
