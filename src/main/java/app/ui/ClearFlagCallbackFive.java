/*
 * Alert callback that clears StoreInfoActivity's static checkinInProgress flag when the alert
 * completes.
 */
package app.ui;

final class ClearFlagCallbackFive implements AlertHelper.Callback {
    @Override
    public final void onComplete() {
        StoreInfoActivity.checkinInProgress = false;
    }
}
