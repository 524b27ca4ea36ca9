// Stand-in for the bundled barcode scanner library's decorated scanner view (a preview, a
// viewfinder and a status line), under the name the scanner screen uses. Its preview is the
// layout's PreviewView child; the volume keys (the library's torch keys) are consumed.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScannerView extends FrameLayout {
    public PreviewView previewView;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PreviewView) {
                previewView = (PreviewView) getChildAt(i);
            }
        }
    }

    public void setStatusText(String text) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(text);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || super.onKeyDown(keyCode, event);
    }

    /** Hands the preview's codes to the given callback, the status line cleared first. */
    public final class ResultCallbackWrapper implements ResultCallback {
        private final ResultCallback delegate;

        public ResultCallbackWrapper(ResultCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onResult(Result result) {
            setStatusText("");
            delegate.onResult(result);
        }
    }
}
