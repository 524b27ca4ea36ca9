// Stand-in for Volley's ImageLoader: made with its queue and the app's bitmap cache, it loads
// nothing itself and keeps neither.
package com.android.volley.toolbox;

import android.graphics.Bitmap;

import com.android.volley.RequestQueue;

public class ImageLoader {

    public interface ImageCache {
        Bitmap getBitmap(String url);

        void putBitmap(String url, Bitmap bitmap);
    }

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
    }
}
