/*
 * Builds a list of RecordData2 from the restaurants array of a JSON response, one entry per
 * element in array order. For each element it reads a backend value through reflection and hands
 * that value's text form, together with the element, to StoreJsonParser.parse. Any exception is
 * rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RestaurantParser {
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException
            sneakyThrow(
            Throwable e)
            throws T {
        throw (T) e;
    }

    public ScrollBars scrollBars;

    public RestaurantParser() {
    }

    public static List<RecordData2> parseRestaurants(JSONObject json) {
        try {
            List restaurantList = new ArrayList();
            JSONArray restaurantArray = json.optJSONArray("restaurants");
            // json must hold a restaurants array: otherwise optJSONArray gives null, and length()
            // throws, which is rethrown unchecked.
            for (int i = 0; i < restaurantArray.length(); i++) {
                // The backend is fetched again for every element, so each restaurant is parsed
                // with the value current at that moment.
                Object backend;
                // Calls into a class resolved at runtime; the second call yields the active backend.
                try {
                    ((Class) ReflectionLoader.loadClass((char) Color.argb(0, 0, 0, 0), (int) (17 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), (int) (6 - (SystemClock.uptimeMillis() > 0 ? 1 : (SystemClock.uptimeMillis() == 0 ? 0 : -1))))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
                    backend = ((Class) ReflectionLoader.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), (int) (Color.rgb(0, 0, 0) + 16777233), (int) ((ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)) + 4))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Calling toString requires write to return non-null; entries that are not objects
                // are passed to the parser as null.
                restaurantList.add(StoreJsonParser.parse(backend.toString(), restaurantArray.optJSONObject(i)));
            }
            return restaurantList;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public RestaurantParser(ScrollBars scrollBars) {
        this.scrollBars = scrollBars;
    }
}
