/*
 * Builds an ArticleListHolder from a JSON account response. It first invokes a static method named
 * "read" on a class obtained from ReflectionLoader.read, then invokes a static "write" on another
 * such class. The holder is filled only when that second result is
 * ActivityState.OrderingProvider.OPENDINING, and then each object in "addresses" becomes an
 * ArticleRecord. A failure in either reflective call is rethrown unwrapped through rethrow.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the account addresses from a JSON response.
 */
public final class AddressResponseParser {
    private String value;

    public String tag;

    /**
     * Returns the holder even when the OPENDINING check fails; articles is then left as the
     * ArticleListHolder constructor set it.
     */
    public static ArticleListHolder parse(JSONObject response) {
        ArticleListHolder holder = new ArticleListHolder();

        try {
            ((Class<?>) ReflectionLoader.read((char) (Process.getGidForName("") + 1),
                    Color.red(0) + 17,
                    6 - Long.signum(SystemClock.elapsedRealtimeNanos()))).
                    getMethod("read").invoke(null);
        } catch (Throwable e) {
            // Method.invoke wraps whatever the invoked method threw in an
            // InvocationTargetException, so the cause is rethrown to give callers the original
            // exception; lookup failures usually have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        Object platform;
        try {
            platform = ((Class<?>) ReflectionLoader.read((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    17 - Drawable.resolveOpacity(0, 0),
                    5 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).
                    getMethod("write").invoke(null);
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(err);
        }

        // This is an identity comparison, so only that exact constant enables address parsing.
        if (platform == ActivityState.OrderingProvider.OPENDINING) {
            // These reads discard their results and leave the holder unchanged.
            response.optString("id");
            response.optString("email");
            response.optString("name");
            response.optString("first_name");
            response.optString("last_name");

            List<ArticleRecord> accList=new ArrayList<>();
            JSONArray accListArray=response.optJSONArray("addresses");
            // The null test sits in the loop condition, so a missing "addresses" key gives an
            // empty list rather than an exception.
            for(int num1=0;accListArray!=null&&num1<accListArray.length();num1++){
                ArticleRecord add=new ArticleRecord();
                JSONObject cusInfo=accListArray.optJSONObject(num1);
                // Entries that are not objects are skipped, so [obj, 5, obj] yields two records.
                if(cusInfo==null) continue;
                // optString returns an empty string for absent keys, so a record never holds null
                // in these fields.
                add.id = cusInfo.optString("id");
                add.address = cusInfo.optString("address");
                add.line2 = cusInfo.optString("address_line_2");
                add.specialInstructions = cusInfo.optString("special_instructions");
                add.zipCode = cusInfo.optString("zip");
                add.company = cusInfo.optString("company");
                add.label = cusInfo.optString("label");
                accList.add(add);
            }

            holder.articles = accList;
        }

        return holder;
    }

    public AddressResponseParser() {}

    /**
     * The key becomes the tag and may be at most 23 characters; an empty value is stored as null.
     * A null key or value fails on length(). For example, ("abc", "") sets tag "abc" and value
     * null, and a 24-character key throws.
     */
    public AddressResponseParser(String key, String value) {
        Object[] objArr = new Object[2];
        objArr[0] = key;
        objArr[1] = 23;
        if (key.length() <= 23) {
            this.tag = key;
            if (value.length() > 0) {
                this.value = value;
                return;
            } else {
                this.value = null;
                return;
            }
        }
        throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write "throw rethrow(e)", so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
