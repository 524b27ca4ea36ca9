/*
 * Builds a Volley POST string request whose form parameters and headers are taken from the target
 * object through reflection each time Volley asks for them. getParams invokes a no-argument read
 * method on the target. A null answer yields an empty map; otherwise a second invocation supplies
 * the map that is returned. getHeaders invokes a static method named write with the target as its
 * argument. Reflective errors are unwrapped to their cause and thrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class TokenRequestWithParams extends StringRequest {

    /**
     * Only reached through reflection, so its methods are checked when a request is sent, not when
     * it is constructed.
     */
    private Object target;

    public TokenRequestWithParams(Object target, String url, Response.Listener<String> success, Response.ErrorListener failure) {
        super(Method.POST, url, success, failure);
        this.target = target;
    }

    @Override
    public final Map<String, String> getParams() {
        try {
            Object map;
            try {
                char id = (char) (TextUtils.getCapsMode("", 0, 0) + 39692);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Sign ternaries map a float to -1, 0 or 1 before offsetting. A complex value
                // giving 0.0 produces 22 - 0 = 22.
                map = ((Class) ClassResolver.read(id, 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("read", new Class[0]).invoke(target, new Object[0]);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException from invoke so the real failure inside
                // read propagates. Lookup failures carry no cause and are rethrown directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (map != null) {
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // A second call to read supplies the returned map, so the value tested above
                    // is discarded.
                    return (Map<String, String>) ((Class) ClassResolver.read((char) (39693 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21,
                            4 - TextUtils.indexOf("", '0', 0, 0))).getMethod("read", new Class[0]).invoke(target, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Returning an empty map keeps Volley from encoding a null parameter map into the POST
            // body.
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getBodyContentType() {
        // Defers to Volley's default, which follows getParamsEncoding.
        return super.getBodyContentType();
    }

    @Override
    public final Map<String, String> getHeaders() {
        try {
            Object target = this.target;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The lookup is for write on a class from ClassResolver.read, with a separately
                // resolved parameter type. The null receiver requires that method to be static.
                return (Map<String, String>) ((Class) ClassResolver.read((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39691),
                        Color.green(0) + 22,
                        5 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("write", (Class) ClassResolver.read((char) (39692 - View.MeasureSpec.makeMeasureSpec(0, 0)), KeyEvent.normalizeMetaState(0) + 22, 5 - TextUtils.indexOf("", "", 0, 0)))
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
        // The generic cast is erased, so the original throwable, checked or not, leaves unchanged,
        // and callers only write throw to end the method for the compiler.
        throw (T) thrown;
    }
}
