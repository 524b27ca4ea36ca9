// Stand-in for the image loader's bitmap transformation helpers, under the name the embedded
// browser calls them by: turns a photo the given number of degrees.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class RoundedCornerTransformation {
    private RoundedCornerTransformation() {
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
