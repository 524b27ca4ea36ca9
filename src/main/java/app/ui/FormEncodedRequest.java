/*
 * Builds a Volley GET string request whose headers and parameters are not stored here. They are
 * fetched from the target object each time Volley asks for them. Each override resolves a class
 * through ClassResolver.read, finds a method named read on it and invokes it. For headers the
 * method is called statically with the target as argument. For parameters it is called on the
 * target itself. Reflective failures are unwrapped and rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class FormEncodedRequest extends StringRequest {

    private Object target;

    public FormEncodedRequest(Object target, String url, Response.Listener<String> success,
                              Response.ErrorListener failure) {
        super(Method.GET, url, success, failure);
        this.target = target;
    }

    @Override
    public final Map<String, String> getHeaders() {
        try {
            Object target = this.target;
            try {
                // The parameter type passed to getMethod is itself resolved through
                // ClassResolver.read. getMethod matches declared parameter types exactly, so the
                // lookup fails with NoSuchMethodException unless the method declares that very
                // class.
                return (Map<String, String>) ((Class) ClassResolver.read((char) (39692 - TextUtils.indexOf("", "", 0)),
                        TextUtils.indexOf("", "", 0, 0) + 22,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                        .getMethod("read", (Class) ClassResolver.read((char) (39691 - (byte) KeyEvent.getModifierMetaStateMask()), 22 - Color.green(0), 5 - Color.green(0)))
                        .invoke(null, new Object[]{target});
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // throwing its cause surfaces the real error. Lookup errors carry no cause and are
                // thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Map<String, String> getParams() {
        try {
            Object map;
            try {
                // This first invocation only tests whether a map exists; its value is never
                // returned.
                map = ((Class) ClassResolver.read((char) (39692 - View.getDefaultSize(0, 0)),
                        Color.rgb(0, 0, 0) + 16777238,
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("read", new Class[0]).invoke(target, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (map != null) {
                try {
                    // The map returned is the result of a second invocation of read, not the value
                    // tested above. A non-null first answer followed by a null second one
                    // therefore returns null.
                    return (Map<String, String>) ((Class) ClassResolver.read((char) (View.resolveSize(0, 0) + 39692),
                            KeyEvent.getDeadChar(0, 0) + 22, View.MeasureSpec.getSize(0) + 5))
                            .getMethod("read", new Class[0]).invoke(target, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // A null first answer yields a fresh empty map instead of null.
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
