// Stand-in for the image loader's bitmap size helper: the bytes a bitmap's pixels take.
package app.ui;

import android.graphics.Bitmap;

public final class BitmapSizes {
    private BitmapSizes() {
    }

    public static int byteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
