/*
 * Handles a click on one item of the home controller's list. The click does something only when
 * the list holds at least two items. It then calls a static method, found by reflection, with the
 * context to get a boolean. When that boolean is true, the item at this position becomes the
 * selected item, a LoadTask for it is started and tracked, and the navigator is refreshed.
 * Otherwise the not_connected text is passed to a second reflectively called method. Any throwable
 * escapes unchanged through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeController$2 implements View.OnClickListener {
    private HomeController homeController;

    private int position;

    private Activity activity;

    HomeController$2(HomeController homeController, int position, Activity activity) {
        this.homeController = homeController;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // With zero or one item the click is ignored.
            if (this.homeController.items.size() > 1) {
                Context context = this.homeController.context;
                boolean internetAvailable;
                // The helper class is resolved at runtime and its method is called reflectively.
                try {
                    Object[] args = {context};
                    internetAvailable = (Boolean) ((Class<?>) ClassLookup.find((char) (21901
                            - (android.os.Process.myPid() >> 22)), View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the called method in an
                    // InvocationTargetException, so the cause is rethrown to surface the called
                    // method's own error. Failures in the lookup itself have no cause and are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (internetAvailable) {
                    // The item's string form is stored first because it is both the selected item
                    // and the argument of the new LoadTask.
                    this.homeController.selectedItem = this.homeController.items.get(this.position).toString();
                    this.homeController.loading = false;
                    // The task is started with an empty argument array, and the running task is
                    // handed to trackTask.
                    HomeController.trackTask(this.homeController.new LoadTask(this.homeController.selectedItem).execute(new String[0]));
                    this.homeController.navigator.refresh();
                    return;
                }
                String toast_not_connected = this.homeController.context.getResources().getString(R.string.not_connected);
                try {
                    // The array's order and types match the parameters Activity, String and
                    // boolean requested below. The true is boxed here and unboxed by invoke.
                    Object[] args = {this.activity, toast_not_connected, true};
                    ((Class<?>) ClassLookup.find((char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            47 - Color.green(0), ImageFormat.getBitsPerPixel(0) + 6))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // Throwables, checked ones included, leave onClick unchanged and are not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // compiler asks for no throws clause. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) throwable;
    }
}
