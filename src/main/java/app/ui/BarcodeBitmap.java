package app.ui;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * A code drawn as a bitmap: the text encoded in the named barcode format (a BarcodeFormat name such
 * as "QR_CODE" or "CODE_128") at the given size, black on white, by ZXing's writer.
 */
public final class BarcodeBitmap {
    private final String contents;
    private final String format;
    private final int width;
    private final int height;

    public BarcodeBitmap(String contents, String format, int width, int height) {
        this.contents = contents;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    /** The code's bitmap; text the format cannot hold fails with WriterException. */
    public Bitmap createBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        if (contents.isEmpty()) throw new WriterException("no text to encode"); // the writer's own refusal is unchecked
        BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.valueOf(format), width, height, hints);
        return MatrixBitmaps.Converter.toBitmap(matrix);
    }
}
