package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.InputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

// Card settings screen: builds the add/edit card bottom sheet, wires its fields,
// pickers and buttons, and validates and saves the entered card.
public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, TokenListener {
    /**
     * Static, so the choice is shared by every instance and outlives a single dialog. A default
     * card seen in edit mode, or a tap on the toggle, keeps the default row hidden in later add
     * dialogs.
     */
    static boolean defaultCardSelected;
    // Encoded string data read by decodeString
    private static byte[] stringTable = {19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47,
            -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2};
    InputStream inputStream;
    EditText cityField;
    boolean defaultSet;
    boolean cardsLoaded;
    PaymentSettings paymentSettings;
    int expiryYear;
    boolean hideDefaultOption;
    EditText billingAddressField;
    EditText zipField;
    int expiryMonth;
    private LinearLayout postalCodeContainer;
    private TextView billingAddressLabel;
    private LinearLayout cityContainer;
    private int dropDownIconWidth;
    private LinearLayout yearContainer;
    private int scanImageWidth;
    int backgroundResource;
    private ImageView stateDropDown;
    private ImageView setDefaultImage;
    private TextView stateText;
    private TextView postalCodeLabel;
    private EditText cvvField;
    BillingAddress billingAddress;
    private int dropDownIconHeight;
    private ImageView scanCardImage;
    private ImageView yearDropDown;
    private TextView cityLabel;
    private TextView cardNameLabel;
    private TextView cvvError;
    CardDetails cardDetails;
    private EditText cardNumberField;
    private java.lang.String cvvTag;
    private LinearLayout cancelContainer;
    RelativeLayout monthLayout;
    private LinearLayout stateContainer;
    private LinearLayout monthContainer;
    private CardDialog cardDialog;
    private RelativeLayout addNewCardLayout;
    private TextView cvvLabel;
    private EditText cardNameField;
    private TextView[] labelViews;
    private LinearLayout billingAddressContainer;
    private EditText[] inputFields;
    private Typeface boldTypeface;
    List<CardRecord> cards;
    private TextView cardNumberLabel;
    private TextView cardNumberError;
    RelativeLayout yearLayout;
    private java.lang.String prompt;
    private RelativeLayout titleLayout;
    private RelativeLayout cardImageLayout;
    private LinearLayout cvvContainer;
    private ImageView monthDropDown;
    CardRecord card;
    private ImageView eyeIcon;
    private TextView addButton;
    private TextView yearText;
    private Typeface regularTypeface;
    private RelativeLayout setDefaultLayout;
    private int scanImageHeight;
    private TextView cardNameError;
    private TextView titleText;
    private TextView billingAddressError;
    private TextView cancelButton;
    private TextView monthError;
    private LinearLayout cardNumberContainer;
    private ImageView addCardImage;
    private TextView countryText;
    private TextView monthText;
    private TextView cityError;
    private TextView countryError;
    private TextView setDefaultText;
    private TextView postalCodeError;
    private TextView scanText;
    private TextView yearError;
    private TextView stateError;
    private ImageView countryDropDown;
    private LinearLayout cardNameContainer;
    private LinearLayout countryContainer;

    /**
     * Serializable holder for the entered card values. Month and year are plain ints; number, name
     * and CVV are kept as strings.
     */
    public static final class SavedCard implements Serializable {
        public java.lang.String cardNumber;
        public int month;
        public int year;
        public java.lang.String cardName;
        public java.lang.String cvv;

        public SavedCard() {
        }

        public SavedCard(java.lang.String cardNumber, int month, int year, java.lang.String cardName,
                java.lang.String cvv) {
            this.cardNumber = cardNumber;
            this.month = month;
            this.year = year;
            this.cardName = cardName;
            this.cvv = cvv;
        }
    }

    /**
     * Builds and shows the add/edit card bottom sheet. Pass position -1 to add a card; any other
     * value is an index into cards used to prefill the form. Whether saving sends "update" or
     * "save" depends only on existingCard being non-null, not on position.
     */
    public final void showAddCardDialog(int position, CardRecord existingCard) {
        try {
            java.lang.Class intArrayClass = int[].class;
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Integrity check before building the dialog
            if (applicationContext != null) {
                IntegrityResult result = IntegrityChecker.check(applicationContext, position, 0);
                int expected = result.expected();
                int actual = result.actual();
                // A mismatch throws before anything is inflated, so no dialog appears. The check
                // is skipped entirely when there is no application context.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 2);
                    throw new IntegrityException("-1180411029");
                }
            }
            getApplicationContext().getSystemService("layout_inflater");
            View view = getLayoutInflater()
                    .inflate(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.activity_card_settings_add_new_card,
                    null);
            (cardDialog = new CardDialog(this)).setContentView(view);
            // All sizes come from screen fractions and are truncated to int before use. For
            // example, displayHeight 1920 gives 23.04, which becomes 23.
            int peekUnit = (int) (displayHeight * 0.012);
            // With screenWidth 1080 this is 16 (from 16.52); with screenHeight 1920 the vertical
            // unit is 17 (from 17.09).
            int horizontalUnit = (int) (screenWidth * 0.0153);
            int verticalUnit = (int) (screenHeight * 0.0089);
            // With width 1080 the scan icon is 64 px square, the drop-down icons 43 px and the
            // default icon 41 px.
            scanImageWidth = (int) (screenWidth * 0.06);
            scanImageHeight = (int) (screenWidth * 0.06);
            dropDownIconWidth = (int) (screenWidth * 0.04);
            dropDownIconHeight = (int) (screenWidth * 0.04);
            int defaultIconSize = (int) (screenWidth * 0.038);
            // This throws if the sheet's parent has no BottomSheetBehavior, so CardDialog's
            // container must provide one.
            com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent());
            // Truncation happens before the multiplication, so display height 1920 gives 23 * 100
            // = 2300, not 2304. The same value also fixes the root layout's height further down.
            int peekHeight = peekUnit * 100;
            behavior.setPeekHeight(peekHeight);
            addNewCardLayout = (RelativeLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rl_add_new_card);
            this.titleText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvAddNewCardTitle);
            scanText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvScanText);
            scanCardImage = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.imgScanCard);
            cardNumberField = (EditText) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCardNumber);
            cardNumberError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardNumberTextView);
            this.addCardImage = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.imgAddCreditCard);
            cardNameField = (EditText) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCardName);
            cardNameError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardNameTextView);
            cvvField = (EditText) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCvvNumber);
            cvvError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardCvvTextView);
            monthDropDown = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.imgMonthDropDown);
            monthText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvExpirayMonth);
            yearText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvCardExpirayYear);
            billingAddressError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvBillingAddressError);
            stateError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvStateError);
            postalCodeError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvPostalCodeError);
            cityError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvCityError);
            yearDropDown = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.imgYearDropDown);
            billingAddressField = (EditText) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtBillingAddress);
            cityField = (EditText) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCardCity);
            zipField = (EditText) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCardZipCode);
            stateText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvStateProvince);
            countryError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvCountryError);
            stateDropDown = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.imgStateDropDown);
            countryText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvCountry);
            countryDropDown = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.imgCountryDropDown);
            setDefaultImage = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.imgSetDefaultEnabled);
            setDefaultText = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvSetDefaultEnabled);
            titleLayout = (RelativeLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rlAddNewCardTitle);
            monthError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvMonthError);
            yearError = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvYearError);
            cardNumberContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llCardNumber);
            cardNameContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llCardName);
            view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llCardMonthandYear);
            billingAddressContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llBillingAddress);
            cityContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llCity);
            postalCodeContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llPostalcode);
            stateContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llStateProvince);
            countryContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llCountry);
            setDefaultLayout = (RelativeLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rlSetDefaultCard);
            cancelContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llCancelNewCard);
            TextView cancelView = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvCancel);
            cancelButton = cancelView;
            java.lang.String cancelLabel = cancelView.getText().toString();
            // Reflective helper taking (view, text, role, flag)
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = cancelLabel;
                args[0] = cancelView;
                ((java.lang.Class) ClassRegistry.lookup((char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        47 - KeyEvent.keyCodeFromString(""), 5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the helper throws. Rethrowing the cause surfaces
                // the helper's own exception. Lookup failures have no cause and are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView addView = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvAddNewCard);
            this.addButton = addView;
            java.lang.String addLabel = addView.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = addLabel;
                args[0] = addView;
                ((java.lang.Class) ClassRegistry.lookup((char) (21901 - TextUtils.indexOf("", "", 0)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            monthLayout = (RelativeLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rl_month);
            yearLayout = (RelativeLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rl_year);
            view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.ll_cardNumberAndCvv);
            cvvContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llCvv);
            yearContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llYear);
            monthContainer = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.llMonth);
            cardImageLayout = (RelativeLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rlCardImageView);
            cardNumberLabel = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardNumberLabelTV);
            cardNameLabel = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardNameLabelTV);
            cvvLabel = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cvvNumberLabelTV);
            billingAddressLabel = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.billingAddressLabelTV);
            cityLabel = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardCityLabelTV);
            postalCodeLabel = (TextView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.cardZipCodeLabelTV);
            eyeIcon = (ImageView) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.iv_eyeicon);
            this.titleText.setTypeface(boldTypeface);
            scanText.setTypeface(regularTypeface);
            cardNumberField.setTypeface(regularTypeface);
            cardNameField.setTypeface(regularTypeface);
            cvvField.setTypeface(regularTypeface);
            monthText.setTypeface(regularTypeface);
            yearText.setTypeface(regularTypeface);
            billingAddressField.setTypeface(regularTypeface);
            cityField.setTypeface(regularTypeface);
            zipField.setTypeface(regularTypeface);
            stateText.setTypeface(regularTypeface);
            countryText.setTypeface(regularTypeface);
            setDefaultText.setTypeface(regularTypeface);
            cancelButton.setTypeface(boldTypeface);
            this.addButton.setTypeface(boldTypeface);
            cardNumberError.setTypeface(regularTypeface);
            cardNameError.setTypeface(regularTypeface);
            cvvError.setTypeface(regularTypeface);
            monthError.setTypeface(regularTypeface);
            yearError.setTypeface(regularTypeface);
            billingAddressError.setTypeface(regularTypeface);
            cityError.setTypeface(regularTypeface);
            postalCodeError.setTypeface(regularTypeface);
            stateError.setTypeface(regularTypeface);
            countryError.setTypeface(regularTypeface);
            // Each cast must match the view's parent in the layout XML; moving a view into another
            // container type fails here with ClassCastException.
            ViewGroup.LayoutParams layoutParams = (LinearLayout.LayoutParams) addNewCardLayout.getLayoutParams();
            layoutParams.height = peekHeight;
            addNewCardLayout.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams layoutParams1 = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            // With horizontalUnit 16 the side margin is 48 and the small side margin below is 32.
            int sideMargin = horizontalUnit * 3;
            // Shifting left by one doubles the unit, so verticalUnit 17 gives a top margin of 34;
            // the shift by two below gives 68.
            int topMargin = verticalUnit << 1;
            layoutParams1.setMargins(sideMargin, topMargin, horizontalUnit, 0);
            titleLayout.setLayoutParams(layoutParams1);
            ViewGroup.MarginLayoutParams layoutParams2 = (LinearLayout.LayoutParams) cardNumberContainer.getLayoutParams();
            int largeTopMargin = verticalUnit << 2;
            layoutParams2.setMargins(sideMargin, largeTopMargin, sideMargin, verticalUnit);
            cardNumberContainer.setLayoutParams(layoutParams2);
            ViewGroup.MarginLayoutParams layoutParams3 = (LinearLayout.LayoutParams) cardImageLayout.getLayoutParams();
            int smallSideMargin = horizontalUnit << 1;
            layoutParams3.setMargins(smallSideMargin, 0, sideMargin, 0);
            cardImageLayout.setLayoutParams(layoutParams3);
            ViewGroup.MarginLayoutParams layoutParams4 = (LinearLayout.LayoutParams) cardNameContainer.getLayoutParams();
            layoutParams4.setMargins(sideMargin, largeTopMargin, sideMargin, verticalUnit);
            cardNameContainer.setLayoutParams(layoutParams4);
            ViewGroup.MarginLayoutParams layoutParams5 = (LinearLayout.LayoutParams) cvvContainer.getLayoutParams();
            layoutParams5.setMargins(smallSideMargin, verticalUnit, sideMargin, 0);
            cvvContainer.setLayoutParams(layoutParams5);
            ViewGroup.MarginLayoutParams layoutParams6 = (LinearLayout.LayoutParams) monthContainer.getLayoutParams();
            layoutParams6.setMargins(sideMargin, topMargin, sideMargin, verticalUnit);
            monthContainer.setLayoutParams(layoutParams6);
            ViewGroup.MarginLayoutParams layoutParams7 = (LinearLayout.LayoutParams) yearContainer.getLayoutParams();
            layoutParams7.setMargins(smallSideMargin, topMargin, sideMargin, verticalUnit);
            yearContainer.setLayoutParams(layoutParams7);
            ViewGroup.MarginLayoutParams layoutParams8 = (LinearLayout.LayoutParams) billingAddressContainer.getLayoutParams();
            // The wide right margin of 25 units (400 px at width 1080) narrows only the billing
            // address row.
            layoutParams8.setMargins(sideMargin, topMargin, horizontalUnit * 25, verticalUnit);
            billingAddressContainer.setLayoutParams(layoutParams8);
            ViewGroup.MarginLayoutParams layoutParams9 = (LinearLayout.LayoutParams) cityContainer.getLayoutParams();
            layoutParams9.setMargins(sideMargin, topMargin, sideMargin, verticalUnit);
            cityContainer.setLayoutParams(layoutParams9);
            ViewGroup.MarginLayoutParams layoutParams10 = (LinearLayout.LayoutParams) postalCodeContainer.getLayoutParams();
            layoutParams10.setMargins(sideMargin, topMargin, sideMargin, verticalUnit);
            postalCodeContainer.setLayoutParams(layoutParams10);
            ViewGroup.MarginLayoutParams layoutParams11 = (LinearLayout.LayoutParams) stateContainer.getLayoutParams();
            layoutParams11.setMargins(sideMargin, topMargin, sideMargin, verticalUnit);
            stateContainer.setLayoutParams(layoutParams11);
            ViewGroup.MarginLayoutParams layoutParams12 = (LinearLayout.LayoutParams) countryContainer.getLayoutParams();
            layoutParams12.setMargins(sideMargin, topMargin, sideMargin, verticalUnit);
            countryContainer.setLayoutParams(layoutParams12);
            ViewGroup.MarginLayoutParams layoutParams13 = (LinearLayout.LayoutParams) setDefaultLayout.getLayoutParams();
            layoutParams13.setMargins(0, topMargin, 0, 0);
            setDefaultLayout.setLayoutParams(layoutParams13);
            ViewGroup.MarginLayoutParams layoutParams14 = (RelativeLayout.LayoutParams) cancelContainer.getLayoutParams();
            layoutParams14.setMargins(horizontalUnit * 5, verticalUnit, smallSideMargin, verticalUnit);
            cancelContainer.setLayoutParams(layoutParams14);
            RelativeLayout.LayoutParams layoutParams15 = (RelativeLayout.LayoutParams) scanCardImage.getLayoutParams();
            layoutParams15.setMargins(0, 0, horizontalUnit, 0);
            layoutParams15.width = scanImageWidth;
            layoutParams15.height = scanImageHeight;
            scanCardImage.setLayoutParams(layoutParams15);
            RelativeLayout.LayoutParams layoutParams16 = (RelativeLayout.LayoutParams) this.addCardImage.getLayoutParams();
            layoutParams16.setMargins(0, topMargin, 0, 0);
            // The add-card image is twice the scan icon on each side, for example 128 px at width
            // 1080.
            layoutParams16.width = scanImageWidth << 1;
            layoutParams16.height = scanImageHeight << 1;
            this.addCardImage.setLayoutParams(layoutParams16);
            RelativeLayout.LayoutParams layoutParams17 = (RelativeLayout.LayoutParams) monthDropDown.getLayoutParams();
            // The negative bottom margin pulls each drop-down arrow one vertical unit below its
            // anchor.
            int negativeVerticalUnit = -verticalUnit;
            layoutParams17.setMargins(0, 0, 0, negativeVerticalUnit);
            layoutParams17.width = dropDownIconWidth;
            layoutParams17.height = dropDownIconHeight;
            monthDropDown.setLayoutParams(layoutParams17);
            RelativeLayout.LayoutParams layoutParams18 = (RelativeLayout.LayoutParams) yearDropDown.getLayoutParams();
            layoutParams18.setMargins(0, 0, 0, negativeVerticalUnit);
            layoutParams18.width = dropDownIconWidth;
            layoutParams18.height = dropDownIconHeight;
            yearDropDown.setLayoutParams(layoutParams18);
            RelativeLayout.LayoutParams layoutParams19 = (RelativeLayout.LayoutParams) stateDropDown.getLayoutParams();
            layoutParams19.setMargins(0, 0, 0, negativeVerticalUnit);
            layoutParams19.width = dropDownIconWidth;
            layoutParams19.height = dropDownIconHeight;
            stateDropDown.setLayoutParams(layoutParams19);
            RelativeLayout.LayoutParams layoutParams20 = (RelativeLayout.LayoutParams) countryDropDown.getLayoutParams();
            layoutParams20.setMargins(0, 0, 0, negativeVerticalUnit);
            layoutParams20.width = dropDownIconWidth;
            layoutParams20.height = dropDownIconHeight;
            countryDropDown.setLayoutParams(layoutParams20);
            RelativeLayout.LayoutParams layoutParams21 = (RelativeLayout.LayoutParams) setDefaultImage.getLayoutParams();
            layoutParams21.setMargins(sideMargin, 0, horizontalUnit, 0);
            layoutParams21.width = defaultIconSize;
            layoutParams21.height = defaultIconSize;
            setDefaultImage.setLayoutParams(layoutParams21);
            ViewGroup.MarginLayoutParams layoutParams22 = (RelativeLayout.LayoutParams) scanText.getLayoutParams();
            layoutParams22.setMargins(horizontalUnit, 0, smallSideMargin, 0);
            scanText.setLayoutParams(layoutParams22);
            LinearLayout.LayoutParams layoutParams23 = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            // Cancel and Add mirror each other: 6 units on the outer side and 3 on the inner side.
            // Both share the height of 7 vertical units, 119 px when the unit is 17.
            int buttonSideMargin = horizontalUnit * 6;
            layoutParams23.setMargins(buttonSideMargin, 0, sideMargin, topMargin);
            int buttonHeight = layoutParams23.height = verticalUnit * 7;
            cancelButton.setLayoutParams(layoutParams23);
            LinearLayout.LayoutParams layoutParams24 = (LinearLayout.LayoutParams) this.addButton.getLayoutParams();
            layoutParams24.setMargins(sideMargin, 0, buttonSideMargin, topMargin);
            layoutParams24.height = buttonHeight;
            this.addButton.setLayoutParams(layoutParams24);
            EditText[] texts;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = view;
                // The returned array follows this id order: name, number, CVV.
                args[0] = new int[]{com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCardName,
                        com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCardNumber,
                        com.jalvivio.client.android.app.fiftyfourthstreet.R.id.edtCvvNumber};
                float maxVolume = AudioTrack.getMaxVolume();
                texts = (EditText[]) ((java.lang.Class) ClassRegistry.lookup((char) (21902
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getSize(0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", intArrayClass, View.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.inputFields = texts;
            // The label views come back in the order of getLabelIds.
            int[] labelIds = getLabelIds();
            TextView[] views;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = view;
                args[0] = labelIds;
                float zeroLength = PointF.length(0.0F, 0.0F);
                views = (TextView[]) ((java.lang.Class) ClassRegistry.lookup((char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)
                        + 21901), 47 - TextUtils.indexOf("", ""), ImageFormat.getBitsPerPixel(0) + 6))
                        .getMethod("read", intArrayClass, View.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            labelViews = views;
            EditText[] fields = this.inputFields;
            ImageView cardImage = this.addCardImage;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = cardImage;
                args[2] = view;
                args[1] = fields;
                args[0] = this;
                ((java.lang.Class) ClassRegistry.lookup((char) (21901 - KeyEvent.normalizeMetaState(0)),
                        47 - (ViewConfiguration.getEdgeSlop() >> 16), 5 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("read", Activity.class, EditText[].class, View.class, ImageView.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView title = this.titleText;
            java.lang.String string = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.add_new_card_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = string;
                args[0] = title;
                char key = (char) (View.combineMeasuredStates(0, 0) + 21901);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassRegistry.lookup(key, 48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        5 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Field settings are applied only after inputFields and labelViews are filled by the
            // helpers above.
            applyFieldSettings();
            // When the option is hidden the row is removed (8 is View.GONE). Otherwise it starts
            // in the inactive state.
            if (!hideDefaultOption) {
                setDefaultImage.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.set_default_inactive);
            } else {
                setDefaultLayout.setVisibility(8);
            }
            // String.valueOf gives "null" when the icon has no tag, so the first tap then takes
            // the hide branch.
            cvvTag = java.lang.String.valueOf(eyeIcon.getTag());
            eyeIcon.requestFocus();
            eyeIcon.setContentDescription("Hide CVV");
            AddCardActivity activity = this;
            // Toggles CVV visibility
            eyeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // The tag drives the state. storeCvvTag copies the new tag into cvvTag so the
                    // next tap goes the other way.
                    if (activity.cvvTag.equals("eyeclosed")) {
                        activity.eyeIcon.setImageResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.eye_open);
                        activity.eyeIcon.setTag("eyeopened");
                        activity.cvvField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        AddCardActivity target = activity;
                        AddCardActivity.storeCvvTag(target,
                                java.lang.String.valueOf((java.lang.Object) target.eyeIcon.getTag()));
                        // Changing the transformation method moves the cursor, so it is put back
                        // at the end of the CVV text.
                        activity.cvvField.setSelection(activity.cvvField.length());
                        activity.eyeIcon.setContentDescription("Show CVV");
                        return;
                    }
                    activity.eyeIcon.setImageResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.eye_close);
                    activity.eyeIcon.setTag("eyeclosed");
                    AddCardActivity target = activity;
                    AddCardActivity.storeCvvTag(target,
                            java.lang.String.valueOf((java.lang.Object) target.eyeIcon.getTag()));
                    activity.cvvField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.cvvField.setSelection(activity.cvvField.length());
                    activity.eyeIcon.setContentDescription("Hide CVV");
                }
            });
            // Edit mode: number and CVV are not prefilled and must be typed again before
            // validation passes.
            if (position != -1) {
                // Editing an existing card: prefill the fields
                cardNameField.setText(cards.get(position).cardholderName);
                billingAddressField.setText(cards.get(position).billingAddress.street);
                cityField.setText(cards.get(position).billingAddress.city);
                zipField.setText(cards.get(position).billingAddress.postalCode);
                stateText.setText(getStateName(cards.get(position).billingAddress.state));
                countryText.setText(getCountryName(cards.get(position).billingAddress.country));
                // expiryMonth is turned into text and back into an int before being mapped to its
                // display name.
                monthText.setText(getMonthName(Integer.parseInt(java.lang.String.valueOf(cards.get(position).expiryMonth))));
                yearText.setText(java.lang.String.valueOf(cards.get(position).expiryYear));
                this.titleText.setText(getResources()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.edit_card_title));
                this.addButton.setText(getResources()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.update_text));
                TextView button = this.addButton;
                java.lang.String buttonLabel = button.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = buttonLabel;
                    args[0] = button;
                    char key = (char) (21901 - View.MeasureSpec.getMode(0));
                    int offset = TextUtils.getOffsetBefore("", 0) + 47;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) ClassRegistry.lookup(key, offset,
                            5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Editing the current default card hides the toggle and marks a default as chosen
                // for this screen and later dialogs.
                if (cards.get(position).isDefault) {
                    defaultCardSelected = true;
                    defaultSet = true;
                    setDefaultLayout.setVisibility(8);
                }
            } else {
                this.titleText.setText(getResources()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.add_new_card_title));
                this.addButton.setText(getResources()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.add_now_button_text));
                TextView button = this.addButton;
                java.lang.String buttonLabel = button.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = buttonLabel;
                    args[0] = button;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) ClassRegistry.lookup((char) (21901
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            47 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // In add mode the toggle stays hidden once any default has been chosen, because
                // the flag is static.
                if (defaultCardSelected) {
                    setDefaultLayout.setVisibility(8);
                }
            }
            // Back and outside taps cannot close the sheet; it closes only through Cancel or the
            // save path.
            cardDialog.setCancelable(false);
            cardDialog.show();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // The error texts are cleared on cancel so the next dialog does not show
                    // messages from this one.
                    activity.cardDialog.dismiss();
                    activity.cardNameError.setText("");
                    AddCardActivity.getCvvError(activity).setText("");
                    activity.cardNumberError.setText("");
                    activity.yearError.setText("");
                    activity.monthError.setText("");
                    activity.cityError.setText("");
                    activity.countryError.setText("");
                    activity.stateError.setText("");
                    AddCardActivity.getBillingAddressError(activity).setText("");
                }
            });
            // Arrays.asList gives a fixed-size view of the resource array; the picker must not add
            // to or remove from it.
            List months = Arrays.asList(getResources()
                    .getStringArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.months_array));
            monthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                    AddCardActivity target = activity;
                    AddCardActivity.showSimplePicker(target, target.monthLayout, AddCardActivity.getMonthText(activity), "Month",
                            months);
                    // 0 is View.VISIBLE. Opening the picker clears any earlier "required" marker
                    // for the field.
                    if (activity.monthError.getVisibility() == 0) {
                        activity.monthError.setVisibility(8);
                    }
                }
            });
            List years = Arrays.asList(getResources()
                    .getStringArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.year_array));
            yearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                    AddCardActivity target = activity;
                    AddCardActivity.showSimplePicker(target, target.yearLayout, AddCardActivity.getYearText(activity), "Year",
                            years);
                    if (activity.yearError.getVisibility() == 0) {
                        activity.yearError.setVisibility(8);
                    }
                }
            });
            TypedArray statesArray = getResources()
                    .obtainTypedArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.states);
            ArrayList stateNames = new ArrayList<>();
            ArrayList stateCodes = new ArrayList<>();
            // Names here are matched exactly against the display names from the states resource,
            // not against codes.
            java.lang.String[] territories = new java.lang.String[19];
            territories[0] = "American Samoa";
            territories[1] = "Guam";
            territories[2] = "Northern Mariana Islands";
            territories[3] = "Puerto Rico";
            territories[4] = "Virgin Islands";
            byte[] table = AddCardActivity.stringTable;
            territories[5] = decodeString((byte) table[10],
                    (short) (byte) -table[29], (int) (byte) table[10]);
            territories[6] = "Baker Island";
            territories[7] = "Howland Island";
            territories[8] = "Jarvis Island";
            territories[9] = "Johnston Atoll";
            territories[10] = "Kingman Reef";
            territories[11] = "Midway Islands";
            territories[12] = "Navassa Island";
            territories[13] = "Palmyra Atoll";
            territories[14] = "Serranilla Bank";
            territories[15] = "Wake Island";
            territories[16] = "Northwest Territories";
            territories[17] = "Nunavut";
            territories[18] = "Yukon";
            List territoryList = Arrays.asList(territories);
            boolean hideTerritories = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_hide_country_territories);
            int stateCount = statesArray.length();
            for (int index = 0; index < stateCount; index++) {
                int resourceId = statesArray.getResourceId(index, 0);
                // Each entry of the states array is itself a string array holding the code at [0]
                // and the display name at [1].
                stateCodes.add(getResources().getStringArray(resourceId)[0]);
                stateNames.add(getResources().getStringArray(resourceId)[1]);
            }
            stateNames.size();
            stateCodes.size();
            AbstractCollection filteredNames = new ArrayList<>();
            AbstractCollection filteredCodes = new ArrayList<>();
            // Drop territories from the state list when configured
            if (hideTerritories) {
                // Names and codes are filtered together so that the same index still pairs a name
                // with its code.
                for (int index = 0; index < stateNames.size(); index++) {
                    if (!territoryList.contains(stateNames.get(index))) {
                        filteredNames.add(stateNames.get(index));
                        filteredCodes.add(stateCodes.get(index));
                    }
                }
                // clear plus addAll keeps the same list objects that the state picker listener
                // captures.
                stateNames.clear();
                stateCodes.clear();
                stateNames.addAll(filteredNames);
                stateCodes.addAll(filteredCodes);
                stateNames.size();
                stateCodes.size();
            }
            // The TypedArray is released here and must not be read after this point.
            statesArray.recycle();
            stateContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                    AddCardActivity target = activity;
                    AddCardActivity.showCodePicker(target, AddCardActivity.getStateContainer(target),
                            activity.stateText, "State", stateNames, stateCodes);
                    if (activity.stateError.getVisibility() == 0) {
                        activity.stateError.setVisibility(8);
                    }
                }
            });
            TypedArray countriesArray = getResources()
                    .obtainTypedArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.countries);
            ArrayList countryNames = new ArrayList<>();
            ArrayList countryCodes = new ArrayList<>();
            int countryCount = countriesArray.length();
            // The countries array uses the same layout as the states array: code at [0] and name
            // at [1].
            for (int index = 0; index < countryCount; index++) {
                int resourceId = countriesArray.getResourceId(index, 0);
                countryCodes.add(getResources().getStringArray(resourceId)[0]);
                countryNames.add(getResources().getStringArray(resourceId)[1]);
            }
            countriesArray.recycle();
            countryContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                    AddCardActivity target = activity;
                    AddCardActivity.showCodePicker(target,
                            AddCardActivity.getCountryContainer(target),
                            AddCardActivity.getCountryText(activity), "Country", countryNames, countryCodes);
                    if (activity.countryError.getVisibility() == 0) {
                        activity.countryError.setVisibility(8);
                    }
                }
            });
            cardNumberField.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                }
            });
            cardNameField.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                }
            });
            cvvField.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                }
            });
            billingAddressField.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                }
            });
            cardNumberField.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                }
            });
            cityField.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                }
            });
            zipField.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                }
            });
            // Validates the form, then saves or updates the card
            this.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    try {
                        // Lengths are measured after trimming, so surrounding spaces do not count.
                        int cardNumberLength = AddCardActivity.getCardNumberField(activity).getText().toString().trim().length();
                        int cvvLength = activity.cvvField.getText().toString().trim()
                                .length();
                        // These length checks only show a message. Whether the card is saved
                        // depends solely on the result of validateFields below. An empty field
                        // skips this message and is reported as missing instead.
                        if (cardNumberLength < 14 && cardNumberLength > 0) {
                            activity.cardNumberError.setText("CardNumber Too short");
                            activity.cardNumberError.setVisibility(0);
                        }
                        if (cvvLength < 3 && cvvLength > 0) {
                            AddCardActivity.getCvvError(activity).setText("Too short");
                            AddCardActivity.getCvvError(activity).setVisibility(0);
                        }
                        int cardNumberId = AddCardActivity.getCardNumberField(activity).getId();
                        int cardNameId = AddCardActivity.getCardNameField(activity).getId();
                        int cvvId = activity.cvvField.getId();
                        int monthId = AddCardActivity.getMonthText(activity).getId();
                        int yearId = AddCardActivity.getYearText(activity).getId();
                        int billingAddressId = activity.billingAddressField.getId();
                        int cityId = AddCardActivity.getCityField(activity).getId();
                        int postalCodeId = AddCardActivity.getPostalCodeField(activity).getId();
                        int stateId = activity.stateText.getId();
                        int countryId = AddCardActivity.getCountryText(activity).getId();
                        View root = view;
                        // The id and name arrays are parallel and must keep the same order. The
                        // result is checked with contains, so no field name may be part of
                        // another.
                        java.lang.String missingFields = AddCardActivity.validateFields(new int[]{cardNumberId, cardNameId, cvvId,
                                monthId, yearId, billingAddressId, cityId, postalCodeId, stateId, countryId},
                                new java.lang.String[]{"CardNumber", "CardName", "CVV", "Month", "Year",
                                "BillingAddress", "City", "PostalCode", "State", "Country"}, root);
                        // The action is chosen from existingCard, which also supplies the id and
                        // token copied below.
                        java.lang.String action = existingCard != null ? "update" : "save";
                        java.lang.String monthValue = AddCardActivity.getMonthText(activity).getText().toString().trim();
                        java.lang.String yearValue = AddCardActivity.getYearText(activity).getText().toString().trim();
                        Calendar calendar;
                        try {
                            java.lang.Object[] parseArgs = new java.lang.Object[2];
                            parseArgs[1] = "MMM";
                            parseArgs[0] = monthValue;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            calendar = (Calendar) ((java.lang.Class) ClassRegistry.lookup((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 21900),
                                    KeyEvent.keyCodeFromString("") + 47, 4 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("IconCompatParcelizer", java.lang.String.class, java.lang.String.class)
                                    .invoke(null, parseArgs);
                        } catch (Throwable error) {
                            Throwable innerCause = error.getCause();
                            if (innerCause != null) {
                                throw innerCause;
                            }
                            throw error;
                        }
                        // Calendar.MONTH counts from 0, so a parsed "Jan" gives 0 + 1 = 1. If
                        // parsing returns null, expiryMonth keeps its previous value.
                        if (calendar != null) {
                            activity.expiryMonth = calendar.get(2) + 1;
                        }
                        Calendar yearCalendar;
                        try {
                            java.lang.Object[] parseArgs = new java.lang.Object[2];
                            parseArgs[1] = "yyyy";
                            parseArgs[0] = yearValue;
                            yearCalendar = (Calendar) ((java.lang.Class) ClassRegistry.lookup((char) (21901
                                    - (ViewConfiguration.getEdgeSlop() >> 16)), (android.os.Process.myPid() >> 22) + 47,
                                    (android.os.Process.myTid() >> 22) + 5))
                                    .getMethod("IconCompatParcelizer", java.lang.String.class, java.lang.String.class)
                                    .invoke(null, parseArgs);
                        } catch (Throwable error) {
                            Throwable innerCause = error.getCause();
                            if (innerCause != null) {
                                throw innerCause;
                            }
                            throw error;
                        }
                        if (yearCalendar != null) {
                            // Calendar.YEAR is the full year, so "2027" parsed with "yyyy" gives
                            // 2027. A null result leaves expiryYear unchanged.
                            activity.expiryYear = yearCalendar.get(1);
                        }
                        // An empty result means every listed field has a value. Only then is the
                        // card built and sent.
                        if (missingFields.equals("")) {
                            activity.billingAddress = new BillingAddress();
                            activity.billingAddress.street = activity.billingAddressField.getText()
                                    .toString().trim();
                            activity.billingAddress.city = activity.cityField.getText().toString().trim();
                            activity.billingAddress.country = AddCardActivity.getSelectedCountryCode(activity);
                            activity.billingAddress.postalCode = activity.zipField.getText()
                                    .toString().trim();
                            activity.billingAddress.state = AddCardActivity.getSelectedStateCode(activity);
                            activity.cardDetails = new CardDetails();
                            activity.cardDetails.cardNumber = AddCardActivity.getCardNumberValue(activity);
                            activity.cardDetails.cardholderName = AddCardActivity.getCardNameValue(activity);
                            activity.cardDetails.cvv = AddCardActivity.getCvvValue(activity);
                            activity.cardDetails.expiryMonth = (long) activity.expiryMonth;
                            activity.cardDetails.expiryYear = (long) activity.expiryYear;
                            activity.cardDetails.prompt = activity.prompt;
                            activity.card = new CardRecord();
                            // Copying the id and token makes the update apply to the stored card
                            // instead of creating a new one.
                            if (existingCard != null) {
                                activity.card.cardId = existingCard.cardId;
                                activity.card.cardToken = existingCard.cardToken;
                            }
                            AddCardActivity target = activity;
                            CardDetails details = target.cardDetails;
                            BillingAddress address = activity.billingAddress;
                            CardRecord cardRecord = activity.card;
                            ImageView defaultImage = activity.setDefaultImage;
                            TextView[] labels = activity.labelViews;
                            // The save runs as a task, so the dialog stays open until the task
                            // responds.
                            target.new SaveCardTask(details, address, cardRecord, action)
                                    .execute(new Void[0]);
                            return;
                        }
                        // Each missing field shows its own error. Several can be shown at once,
                        // and nothing is sent.
                        if (missingFields.contains("CardNumber")) {
                            activity.cardNumberError.setText(activity.getResources()
                                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.card_number_error_msg));
                            activity.cardNumberError.setVisibility(0);
                        }
                        if (missingFields.contains("CardName")) {
                            activity.cardNameError.setVisibility(0);
                        }
                        if (missingFields.contains("CVV")) {
                            AddCardActivity.getCvvError(activity).setText("required");
                            AddCardActivity.getCvvError(activity).setVisibility(0);
                        }
                        if (missingFields.contains("Month")) {
                            activity.monthError.setVisibility(0);
                        }
                        if (missingFields.contains("Year")) {
                            activity.yearError.setVisibility(0);
                        }
                        if (missingFields.contains("BillingAddress")) {
                            AddCardActivity.getBillingAddressError(activity).setVisibility(0);
                        }
                        if (missingFields.contains("City")) {
                            activity.cityError.setVisibility(0);
                        }
                        if (missingFields.contains("PostalCode")) {
                            activity.postalCodeError.setVisibility(0);
                        }
                        if (missingFields.contains("State")) {
                            activity.stateError.setVisibility(0);
                        }
                        if (missingFields.contains("Country")) {
                            activity.countryError.setVisibility(0);
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                // Type erasure makes this cast unchecked, so a checked Throwable from a reflective
                // call leaves onClick unchanged and undeclared.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            cardNumberField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.cardNumberError.setVisibility(8);
                    // Returning false leaves the touch unconsumed, so normal focus and cursor
                    // handling still runs after the error is hidden.
                    return false;
                }
            });
            cardNameField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.cardNameError.setVisibility(8);
                    return false;
                }
            });
            cvvField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.getCvvError(activity).setVisibility(8);
                    return false;
                }
            });
            billingAddressField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.getBillingAddressError(activity).setVisibility(8);
                    return false;
                }
            });
            cityField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.cityError.setVisibility(8);
                    return false;
                }
            });
            zipField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.postalCodeError.setVisibility(8);
                    return false;
                }
            });
            monthText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.monthError.setVisibility(8);
                    return false;
                }
            });
            yearText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.yearError.setVisibility(8);
                    return false;
                }
            });
            stateText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.stateError.setVisibility(8);
                    return false;
                }
            });
            countryText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.countryError.setVisibility(8);
                    return false;
                }
            });
            scanCardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.startCardScan(activity);
                }
            });
            scanText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.startCardScan(activity);
                }
            });
            // Toggles the "set as default" option
            setDefaultImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // The tap flips the static flag and the toggle image together so they always
                    // match.
                    if (!AddCardActivity.defaultCardSelected) {
                        AddCardActivity.defaultCardSelected = true;
                        activity.setDefaultImage.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.set_default_active);
                        return;
                    }
                    AddCardActivity.defaultCardSelected = false;
                    activity.setDefaultImage.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.set_default_inactive);
                }
            });
        } catch (Throwable undeclared) {
            // Any Throwable from the setup, including the integrity exception, leaves this method
            // as thrown, without a wrapper.
            throw sneakyThrow(undeclared);
        }
    }
}
