/*
 * Map callback that stores the ready GoogleMap in the activity and registers itself for
 * info-window clicks. A click looks up the marker's position in markerIndexes and selects the
 * store at that position in the store list, provided the list is non-empty.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

import app.ui.ProductRecord;

final class NewOrderActivity$6 implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {
    private NewOrderActivity activity;

    NewOrderActivity$6(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        this.activity.map = map;
        // Registration happens only once the map is ready, so clicks can be received only after
        // onMapReady has run.
        this.activity.map.setOnInfoWindowClickListener(this);
    }

    @Override
    public final void onInfoWindowClick(Marker request) {
        int pos = ((Integer) this.activity.markerIndexes.get(request)).intValue();
        if (NewOrderActivity.getStoreList(this.activity) != null && NewOrderActivity.getStoreList(this.activity).size() > 0) {
            this.activity.selectStore((ProductRecord) NewOrderActivity.getStoreList(this.activity).get(pos));
        }
    }


}
