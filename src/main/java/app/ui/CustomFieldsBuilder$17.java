/*
 * Click handler that resets BaseActivity's static selectedMenuIndex to -1 and then calls a static
 * helper found by reflection, passing the builder as its single Activity argument. Exceptions from
 * the reflective call are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class CustomFieldsBuilder$17 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$17(CustomFieldsBuilder fieldsBuilder) {
        builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The index is reset before the reflective call, so it stays at -1 even if that call
            // throws.
            BaseActivity.selectedMenuIndex = -1;
            CustomFieldsBuilder fieldsBuilder = builder;
            try {
                // The builder fills an Activity parameter, so Method.invoke rejects it with
                // IllegalArgumentException if it is not an Activity.
                java.lang.Object[] args = {fieldsBuilder};
                // The helper class is resolved at runtime and its static method invoked reflectively
                ((java.lang.Class) ClassDecoder.loadClass(
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21901),
                        46 - ImageFormat.getBitsPerPixel(0), 4 - MotionEvent.axisFromString("")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException from invoke so that callers see the
                // helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
