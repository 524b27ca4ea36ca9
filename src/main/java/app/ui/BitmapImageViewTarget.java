/*
 * Displays a loaded resource in the wrapped ImageView by casting it to a Bitmap and setting it as
 * the image.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageViewTarget extends ImageViewTargetBase {
    @Override
    protected final void setResource(Object obj) {
        ((ImageView) this.view).setImageBitmap((Bitmap) obj);
    }

    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }
}
