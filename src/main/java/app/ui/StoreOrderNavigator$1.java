/*
 * Info-window click listener, registered by StoreOrderNavigator$3, that ignores the clicked marker
 * and always shows the CheckInHeader it was built with through outer.showHeader.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class StoreOrderNavigator$1 implements GoogleMap.OnInfoWindowClickListener {
    private StoreOrderNavigator outer;
    private CheckInHeader header;

    StoreOrderNavigator$1(StoreOrderNavigator outer, CheckInHeader header) {
        this.outer = outer;
        this.header = header;
    }

    @Override
    public final void onInfoWindowClick(final Marker marker) {
        outer.showHeader(header);
    }
}
