/*
 * Runnable that BroadcastTimeoutGuard schedules; when it fires, it calls the guard's finish(). The
 * same class holds a static parser that builds a Modifier from JSON. The parser sets the
 * Modifier's name and price strings while walking the categories array through Category.parse and
 * building a Discount for each element of discounts.
 */
package app.ui;

import android.content.Intent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TimeoutTask implements Runnable {
    private Intent intent;
    private BroadcastTimeoutGuard guard;

    public TimeoutTask() {
    }

    TimeoutTask(BroadcastTimeoutGuard broadcastTimeoutGuard, Intent intent) {
        this.guard = broadcastTimeoutGuard;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BroadcastTimeoutGuard broadcastTimeoutGuard = this.guard;
        this.intent.getAction();
        // Running after the normal path has already finished changes nothing, because finish()
        // checks its flag under the guard's lock.
        broadcastTimeoutGuard.finish();
    }

    /**
     * Returns null for null input; otherwise it always returns a new Modifier.
     */
    public static Modifier parseModifier(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        Modifier modifier = new Modifier();
        JsonHelper.getString(jSONObject, "itemId");
        modifier.name = JsonHelper.getString(jSONObject, "name");
        JsonHelper.getLong(jSONObject, "seat");
        if (JsonHelper.getString(jSONObject, "referenceLine") != null) {
            JsonHelper.getString(jSONObject, "referenceLine");
        }
        JsonHelper.getString(jSONObject, "quantity");
        JSONArray optJSONArray = jSONObject.optJSONArray("categories");
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(Category.parse(optJSONArray.optJSONObject(i)));
            }
        }
        if (jSONObject != null && jSONObject.opt("isVoided") != null) {
            jSONObject.optBoolean("isVoided");
        }
        if (jSONObject != null && jSONObject.opt("isTaxable") != null) {
            jSONObject.optBoolean("isTaxable");
        }
        // The price is kept as the string from the JSON, not parsed into a number.
        modifier.price = JsonHelper.getString(jSONObject, "price");
        if (JsonHelper.getString(jSONObject, "fullPrice") != null) {
            JsonHelper.getString(jSONObject, "fullPrice");
        }
        JSONArray optJSONArray2 = jSONObject.optJSONArray("discounts");
        if (optJSONArray2 != null) {
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                JSONObject optJSONObject = optJSONArray2.optJSONObject(i2);
                Discount discount;
                // An element that is not an object yields a null entry rather than being skipped,
                // so positions match array indices. For example, [{...}, 5] gives [Discount,
                // null].
                if (optJSONObject == null) {
                    discount = null;
                } else {
                    discount = new Discount();
                    JsonHelper.getDouble(optJSONObject, "amount");
                    JsonHelper.getString(optJSONObject, "code");
                    JsonHelper.getString(optJSONObject, "description");
                    JsonHelper.getDouble(optJSONObject, "price");
                }
                arrayList2.add(discount);
            }
        }
        return modifier;
    }
}
