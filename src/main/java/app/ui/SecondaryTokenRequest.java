/*
 * Builds a Volley PUT string request whose parameters and headers are supplied by the target
 * object through reflection. getParams calls a no-argument read method on the target twice: once
 * to check for null and once for the value it returns. getHeaders calls a static method named
 * write with the target as its argument. The body content type is left to Volley's default. Any
 * reflective failure is unwrapped to its cause and rethrown unchecked.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class SecondaryTokenRequest extends StringRequest {

    /**
     * Passed to every reflective call; nothing here checks its type.
     */
    private Object target;

    public SecondaryTokenRequest(Object target, String url, Response.Listener<String> success,
                                 Response.ErrorListener error) {
        super(Method.PUT, url, success, error);
        this.target = target;
    }

    @Override
    public final Map<String, String> getParams() {
        try {
            Object map;
            try {
                char id = (char) (39692 - (Process.myPid() >> 22));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                map = ((Class) ClassResolver.read(id,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23,
                        5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("read", new Class[0]).invoke(target, new Object[0]);
            } catch (Throwable e) {
                // The callee's exception is recovered from InvocationTargetException. Errors
                // raised by getMethod itself have no cause and propagate directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (map != null) {
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The result of this second read call, not the earlier map, is what is
                    // returned. It may differ if read does not answer the same way twice.
                    return (Map<String, String>) ((Class) ClassResolver.read((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39691),
                            22 - (ViewConfiguration.getFadingEdgeLength() >> 16), KeyEvent.keyCodeFromString("") + 5))
                            .getMethod("read", new Class[0]).invoke(target, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // A null first answer produces an empty map rather than null.
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getBodyContentType() {
        // Delegates to Volley, which builds the type from getParamsEncoding.
        return super.getBodyContentType();
    }

    @Override
    public final Map<String, String> getHeaders() {
        try {
            Object target = this.target;
            try {
                // The method is looked up as write, not read, with a parameter type resolved
                // separately. It is invoked with a null receiver, so it must be static.
                return (Map<String, String>) ((Class) ClassResolver.read((char) (-16737524 - Color.rgb(0, 0, 0)),
                        -16777194 - Color.rgb(0, 0, 0),
                        View.MeasureSpec.getMode(0) + 5))
                        .getMethod("write", (Class) ClassResolver.read((char) (39692 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 22 - Color.argb(0, 0, 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 5))
                        .invoke(null, new Object[]{target});
            } catch (Throwable e) {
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the caught throwable propagates as it is, checked
        // or not.
        throw (T) thrown;
    }
}
