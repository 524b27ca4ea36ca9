/*
 * Base for a width-by-height grid of luminance bytes that subclasses expose by row or as a whole
 * matrix. Rotation is off by default, and invert wraps this source in an InvertedLuminanceSource.
 */
package app.ui;

import app.ui.InvertedLuminanceSource;

public abstract class LuminanceSource {
    public final int height;
    public final int width;

    protected LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(int y, byte[] row);

    public boolean isRotateSupported() {
        return false;
    }

    public LuminanceSource invert() {
        return new InvertedLuminanceSource(this);
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        byte[] row = new byte[this.width];
        StringBuilder sb = new StringBuilder(this.height * (this.width + 1));
        for (int y = 0; y < this.height; y++) {
            row = getRow(y, row);
            for (int x = 0; x < this.width; x++) {
                // Masking with 255 reads the signed byte as 0 to 255, which is then banded into #,
                // +, . and space; a byte of -56 becomes 200 and prints as a space.
                int luminance = row[x] & 255;
                sb.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
