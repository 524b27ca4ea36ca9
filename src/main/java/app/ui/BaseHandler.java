package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on a given looper, the base of StateHandler.
 */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }
}
