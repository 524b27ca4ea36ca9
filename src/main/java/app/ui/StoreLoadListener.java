package app.ui;

import android.os.Bundle;

/**
 * Routes service callbacks for the store form.
 */
final class StoreLoadListener implements ServiceClient.Callbacks {
    private StoreFormActivity storeForm;

    StoreLoadListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onConnectionSuspended(int progress) {
        // A progress callback reconnects the location client; the value itself is ignored.
        this.storeForm.locationClient.connect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        StoreFormActivity.reloadStores(this.storeForm);
    }
}
