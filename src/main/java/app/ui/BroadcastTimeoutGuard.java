/*
 * Keeps a broadcast receiver's pending result open until finish() runs. finish() is called either
 * from the normal path or from a TimeoutTask that the constructor schedules 9000 ms (9 s) ahead,
 * and a synchronized flag makes sure the result is finished only once. A static helper also turns
 * an order JSON object into OrderDetails. It takes the header's number and table number, one
 * parsed entry per items element via PreferenceStore2.parseItem, and the totals via TotalsParser.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BroadcastTimeoutGuard {
    public Intent intent;
    private BroadcastReceiver.PendingResult pendingResult;
    private ScheduledFuture<?> timeoutFuture;
    private boolean finished = false;

    public BroadcastTimeoutGuard() {
    }

    /**
     * The timeout is scheduled here, so the 9 s clock starts at construction. pendingResult and
     * the executor must be non-null, since finish() and schedule() are called on them.
     */
    BroadcastTimeoutGuard(Intent intent, BroadcastReceiver.PendingResult pendingResult, ScheduledExecutorService scheduledExecutorService) {
        this.intent = intent;
        this.pendingResult = pendingResult;
        this.timeoutFuture = scheduledExecutorService.schedule(new TimeoutTask(this, intent), 9000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns null for null input. A missing header leaves name null, and a missing items array
     * leaves bundles unset. The totals lookup is passed on even when the key is absent, so
     * TotalsParser can receive null.
     */
    public static OrderDetails parseOrderDetails(JSONObject jSONObject) throws JSONException {
        NameRecord header;
        if (jSONObject == null) {
            return null;
        }
        OrderDetails orderDetails = new OrderDetails();
        JSONObject optJSONObject = jSONObject.optJSONObject("header");
        if (optJSONObject == null) {
            header = null;
        } else {
            NameRecord nameRecord = new NameRecord();
            JsonHelper.getString(optJSONObject, "cashier");
            JsonHelper.getString(optJSONObject, "closeTime");
            if (optJSONObject != null && optJSONObject.opt("isReturn") != null) {
                optJSONObject.optBoolean("isReturn");
            }
            nameRecord.number = JsonHelper.getString(optJSONObject, "number");
            JsonHelper.getString(optJSONObject, "openTime");
            nameRecord.tableNumber = JsonHelper.getString(optJSONObject, "tableNumber");
            JsonHelper.getString(optJSONObject, "uniqueIdentifier");
            JsonHelper.getLong(optJSONObject, "revenueCenterNumber");
            JsonHelper.getLong(optJSONObject, "seatCount");
            header = nameRecord;
        }
        orderDetails.name = header;
        JSONArray optJSONArray = jSONObject.optJSONArray("items");
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and that null is
                // handed to parseItem. The list therefore keeps one entry per array index.
                arrayList.add(PreferenceStore2.parseItem(optJSONArray.optJSONObject(i)));
            }
            orderDetails.bundles = arrayList;
        }
        orderDetails.profile = TotalsParser.parseTotals(jSONObject.optJSONObject("totals"));
        return orderDetails;
    }

    final void finish() {
        synchronized (this) {
            // Whichever caller gets here first, the timeout task or the normal path, finishes the
            // result; later calls do nothing. cancel(false) does not interrupt a timeout task that
            // is already running.
            if (!this.finished) {
                this.pendingResult.finish();
                this.timeoutFuture.cancel(false);
                this.finished = true;
            }
        }
    }
}
