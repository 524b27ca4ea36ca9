/*
 * Location listener that runs a nearby store search from one fix, like the other listener but
 * using the host activity's application context. It stops updates, stores the fix, and reports its
 * coordinates through a reflective static write. It then passes the saved locationMaxDistance
 * preference to access$500, clears both store lists, and fills them from a reflectively obtained
 * PaymentGateway using searchRadius and storeFilter. A non-empty result is displayed, and the
 * recycler is refreshed only when an adapter exists. A failed lookup shows the no-stores title.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import app.ui.ReflectionLoader;
import app.ui.PaymentGateway;
import androidx.recyclerview.widget.RecyclerView;

final class NewOrderActivity$5 implements LocationListener {
    /**
     * host supplies the application context, while activity supplies the state and the lists.
     */
    private Activity host;
    private NewOrderActivity activity;

    NewOrderActivity$5(NewOrderActivity activity, Activity host) {
        this.activity = activity;
        this.host = host;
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

    @Override
    public final void onLocationChanged(Location location) {
        try {
            // Updates are stopped before the fix is stored or used for the search.
            NewOrderActivity.stopLocationUpdates(this.activity);
            this.activity.currentLocation = location;
            // The context comes from host, not from activity, for both the coordinate report and
            // the store lookup.
            Context activityContext = this.host.getApplicationContext();
            double latitude = this.activity.currentLocation.getLatitude();
            double longitude = this.activity.currentLocation.getLongitude();
            try {
                Object[] args = {activityContext, Double.valueOf(latitude), Double.valueOf(longitude)};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ReflectionLoader.read((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21900), 95 - AndroidCharacter.getMirror('0'), 4 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("write", Context.class, double.class, double.class).invoke(null, args);
            } catch (Throwable e) {
                // The reflected method's exception is its cause and is rethrown. Otherwise the
                // invoke failure itself is rethrown.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            try {
                // When the preference was never saved, an empty string is passed to access$500.
                String locationdistance = this.activity.settings.preferences.getString("locationMaxDistance", "");
                // access$500 runs before searchRadius is read below.
                NewOrderActivity.access$500(this.activity, locationdistance);

                // Clearing first means that a lookup which throws leaves an empty list rather than
                // the old stores.
                NewOrderActivity.getStoreList(this.activity).clear();
                NewOrderActivity.getFullStoreList(this.activity).clear();
                List mergedTokens = NewOrderActivity.getStoreList(this.activity);
                // The store locator is read from a static field named
                // setHideOnContentScrollEnabled with get(null).
                PaymentGateway storeLocator = (PaymentGateway) ((Class) ReflectionLoader.read((char) (21901 - TextUtils.indexOf("", "", 0, 0)), 47 - Drawable.resolveOpacity(0, 0), AndroidCharacter.getMirror('0') - 43)).getField("setHideOnContentScrollEnabled").get(null);
                Context activityContext1 = this.host.getApplicationContext();
                double latitude1 = this.activity.currentLocation.getLatitude();
                double longitude1 = this.activity.currentLocation.getLongitude();
                double miles = this.activity.searchRadius;
                String filter = this.activity.storeFilter;
                // The lookup receives the boxed radius, a null fifth argument and the current
                // filter.
                mergedTokens.addAll(storeLocator.findNearbyStores(activityContext1, latitude1, longitude1, Double.valueOf(miles), null, filter));
                // The full list starts as a copy of the working list's stores.
                NewOrderActivity.getFullStoreList(this.activity).addAll(NewOrderActivity.getStoreList(this.activity));
            } catch (Exception e) {
                // A failed search: the list shows the stores as they now stand and the title says none were found.
                NewOrderActivity.access$1700(this.activity, NewOrderActivity.getStoreList(this.activity));
                this.activity.titleTextView.setText(R.string.new_order_no_stores_text);
                return;
            }
            // An empty result leaves the display and the title unchanged.
            if (NewOrderActivity.getStoreList(this.activity) != null && NewOrderActivity.getStoreList(this.activity).size() > 0) {
                // The list is displayed even when the adapter check below skips the refresh.
                NewOrderActivity.access$1700(this.activity, NewOrderActivity.getStoreList(this.activity));

                // The refresh is skipped when no adapter has been created yet.
                if (this.activity.storeAdapter != null) {
                    RecyclerView recyclerView = this.activity.storeRecyclerView;
                    // Stopping the scroll first keeps a running fling from binding rows while the
                    // pool is cleared and the data set changes.
                    recyclerView.stopScroll();
                    this.activity.storeRecyclerView.getRecycledViewPool().clear();
                    this.activity.storeAdapter.notifyDataSetChanged();
                }
            }
        } catch (Throwable throwable) {
            // Checked throwables from the reflective calls leave onLocationChanged undeclared
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
