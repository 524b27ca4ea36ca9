package app.ui;

import android.app.Activity;

/**
 * Where a curbside basket goes from the suggestions screen: the vehicle screen first, which saves
 * the vehicle and then goes on to payment (OrderNavigator) or guest checkout, as OrderNavigator.navigate
 * does for the other order types (coupon shown).
 */
final class CurbsideRouter {
    private CurbsideRouter() {
    }

    static void route(Activity activity, String total, String storeName, String totalText, CheckInHeader store,
            SearchPayload basket) {
        VehicleInfoActivity.start(activity, basket.basketId, true, basket, store);
    }
}
