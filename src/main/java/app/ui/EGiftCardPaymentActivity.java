package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The e-gift payment screen that the create and personalize screens open: it shows the cards
 * chosen so far, as stored under "EGiftCardSelectedItems", one line each with its recipient and
 * amount, takes the buyer's billing details and places the order through the gift-card view model;
 * the answer goes to $8, which opens the order summary.
 */
public class EGiftCardPaymentActivity extends Activity {
    List<ProductItem> eGiftCards = new ArrayList<>();
    /** The chosen cards as the order summary lists them: one sale group per card. */
    List<SaleGroup> paymentItems = new ArrayList<>();
    List<PromotionItem> promotionItems = new ArrayList<>();
    List<CustomerCard> billingInfo = new ArrayList<>();
    final Summary orderSummary = new Summary();
    private TextView summaryView;
    private GiftCardViewModel viewModel;

    /** The totals of the chosen cards. */
    static final class Summary {
        final Totals totals = new Totals();
    }

    static final class Totals {
        Integer promotionCount = 0;
        String subTotal, totalPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.egift_payment_title);
        setContentView(R.layout.activity_egift_card_payment);
        summaryView = findViewById(R.id.egiftPaymentSummary);
        viewModel = ModelStore.Providers.of(this).get(GiftCardViewModel.class);
        viewModel.successMessage.observeForever(answer -> new EGiftCardPaymentActivity$8(this).onResult(answer));
        findViewById(R.id.egiftPayButton).setOnClickListener(v -> pay());
    }

    /** The stored cards are read again each time the screen shows, so a card edited on the edit screen is shown and paid as edited. */
    @Override
    protected void onResume() {
        super.onResume();
        refreshSummary();
    }

    /** Reads the stored cards again and shows them. */
    final void refreshSummary() {
        String stored = AppUtils.MediaBrowserCompat$ItemReceiver(this, "EGiftCardSelectedItems");
        eGiftCards = new ArrayList<>();
        if (stored != null) {
            eGiftCards.addAll(Arrays.asList(new JsonConverter().convert(stored, ProductItem[].class)));
        }
        paymentItems = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        StringBuilder text = new StringBuilder();
        for (ProductItem card : eGiftCards) {
            String price = card.otherPrice != null ? String.valueOf(card.otherPrice) : card.defaultPrice != null ? card.defaultPrice
                    : card.prices.isEmpty() ? "" : card.prices.get(card.selectedPriceIndex != null ? card.selectedPriceIndex : 0);
            text.append(card.id).append(". ").append(card.recipientName).append(" <").append(card.recipientEmail).append(">  ")
                    .append(card.quantity).append(" x ").append(price).append('\n');
            SaleItem item = new SaleItem();
            item.width = String.valueOf(card.quantity);
            item.price = price;
            item.recipientName = card.recipientName;
            item.deliveryDate = card.deliveryDate;
            item.name = card.cards.isEmpty() ? "" : card.cards.get(0).name;
            item.imageUrl = card.cards.isEmpty() ? null : card.cards.get(0).imageUrl;
            BigDecimal lineTotal = price.isEmpty() ? BigDecimal.ZERO : new BigDecimal(price).multiply(BigDecimal.valueOf(card.quantity));
            item.totalPrice = lineTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            total = total.add(lineTotal);
            SaleGroup group = new SaleGroup();
            group.groupNumber = card.id;
            group.saleItems.add(item);
            paymentItems.add(group);
        }
        orderSummary.totals.subTotal = orderSummary.totals.totalPrice = total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        summaryView.setText(eGiftCards.isEmpty() ? getString(R.string.egift_payment_empty) : text.toString().trim());
        // The cards with their edit and delete icons; a tap asks first, and $4 edits or removes the card.
        EGiftCardAdapter adapter = new EGiftCardAdapter(this, getResources().getDisplayMetrics().widthPixels, paymentItems,
                promotionItems, 0, android.graphics.Typeface.DEFAULT_BOLD, android.graphics.Typeface.DEFAULT, false);
        adapter.cardActionListener = (delete, id) -> ConfirmDialog.show(this, "", getString(delete ? R.string.egift_payment_delete_confirm
                : R.string.egift_payment_edit_confirm), getString(R.string.egift_payment_yes), getString(R.string.egift_payment_no),
                ModelDialog.DialogType.ALERTCONFIRMATION, new EGiftCardPaymentActivity$4(this, delete, id));
        RecyclerView cards = findViewById(R.id.egiftPaymentCards);
        cards.setLayoutManager(new LinearLayoutManager(this));
        cards.setAdapter(adapter);
    }

    /** Keeps the billing details typed and places the order of the chosen cards. */
    private void pay() {
        CustomerCard billing = new CustomerCard();
        billing.name = text(R.id.egiftBillingName);
        billing.address = text(R.id.egiftBillingAddress);
        billing.city = text(R.id.egiftBillingCity);
        billing.state = text(R.id.egiftBillingState);
        billing.zipCode = text(R.id.egiftBillingZip);
        billing.email = text(R.id.egiftBillingEmail);
        billing.phoneNumber = text(R.id.egiftBillingPhone);
        billing.countryIso = Locale.getDefault().getCountry();
        billingInfo = new ArrayList<>(Arrays.asList(billing));
        viewModel.submitGiftCard(eGiftCards);
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    /** Shows the back end's reason for refusing the order. */
    static void access$900(EGiftCardPaymentActivity activity, String message) {
        ConfirmDialog.show(activity, activity.getString(R.string.egift_payment_error_title), message, "OK",
                ModelDialog.DialogType.ALERT, new EGiftCardPaymentActivity$9());
    }
}
