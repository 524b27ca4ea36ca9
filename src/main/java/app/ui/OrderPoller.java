package app.ui;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalvivio.client.android.app.util.FlyBuyWorker;

import java.util.Collections;

/**
 * Hands the curbside orders placed for a later pickup (advance orders, which OrderCreationHandler
 * creates in the CREATED state) to FlyBuyWorker: start(id, dueTime) keeps the order's due time
 * ("yyyyMMdd HH:mm") under its id in the FLYBUY_ORDERS preferences the worker reads, and start()
 * queues the worker, which marks each order ready in the hour before it is due and queues itself
 * again for those not yet in that hour.
 */
public final class OrderPoller {
    private final Context context;

    public OrderPoller(Context context) {
        this.context = context;
    }

    public void start(String orderId, String dueTime) {
        context.getApplicationContext().getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).edit()
                .putString(orderId, dueTime).commit();
    }

    public void start() {
        WorkManager.getInstance(context.getApplicationContext())
                .enqueue(Collections.singletonList(new OneTimeWorkRequest.Builder(FlyBuyWorker.class).build()));
    }
}
