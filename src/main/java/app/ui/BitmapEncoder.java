/*
 * Wraps a Bitmap that is already decoded in a resource holder, with no decoding step. Every source
 * is accepted, and decode casts it to Bitmap.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapEncoder implements ResourceHandler {

    @Override
    public final boolean handles(Object source, OptionsHolder options) {
        // Claims every source, so decode relies on the caller passing a Bitmap.
        return true;
    }

    @Override
    public final ResourceHolder decode(Object res, int width, int height,
                                                     OptionsHolder options) {
        // Width, height and options are ignored, and the bitmap is wrapped exactly as given.
        Bitmap bitmap = (Bitmap) res;
        return new BitmapResource(bitmap);
    }

    static final class BitmapResource implements ResourceHolder {

        private final Bitmap bitmap;

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final Bitmap get() {
            return bitmap;
        }

        @Override
        public final int getSize() {
            // The size is the wrapped bitmap's byte size, as computed by BitmapSizes.
            return BitmapSizes.byteSize(bitmap);
        }

        @Override
        public final void recycle() {
            // Do nothing.
        }
    }
}
