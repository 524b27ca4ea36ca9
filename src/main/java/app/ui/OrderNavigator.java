package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment options of a basket, opened by the suggestions screen (navigate) and the vehicle
 * screen (start): credit card, pay in store, gift card and, where the opener shows it, a coupon,
 * one tile each (PaymentOptionAdapter; a tap goes to OrderNavigator$5). A card goes on to the
 * payment screen, pay in store places the basket at once, a gift card or coupon opens its panel.
 * The chosen type is kept as od_payment_type.
 */
public class OrderNavigator extends BaseActivity implements TaggedCallback {
    /** The flow where a pending reward is settled before the payment type is taken. */
    static boolean useLegacyFlow;
    PreferenceStore sessionHolder;
    boolean pendingSelection;
    Double remainingBalance;
    View couponPanel, giftCardPanel;
    TextView couponErrorView, creditCardErrorView, giftCardErrorView, payInStoreErrorView;
    EditText couponInput, giftCardInput;
    private SearchPayload basket;
    private String basketId;
    private OrderClient client;

    /** A payment tile: its title and icon, the kind of payment and what the kind needs (may be null). */
    public static final class Item {
        public String title;
        public long iconResId;
        public String kind;
        public String extra;

        Item(String title, long iconResId, String kind, String extra) {
            this.title = title;
            this.iconResId = iconResId;
            this.kind = kind;
            this.extra = extra;
        }
    }

    public static void navigate(Activity activity, String total, String storeName, String totalText,
            CheckInHeader store, SearchPayload basket) {
        activity.startActivity(new Intent(activity, OrderNavigator.class).putExtra("total", total)
                .putExtra("storeName", storeName).putExtra("totalText", totalText).putExtra("Store", store)
                .putExtra("basket", basket).putExtra("BasketID", basket.basketId).putExtra("showCouponLayout", true));
    }

    public static void start(Activity activity, String basketId, boolean showCouponLayout, SearchPayload basket,
            CheckInHeader store) {
        activity.startActivity(new Intent(activity, OrderNavigator.class).putExtra("BasketID", basketId)
                .putExtra("showCouponLayout", showCouponLayout).putExtra("basket", basket).putExtra("Store", store)
                .putExtra("total", basket == null ? null : basket.total));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_navigator);
        useLegacyFlow = getResources().getBoolean(R.bool.od_legacy_payment_flow);
        sessionHolder = new PreferenceStore(this);
        client = new OrderClient(this, this, "OrderNavigator");
        basket = (SearchPayload) getIntent().getSerializableExtra("basket");
        basketId = getIntent().getStringExtra("BasketID");
        try {
            remainingBalance = Double.valueOf(getIntent().getStringExtra("total"));
        } catch (NullPointerException | NumberFormatException e) {
            remainingBalance = null;
        }
        couponPanel = findViewById(R.id.navigatorCouponLayout);
        giftCardPanel = findViewById(R.id.navigatorGiftCardLayout);
        couponInput = (EditText) findViewById(R.id.navigatorCouponEditText);
        giftCardInput = (EditText) findViewById(R.id.navigatorGiftCardEditText);
        couponErrorView = (TextView) findViewById(R.id.navigatorCouponErrorTextView);
        giftCardErrorView = (TextView) findViewById(R.id.navigatorGiftCardErrorTextView);
        creditCardErrorView = (TextView) findViewById(R.id.navigatorCreditCardErrorTextView);
        payInStoreErrorView = (TextView) findViewById(R.id.navigatorPayInStoreErrorTextView);
        couponInput.addTextChangedListener(new OrderNavigator$1(this));
        giftCardInput.addTextChangedListener(new OrderNavigator$4(this));
        ((TextView) findViewById(R.id.navigatorTotalTextView)).setText(remainingBalance == null ? getIntent().getStringExtra("total")
                : String.format(java.util.Locale.US, "%.2f", remainingBalance)); // in dollars and cents, as the basket shows it

        List<Item> items = new ArrayList<>();
        items.add(new Item("CREDIT CARD", R.drawable.payment_option_credit_card, "creditcard", null));
        items.add(new Item("PAY IN STORE", R.drawable.payment_option_pay_in_store, "payinstore", null));
        items.add(new Item("GIFT CARD", R.drawable.payment_option_gift_card, "giftcard", null));
        try {
            // The card last paid with (kept by the card payment) is offered again by its last digits.
            JSONObject lastPayment = new JSONObject(sessionHolder.preferences.getString("od_payment_details", "{}"));
            if ("creditcard".equals(lastPayment.optString("type")) && lastPayment.optString("cardsuffix").length() == 4) {
                items.add(new Item("CARD ENDING " + lastPayment.optString("cardsuffix"), R.drawable.payment_option_credit_card, "creditcard",
                        lastPayment.optString("cardsuffix")));
            }
        } catch (JSONException e) {
            // No card kept: no saved-card tile.
        }
        if (getIntent().getBooleanExtra("showCouponLayout", false)) {
            items.add(new Item("COUPON", R.drawable.payment_option_coupon, "coupon", null));
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        PaymentOptionAdapter adapter = new PaymentOptionAdapter(this, width, getResources().getDisplayMetrics().heightPixels, items);
        adapter.clickListener = new OrderNavigator$5(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.navigatorPaymentRecyclerView);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }

    /** The basket this payment is for. */
    static SearchPayload stateOf(OrderNavigator navigator) {
        return navigator.basket;
    }

    static TextView payInStoreErrorView(OrderNavigator navigator) {
        return navigator.payInStoreErrorView;
    }

    /** Whether the store takes gift cards in the coupon panel rather than in a panel of their own. */
    static boolean hasGiftCardOption(OrderNavigator navigator) {
        return navigator.getResources().getBoolean(R.bool.od_gift_card_with_coupon);
    }

    static void setPaymentSelected(OrderNavigator navigator, boolean selected) {
    }

    static void selectPaymentType(OrderNavigator navigator, String type) {
    }

    /** Ends the choice with a reward still to settle: back to the basket. */
    static void finishSelection(OrderNavigator navigator) {
        navigator.finish();
    }

    /** Pays by card on the payment screen, with the basket and the store. */
    static void startPayment(OrderNavigator navigator, String extra) {
        Intent intent = new Intent().setClassName(navigator, "app.ui.PaymentActivity2").putExtras(navigator.getIntent())
                .putExtra("IsCreditCard", true).putExtra("IsNewCard", extra == null).putExtra("SavedCardSuffix", extra)
                .putExtra("total", ((TextView) navigator.findViewById(R.id.navigatorTotalTextView)).getText().toString()); // the total shown
        navigator.startActivity(intent);
    }

    /** Places the basket to be paid at the store; once placed, the amount due is kept with the payment type (onSuccess). */
    static void startPayInStore(OrderNavigator navigator) throws JSONException {
        navigator.client.MediaBrowserCompat$ItemReceiver(navigator.basketId);
    }

    /** Pays with a gift card: its panel asks for the card number. */
    static void startGiftCard(OrderNavigator navigator) {
        navigator.giftCardPanel.setVisibility(View.VISIBLE);
        navigator.giftCardInput.requestFocus();
    }

    /** The basket again, for its total after a failed placing. */
    static void refreshOrder(OrderNavigator navigator) {
        navigator.client.validate(navigator.basketId);
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            JSONObject answer = new JSONObject(response.toString());
            if (tag.equals("post_orders_list_tag")) {
                OrderUtils.RemoteActionCompatParcelizer(this); // the placed basket is gone: the next item starts a new one
                sessionHolder.preferences.edit().putString("od_payment_details", new JSONObject().put("type", "pip") // kept once placed, as the card payment keeps its own
                        .put("amount", remainingBalance == null ? 0 : remainingBalance).toString()).commit();
                ModelDialog.show(this, getString(R.string.od_order_placed_text) + " " + answer.optString("orderref"), "OK",
                        ModelDialog.DialogType.ALERT, new OrderNavigator$10());
            } else {
                remainingBalance = answer.optDouble("total", 0);
                ((TextView) findViewById(R.id.navigatorTotalTextView)).setText(String.format(java.util.Locale.US, "%.2f", remainingBalance)); // in dollars and cents, as the basket shows it
            }
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        payInStoreErrorView.setText(OrderUtils.IconCompatParcelizer(this, error));
        payInStoreErrorView.setVisibility(View.VISIBLE);
        ModelDialog.show(this, payInStoreErrorView.getText().toString(), "OK", ModelDialog.DialogType.ALERT,
                tag.equals("post_orders_list_tag") ? new OrderNavigator$2(this) : new OrderNavigator$10()); // a failed refresh is not refreshed again
    }
}
