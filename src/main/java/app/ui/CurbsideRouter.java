package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Where a curbside basket goes before payment: the vehicle screen, with the basket, its total and
 * the store, as the vehicle screen reads them (its coupon layout hidden).
 */
final class CurbsideRouter {
    private CurbsideRouter() {
    }

    static void route(Activity activity, String total, String storeName, String totalText, CheckInHeader store,
            SearchPayload basket) {
        activity.startActivity(new Intent().setClassName(activity, "app.ui.VehicleInfoActivity")
                .putExtra("BasketID", basket.basketId).putExtra("payableTotal", basket.total)
                .putExtra("balancePayable", basket.total).putExtra("couponDiscountt", basket.couponDiscount)
                .putExtra("total", total).putExtra("showCouponLayout", false).putExtra("Store", store)
                .putExtra("basket", basket));
    }
}
