/*
 * Builds a Volley POST string request whose form parameters and headers come from the target
 * object through reflection at the moment Volley requests them. For a POST, Volley encodes
 * getParams into the body using the fixed form content type. getParams invokes a no-argument read
 * method on the target, and getHeaders invokes a static read method that takes the target.
 * Exceptions from these reflective calls are unwrapped to their cause and escape unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class FormEncodedTokenRequest extends StringRequest {

    /**
     * Held only to be passed into reflective calls, so a target lacking the expected read method
     * fails at request time, not at construction.
     */
    private Object target;

    public FormEncodedTokenRequest(Object target, String url,
                                   Response.Listener<String> success,
                                   Response.ErrorListener failure) {
        super(Method.POST, url, success, failure);
        this.target = target;
    }

    @Override
    public final Map<String, String> getParams() {
        try {
            Object map;
            try {
                char id = (char) (39692 - View.resolveSize(0, 0));
                int offset = 22 - TextUtils.getCapsMode("", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // The third argument subtracts the sign of AudioTrack.getMaxVolume() from 6,
                // giving 5 for any positive volume, 6 for zero and 7 for a negative value.
                map = ((Class) ClassResolver.read(id, offset, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("read", new Class[0]).invoke(target, new Object[0]);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so callers see the exception thrown inside
                // read. A failed lookup has no cause and is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (map != null) {
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // read is invoked a second time here, and this second result is what becomes
                    // the body parameters.
                    return (Map<String, String>) ((Class) ClassResolver.read((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39691),
                            22 - Color.green(0),
                            5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("read", new Class[0]).invoke(target, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // An empty map, not null, is returned when the first read answers null.
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Map<String, String> getHeaders() {
        try {
            Object target = this.target;
            try {
                // Unlike getParams, this read is static: null is the receiver and the target is
                // the single argument.
                return (Map<String, String>) ((Class) ClassResolver.read((char) (39692 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        Process.getGidForName("") + 6))
                        .getMethod("read", (Class) ClassResolver.read((char) (Gravity.getAbsoluteGravity(0, 0) + 39692), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22, AndroidCharacter.getMirror('0') - 43))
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

    @Override
    public final String getBodyContentType() {
        // Returned as a fixed string, so it does not change with getParamsEncoding.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast does nothing, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
