package app.ui;

final class StoreUpdateListener implements ServiceClient.StatusListener {
    private StoreFormActivity storeForm;

    StoreUpdateListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onStatus(ConnectionResult clientStatus_in) {
        // Every status reloads the stores, whatever the status value.
        StoreFormActivity.reloadStores(this.storeForm);
    }
}
