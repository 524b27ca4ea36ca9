// Glide (image loader) stand-in: with(context).load(url) ... into(imageView) shows the placeholder,
// then fetches the image off the main thread and shows it when it decodes. Options, cache
// strategies and transformations are taken but neither kept nor applied.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    private static Glide instance;

    /** The loader's bitmap pool, which transformations draw into. */
    public final app.ui.ImageLoader bitmapPool = new app.ui.ImageLoader();

    private Glide() {
    }

    /** The one loader of the process. */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    /** Told when a decode has read its stream, and when it has its bitmap (which may fail it). */
    public interface DecodeCallbacks {
        void onObtainBounds();

        void onDecodeComplete(app.ui.ImageLoader pool, Bitmap bitmap) throws java.io.IOException;
    }

    /**
     * Decodes the reader's image into a bitmap no bigger than needed for the size asked (the image
     * is scaled down by powers of two); null when the stream holds no image.
     */
    public app.Resource<Bitmap> decode(app.ui.ImageReader reader, int width, int height, app.ui.DecodeOptions options,
            DecodeCallbacks callbacks) throws java.io.IOException {
        java.io.BufferedInputStream in = new java.io.BufferedInputStream(reader.stream);
        in.mark(1 << 20);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, bounds);
        callbacks.onObtainBounds();
        in.reset();
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (width > 0 && height > 0 && bounds.outWidth / (decode.inSampleSize * 2) >= width
                && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, decode);
        callbacks.onDecodeComplete(bitmapPool, bitmap);
        return bitmap == null ? null : new com.bumptech.glide.load.resource.bitmap.BitmapResource(bitmap, bitmapPool);
    }

    public static final class RequestManager {
        RequestManager() {
        }

        public RequestBuilder load(String url) {
            return new RequestBuilder(url);
        }
    }

    public static final class RequestBuilder {
        final String url;
        int placeholder;

        RequestBuilder(String url) {
            this.url = url;
        }

        /** The drawable shown until the image is loaded, and if it fails. */
        public RequestBuilder placeholder(int placeholderId) {
            this.placeholder = placeholderId;
            return this;
        }

        /** Shows the image without animation. */
        public RequestBuilder dontAnimate() {
            return this;
        }

        /** Which of the image's forms are kept on disk. */
        public RequestBuilder diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
            return this;
        }

        /** The drawable for a failed load. */
        public RequestBuilder error(android.graphics.drawable.Drawable drawable) {
            return this;
        }

        public RequestBuilder set(Object option, Object value) {
            return this;
        }

        public void into(final ImageView view) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            if (url == null || url.isEmpty()) {
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            LOADER.execute(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Not reachable or not an image: the placeholder stays.
                }
                if (bitmap != null) {
                    final Bitmap loaded = bitmap;
                    main.post(() -> view.setImageBitmap(loaded));
                }
            });
        }
    }
}
