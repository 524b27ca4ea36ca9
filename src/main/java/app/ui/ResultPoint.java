package app.ui;

/**
 * A point found in an image, under the name the detectors use: ZXing's ResultPoint.
 */
public class ResultPoint extends com.google.zxing.ResultPoint {
    public ResultPoint(float x, float y) {
        super(x, y);
    }
}
