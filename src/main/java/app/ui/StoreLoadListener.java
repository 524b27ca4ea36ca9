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
    public final void read(int progress) {
        // A progress callback refreshes the location client; the value itself is ignored.
        this.storeForm.locationClient.refresh();
    }

    @Override
    public final void read(Bundle bundle) {
        StoreFormActivity.reloadStores(this.storeForm);
    }
}
