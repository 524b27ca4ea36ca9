/*
 * Keeps a zxing LuminanceSource and leaves subclasses to produce one BitArray row, a whole
 * BitMatrix (which may fail with DetectionException), or a fresh instance bound to another source.
 */
package app.ui;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public abstract class Cursor2 {
    public final LuminanceSource source;

    public Cursor2(LuminanceSource luminanceSource) {
        this.source = luminanceSource;
    }

    public abstract BitArray getSlot(int i, BitArray slot);

    public abstract BitMatrix getMatrix() throws DetectionException;

    public abstract Cursor2 withSource(LuminanceSource luminanceSource);
}
