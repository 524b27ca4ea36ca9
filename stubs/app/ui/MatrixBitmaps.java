// Stand-in for the bundled barcode library's bitmap encoder under the name the in-store code screen
// calls it by (MatrixBitmaps.Converter): a ZXing bit matrix drawn black on white.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

public final class MatrixBitmaps {
    private MatrixBitmaps() {
    }

    public static final class Converter {
        private Converter() {
        }

        /** One pixel per module: set modules black, the rest white. */
        public static Bitmap toBitmap(BitMatrix matrix) {
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }
    }
}
