package app.ui;

import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * What went wrong in a curbside call: the outcome, the HTTP or local code (-1 when local), and the
 * messages per field.
 */
public final class OrderInfoHolder {
    public final ResultCode type;
    public final int code;
    public final Map<String, List<String>> errors;

    public OrderInfoHolder(ResultCode type, int code, Map<String, List<String>> errors) {
        this.type = type;
        this.code = code;
        this.errors = errors;
    }

    /** Writes the error to the device log, one line per field. */
    public void show() {
        Log.e("OrderInfoHolder", type + " (" + code + ")");
        if (errors != null) {
            for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                Log.e("OrderInfoHolder", entry.getKey() + ": " + entry.getValue());
            }
        }
    }
}
