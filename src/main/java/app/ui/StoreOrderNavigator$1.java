package app.ui;

import com.google.android.gms.maps.GoogleMap;

import app.ui.setVerticalScrollBarEnabled;

/**
 * Map callback that always shows the one header captured at construction.
 */
final class StoreOrderNavigator$1 implements GoogleMap.OnInfoWindowClickListener {
    private StoreOrderNavigator outer;
    private CheckInHeader header;

    StoreOrderNavigator$1(StoreOrderNavigator outer, CheckInHeader header) {
        this.outer = outer;
        this.header = header;
    }

    @Override
    public final void onInfoWindowClick(final setVerticalScrollBarEnabled marker) {
        outer.showHeader(header);
    }
}
