/*
 * Handles the JSON response of an order request made from EGiftCardPaymentActivity. A null
 * response does nothing, and a failed or unparsable one shows either the server's errorMessage
 * through access$900 or a fixed message through a reflectively invoked helper. A successful
 * response carrying an order number clears the values stored under "EGiftCardSelectedItems" and
 * "EGiftCardPaymentDetails". It then finishes the activity and starts OrderSummaryActivity with
 * the payment, promotion, billing and total data in extras. A success without an order or order
 * number is ignored, and reflective exceptions are unwrapped and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

final class EGiftCardPaymentActivity$8 implements ResultCallback {
	/**
	 * Source of the payment lists, order totals, launch extras and error display used while
	 * handling the response.
	 */
	private EGiftCardPaymentActivity activity;

    EGiftCardPaymentActivity$8(EGiftCardPaymentActivity eGiftCardPaymentActivity) {
        this.activity = eGiftCardPaymentActivity;
	}

	@Override
	public final void onResult(Object data) {
        try {
            // The cast assumes the callback delivers a String or null; any other type raises
            // ClassCastException.
            String json = (String) data;
            if (json != null) {
                OrderResponse2 orderResponse = new JsonConverter().convert(json, OrderResponse2.class);
                boolean isSuccess = true;
                // Only the exact lowercase "success" counts as success; a null parse result takes
                // the failure path.
                if (orderResponse == null || !"success".equals(orderResponse.result)) {
                    if (orderResponse == null || orderResponse.errorMessage == null) {
                        // The message helper class is resolved at runtime and called by reflection
                        try {
                            char c = (char) (TextUtils.getTrimmedLength("") + 21901);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedNanos2 = SystemClock.elapsedRealtimeNanos();
                            Class<?> utilClass = (Class<?>) ClassDecoder.decode(c, 48 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1), 6 - (elapsedNanos2 < 0L ? -1 : elapsedNanos2 == 0L ? 0 : 1));
                            // The fixed message is used only when the response has no errorMessage
                            // of its own.
                            utilClass.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class).invoke(null, this.activity, "Something went wrong, please try after sometime", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        EGiftCardPaymentActivity.access$900(this.activity, orderResponse.errorMessage);
                    }
                } else if (!(orderResponse.order == null || orderResponse.order.orderNumber == null)) {
                    // Clear the stored selection and payment details by reflection
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> utilClass = (Class<?>) ClassDecoder.decode((char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Drawable.resolveOpacity(0, 0) + 47, (ViewConfiguration.getPressedStateDuration() >> 16) + 5);
                        // Both stored keys are cleared by writing null, before leaving the screen.
                        utilClass.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this.activity, "EGiftCardSelectedItems", null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21900);
                        int length = 46 - android.os.Process.getGidForName("");
                        float maxVolume2 = AudioTrack.getMaxVolume();
                        Class<?> utilClass = (Class<?>) ClassDecoder.decode(c, length, (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 4);
                        utilClass.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this.activity, "EGiftCardPaymentDetails", null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // finish only marks the activity to close after this callback returns, so the
                    // next intent can still be built and started below.
                    this.activity.finish();
                    Intent intent = new Intent(this.activity, OrderSummaryActivity.class);
                    JsonConverter converter = new JsonConverter();
                    List<SaleGroup> list = this.activity.paymentItems;
                    // A null list is sent as the JSON of TypeTokens.defaultType instead of being
                    // left out, so the extra is always present.
                    intent.putExtra("paymentData", list == null ? converter.convertDefault(TypeTokens.defaultType) : converter.convert(list, list.getClass()));
                    converter = new JsonConverter();
                    List<PromotionItem> list2 = this.activity.promotionItems;
                    intent.putExtra("paymentpromationdata", list2 == null ? converter.convertDefault(TypeTokens.defaultType) : converter.convert(list2, list2.getClass()));
                    // isSuccess is reused here: it stays true only when the launching intent had
                    // extras with IsFromDrawerOrDashBoard set, so that flag is passed on unchanged
                    // and defaults to false.
                    if (this.activity.getIntent().getExtras() == null || !this.activity.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                        isSuccess = false;
                    }
                    intent.putExtra("IsFromDrawerOrDashBoard", isSuccess);
                    // orderSummary and its totals must be non-null here, or this line throws; the
                    // count is sent as a String.
                    intent.putExtra("paymentpromationCount", String.valueOf(this.activity.orderSummary.totals.promotionCount));
                    JsonConverter converter2 = new JsonConverter();
                    List<CustomerCard> list3 = this.activity.billingInfo;
                    intent.putExtra("billingInfo", list3 == null ? converter2.convertDefault(TypeTokens.defaultType) : converter2.convert(list3, list3.getClass()));
                    intent.putExtra("subTotal", this.activity.orderSummary.totals.subTotal);
                    intent.putExtra("totalprice", this.activity.orderSummary.totals.totalPrice);
                    // The order number comes from this response and was checked for null above.
                    intent.putExtra("ordernumber", orderResponse.order.orderNumber);
                    this.activity.startActivity(intent);
                }
            }
        } catch (Throwable t) {
            // Throwables leave unchanged, checked ones included, so helper failures reach the
            // caller of onResult.
            throw sneakyThrow(t);
        }
	}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape onResult, which declares none.
        throw (T) thrown;
    }
}
