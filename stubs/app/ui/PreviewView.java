// Stand-in for the bundled barcode scanner library's camera preview that decodes (under the name
// the scanner screen uses). There is no camera here: a test or a caller hands it a frame
// (decodeFrame, read with ZXing's MultiFormatReader) or an already decoded code (deliver). While
// decoding is on, a code found goes to callback; in SINGLE mode decoding then stops.
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class PreviewView extends View {
    public enum DecodeMode {NONE, SINGLE, CONTINUOUS}

    public DecodeMode decodeMode = DecodeMode.NONE;
    public ResultCallback callback;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startDecoding() {
        if (decodeMode == DecodeMode.NONE) {
            decodeMode = DecodeMode.CONTINUOUS;
        }
    }

    /** Starts and stops the (absent) camera's preview: nothing to do here. */
    public void resume() {
    }

    public void pause() {
    }

    public void setFramingRectSize(FrameSize size) {
    }

    /** Reads a camera frame; a frame with a code in it hands the code on. False when none is found. */
    public boolean decodeFrame(Bitmap frame) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            com.google.zxing.Result found = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))));
            return deliver(found.getText(), found.getBarcodeFormat().name());
        } catch (NotFoundException e) {
            return false;
        }
    }

    /** Hands a decoded code to the callback while decoding is on; false when it is off. */
    public boolean deliver(String text, String format) {
        if (decodeMode == DecodeMode.NONE || callback == null) {
            return false;
        }
        if (decodeMode == DecodeMode.SINGLE) {
            decodeMode = DecodeMode.NONE;
        }
        callback.onResult(new ScannedCode(text, format));
        return true;
    }

    /** One code read: its text and its barcode format's name. */
    public static final class ScannedCode implements Result<String> {
        public final String text;
        public final String format;

        public ScannedCode(String text, String format) {
            this.text = text;
            this.format = format;
        }
    }
}
