/*
 * Keeps the location service and the server in step with stored orders and location permission.
 * The constructor observes the order table and calls updateLocationService on every change. That
 * method derives the current permission level and starts LocationService when orders exist and
 * location is not denied. When the level differs from the one the SDK holds, it sends a
 * permission-update event for each order, then stores the new level.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTracker {
    private final Context appContext;
    
    public LocationTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        // observeForever is not bound to a lifecycle, so this callback keeps firing until it is
        // removed.
        OrderFiltersKt.open(AppDatabase.Companion.getInstance(context).orderDao().write()).observeForever(new ChangeObserver() {
            @Override
            public final void onChanged(Object list) {
                ErrorReporter.log("Orders Changed!");
                LocationTracker.this.updateLocationService();
            }
        });
    }
    
    public final void updateLocationService() {
        AuthorizationStatus authStatus = getAuthorizationStatus();
        List<OrderStore.StoredOrder> orders = FlyBuySdk.getOrdersProvider().getService().orderStore.getOrders();
        if (authStatus != AuthorizationStatus.DENIED && orders.size() > 0) {
            ErrorReporter.log("Starting location service...");
            Context applicationContext = this.appContext;
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            applicationContext.startService(new Intent(applicationContext, LocationService.class));
        }
        // The level is compared with the stored one before it is overwritten below; reversing that
        // order would hide every change.
        if (authStatus != FlyBuySdk.getAuthorizationStatus() && orders.size() > 0) {
            Iterator<OrderStore.StoredOrder> it = orders.iterator();
            while (it.hasNext()) {
                OrderEventInfo orderEventInfo = new OrderEventInfo(it.next().id, OrderEventType2.PERMISSION_UPDATE, null, null, null, null, null, null, authStatus, null, null, null, 3836);
                OrdersManager client = FlyBuySdk.getOrdersProvider();
                Callback3 callback = null;
                Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
                client.getService().sendOrderEvent(orderEventInfo, callback);
            }
        }
        FlyBuySdk.setAuthorizationStatus(authStatus);
    }
    
    public final AuthorizationStatus getAuthorizationStatus() {
        boolean locationGranted;
        // Before API 23, permissions are granted at install, so full access is assumed.
        if (Build.VERSION.SDK_INT < 23) {
            return AuthorizationStatus.AUTHORIZED_ALWAYS;
        }
        // 0 is PERMISSION_GRANTED; either coarse or fine location counts as granted.
        if (this.appContext.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 || this.appContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
            locationGranted = true;
        } else {
            locationGranted = false;
        }

        if (!locationGranted)
        {
            return AuthorizationStatus.DENIED;
        }
        // Once foreground location is granted, the background permission separates always from
        // when-in-use.
        if (this.appContext.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == 0)
        {
            return AuthorizationStatus.AUTHORIZED_ALWAYS;
        }
        return AuthorizationStatus.AUTHORIZED_WHEN_IN_USE;
    }
}
