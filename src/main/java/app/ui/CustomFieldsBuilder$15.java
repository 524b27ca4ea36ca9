/*
 * State-field click handler. It re-attaches the builder's touch listener to stateView, dismisses
 * the builder's dialog if one is showing, calls a static helper found by reflection with the state
 * field and the builder, and then validates stateView against the captured list. Any throwable,
 * including a checked one unwrapped from the reflective call, leaves onClick unchanged through
 * sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import java.util.List;

final class CustomFieldsBuilder$15 implements View.OnClickListener {
    private CustomFieldsBuilder builder;
    private List items;

    CustomFieldsBuilder$15(CustomFieldsBuilder fieldsBuilder, List list) {
        builder = fieldsBuilder;
        items = list;
    }

    @Override
    public final void onClick(View view) {
        try {
            builder.stateView.setOnTouchListener(builder.touchListener);
            // The null check covers a builder whose dialog was never created, and isShowing limits
            // dismiss to a dialog that is actually on screen.
            if (builder.dialog != null && builder.dialog.isShowing()) {
                builder.dialog.dismiss();
            }
            EditText text = builder.stateView;
            CustomFieldsBuilder fieldsBuilder = builder;
            try {
                // Array order must match the looked-up signature (View, Context): the field goes
                // first, and the builder is passed where a Context is declared.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = fieldsBuilder;
                args[0] = text;
                char keyChar = (char) (KeyEvent.keyCodeFromString("") + 21901);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The helper class is resolved at runtime and its static method invoked reflectively
                ((java.lang.Class) ClassDecoder.loadClass(keyChar,
                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original error; a failure that has no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CustomFieldsBuilder stateBuilder = builder;
            // Validation is reached only when the reflective call returns normally; a throw from
            // that call skips it.
            stateBuilder.validateField(stateBuilder.stateView, builder.stateView, "State", items);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the inferred T lets a checked Throwable leave a method that does not declare it,
     * without wrapping; the RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
