package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper, which runs what is posted to it on that looper's thread.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
