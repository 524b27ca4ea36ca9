// Stand-in for the measurement library's handler: a plain Handler on the looper it is given (the
// main looper, for the delayed tasks).
package app.ui;

import android.os.Handler;
import android.os.Looper;

final class MainHandler extends Handler {
    MainHandler(Looper looper) {
        super(looper);
    }
}
