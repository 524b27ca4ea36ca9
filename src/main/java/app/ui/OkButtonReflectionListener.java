/*
 * On an R.id.okButton click, dismisses the dialog, sets the shared BaseActivity.selectedMenuIndex
 * to -1, and calls a static Activity-taking method by reflection, passing the stored tracker.
 * Other ids are ignored.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class OkButtonReflectionListener implements DialogClickListener {
    private LocationTracker3 tracker;

    OkButtonReflectionListener(final LocationTracker3 handler) {
        this.tracker = handler;
    }

    @Override
    public void onButtonClick(final int which, final Dialog dialog) {
        try {
            if (which == R.id.okButton) {
                dialog.dismiss();
                // The field is static, so this reset is seen by every reader. It happens before
                // the reflective call, so that call's failure cannot undo it.
                BaseActivity.selectedMenuIndex = -1;
                try {
                    // invoke rejects the call with IllegalArgumentException unless the tracker is
                    // an Activity.
                    Object[] parms = {this.tracker};
                    // The loadClass arguments mix platform call results, such as the current
                    // thread id and scroll friction, with constants.
                    char key = (char) (21901 - KeyEvent.keyCodeFromString(""));
                    int offset = (android.os.Process.myTid() >> 22) + 47;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ReflectionLoader.loadClass(key, offset,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, parms);
                } catch (Throwable e) {
                    // A cause present means the invoked method failed, and that exception is
                    // rethrown in place of the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables escape unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
