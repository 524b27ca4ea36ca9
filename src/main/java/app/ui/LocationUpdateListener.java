package app.ui;

import android.location.Location;

final class LocationUpdateListener implements LocationReceiver {
    private StoreFormActivity storeForm;

    LocationUpdateListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onLocationReceived(Location location_in) {
        // Keeps the fix with the smaller accuracy radius; the first fix is always kept while none
        // is stored.
        if (this.storeForm.bestLocation == null || location_in.getAccuracy() < this.storeForm.bestLocation.getAccuracy()) {
            this.storeForm.bestLocation = location_in;
        }
        // Runs after every fix, whether or not the fix was kept.
        LocationUpdates.provider.write(this.storeForm.locationClient, this);
    }
}
