/*
 * Location listener that runs a nearby store search from one fix. It stops location updates,
 * stores the fix, and reports its coordinates through a reflective static write. It then clears
 * both store lists, fills the working list from a PaymentGateway's findNearbyStores using
 * searchRadius and storeFilter, and copies the result into the full list. A non-empty result is
 * displayed and the recycler is refreshed. A failed lookup shows the no-stores title instead.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import app.ui.ReflectionLoader;
import app.ui.PaymentGateway;
import androidx.recyclerview.widget.RecyclerView;

final class NewOrderActivity$4 implements LocationListener {
    private NewOrderActivity activity;

    NewOrderActivity$4(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            // stopLocationUpdates runs before the fix is stored or searched.
            NewOrderActivity.stopLocationUpdates(this.activity);
            this.activity.currentLocation = location;
            Context context = this.activity.getApplicationContext();
            double latitude = this.activity.currentLocation.getLatitude();
            double longitude = this.activity.currentLocation.getLongitude();
            try {
                // The coordinates are boxed for the argument array, and invoke unboxes them into
                // the double parameters of write(Context, double, double).
                Object[] args = {context, Double.valueOf(latitude), Double.valueOf(longitude)};
                ((Class) ReflectionLoader.read((char) (21901 - TextUtils.getTrimmedLength("")), 47 - TextUtils.getTrimmedLength(""), MotionEvent.axisFromString("") + 6)).getMethod("write", Context.class, double.class, double.class).invoke(null, args);
            } catch (Throwable e) {
                // The reflected method's own exception arrives as the cause and is rethrown.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            try {
                // Both lists are cleared before the lookup, so a lookup that throws leaves an
                // empty list on display rather than the previous results.
                NewOrderActivity.getStoreList(this.activity).clear();
                NewOrderActivity.getFullStoreList(this.activity).clear();
                List mergedTokens = NewOrderActivity.getStoreList(this.activity);
                // The PaymentGateway comes from a static field read with get(null) on a class
                // resolved through ReflectionLoader.read.
                PaymentGateway storeLocator = (PaymentGateway) ((Class) ReflectionLoader.read((char) (21901 - (KeyEvent.getMaxKeyCode() >> 16)), (android.os.Process.myTid() >> 22) + 47, Gravity.getAbsoluteGravity(0, 0) + 5)).getField("setHideOnContentScrollEnabled").get(null);
                double latitude2 = this.activity.currentLocation.getLatitude();
                double longitude2 = this.activity.currentLocation.getLongitude();
                double miles = this.activity.searchRadius;
                String filter = this.activity.storeFilter;
                // The radius is boxed to a Double, and the fifth argument is passed as null.
                mergedTokens.addAll(storeLocator.findNearbyStores(this.activity, latitude2, longitude2, Double.valueOf(miles), null, filter));
                // The full list receives every store in the working list, so both start with the
                // same stores.
                NewOrderActivity.getFullStoreList(this.activity).addAll(NewOrderActivity.getStoreList(this.activity));
            } catch (Exception e) {
                // A failed search: the list shows the stores as they now stand and the title says none were found.
                NewOrderActivity.access$1700(this.activity, NewOrderActivity.getStoreList(this.activity));
                this.activity.titleTextView.setText(R.string.new_order_no_stores_text);
                return;
            }
            // When the search returns no stores, neither the list nor the title is updated here.
            if (NewOrderActivity.getStoreList(this.activity) != null && NewOrderActivity.getStoreList(this.activity).size() > 0) {
                NewOrderActivity.access$1700(this.activity, NewOrderActivity.getStoreList(this.activity));
                RecyclerView recyclerView = this.activity.storeRecyclerView;
                // Scrolling stops before the pool is cleared and the data set is reported changed,
                // so no fling is still running when the rows are rebound.
                recyclerView.stopScroll();
                // The pool of spare holders is created on first use and reused after that.
                this.activity.storeRecyclerView.getRecycledViewPool().clear();
                this.activity.storeAdapter.notifyDataSetChanged();
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves onLocationChanged undeclared through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
