package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The place-order screen that the payment options (OrderNavigator), the guest checkout, the phone
 * number screen and the suggestions screen open: the amount due, the card form (PaymentFragment)
 * for a new card, and the place-order button. The payment goes into paymentJson (a one-entry JSON
 * array that the card sheet completes), then the basket is placed through OrderClient and, once
 * placed, the payment is kept as od_payment_details; a new card is confirmed first (PaymentFragment.ConfirmHolder) and its billing sheet
 * filled (PaymentFragment.showBillingSheet). Back asks first (OkButtonBackHandler sets backPressConfirmed).
 */
public class PaymentActivity2 extends BaseActivity implements TaggedCallback {
    static boolean backPressConfirmed, exitFinished, isPaymentPending;
    static String paymentJson;
    static View cardSelectionView;
    boolean fromPhoneNumber;
    int tripId = -1;
    TripEvents.Subscription arriveSubscription;
    final OrderPoller orderPoller = new OrderPoller(this);
    private boolean isCreditCard, isNewCard;
    private String basketId, total;
    OrderClient client;
    private PreferenceStore sessionHolder;
    private Button placeOrderButton;
    private TextView errorView;

    /** The open dining card flow of the phone number screen. */
    static void start(Context context, ProductRecord store, PinEntry cardInfo, boolean isNewCard, String giftCardSuffixValue,
            double payableTotal, String multiplePaymentDetails, double giftBalance) {
        context.startActivity(new Intent(context, PaymentActivity2.class).putExtra("Store", store).putExtra("CardInfo", cardInfo)
                .putExtra("IsNewCard", isNewCard).putExtra("IsCreditCard", true).putExtra("giftCardSuffixValue", giftCardSuffixValue)
                .putExtra("payableTotal", payableTotal).putExtra("multiplePaymentDetails", multiplePaymentDetails)
                .putExtra("giftBalance", giftBalance));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment2);
        sessionHolder = new PreferenceStore(this);
        client = new OrderClient(this, this, "PaymentActivity2");
        backPressConfirmed = false;
        exitFinished = false;
        isPaymentPending = false;
        basketId = getIntent().getStringExtra("BasketID");
        isCreditCard = getIntent().getBooleanExtra("IsCreditCard", false);
        isNewCard = getIntent().getBooleanExtra("IsNewCard", false);
        fromPhoneNumber = getIntent().hasExtra("creditCardSuffixValue");
        total = getIntent().hasExtra("total") ? getIntent().getStringExtra("total") : getIntent().hasExtra("basket")
                ? ((SearchPayload) getIntent().getSerializableExtra("basket")).total : String.valueOf(getIntent().getDoubleExtra("payableTotal", 0));
        ((TextView) findViewById(R.id.paymentTotalTextView)).setText(total);
        cardSelectionView = findViewById(R.id.paymentCardSelectionLayout);
        errorView = (TextView) findViewById(R.id.paymentErrorTextView);
        placeOrderButton = (Button) findViewById(R.id.paymentPlaceOrderButton);
        if (isCreditCard && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.paymentCardSelectionLayout, new PaymentFragment()).commitNow();
        }
        placeOrderButton.setOnClickListener(view -> placeOrder());
    }

    /** Keeps the payment (a new card by its last four digits only) and places the basket. */
    void placeOrder() {
        String suffix = fromPhoneNumber ? getIntent().getStringExtra("creditCardSuffixValue") : getIntent().getStringExtra("SavedCardSuffix");
        if (isCreditCard && isNewCard) {
            String number = PaymentFragment.cardNumberInput.getText().toString().replace(" ", "");
            if (number.length() < 4) {
                PaymentFragment.cardNumberInput.setError(getString(R.string.payment_card_number_error));
                return;
            }
            suffix = number.substring(number.length() - 4);
        }
        try {
            JSONObject payment = new JSONObject().put("type", isCreditCard ? "creditcard" : "pip")
                    .put("amount", TextUtils.isEmpty(total) ? 0 : Double.parseDouble(total))
                    .put("cardsuffix", suffix == null ? "" : suffix);
            paymentJson = new JSONArray().put(payment).toString();
        } catch (JSONException | NumberFormatException e) {
            onError(e, "post_orders_list_tag");
            return;
        }
        if (isCreditCard && !isNewCard) {
            showSavedCardSheet();
            return;
        }
        if (isCreditCard) {
            new PaymentFragment.ConfirmHolder(this, (PaymentFragment) getSupportFragmentManager().findFragmentById(R.id.paymentCardSelectionLayout),
                    suffix).show(getString(R.string.payment_confirm_text, total, suffix));
            return;
        }
        submitBasket();
    }

    /** Places the basket with the payment kept. */
    void submitBasket() {
        isPaymentPending = true;
        placeOrderButton.setEnabled(false);
        errorView.setVisibility(View.GONE);
        if (getIntent().hasExtra("email") && OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this).isEmpty()) {
            // A guest (no ordering token): the details the guest checkout took go with the basket.
            try {
                client.write("od/baskets/" + basketId + "/submit", new JSONObject().put("firstname", getIntent().getStringExtra("firstName"))
                        .put("lastname", getIntent().getStringExtra("lastName")).put("phone", getIntent().getStringExtra("phoneNumber"))
                        .put("email", getIntent().getStringExtra("email")));
            } catch (JSONException e) {
                onError(e, "post_orders_list_tag");
            }
            return;
        }
        client.MediaBrowserCompat$ItemReceiver(basketId);
    }

    /** A saved card is paid once its CVV and ZIP are given in the sheet (PaymentFragment$5). */
    void showSavedCardSheet() {
        PaymentSheetDialog sheet = new PaymentSheetDialog(this);
        View content = getLayoutInflater().inflate(R.layout.payment_saved_card_sheet, null, false);
        sheet.setContentView(content);
        new PaymentFragment.SheetHolder(this).attach(sheet, content);
        PaymentFragment.paymentService = this;
        PaymentFragment.cachedRecord = basketId;
        sheet.findViewById(R.id.savedCardPayButton).setOnClickListener(new PaymentFragment$5(
                (EditText) sheet.findViewById(R.id.savedCardCvvEditText), (EditText) sheet.findViewById(R.id.savedCardZipEditText), sheet));
        sheet.findViewById(R.id.savedCardCloseImageView).setOnClickListener(new PaymentFragment$SheetHolder$6(sheet));
        sheet.show();
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        isPaymentPending = false;
        try {
            JSONObject answer = new JSONObject(response.toString());
            // The new card's CVV checked (PaymentFragment$29): the basket goes; the member's token
            // checked with the confirmation (PaymentFragment$ConfirmHolder$3): only a refusal shows.
            if (tag.equals("post_" + PaymentFragment.Endpoints.PAYMENT + "_tag")) {
                submitBasket();
                return;
            }
            if (tag.equals("post_validation_tag")) {
                if (!answer.optBoolean("valid")) {
                    onError(getString(R.string.default_service_error_text), tag);
                }
                return;
            }
            handleOrderResult(this, null, answer.optInt("oloid", -1));
            // The payment is kept once the order is placed: the card paid with is offered next time.
            sessionHolder.preferences.edit().putString("od_payment_details", new JSONArray(paymentJson).getJSONObject(0).toString()).commit();
            OrderUtils.RemoteActionCompatParcelizer(this); // the placed basket is gone: the next item starts a new one
            ModelDialog.show(this, getString(R.string.od_order_placed_text) + " " + answer.optString("orderref"), "OK",
                    ModelDialog.DialogType.ALERT, new OkButtonFinishHandler(this));
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        isPaymentPending = false;
        refreshTrip();
        errorView.setText(OrderUtils.IconCompatParcelizer(this, error));
        errorView.setVisibility(View.VISIBLE);
    }

    /** Ends an order attempt: keeps the order made (-1 for none) and shows the error, if any. */
    static void handleOrderResult(PaymentActivity2 activity, OrderInfoHolder error, int tripId) {
        activity.tripId = tripId;
        if (error != null) {
            activity.onError(error.errors == null ? error.type : error.errors, "post_orders_list_tag");
        }
    }

    static CurbsideOrderConfig getOrderConfig(PaymentActivity2 activity) { return (CurbsideOrderConfig) activity.getIntent().getSerializableExtra("CurbsideOrderConfig"); }

    /** Brings the screen back to the state of the order: a placed order leaves nothing to pay. */
    void refreshTrip() {
        placeOrderButton.setEnabled(tripId < 0);
    }

    @Override
    public void onBackPressed() {
        if (backPressConfirmed || tripId >= 0) {
            backPressConfirmed = false;
            super.onBackPressed();
            return;
        }
        ModelDialog.show(this, getString(R.string.payment_leave_text), "OK", ModelDialog.DialogType.ALERT,
                new OkButtonBackHandler(this));
    }
}
