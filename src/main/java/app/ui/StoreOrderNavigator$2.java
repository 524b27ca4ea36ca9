package app.ui;

import android.os.RemoteException;

import app.ui.RatingCompat;
import app.ui.crl;
import app.ui.setVerticalScrollBarEnabled;

/**
 * Posted with a delay to give the marker its scaled bitmap after the map has set it up.
 */
final class StoreOrderNavigator$2 implements Runnable {
    private StoreOrderNavigator outer;
    private setVerticalScrollBarEnabled marker;

    StoreOrderNavigator$2(StoreOrderNavigator outer, setVerticalScrollBarEnabled marker) {
        this.outer = outer;
        this.marker = marker;
    }

    @Override
    public final void run() {
        // Reads markerBitmap when it runs. The map callback assigns it before posting this task.
        marker.read(RatingCompat.RemoteActionCompatParcelizer(outer.markerBitmap));
        try {
            marker.IconCompatParcelizer.IconCompatParcelizer();
        } catch (RemoteException e) {
            // RemoteException from the map call is rethrown wrapped in crl.
            throw new crl(e);
        }
    }
}
