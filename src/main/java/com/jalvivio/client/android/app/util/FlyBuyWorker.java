/*
 * Background worker that keeps pending orders in step with their due times. Orders are read from
 * the "FLYBUY_ORDERS" shared preferences, where each key is a numeric order id and each value a
 * due time in "yyyyMMdd HH:mm" form. For each order the current time picks one of three paths:
 * inside the hour before the due time the entry is removed and the order is moved to READY through
 * TokenStore, being saved back only on success; after the due time the entry is removed and work
 * tagged with the id is cancelled; before the window the worker re-enqueues itself to run when the
 * window opens. An empty store cancels all WorkManager work for the app.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ui.OrderResults;
import app.ui.Callback3;
import app.ui.OrderInfoHolder;
import app.ui.OrderState;
import app.ui.ParcelableRecord2;
import app.ui.TokenStore;

public class FlyBuyWorker extends Worker {

    /**
     * Kept for the shared preferences helpers and for each WorkManager lookup.
     */
    private Context context;
    public FlyBuyWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Stays failure unless the outer block finishes without an exception.
        Result result = Result.failure();
        try {
            ArrayList<ParcelableRecord2> orders = loadOrders();
            if (orders.size() > 0) {
                for (ParcelableRecord2 order : orders) {
                    String dateTime = order.label;
                    final int orderId = order.code;
                    if (!TextUtils.isEmpty(dateTime)) {
                        try {
                            final DateFormat isoFormat =
                                    new SimpleDateFormat("yyyyMMdd HH:mm",
                                            Locale.ENGLISH);
                            // The parsed due time has minute precision, and seconds are set to
                            // zero, so every comparison below is against a whole minute.
                            final Calendar orderCalendar = Calendar.getInstance();
                            orderCalendar.setTime(isoFormat.parse(dateTime));
                            orderCalendar.set(Calendar.SECOND, 0);
                            final long orderDueTime = orderCalendar.getTimeInMillis();
                            // The window opens one hour before the due time. With a due time of
                            // 18:30 the window opens at 17:30: a run at 17:45 takes the first
                            // branch, a run at 18:31 the second, and a run at 17:00 schedules a
                            // new run with a delay of 1,800,000 ms.
                            orderCalendar.add(Calendar.HOUR, -1);
                            final long openTime = orderCalendar.getTimeInMillis();
                            final long currentTime = Calendar.getInstance().getTimeInMillis();
                            if (currentTime >= openTime && currentTime <= orderDueTime) {
                                // The entry is removed before the state change is requested, so if
                                // the callback reports an error or no info holder, the order stays
                                // out of the store.
                                removeOrder(String.valueOf(orderId));
                                TokenStore.changeOrderState(orderId, OrderState.READY, new Callback3() {
                                    @Override
                                    public Object invoke(Object p0, Object p1) {
                                        OrderResults.Order error = (OrderResults.Order) p0;
                                        OrderInfoHolder infoHolder = (OrderInfoHolder) p1;
                                        if (infoHolder != null && error == null) {
                                            saveOrder(String.valueOf(orderId), dateTime);
                                        }
                                        return null;
                                    }
                                });
                            } else if (currentTime > orderDueTime) {
                                removeOrder(String.valueOf(orderId));
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                            } else {
                                // Cancelling this order's tagged work first leaves only the
                                // request enqueued next under that tag, so repeated runs do not
                                // stack requests for the same order.
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                                OneTimeWorkRequest openOrderRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder)
                                                new OneTimeWorkRequest.Builder(FlyBuyWorker.class).setInitialDelay(openTime - currentTime, TimeUnit.MILLISECONDS))
                                                .addTag(String.valueOf(orderId)))
                                                .build();
                                WorkManager.getInstance(context).enqueue(Collections.singletonList(openOrderRequest));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                WorkManager.getInstance(context).cancelAllWork();
            }
            result = Result.success();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Each key is parsed as an int, so a non-numeric key (or a null value) throws, which ends the
     * loop and returns only the orders read so far. The order in which entries are returned
     * follows the map and is not defined.
     */
    private ArrayList<ParcelableRecord2> loadOrders() {
        ArrayList<ParcelableRecord2> orders = new ArrayList<>();
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                Map<String, ?> keys = sharedPref.getAll();
                if (keys != null && keys.size() > 0) {
                    for (Map.Entry<String, ?> entry : keys.entrySet()) {
                        entry.getKey();
                        entry.getValue();
                        ParcelableRecord2 parcelableRecord = new ParcelableRecord2();
                        parcelableRecord.code = Integer.parseInt(entry.getKey());
                        parcelableRecord.label = entry.getValue().toString();
                        orders.add(parcelableRecord);
                    }
                }
            }

        } catch (Exception ex) {

        }
        return orders;
    }

    /**
     * commit writes synchronously and returns whether the write succeeded; any exception yields
     * false.
     */
    private boolean removeOrder(String orderId) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.remove(orderId);
                return editor.commit();
            }
        } catch (Exception ex) { }
        return false;
    }

    /**
     * Stores the due time under the order id with a synchronous commit, replacing any earlier
     * value for that id.
     */
    private boolean saveOrder(String orderId, String dateTime) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(orderId, dateTime);
                return editor.commit();
            }
        } catch (Exception ce) { }
        return false;
    }

}
