package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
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
 * amount, takes the buyer's card with its billing details and checks the cards out through the
 * gift-card view model; the answer goes to $8, which opens the order summary.
 */
public class EGiftCardPaymentActivity extends Activity implements ValueChangeListener {
    List<ProductItem> eGiftCards = new ArrayList<>();
    /** The chosen cards as the order summary lists them: one sale group per card. */
    List<SaleGroup> paymentItems = new ArrayList<>();
    List<PromotionItem> promotionItems = new ArrayList<>();
    List<CustomerCard> billingInfo = new ArrayList<>();
    final Summary orderSummary = new Summary();
    private TextView summaryView;
    private GiftCardViewModel viewModel;
    /** The card last handed on by the form. */
    private PaymentRequest cardRequest;
    /** The order's answer and the card's token, observed until the screen closes. */
    private final Observer<String> answerObserver = answer -> new EGiftCardPaymentActivity$8(this).onResult(answer);
    private final Observer<String> tokenObserver = token -> checkOut(token);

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
        viewModel.successMessage.observeForever(answerObserver);
        viewModel.messageResult.observeForever(tokenObserver);
        bindCardForm();
    }

    /** The stored cards are read again each time the screen shows, so a card edited on the edit screen is shown and paid as edited. */
    @Override
    protected void onResume() {
        super.onResume();
        refreshSummary();
    }

    /**
     * A closed screen is told no more answers: it checks nothing out and opens nothing. A turned
     * screen's new model starts empty, so the old one still finishes a checkout it sent.
     */
    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            viewModel.successMessage.removeObserver(answerObserver);
            viewModel.messageResult.removeObserver(tokenObserver);
        }
        super.onDestroy();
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
            String price = card.otherPrice != null ? String.format(Locale.US, "%.2f", card.otherPrice) : card.defaultPrice != null ? card.defaultPrice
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

    /**
     * Binds the card form where its pieces read it (AppUtils' fields): EgiftPaymentTextWatcher keeps
     * Pay in step with the fields, CvvVisibilityToggle shows or hides the CVV, and Pay is
     * PaymentInfoClickListener, which checks the form and hands the card on to onValueChanged.
     */
    private void bindCardForm() {
        AppUtils.ImmLeaksCleaner = findViewById(R.id.egiftCardNumber);
        AppUtils.Keep = findViewById(R.id.egiftCardCvv);
        AppUtils.AppCompatViewInflater = findViewById(R.id.egiftBillingFirstName);
        AppUtils.setBackgroundResource = findViewById(R.id.egiftBillingLastName);
        AppUtils.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = findViewById(R.id.egiftBillingEmail);
        AppUtils.setCheckable = findViewById(R.id.egiftBillingPhone);
        AppUtils.setCheckable.addTextChangedListener(new PhoneNumberTextWatcher());
        AppUtils.PlaybackStateCompat$CustomAction = findViewById(R.id.egiftBillingAddress);
        AppUtils.ParcelableVolumeInfo = findViewById(R.id.egiftBillingStreet);
        AppUtils.setHasDecor = findViewById(R.id.egiftBillingCity);
        AppUtils.setContentView = findViewById(R.id.egiftBillingZip);
        AppUtils.setWindowTitle = findViewById(R.id.egiftCardMonth);
        AppUtils.setOverlayMode = findViewById(R.id.egiftCardYear);
        AppUtils.setShowingForActionMode = findViewById(R.id.egiftBillingState);
        AppUtils.setWindowCallback = findViewById(R.id.egiftBillingCountry);
        AppUtils.setActionBarVisibilityCallback = findViewById(R.id.egiftMonthRow);
        AppUtils.setMenu = findViewById(R.id.egiftYearRow);
        AppUtils.ComponentActivity$2 = Locale.getDefault().getCountry();
        ((TextView) findViewById(R.id.egiftBillingCountry)).setText(AppUtils.ComponentActivity$2);
        AppUtils.setForceShowIcon = findViewById(R.id.egiftCardCvvEye);
        AppUtils.setVisibility = "eyeclosed";
        AppUtils.setForceShowIcon.setOnClickListener(new CvvVisibilityToggle(this));
        TextView pay = findViewById(R.id.egiftPayButton);
        EgiftPaymentTextWatcher watcher = new EgiftPaymentTextWatcher(findViewById(R.id.egiftCardNumberRow), this,
                findViewById(R.id.egiftFirstNameRow), findViewById(R.id.egiftCvvRow), findViewById(R.id.egiftLastNameRow),
                findViewById(R.id.egiftEmailRow), findViewById(R.id.egiftPhoneRow), findViewById(R.id.egiftAddressRow),
                findViewById(R.id.egiftStreetRow), findViewById(R.id.egiftCityRow), findViewById(R.id.egiftZipRow),
                findViewById(R.id.egiftStateRow), findViewById(R.id.egiftCountryRow), pay, false);
        // Each field: the watcher, and its error hidden once the field is touched.
        int[][] fields = {{R.id.egiftCardNumber, R.id.egiftCardNumberError}, {R.id.egiftCardCvv, R.id.egiftCvvError},
                {R.id.egiftBillingFirstName, R.id.egiftFirstNameError}, {R.id.egiftBillingLastName, R.id.egiftLastNameError},
                {R.id.egiftBillingEmail, R.id.egiftEmailError}, {R.id.egiftBillingPhone, R.id.egiftPhoneError},
                {R.id.egiftBillingAddress, R.id.egiftAddressError}, {R.id.egiftBillingStreet, R.id.egiftStreetError},
                {R.id.egiftBillingCity, R.id.egiftCityError}, {R.id.egiftCardMonth, R.id.egiftMonthError},
                {R.id.egiftCardYear, R.id.egiftYearError}, {R.id.egiftBillingZip, R.id.egiftZipError},
                {R.id.egiftBillingState, R.id.egiftStateError}};
        for (int[] field : fields) {
            ((TextView) findViewById(field[0])).addTextChangedListener(watcher);
            findViewById(field[0]).setOnTouchListener(new HideViewOnTouchListener((TextView) findViewById(field[1])));
        }
        // The expiry, state and country pickers (AppUtils' lists under the fields above); each hides its field's error.
        ArrayList<String> stateNames = new ArrayList<>(), stateCodes = new ArrayList<>(), countryNames = new ArrayList<>(), countryCodes = new ArrayList<>();
        AppUtils.codesAndNames(getResources(), R.array.states, stateCodes, stateNames);
        AppUtils.codesAndNames(getResources(), R.array.countries, countryCodes, countryNames);
        findViewById(R.id.egiftCardMonth).setOnClickListener(new ReflectiveMonthClickListener(this, 0, 0, Arrays.asList(getResources().getStringArray(R.array.months_array)), findViewById(R.id.egiftMonthError)));
        findViewById(R.id.egiftCardYear).setOnClickListener(new ReflectiveYearClickListener(this, 0, 0, Arrays.asList(getResources().getStringArray(R.array.year_array)), findViewById(R.id.egiftYearError)));
        findViewById(R.id.egiftBillingState).setOnClickListener(new ReflectiveWriteClickListener(this, 0, 0, stateNames, stateCodes, findViewById(R.id.egiftStateError)));
        findViewById(R.id.egiftBillingCountry).setOnClickListener(new ReflectiveCountryClickListener(this, 0, 0, countryNames, countryCodes, findViewById(R.id.egiftCountryError)));
        pay.setOnClickListener(new PaymentInfoClickListener(findViewById(R.id.egiftPaymentForm), findViewById(R.id.egiftCardNumberError),
                this, findViewById(R.id.egiftCvvError), findViewById(R.id.egiftEmailError), this,
                findViewById(R.id.egiftFirstNameError), findViewById(R.id.egiftLastNameError), findViewById(R.id.egiftMonthError),
                findViewById(R.id.egiftYearError), findViewById(R.id.egiftPhoneError), findViewById(R.id.egiftAddressError),
                findViewById(R.id.egiftStreetError), findViewById(R.id.egiftCityError), findViewById(R.id.egiftZipError),
                findViewById(R.id.egiftStateError), findViewById(R.id.egiftCountryError)));
    }

    /**
     * The checked card: it is sent first (ServerConfig.RequestTask); with the card's token that
     * answers, the chosen cards are checked out with the card and its billing details
     * (ServerConfig.BillingTask), whose answer goes to $8.
     */
    @Override
    public void onValueChanged(PaymentRequest request, int kind) {
        CardInfo card = request.paymentMethod.creditCard;
        CustomerCard billing = new CustomerCard();
        billing.name = (card.firstName + " " + card.lastName).trim();
        billing.address = card.address;
        billing.city = card.city;
        billing.state = card.state;
        billing.zipCode = card.postalCode;
        billing.email = request.paymentMethod.email;
        billing.phoneNumber = card.phoneNumber;
        billing.countryIso = billing.country = card.country; // the summary shows country, the phone's format reads countryIso
        billingInfo = new ArrayList<>(Arrays.asList(billing));
        cardRequest = request;
        viewModel.submitCard(request);
    }

    /** Checks the chosen cards out with the card sent last, by the token that the back end gave it. */
    private void checkOut(String token) {
        CardInfo card = cardRequest.paymentMethod.creditCard;
        BillingInfo billing = new BillingInfo();
        billing.billingAddress = new AddressInfo();
        billing.billingAddress.street = card.address;
        billing.billingAddress.address2 = card.addressTwo; // the form's second address line, which it requires
        billing.billingAddress.city = card.city;
        billing.billingAddress.stateProvince = card.state;
        billing.billingAddress.postalCode = card.postalCode;
        billing.billingAddress.country = card.country;
        billing.billingContact = new ContactInfo();
        billing.billingContact.firstName = card.firstName;
        billing.billingContact.lastName = card.lastName;
        billing.billingContact.email = cardRequest.paymentMethod.email;
        billing.billingContact.phone = card.phoneNumber;
        billing.paymentMethod = new CardDetails();
        billing.paymentMethod.token = token;
        billing.paymentMethod.paymentMethodType = "credit_card";
        billing.promotionItemCount = orderSummary.totals.promotionCount;
        billing.totalPrice = Double.valueOf(orderSummary.totals.totalPrice);
        viewModel.submitBilling(eGiftCards, billing);
    }

    /** Shows the back end's reason for refusing the order. */
    static void access$900(EGiftCardPaymentActivity activity, String message) {
        ConfirmDialog.show(activity, activity.getString(R.string.egift_payment_error_title), message, "OK",
                ModelDialog.DialogType.ALERT, new EGiftCardPaymentActivity$9());
    }
}
