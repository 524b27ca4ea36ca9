/*
 * Wraps a bitmap in a BitmapDrawable created without a Resources object.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class ImageDrawable extends BitmapDrawable {
    ImageDrawable(Bitmap bitmap) {
        super(bitmap);
    }
}
