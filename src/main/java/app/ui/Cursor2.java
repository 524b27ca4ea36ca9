package app.ui;

import com.google.zxing.LuminanceSource;
import app.ui.bu;
import app.ui.bv;

public abstract class Cursor2 {
    public final LuminanceSource source;

    /**
     * source is final, so an instance over another source comes from withSource.
     */
    public Cursor2(LuminanceSource luminanceSource) {
        this.source = luminanceSource;
    }

    public abstract bu getSlot(int i, bu slot);

    public abstract bv getMatrix() throws DetectionException;

    public abstract Cursor2 withSource(LuminanceSource luminanceSource);
}
