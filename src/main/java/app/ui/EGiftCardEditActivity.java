/*
 * Lets the user edit one e-gift card item and write it back into a stored list of items. onCreate
 * runs integrity checks, builds the screen, and fills it from the ProductItem passed in the
 * "EGiftCard" intent extra: quantity, card image and text, message, names, email, delivery date
 * and price buttons. Price choice is shared state: giftCardItem.selectedPriceIndex and
 * giftCardItem.otherPrice, matched against middlePriceIndex and lastPriceIndex by selectPrice,
 * bindPriceButtons and the four update*PriceLabel methods. The custom price and date picker
 * dialogs are built on first use and reused after that, and syncDatePicker keeps the wheel in step
 * with deliveryDateText. Next copies the fields into giftCardItem, replaces the item with the same
 * id in the JSON list stored under "EGiftCardSelectedItems", saves the list and finishes. Helper
 * calls go through invokeUtility by method name, and each failed integrity check throws
 * IntegrityException.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity is the click listener for every tappable view registered in onCreate and in the
 * dialogs' own setup, so onClick picks the action by view id.
 */
public class EGiftCardEditActivity extends BaseActivity implements View.OnClickListener {

    private GiftCardView giftCardView;
    private AspectRatioView selectedCardImage;
    private TextView titleText;
    private TextView quantityText;
    private TextView quantityTitle;
    private TextView minusButton;
    private TextView plusButton;
    private TextView defaultPriceButton;
    /**
     * Holds the fixed price buttons and Other. It is shown only when the item has no defaultPrice;
     * otherwise the single defaultPriceButton replaces it.
     */
    private ContainerLayout multiPriceContainer;
    private TextView initialPriceButton;
    private TextView middlePriceButton;
    private TextView finalPriceButton;
    /**
     * Its text is either the "other" placeholder string or a "$"-prefixed custom amount such as
     * "$12.50". onClick and updateOtherPriceLabel tell the two apart by comparing this text.
     */
    TextView otherPriceButton;
    /**
     * Shows the date in the "MMMM dd, yyyy" pattern with the default locale. syncDatePicker parses
     * this text back with the same pattern, so any change to the pattern must be made in both
     * places.
     */
    TextView deliveryDateText;
    private ContainerLayout deliveryDateContainer;
    private EditText messageEdit;
    private TextView selectedDescText;
    private TextView messageCountText;
    private EditText sendersNameEdit;
    private EditText recipientNameEdit;
    private EditText recipientEmailEdit;
    private TextView nextButton;
    /**
     * Starts as an empty ProductItem and is replaced by the intent parcel when extras exist. Price
     * selection changes otherPrice and selectedPriceIndex in place, and Next writes the edited
     * fields into it before it is saved.
     */
    ProductItem giftCardItem = new ProductItem();


    /**
     * Copied from giftCardItem.quantity in onCreate, changed only by the plus and minus buttons,
     * and written back when Next is tapped.
     */
    private int quantity;
    /**
     * Index into giftCardItem.prices of the price shown on the middle button. With 4 prices it is
     * 4/2-1 = 1; with 5 prices it is (5+1)/2-1 = 2.
     */
    private int middlePriceIndex;
    /**
     * Index into giftCardItem.prices of the price on the final button, always size-1. Both this
     * and middlePriceIndex stay 0 when the price list is empty or absent.
     */
    private int lastPriceIndex;

    private TextView currencyTitle;
    private TextView deliveryDateTitle;
    private RelativeLayout messageOptionalLayout;
    private ImageView deliveryDateIcon;
    private TextView currencyDescText;
    //Custom price popup components
    Dialog customPriceDialog = null;
    /**
     * The views from here to cancelIcon belong to the custom price popup. They are assigned only
     * when that popup is first built, so they are null until the Other button has been tapped
     * once.
     */
    private ContainerLayout popupMainLayout;
    private TextView customPriceTitle;
    private TextView dollarText;
    TextView fieldError;
    EditText customPriceEdit;
    ContainerLayout customFieldContainer;
    ImageView applyIcon;
    private ImageView cancelIcon;
    double amount;

    /**
     * Bounds shown in the currency description and in the custom price placeholder label. Both are
     * set only in the multi-price branch of onCreate, with "0" standing in for a missing value.
     */
    String minPrice;
    String maxPrice;
    //Date picker popup and it's components
    Calendar selectedDate;
    /**
     * Built on the first tap of the delivery date row and reused after that. datePicker and
     * datePickerApplyText below are assigned in the same place, so syncDatePicker can only run
     * once this dialog exists.
     */
    Dialog datePickerDialog = null;
    private TextView datePickerApplyText;
    private DatePicker datePicker;
    /**
     * Reset to the current moment each time the date dialog is built. It supplies the picker's
     * minimum date and the fallback day in syncDatePicker.
     */
    private Calendar today;
    /**
     * Read by colorSpinner and colorNumberPicker, so it must be assigned before
     * colorDatePickerSpinners runs. The date dialog setup assigns it first for that reason.
     */
    private int highContrastColor;


    public EGiftCardEditActivity() {
        today = Calendar.getInstance();
    }

    /**
     * Attached to the sender name, recipient name and recipient email fields. It reads all three
     * on each change, so the Next button state always matches the whole form and not only the
     * field that changed.
     */
    private final TextWatcher validationWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //needs to be empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed values are used only for checking. A field holding just spaces counts as
            // empty here, but Next still saves the untrimmed text.
            String senderNameString = sendersNameEdit.getText().toString().trim();
            String recipientNameString = recipientNameEdit.getText().toString().trim();
            String recipientEmailString = recipientEmailEdit.getText().toString().trim();
            // Any empty field disables Next before the email pattern is tested, so an empty sender
            // name disables it even when the email is well formed.
            if (senderNameString.equals("") || recipientNameString.equals("") || recipientEmailString.equals("")) {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.color.low_contrast_color);
                writeLabel(nextButton, getResources().getString(R.string.ada_label_for_egift_edit_screen_update_button_disabled));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(recipientEmailString).matches()) {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.color.low_contrast_color);
                writeLabel(nextButton, getResources().getString(R.string.ada_label_for_egift_edit_screen_update_button_disabled));
            } else {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.color.primary_color);
                writeLabel(nextButton, getResources().getString(R.string.ada_label_for_egift_edit_screen_update_button_enabled));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each non-empty field gets a label of its hint string followed by its text. An
            // emptied field keeps the label it had before, because nothing resets it here.
            if (sendersNameEdit.getText().toString().length() > 0) {
                writeLabel(sendersNameEdit, getResources().getString(R.string.ada_label_e_gift_sender_name_hint) + sendersNameEdit.getText());
            }
            if (recipientNameEdit.getText().toString().length() > 0) {
                writeLabel(recipientNameEdit, getResources().getString(R.string.ada_label_e_gift_recipient_name_hint) + recipientNameEdit.getText());
            }
            if (recipientEmailEdit.getText().toString().length() > 0) {
                writeLabel(recipientEmailEdit, getResources().getString(R.string.ada_label_e_gift_recipient_email_hint) + recipientEmailEdit.getText());
            }
        }
    };

    /**
     * Attached to the message field before onCreate fills that field, so the counter shows the
     * loaded message's length from the start.
     */
    private final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //needs to be empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter is the current length, a slash, and the limit from the integer resource.
            // A 12-character message shows "12/" followed by that resource value.
            int length = s.length();
            String messageLength = length + "/" + getResources().getInteger(R.integer.e_gift_card_personalize_screen_message_txt_length);
            messageCountText.setText(messageLength);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty message keeps its previous label. Otherwise the label is the field's hint
            // plus the optional-message text.
            if (messageEdit.getText().toString().length() > 0) {
                writeLabel(messageEdit, (messageEdit.getHint().toString() + ' ' + getResources().getString(R.string.ada_label_for_egift_personalize_card_optional_message_text)));
            }
        }
    };

    /**
     * Fires while the user turns the wheels. It updates selectedDate and the Apply button's label,
     * but not deliveryDateText; the Apply listener handles that.
     */
    private DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The values are read from the picker view rather than from the callback arguments.
            // Both describe the same date the picker has just moved to.
            int getDay = view.getDayOfMonth();
            int getMonth = view.getMonth();
            int getYear = view.getYear();

            // A fresh Calendar keeps the current time of day, and only the year, month and day are
            // replaced. Next formats only those three fields, so the time of day is dropped.
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, getDay);
            selectedDate.set(Calendar.MONTH, getMonth);
            selectedDate.set(Calendar.YEAR, getYear);

            // Uses the default locale with no explicit argument, the same locale onCreate uses for
            // deliveryDateText.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String date = sdf.format(selectedDate.getTime());
            writeLabel(datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + date);
        }
    };

    /**
     * Runs three integrity checks before super.onCreate, so a mismatch throws before any layout
     * exists. After that it builds the screen, fills it from the intent, runs two more checks, and
     * writes the remaining accessibility labels last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks run before the screen is built
        Context applicationContext = appContext();
        // appContext returns null before a base context is attached, and each check is skipped in
        // that case. When the actual value differs from the expected one, onCreate stops with an
        // IntegrityException.
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.checkWithHash(applicationContext, hashCode());
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                // The CheckFailure instance is not stored. The throw on the next line is what ends
                // onCreate.
                new CheckFailure(actual, expected, 128);
                throw new IntegrityException("-1578517094");
            }
        }
        // The context is fetched again before each check rather than reused from the previous
        // block.
        applicationContext = appContext();
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("-1578517094");
            }
        }
        // Compares the app's file list, using its length as input, against the expected result. On
        // a mismatch, the expected and found entries are joined with ", " and put in parentheses,
        // so entries a and b become "(a, b)". The list stays local, and the exception carries only
        // its fixed message.
        applicationContext = appContext();
        String foundEntries = "";
        if (applicationContext != null) {
            FileCheckResult fileResult = IntegrityChecks.checkFileList(applicationContext, applicationContext.fileList().length);
            int expected = fileResult.getExpected();
            if (fileResult.getActual() != expected) {
                List<String> report = new ArrayList<>();
                String expectedEntries;
                if (fileResult.getExpectedEntries() != null) {
                    Iterator<String> iterator = fileResult.getExpectedEntries().iterator();
                    expectedEntries = "";
                    while (iterator.hasNext()) {
                        expectedEntries = expectedEntries + iterator.next();
                        if (iterator.hasNext()) {
                            expectedEntries = expectedEntries + ", ";
                        }
                    }
                } else {
                    expectedEntries = "";
                }
                report.add("(" + expectedEntries + ")");
                if (fileResult.getFoundEntries() != null) {
                    Iterator<String> iterator = fileResult.getFoundEntries().iterator();
                    while (iterator.hasNext()) {
                        foundEntries = foundEntries + iterator.next();
                        if (iterator.hasNext()) {
                            foundEntries = foundEntries + ", ";
                        }
                    }
                }
                report.add("(" + foundEntries + ")");
                throw new IntegrityException("-1578517094");
            }
        }
        // The base activity is set up only after every startup check has passed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egift_card_edit);
        toolbarLogo.setVisibility(View.GONE);
        // lock the drawer closed
        drawerLayout.setDrawerLockMode(1);
        // The home button takes the place of the hidden logo. Its listener resets
        // selectedMenuIndex to -1 before handing this activity to the helper.
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMenuIndex = -1;
                invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, new Object[]{EGiftCardEditActivity.this});
            }
        });
        // getActionBar can return null on this window, so the transparent background is set only
        // when an action bar exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        toolbarTitle.setText(getResources().getString(R.string.e_gift_card_edit_screen_title));
        ((Boolean) invokeUtility("read", new Class<?>[]{Activity.class}, new Object[]{this})).booleanValue();
        getResources().getBoolean(R.bool.is_design1_enabled);
        // Passes this activity as a Context to the helper class; whatever the helper returns is
        // not used.
        invokeUtility("MediaSessionCompat$QueueItem", new Class<?>[]{Context.class}, new Object[]{this});
        // A state check with input 0 runs between toolbar setup and view lookup. A mismatch stops
        // onCreate with its own exception message.
        StateCheckResult stateResult = IntegrityChecks.checkState(0);
        int expectedState = stateResult.getExpected();
        if (stateResult.getActual() != expectedState) {
            new ArrayList<>().add(stateResult.getDetail());
            throw new IntegrityException("-1255344383");
        }
        // Sizes scale with the screen. On a 1080-pixel-wide screen, textSize = 71, padding = 16
        // and margin = 108, and a 1920-pixel-high screen gives paddingVertical = 17.
        int textSize = (int) (screenWidth * 0.0664);
        int padding = (int) (screenWidth * 0.0153);
        int paddingVertical = (int) (screenHeight * 0.0089);
        int margin = screenWidth / 10;
        giftCardView = findViewById(R.id.e_gift_card_view);
        selectedCardImage = findViewById(R.id.ivSelectedCardImg);
        titleText = findViewById(R.id.e_gift_title);
        quantityText = findViewById(R.id.quantity);
        quantityTitle = findViewById(R.id.quantity_title);
        currencyTitle = findViewById(R.id.currency_title);
        minusButton = findViewById(R.id.quantity_minus);
        plusButton = findViewById(R.id.quantity_plus);
        defaultPriceButton = findViewById(R.id.price_default);
        multiPriceContainer = findViewById(R.id.multi_price_constrain);
        initialPriceButton = findViewById(R.id.price_initial);
        middlePriceButton = findViewById(R.id.price_middle);
        finalPriceButton = findViewById(R.id.price_final);
        otherPriceButton = findViewById(R.id.price_other);
        currencyDescText = findViewById(R.id.currency_desc_txt);
        deliveryDateTitle = findViewById(R.id.delivery_date_title);
        deliveryDateText = findViewById(R.id.deliver_Date);
        deliveryDateContainer = findViewById(R.id.deliver_Date_cl);
        selectedDescText = findViewById(R.id.tvSelectedDesc);
        messageEdit = findViewById(R.id.etMessage);
        messageOptionalLayout = findViewById(R.id.rl_etMessageOptional);
        messageCountText = findViewById(R.id.messageTotalCount);
        TextView recipientInfoTitle = findViewById(R.id.tvRecipientInfoTitle);
        TextView senderInfoTitle = findViewById(R.id.tvSenderInfoTitle);
        sendersNameEdit = findViewById(R.id.etSendersName);
        recipientNameEdit = findViewById(R.id.etRecipientName);
        recipientEmailEdit = findViewById(R.id.etRecipientEmail);
        deliveryDateIcon = findViewById(R.id.deliver_Date_icon);
        nextButton = findViewById(R.id.nextBtn);

        // The plus and minus buttons become squares whose side is textSize, 71 pixels on a
        // 1080-wide screen.
        ContainerLayout.LayoutParams minusButtonParams = (ContainerLayout.LayoutParams) minusButton.getLayoutParams();
        minusButtonParams.width = textSize;
        minusButtonParams.height = textSize;
        minusButton.setLayoutParams(minusButtonParams);
        ContainerLayout.LayoutParams plusButtonParams = (ContainerLayout.LayoutParams) plusButton.getLayoutParams();
        plusButtonParams.width = textSize;
        plusButtonParams.height = textSize;
        plusButton.setLayoutParams(plusButtonParams);

        // Each price button is a square of (margin << 3) / 4, which is margin * 2: 216 pixels when
        // margin is 108. The default and initial buttons get no margin, and the others get a left
        // gap of padding * 2.
        ContainerLayout.LayoutParams defaultPriceButtonParams = (ContainerLayout.LayoutParams) defaultPriceButton.getLayoutParams();
        defaultPriceButtonParams.setMargins(0, 0, 0, 0);
        defaultPriceButtonParams.height = defaultPriceButtonParams.width = (margin << 3) / 4;
        defaultPriceButton.setLayoutParams(defaultPriceButtonParams);
        ContainerLayout.LayoutParams initialPriceButtonParams = (ContainerLayout.LayoutParams) initialPriceButton.getLayoutParams();
        initialPriceButtonParams.setMargins(0, 0, 0, 0);
        initialPriceButtonParams.height = initialPriceButtonParams.width = (margin << 3) / 4;
        initialPriceButton.setLayoutParams(initialPriceButtonParams);
        ContainerLayout.LayoutParams middlePriceButtonParams = (ContainerLayout.LayoutParams) middlePriceButton.getLayoutParams();
        middlePriceButtonParams.setMargins(padding << 1, 0, 0, 0);
        middlePriceButtonParams.height = middlePriceButtonParams.width = (margin << 3) / 4;
        middlePriceButton.setLayoutParams(middlePriceButtonParams);
        ContainerLayout.LayoutParams finalPriceButtonParams = (ContainerLayout.LayoutParams) finalPriceButton.getLayoutParams();
        finalPriceButtonParams.setMargins(padding << 1, 0, 0, 0);
        finalPriceButtonParams.height = finalPriceButtonParams.width = (margin << 3) / 4;
        finalPriceButton.setLayoutParams(finalPriceButtonParams);
        ContainerLayout.LayoutParams otherPriceButtonParams = (ContainerLayout.LayoutParams) otherPriceButton.getLayoutParams();
        otherPriceButtonParams.setMargins(padding << 1, 0, 0, 0);
        otherPriceButtonParams.height = otherPriceButtonParams.width = (margin << 3) / 4;
        otherPriceButton.setLayoutParams(otherPriceButtonParams);

        // The card preview has horizontal margins of padding * 3 (48 at width 1080) and a width of
        // seven tenths of the screen (756 at width 1080).
        ContainerLayout.LayoutParams cardParams = (ContainerLayout.LayoutParams) giftCardView.getLayoutParams();
        cardParams.setMargins(padding * 3, paddingVertical << 1, padding * 3, 0);
        cardParams.width = (screenWidth / 10) * 7;
        // All these views share the activity's onClick, which switches on the view id.
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        defaultPriceButton.setOnClickListener(this);
        initialPriceButton.setOnClickListener(this);
        middlePriceButton.setOnClickListener(this);
        finalPriceButton.setOnClickListener(this);
        otherPriceButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        deliveryDateContainer.setOnClickListener(this);

        // The watchers are attached before the intent data fills the fields, so the setText calls
        // below already run validation and set Next's initial state.
        sendersNameEdit.addTextChangedListener(validationWatcher);
        recipientNameEdit.addTextChangedListener(validationWatcher);
        recipientEmailEdit.addTextChangedListener(validationWatcher);

        messageEdit.addTextChangedListener(messageWatcher);

        // Sends header-style views to the helper together with one value read from the helper
        // class, and body-style views with another value in the next call.
        invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class, View[].class},
                new Object[]{EGiftCardEditActivity.this, utilityField("MediaBrowserCompat$ItemReceiver"),
                        new View[]{toolbarTitle, recipientInfoTitle, senderInfoTitle, quantityText, minusButton, plusButton, titleText, quantityTitle, currencyTitle, deliveryDateTitle, nextButton}});


        invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class, View[].class},
                new Object[]{EGiftCardEditActivity.this, utilityField("MediaMetadataCompat"),
                        new View[]{defaultPriceButton, initialPriceButton, middlePriceButton, finalPriceButton, otherPriceButton, currencyDescText, deliveryDateText, selectedDescText, messageCountText, messageEdit, sendersNameEdit, recipientNameEdit, recipientEmailEdit}});
        // When extras exist, the "EGiftCard" parcel must be present. A missing parcel leaves
        // giftCardItem null, and the next line throws NullPointerException.
        if (getIntent().getExtras() != null) {
            giftCardItem = getIntent().getParcelableExtra("EGiftCard");

            quantity = giftCardItem.quantity;
            quantityText.setText(String.valueOf(quantity));
            writeLabel(quantityText, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityText.getText().toString());
            // Only the first entry in cards is used for the image, name and description. An empty
            // cards list throws IndexOutOfBoundsException here.
            String imageUrl = giftCardItem.cards.get(0).imageUrl;
            // Hands the image URL, the target ImageView and a placeholder drawable to the helper's
            // "read" method.
            invokeUtility("read", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                    new Object[]{this, imageUrl, selectedCardImage, R.drawable.e_gift_placeholder_img});
            String name = getResources().getString(R.string.e_gift_card_personalize_screen_selected_card_txt) + ' ' + giftCardItem.cards.get(0).name;
            titleText.setText(name);
            selectedDescText.setText(giftCardItem.cards.get(0).description);
            writeLabel(titleText, getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_card_text) + ' ' + giftCardItem.cards.get(0).name);
            invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View[].class},
                    new Object[]{new View[]{giftCardView, deliveryDateContainer}});
            invokeUtility("RemoteActionCompatParcelizer", new Class<?>[]{View[].class},
                    new Object[]{new View[]{selectedCardImage}});
            writeLabel(selectedCardImage, giftCardItem.cards.get(0).name + " " + getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_image));
            writeLabel(selectedDescText, selectedDescText.getText().toString());
            // These setText calls trigger the watchers attached earlier, so the message counter,
            // field labels and Next button reflect the loaded values.
            messageEdit.setText(giftCardItem.message);
            sendersNameEdit.setText(giftCardItem.senderName);
            recipientNameEdit.setText(giftCardItem.recipientName);
            recipientEmailEdit.setText(giftCardItem.recipientEmail);
            // The stored date is in yyyy-MM-dd form. It is parsed and shown as "MMMM dd, yyyy",
            // and selectedDate is set from it, so Next writes the same day back.
            if (giftCardItem.deliveryDate != null) {
                String inputString = giftCardItem.deliveryDate;
                SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date inputDate = null;
                // A parse failure only prints the stack trace. inputDate stays null, the date text
                // keeps its layout value, selectedDate stays null, and Next then keeps the
                // original deliveryDate string.
                try {
                    inputDate = apiFormat.parse(inputString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (inputDate != null) {
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(inputDate);
                    SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
                    String deliveryDate = formatter.format(selectedDate.getTime());
                    deliveryDateText.setText(deliveryDate);
                    writeLabel(deliveryDateText, getResources().getString(R.string.ada_label_for_egift_create_card_selected_delivery_date) + ' ' + deliveryDate);
                }
            }

            // Another state check runs before the price section is filled in.
            StateCheckResult priceStateResult = IntegrityChecks.checkState(0);
            int expectedPriceState = priceStateResult.getExpected();
            if (priceStateResult.getActual() != expectedPriceState) {
                new ArrayList<>().add(priceStateResult.getDetail());
                throw new IntegrityException("909307047");
            }
            // A defaultPrice means one fixed amount. The multi-price row is hidden, any custom
            // amount is dropped, selectedPriceIndex becomes -1, and the range text is made
            // invisible but still takes up its space.
            if (giftCardItem.defaultPrice != null) {
                multiPriceContainer.setVisibility(View.GONE);
                defaultPriceButton.setVisibility(View.VISIBLE); // Show default price button
                String defaultPrice = "$" + giftCardItem.defaultPrice;
                defaultPriceButton.setText(defaultPrice); // Set the default price text with "$" prefix
                giftCardItem.otherPrice = null; //other price is null
                giftCardItem.selectedPriceIndex = -1; // selected price
                currencyDescText.setVisibility(View.INVISIBLE);
                // This test is always true right after the button was made visible. The label is
                // worked out the same way updateInitialPriceLabel does it, but always in its
                // "selected" form.
                if (defaultPriceButton.getVisibility() == View.VISIBLE) {
                    String price = defaultPriceButton.getText().toString();
                    String[] result;
                    if (price.contains("$")) {
                        result = price.replace("$", "").split("\\.");
                    } else {
                        result = price.split("\\.");
                    }
                    // If the resulting array's length is 1, set contentDescription as the formatted string without decimal places.
                    if (result.length == 1 || (result[1] != null && Integer.parseInt(result[1]) <= 0)) {
                        String wholeNumber = result[0];
                        writeLabel(defaultPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, wholeNumber));
                    } else if (result.length == 2) {
                        String wholeNumber = result[0];
                        String decimalNumber = result[1];
                        writeLabel(defaultPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, wholeNumber, decimalNumber));
                    }
                }
            } else {
                // No defaultPrice means a list of prices, with up to three shown. If the list is
                // null or empty, the price buttons are left as the layout defines them.
                multiPriceContainer.setVisibility(View.VISIBLE);
                defaultPriceButton.setVisibility(View.GONE); // Hide default price button
                //get defaultSelected index
                int middleRange;
                int lastIndex;

                if (giftCardItem.prices != null && giftCardItem.prices.size() > 0) {
                    // Both branches use the first price, the price at the middle index and the
                    // last price. Even counts take size/2-1 and odd counts take (size+1)/2-1 as
                    // the middle, so 1 price gives middle 0, 2 gives 0, 3 gives 1, and 6 gives 2.
                    if (giftCardItem.prices.size() % 2 == 0) {
                        middleRange = (giftCardItem.prices.size() / 2) - 1;
                        middlePriceIndex = middleRange;
                        lastIndex = giftCardItem.prices.size() - 1;
                        lastPriceIndex = lastIndex;
                        String firstPrice = giftCardItem.prices.get(0);
                        // A middle index of 0 would repeat the first price, so null is passed and
                        // bindPriceButtons hides the middle button. With 1 or 2 prices only the
                        // initial button, or the initial and final buttons, show.
                        String secondPrice = (middleRange != 0) ? giftCardItem.prices.get(middleRange) : null;
                        // A last index of 0 means a single price, so the final button is hidden as
                        // well.
                        String thirdPrice = (lastIndex != 0) ? giftCardItem.prices.get(giftCardItem.prices.size() - 1) : null;
                        // Call method to bind price buttons
                        bindPriceButtons(firstPrice, secondPrice, thirdPrice);
                        // The Other button is shown only when the item allows custom amounts.
                        if (giftCardItem.otherPriceEnabled) {
                            otherPriceButton.setVisibility(View.VISIBLE);
                        } else {
                            otherPriceButton.setVisibility(View.GONE);
                        }
                    } else {
                        middleRange = ((giftCardItem.prices.size() + 1) / 2) - 1;
                        middlePriceIndex = middleRange;
                        lastIndex = giftCardItem.prices.size() - 1;
                        lastPriceIndex = lastIndex;
                        String firstPrice = giftCardItem.prices.get(0);
                        String secondPrice = (middleRange != 0) ? giftCardItem.prices.get(middleRange) : null;
                        String thirdPrice = (lastIndex != 0) ? giftCardItem.prices.get(giftCardItem.prices.size() - 1) : null;
                        // Call method to bind price buttons
                        bindPriceButtons(firstPrice, secondPrice, thirdPrice);
                        if (giftCardItem.otherPriceEnabled) {
                            otherPriceButton.setVisibility(View.VISIBLE);
                        } else {
                            otherPriceButton.setVisibility(View.GONE);
                        }
                    }


                }

                //Currency Description
                minPrice = giftCardItem.minPrice != null ? giftCardItem.minPrice : "0";
                // The range text fills the resource pattern with min and max, each falling back to
                // "0", so an item without bounds reads as a range from 0 to 0.
                maxPrice = giftCardItem.maxPrice != null ? giftCardItem.maxPrice : "0";
                currencyDescText.setVisibility(View.VISIBLE);
                String currencyDesc = (getResources().getString(R.string.e_gift_card_edit_screen_currency_from_to, giftCardItem.minPrice != null ? giftCardItem.minPrice : "0", giftCardItem.maxPrice != null ? giftCardItem.maxPrice : "0"));
                currencyDescText.setText(currencyDesc); // Set the  currency desc  text
                writeLabel(currencyDescText, currencyDescText.getText().toString());

            }
        }

        // A fifth check runs after the screen has been filled and before the last labels are
        // written.
        applicationContext = appContext();
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.checkWithCode(applicationContext, -66172074);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new IntegrityException("-66172074");
            }
        }
        // The message field and, on the next call, the date icon and the optional-message row are
        // handed to two more helper methods.
        invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View[].class},
                new Object[]{new View[]{messageEdit}});
        invokeUtility("RemoteActionCompatParcelizer", new Class<?>[]{View[].class},
                new Object[]{new View[]{deliveryDateIcon, messageOptionalLayout}});
        writeLabel(toolbarTitle, toolbarTitle.getText().toString());
        writeLabel(homeButton, getResources().getString(R.string.ada_label_for_egift_create_card_home_button));

        // for quantity, currency , date label
        writeLabel(quantityTitle, getResources().getString(R.string.ada_label_for_egift_create_card_select_quantity));
        writeLabel(plusButton, getResources().getString(R.string.ada_label_for_egift_create_card_increment_quantity));
        writeLabel(minusButton, getResources().getString(R.string.ada_label_for_egift_create_card_decrement_quantity));
        writeLabel(currencyTitle, getResources().getString(R.string.ada_label_for_egift_create_card_currency_text, currencyTitle.getText().toString()));
        writeLabel(deliveryDateTitle, getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_text, deliveryDateTitle.getText().toString()));
        writeLabel(deliveryDateIcon, getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_icon));
        // By this point the setText calls above have run validationWatcher, so isEnabled already
        // reflects the loaded sender, recipient and email values.
        writeLabel(nextButton, getResources().getString(nextButton.isEnabled() ? R.string.ada_label_for_egift_edit_screen_update_button_enabled : R.string.ada_label_for_egift_edit_screen_update_button_disabled));
        writeLabel(messageOptionalLayout, getResources().getString(R.string.e_gift_card_personalize_message_placeholder) + ' ' + getResources().getString(R.string.ada_label_for_egift_personalize_card_optional_message_text));
    }

    /**
     * Takes the first, middle and last price strings, where null hides that button. A button is
     * styled as selected only when no custom amount is set and selectedPriceIndex equals its
     * index, so with 4 prices and selectedPriceIndex 1 the middle button is selected, while an
     * index matching no shown button leaves all three unselected.
     */
    private void bindPriceButtons(String setPrice, String price, String price1) {
        //set button price
        if (setPrice != null) {
            initialPriceButton.setVisibility(View.VISIBLE);
            String firstPrice = "$" + setPrice;
            initialPriceButton.setText(firstPrice);

            // The first button's index is always 0, whatever the list size.
            if (giftCardItem.otherPrice == null && giftCardItem.selectedPriceIndex == 0) {
                // Select the first price button by default
                selectPrice(0);
            }
        } else {
            initialPriceButton.setVisibility(View.GONE);
        }
        if (price != null) {
            middlePriceButton.setVisibility(View.VISIBLE);
            String secondPrice = "$" + price;
            middlePriceButton.setText(secondPrice);

            if (giftCardItem.otherPrice == null && giftCardItem.selectedPriceIndex == middlePriceIndex) {
                // Select the middle price button if it is the selected index
                selectPrice(middlePriceIndex);
            }
        } else {
            middlePriceButton.setVisibility(View.GONE);
        }
        if (price1 != null) {
            finalPriceButton.setVisibility(View.VISIBLE);
            String thirdPrice = "$" + price1;
            finalPriceButton.setText(thirdPrice);

            if (giftCardItem.otherPrice == null && giftCardItem.selectedPriceIndex == lastPriceIndex) {
                // Select the third price button by default if there are no other prices set and its index equals the last index
                selectPrice(lastPriceIndex);
            }
        } else {
            finalPriceButton.setVisibility(View.GONE);
        }

        //If other price not null show other button Selected color
        if (giftCardItem.otherPrice != null) {
            String otherPrice = "$" + String.format(Locale.US, "%.2f", giftCardItem.otherPrice);  // Use "%.2f" to show two decimal places
            // The Other button is styled before its text changes, so the label written inside
            // selectPrice uses the old text. The update calls below rewrite all labels with the
            // new text.
            selectPrice(null);
            otherPriceButton.setText(otherPrice);
            String input = otherPriceButton.getText().toString().replace("$", "");
            double input1 = Double.valueOf(input);
            giftCardItem.otherPrice = input1;
            giftCardItem.selectedPriceIndex = -1;
        }
        // A null index marks Other as the selected choice in the label methods, while a number
        // marks the button with that index.
        if (giftCardItem.otherPrice == null) {
            updateInitialPriceLabel(giftCardItem.selectedPriceIndex);
            updateMiddlePriceLabel(giftCardItem.selectedPriceIndex);
            updateFinalPriceLabel(giftCardItem.selectedPriceIndex);
            updateOtherPriceLabel(giftCardItem.selectedPriceIndex);
        } else {
            updateInitialPriceLabel(null);
            updateMiddlePriceLabel(null);
            updateFinalPriceLabel(null);
            updateOtherPriceLabel(null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //Popup Custom price button
        if (id == R.id.price_initial) {
            selectPrice(0);
        } else if (id == R.id.price_middle) {
            selectPrice(middlePriceIndex);
        } else if (id == R.id.price_final) {
            selectPrice(lastPriceIndex);
        } else if (id == R.id.price_other) {
            // The Other button is styled as selected as soon as it is tapped, before the popup
            // appears.
            selectPrice(null);
            // On the first tap the popup is built once. setCancelable(false) stops Back and
            // outside taps from closing it, which leaves closing to the apply and cancel icon
            // listeners.
            if (customPriceDialog == null) {
                customPriceDialog = new Dialog(this);
                customPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customPriceDialog.setCancelable(false);
                View popup = getLayoutInflater().inflate(R.layout.e_gift_custom_price_popup, null);
                customPriceDialog.setContentView(popup);

                popupMainLayout = popup.findViewById(R.id.main_ll);
                customPriceTitle = popup.findViewById(R.id.custom_price_title);
                dollarText = popup.findViewById(R.id.dollar_txt);
                fieldError = popup.findViewById(R.id.field_error);
                customPriceEdit = popup.findViewById(R.id.customPrice);
                customFieldContainer = popup.findViewById(R.id.custom_field_constrain);
                applyIcon = popup.findViewById(R.id.apply);
                cancelIcon = popup.findViewById(R.id.cancel);

                invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View[].class},
                        new Object[]{new View[]{customPriceEdit, dollarText}});
                invokeUtility("RemoteActionCompatParcelizer", new Class<?>[]{View[].class},
                        new Object[]{new View[]{customFieldContainer}});
                // Input is capped at 10 characters and also passes through DecimalInputFilter.
                InputFilter[] customInputFilters = new InputFilter[]{
                        new InputFilter.LengthFilter(10),  // Maximum length
                        new DecimalInputFilter()
                };
                customPriceEdit.setFilters(customInputFilters);

                // The popup body is a square of eight tenths of the screen width (864 by 864 on a
                // 1080-wide screen). The field row is half the width (540), and the text itself is
                // capped at 3.5 tenths (378).
                LinearLayout.LayoutParams mainParams = (LinearLayout.LayoutParams) popupMainLayout.getLayoutParams();
                mainParams.width = (screenWidth / 10) * 8;
                mainParams.height = (screenWidth / 10) * 8;
                popupMainLayout.setLayoutParams(mainParams);
                ContainerLayout.LayoutParams customFieldParams = (ContainerLayout.LayoutParams) customFieldContainer.getLayoutParams();
                customFieldParams.width = (screenWidth / 10) * 5;
                customFieldContainer.setLayoutParams(customFieldParams);

                ContainerLayout.LayoutParams customPriceWidth = (ContainerLayout.LayoutParams) customPriceEdit.getLayoutParams();
                customPriceEdit.setLayoutParams(customPriceWidth);
                customPriceEdit.setMaxWidth((int) ((screenWidth / 10) * 3.5));
                invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class, View[].class},
                        new Object[]{this, utilityField("MediaBrowserCompat$ItemReceiver"), new View[]{customPriceTitle}});
                invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class, View[].class},
                        new Object[]{this, utilityField("MediaMetadataCompat"), new View[]{dollarText, fieldError, customPriceEdit}});
                writeLabel(applyIcon, getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_tick_icon));
                writeLabel(cancelIcon, getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_close_icon));
                writeLabel(customPriceTitle, getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_text));
                // The placeholder label is written only while the field is empty. It is filled
                // with minPrice and maxPrice, which are set only in the multi-price branch of
                // onCreate.
                if (customPriceEdit.getText().toString().length() == 0) {
                    writeLabel(customFieldContainer, getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_placeholder_text, minPrice, maxPrice));
                }
                // When the button still shows the placeholder the field starts empty. Otherwise
                // "$12.50" on the button starts the field at "12.50".
                if (otherPriceButton.getText().toString().equalsIgnoreCase("other")) {
                    customPriceEdit.setText("");
                } else {
                    String input = otherPriceButton.getText().toString().replace("$", "");
                    customPriceEdit.setText(input);
                }
                // The apply listener, cancel listener and text watcher each receive this activity
                // and read the popup views through it.
                applyIcon.setOnClickListener(new KeypadSubmitListener(this));

                cancelIcon.setOnClickListener(new OtherTextClickListener(this));

                customPriceEdit.addTextChangedListener(new PriceTextWatcher(this));
                // The window is set to eight tenths of the screen width to match the body, and its
                // background is made transparent so only the popup layout is drawn.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(customPriceDialog.getWindow().getAttributes());
                layoutParams.width = (screenWidth / 10) * 8;
                customPriceDialog.getWindow().setAttributes(layoutParams);
                Objects.requireNonNull(customPriceDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                // On later taps, any earlier error message is hidden, and the field is cleared
                // only when the button shows the placeholder, so a custom amount already applied
                // stays in the field.
                fieldError.setVisibility(View.GONE);
                if (otherPriceButton.getText().toString().equalsIgnoreCase("other")) {
                    if (customPriceEdit != null) {
                        customPriceEdit.setText("");
                    }
                }
            }
            customPriceDialog.show();
        }
        if (id == R.id.quantity_minus) {
            // Quantity cannot go below 1: at 1 the tap does nothing.
            if (quantity > 1) {
                quantity -= 1;
                quantityText.setText(String.valueOf(quantity));
                writeLabel(quantityText, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityText.getText().toString());

            }
        }
        if (id == R.id.quantity_plus) {
            // Increments only from a positive value, and this code sets no upper limit.
            if (quantity > 0) {
                quantity += 1;
                quantityText.setText(String.valueOf(quantity));
                writeLabel(quantityText, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityText.getText().toString());
            }
        }
        if (id == R.id.nextBtn) {
            // Locale.US keeps the saved yyyy-MM-dd digits and separators the same on every device.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // selectedDate is set either from the intent date or by the date picker and is written
            // back as yyyy-MM-dd. When it is unset, the existing delivery date is kept.
            String date = selectedDate != null ? formatter.format(selectedDate.getTime()) : giftCardItem.deliveryDate;
            // Fields are saved exactly as typed, without the trimming used by validation.
            giftCardItem.quantity = quantity;
            giftCardItem.deliveryDate = date;
            giftCardItem.recipientName = recipientNameEdit.getText().toString();
            giftCardItem.recipientEmail = recipientEmailEdit.getText().toString();
            giftCardItem.senderName = sendersNameEdit.getText().toString();
            giftCardItem.message = messageEdit.getText().toString();
            List<ProductItem> productItems = new ArrayList<>();
            //Add Cart data (if already available)
            String cartJson = (String) invokeUtility("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class, String.class},
                    new Object[]{this, "EGiftCardSelectedItems"});
            if (cartJson != null) {
                JsonMapper gson = new JsonMapper();
                cartJson = (String) invokeUtility("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class, String.class},
                        new Object[]{this, "EGiftCardSelectedItems"});
                // The stored JSON is parsed as a ProductItem array and copied into the ArrayList
                // so it can be changed and written back as a list.
                productItems.addAll(Arrays.asList((ProductItem[]) gson.fromJson(cartJson, ProductItem[].class)));
                for (int i = 0; i < productItems.size(); i++) {
                    //If the product already exists in the cart
                    if (productItems.get(i).id == giftCardItem.id) {
                        productItems.set(i, giftCardItem);//update the required field in the product
                        break;
                    }
                }
                // The whole list is written back under the same key before the screen closes.
                cartJson = gson.toJson(productItems, productItems.getClass());
                invokeUtility("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class},
                        new Object[]{this, "EGiftCardSelectedItems", cartJson});
                finish();
            }
        }
        //Date Picker
        if (id == R.id.deliver_Date_cl) {
            // The date dialog is built on first use. Unlike the price popup it can be cancelled,
            // and its dismiss listener brings the wheel back to the shown date.
            if (datePickerDialog == null) {
                datePickerDialog = new Dialog(this);
                datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                datePickerDialog.setCancelable(true);
                datePickerDialog.setOnDismissListener(dialog -> syncDatePicker()); // on closing, the wheel and the date sent follow the date shown: a day turned to and cancelled is not sent
                View popup = getLayoutInflater().inflate(R.layout.e_gift_dob_picker_popup, null);
                datePickerDialog.setContentView(popup);
                // Same formulas as in onCreate: 16 and 17 pixels on a 1080 by 1920 screen. The
                // dialog body gets margins of padding * 3 at the sides, and each button is padding
                // * 10 wide (160 pixels).
                int padding = (int) (screenWidth * 0.0153);
                int paddingVertical = (int) (screenHeight * 0.0089);
                datePicker = popup.findViewById(R.id.datePicker);
                RelativeLayout datePickerMainLayout = popup.findViewById(R.id.rlDatePicker);
                datePickerApplyText = popup.findViewById(R.id.datePickerAlertApplyTextView);
                TextView datePickerCancelText = popup.findViewById(R.id.datePickerAlertCancelTextView);
                TextView datePickerTitltText = popup.findViewById(R.id.datePickerAlertTitleTextView);

                invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class, View[].class},
                        new Object[]{this, utilityField("MediaBrowserCompat$ItemReceiver"), new View[]{datePickerApplyText, datePickerCancelText, datePickerTitltText}});


                FrameLayout.LayoutParams mainLayoutMargin = (FrameLayout.LayoutParams) datePickerMainLayout.getLayoutParams();
                mainLayoutMargin.setMargins(padding * 3, paddingVertical, padding * 3, paddingVertical);
                datePickerMainLayout.setLayoutParams(mainLayoutMargin);
                datePickerMainLayout.setPadding(padding, 0, padding, 0);

                RelativeLayout.LayoutParams datePickerTitleMargin = (RelativeLayout.LayoutParams) datePickerTitltText.getLayoutParams();
                datePickerTitleMargin.setMargins(padding << 1, (paddingVertical << 1), 0, 0);
                datePickerTitltText.setLayoutParams(datePickerTitleMargin);
                RelativeLayout.LayoutParams datePickerApplyMargin = (RelativeLayout.LayoutParams) datePickerApplyText.getLayoutParams();
                datePickerApplyMargin.setMargins(padding * 6, 0, 0, paddingVertical << 1);
                datePickerApplyMargin.width = (padding) * 10;
                datePickerApplyText.setLayoutParams(datePickerApplyMargin);
                datePickerApplyText.setPadding(0, paddingVertical, 0, paddingVertical);
                RelativeLayout.LayoutParams datePickerCancelMargin = (RelativeLayout.LayoutParams) datePickerCancelText.getLayoutParams();
                datePickerCancelMargin.setMargins(0, 0, padding * 6, paddingVertical << 1);
                datePickerCancelMargin.width = (padding) * 10;
                datePickerCancelText.setLayoutParams(datePickerCancelMargin);
                datePickerCancelText.setPadding(0, paddingVertical, 0, paddingVertical);

                writeLabel(datePickerTitltText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_pop_up_title));


                // Assigned before colorDatePickerSpinners runs, because the colouring methods read
                // it.
                highContrastColor = getResources().getColor(R.color.high_contrast_color);

                // Builds an initial selectedDate and Apply label from the picker's default date.
                // syncDatePicker below replaces both once the picker has been pointed at the shown
                // date.
                int getDay = datePicker.getDayOfMonth();
                int getMonth = datePicker.getMonth();
                int getYear = datePicker.getYear();

                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, getDay);
                selectedDate.set(Calendar.MONTH, getMonth);
                selectedDate.set(Calendar.YEAR, getYear);

                SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
                String date = sdf.format(selectedDate.getTime());
                writeLabel(datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + date);
                writeLabel(datePickerCancelText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_cancel_button));
                datePickerCancelText.setOnClickListener(new DismissClickListener(this));
                datePickerApplyText.setOnClickListener(new DatePickerClickListener(this));

                //for coloring the date picker text
                Dialog datePickerColorDialog = datePickerDialog;
                DatePicker picker = datePicker;
                // today is reset to the current moment and becomes the earliest date the picker
                // allows. Above API 21 a failed setMinDate is retried one second earlier, and on
                // API 21 and below the one-second-earlier value is used directly.
                today.setTime(new Date());
                if (Build.VERSION.SDK_INT > 21) {
                    try {
                        picker.setMinDate(today.getTimeInMillis());
                    } catch (Exception e) {
                        picker.setMinDate(today.getTimeInMillis() - 1000);
                    }
                } else {

                    picker.setMinDate(today.getTimeInMillis() - 1000);
                }
                // The latest date the picker allows is one year from now.
                Calendar maxDateCalendar = Calendar.getInstance();
                maxDateCalendar.add(Calendar.YEAR, 1);

                long maxDate = maxDateCalendar.getTimeInMillis();
                picker.setMaxDate(maxDate);
                colorDatePickerSpinners(datePickerColorDialog, picker);

                // Syncing comes after the min and max dates are set, so the picker's init call
                // already works within those limits.
                syncDatePicker();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(datePickerDialog.getWindow().getAttributes());
                layoutParams.width = (screenWidth / 10) * 8;
                datePickerDialog.getWindow().setAttributes(layoutParams);
                Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                // On every later opening the wheel is reset to the shown date, dropping any wheel
                // movement that was not applied.
                syncDatePicker();
            }
            datePickerDialog.show();
        }
    }

    // Highlights the selected price button
    final void selectPrice(Integer index) {
        // Update the selected price index
        if (index != null) {
            if (index == 0) {
                initialPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                initialPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.high_contrast_color));
                middlePriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                middlePriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                finalPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                finalPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                otherPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                otherPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                // Choosing a fixed price puts the placeholder text back on Other and clears the
                // custom amount, so the two kinds of price are never both selected.
                otherPriceButton.setText(getResources().getString(R.string.e_gift_card_edit_screen_other_text));
                giftCardItem.otherPrice = null;
                giftCardItem.selectedPriceIndex = 0;
                //update content Description
                updateInitialPriceLabel(0);
                updateMiddlePriceLabel(0);
                updateFinalPriceLabel(0);
                updateOtherPriceLabel(0);
            } else if (index == middlePriceIndex) {
                middlePriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                middlePriceButton.setTextColor(ResourceLoader.getColor(this, R.color.high_contrast_color));
                initialPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                initialPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                finalPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                finalPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                otherPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                otherPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                otherPriceButton.setText(getResources().getString(R.string.e_gift_card_edit_screen_other_text));
                giftCardItem.otherPrice = null;
                giftCardItem.selectedPriceIndex = middlePriceIndex;
                //update content Description
                int currentIndex = middlePriceIndex;
                updateInitialPriceLabel(currentIndex);
                updateMiddlePriceLabel(currentIndex);
                updateFinalPriceLabel(currentIndex);
                updateOtherPriceLabel(currentIndex);
            } else if (index == lastPriceIndex) {
                finalPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                finalPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.high_contrast_color));
                middlePriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                middlePriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                initialPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                initialPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                otherPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                otherPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
                otherPriceButton.setText(getResources().getString(R.string.e_gift_card_edit_screen_other_text));
                giftCardItem.otherPrice = null;
                giftCardItem.selectedPriceIndex = lastPriceIndex;
                //update content Description
                int currentIndex = lastPriceIndex;
                updateInitialPriceLabel(currentIndex);
                updateMiddlePriceLabel(currentIndex);
                updateFinalPriceLabel(currentIndex);
                updateOtherPriceLabel(currentIndex);
            }
        } else {
            // The null branch styles Other and leaves giftCardItem.otherPrice and
            // selectedPriceIndex as they are. bindPriceButtons sets them itself, and the Other tap
            // leaves them to the popup.
            otherPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_selected_round_bg));
            otherPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.high_contrast_color));
            middlePriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            middlePriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
            finalPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            finalPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));
            initialPriceButton.setBackground(ResourceLoader.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            initialPriceButton.setTextColor(ResourceLoader.getColor(this, R.color.secondary_color));

            //update content Description
            updateInitialPriceLabel(null);
            updateMiddlePriceLabel(null);
            updateFinalPriceLabel(null);
            updateOtherPriceLabel(null);
        }
    }


    /**
     * Points the picker at the date shown in deliveryDateText when that date is after today, and
     * at today otherwise, reattaching dateChangedListener through init(). selectedDate and the
     * Apply label are then taken from the picker. The text is parsed as MMMM dd, yyyy with the
     * device locale's month names.
     */
    private void syncDatePicker() {
        // The same check-and-throw pattern as in onCreate, run on every sync, including each time
        // the dialog is dismissed.
        Context applicationContext = appContext();
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.checkWithCode(applicationContext, 1880534988);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new IntegrityException("1880534988");
            }
        }
        // Empty text means no date has been chosen yet, so the else branch starts the picker on
        // today.
        String deliveryDate = deliveryDateText.getText().toString();
        if (!deliveryDate.equals("")) {

            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            Date inputDate = new Date();
            try {
                // A parse failure leaves inputDate at the moment it was created, so the picker
                // lands on the current day.
                inputDate = sdf.parse(deliveryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (inputDate != null) {
                // The parsed date is at midnight, while today includes a time of day. A shown date
                // on today's day therefore counts as not later and takes the today branch, which
                // gives the same day.
                if (today.getTime().before(inputDate)) {
                    Calendar inputDateCalendar = Calendar.getInstance();
                    inputDateCalendar.setTime(inputDate);
                    int getYear = inputDateCalendar.get(Calendar.YEAR);
                    int getMonth = inputDateCalendar.get(Calendar.MONTH);
                    int getDay = inputDateCalendar.get(Calendar.DAY_OF_MONTH);
                    // init sets the date and attaches dateChangedListener again in one call.
                    datePicker.init(getYear, getMonth, getDay, dateChangedListener);

                } else {

                    int getYear = today.get(Calendar.YEAR);
                    int getMonth = today.get(Calendar.MONTH);
                    int getDay = today.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(getYear, getMonth, getDay, dateChangedListener);
                }

                // selectedDate is read back from the picker rather than from inputDate, so it
                // matches whatever date the picker actually holds within its limits.
                int getDay = datePicker.getDayOfMonth();
                int getMonth = datePicker.getMonth();
                int getYear = datePicker.getYear();

                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, getDay);
                selectedDate.set(Calendar.MONTH, getMonth);
                selectedDate.set(Calendar.YEAR, getYear);

                SimpleDateFormat sdf1 = new SimpleDateFormat("MMMM dd, yyyy");
                String date = sdf1.format(selectedDate.getTime());
                writeLabel(datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + date);
            }
        } else {
            int getYear = today.get(Calendar.YEAR);
            int getMonth = today.get(Calendar.MONTH);
            int getDay = today.get(Calendar.DAY_OF_MONTH);
            datePicker.init(getYear, getMonth, getDay, dateChangedListener);

            int getDay1 = datePicker.getDayOfMonth();
            int getMonth1 = datePicker.getMonth();
            int getYear1 = datePicker.getYear();

            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, getDay1);
            selectedDate.set(Calendar.MONTH, getMonth1);
            selectedDate.set(Calendar.YEAR, getYear1);

            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String date = sdf.format(selectedDate.getTime());
            writeLabel(datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + date);
        }
    }

    /**
     * Reaches the picker's private delegate and its day, month and year spinners by field name and
     * colours each one. If a field name is missing, it falls back to finding the spinners by
     * system id. Any other exception is caught and ignored, and the picker keeps its default
     * colours.
     */
    private void colorDatePickerSpinners(Dialog dialog, DatePicker mDatePicker) {

        try {
            Field f1 = mDatePicker.getClass().getDeclaredField("mDelegate");
            f1.setAccessible(true);
            Object datePickerSpinnerDelegate = f1.get(mDatePicker);

            Field daySpinnerField = datePickerSpinnerDelegate.getClass().getDeclaredField("mDaySpinner");
            colorSpinner(dialog, datePickerSpinnerDelegate, daySpinnerField);


            Field monthSpinnerField = datePickerSpinnerDelegate.getClass().getDeclaredField("mMonthSpinner");
            colorSpinner(dialog, datePickerSpinnerDelegate, monthSpinnerField);


            Field yearSpinnerField = datePickerSpinnerDelegate.getClass().getDeclaredField("mYearSpinner");
            colorSpinner(dialog, datePickerSpinnerDelegate, yearSpinnerField);

        } catch (Exception e) {
            if (e instanceof NoSuchFieldException) {
                NumberPicker dayPicker = mDatePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                NumberPicker monthPicker = mDatePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
                NumberPicker yearPicker = mDatePicker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));

                // NumberPicker.setTextColor exists from API 29 (Q). Older versions go through
                // colorNumberPicker, which sets the paint field by reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(highContrastColor);
                    monthPicker.setTextColor(highContrastColor);
                    yearPicker.setTextColor(highContrastColor);
                } else {
                    colorNumberPicker(dayPicker);
                    colorNumberPicker(monthPicker);
                    colorNumberPicker(yearPicker);
                }
            }
        }
    }

    /**
     * The month spinner found by system id in the dialog is used only to get the NumberPicker
     * class for the field lookups. Those fields are then read from the given spinner, which works
     * because all three spinners share that class.
     */
    private void colorSpinner(Dialog dialog, Object datePickerSpinnerDelegate, Field spinnerField) throws IllegalAccessException, NoSuchFieldException {
        spinnerField.setAccessible(true);
        Object spinner = spinnerField.get(datePickerSpinnerDelegate);
        View spinnerView = (View) spinner;
        spinnerView.setVisibility(View.VISIBLE);
        // Negative horizontal padding of 2 pixels on each side brings the three spinners slightly
        // closer together.
        spinnerView.setPadding(-2, 0, -2, 0);
        ViewGroup monthSpinner = dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        Field inputText = monthSpinner.getClass().getDeclaredField("mInputText");
        inputText.setAccessible(true);
        Object edittext = inputText.get(spinner);
        Field selectorWheelPaint = monthSpinner.getClass().getDeclaredField("mSelectorWheelPaint");
        selectorWheelPaint.setAccessible(true);
        Paint paint = (Paint) selectorWheelPaint.get(spinner);
        // The selector wheel paint draws the numbers above and below the current value, and the
        // inner text field shows the current value, so both need the colour.
        paint.setColor(highContrastColor);
        ((TextView) edittext).setTextColor(highContrastColor);
    }

    private void colorNumberPicker(NumberPicker picker) {
        // A null picker, as from a failed id lookup, is skipped.
        if (picker != null) {

            // The pickers text is drawn using the mSelectorWheelPaint. Set it's color and refresh our view.
            try {
                // A failed reflective lookup is ignored, and the EditText children below are still
                // coloured.
                Field selectorWheelPaint = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaint.setAccessible(true);
                ((Paint) selectorWheelPaint.get(picker)).setColor(highContrastColor);
            } catch (Exception e) {
            }

            // Change any EditText children to the correct color as well.
            final int count = picker.getChildCount();
            // Each EditText child shows the current value and gets the same colour.
            for (int i = 0; i < count; i++) {
                final View child = picker.getChildAt(i);

                if (child instanceof EditText)
                    ((EditText) child).setTextColor(highContrastColor);
            }

            // Instruct the picker to refresh itself.
            picker.invalidate();
        }
    }

    /**
     * Strips "$" and splits on ".", then chooses between the whole-number and the decimal label.
     * "$25" gives ["25"], and "$25.00" gives fraction 0; both use the whole-number pattern with
     * "25". "$25.50" uses the decimal pattern with "25" and "50". A text with two dots splits into
     * three parts and leaves the label unchanged, and a fraction that is not numeric makes
     * Integer.parseInt throw.
     */
    final void updateInitialPriceLabel(Integer currentIndex) {
        String price;
        // Initial Price
        if (initialPriceButton.getVisibility() == View.VISIBLE) {
            price = initialPriceButton.getText().toString();
            String[] result;

            if (price.contains("$")) {
                result = price.replace("$", "").split("\\.");
            } else {
                result = price.split("\\.");
            }
            // If the resulting array's length is 1, set contentDescription as the formatted string without decimal places.
            if (result.length == 1 || (result[1] != null && Integer.parseInt(result[1]) <= 0)) {
                String wholeNumber = result[0];
                // The "selected" wording is used only when currentIndex is 0. A null index,
                // meaning Other is selected, and any other index get the "select" wording.
                if (currentIndex != null && currentIndex == 0) {
                    writeLabel(initialPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, wholeNumber));
                } else {
                    writeLabel(initialPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, wholeNumber));
                }
            } else if (result.length == 2) {
                String wholeNumber = result[0];
                String decimalNumber = result[1];
                if (currentIndex != null && currentIndex == 0) {
                    writeLabel(initialPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, wholeNumber, decimalNumber));
                } else {
                    writeLabel(initialPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, wholeNumber, decimalNumber));
                }

            }
        }
    }

    /**
     * Same parsing as updateInitialPriceLabel. The selected wording applies when currentIndex
     * equals middlePriceIndex, and a null index always gives the unselected wording.
     */
    final void updateMiddlePriceLabel(Integer currentIndex) {
        String price;
        //Middle Price
        if (middlePriceButton.getVisibility() == View.VISIBLE) {
            price = middlePriceButton.getText().toString();
            String[] result;
            if (price.contains("$")) {
                result = price.replace("$", "").split("\\.");
            } else {
                result = price.split("\\.");
            }
            // If the resulting array's length is 1, set contentDescription as the formatted string without decimal places.
            if (result.length == 1 || (result[1] != null && Integer.parseInt(result[1]) <= 0)) {
                String wholeNumber = result[0];
                if (currentIndex != null && currentIndex == middlePriceIndex) {
                    writeLabel(middlePriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, wholeNumber));

                } else {
                    writeLabel(middlePriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, wholeNumber));
                }
            } else if (result.length == 2) {
                String wholeNumber = result[0];
                String decimalNumber = result[1];
                if (currentIndex != null && currentIndex == middlePriceIndex) {
                    writeLabel(middlePriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, wholeNumber, decimalNumber));

                } else {
                    writeLabel(middlePriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, wholeNumber, decimalNumber));

                }
            }
        }
    }

    /**
     * Runs a wrapped integrity check before labelling, so each price selection and each call from
     * bindPriceButtons can throw IntegrityException. The label logic then matches
     * updateInitialPriceLabel, with lastPriceIndex as the selected index.
     */
    final void updateFinalPriceLabel(Integer currentIndex) {
        Context applicationContext = appContext();
        if (applicationContext != null) {
            WrappedCheckResult checkResult = IntegrityChecks.checkWrapped(new CheckContext(applicationContext), 0);
            int expected = checkResult.getExpected();
            if (checkResult.getActual() != expected) {
                new ArrayList<>().add(checkResult.getDetail());
                throw new IntegrityException("-1763305232");
            }
        }
        String price;
        // Final Price
        if (finalPriceButton.getVisibility() == View.VISIBLE) {
            price = finalPriceButton.getText().toString();
            String[] result;
            if (price.contains("$")) {
                result = price.replace("$", "").split("\\.");
            } else {
                result = price.split("\\.");
            }
            // If the resulting array's length is 1, set contentDescription as the formatted string without decimal places.
            if (result.length == 1 || (result[1] != null && Integer.parseInt(result[1]) <= 0)) {
                String wholeNumber = result[0];
                if (currentIndex != null && currentIndex == lastPriceIndex) {
                    writeLabel(finalPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, wholeNumber));

                } else {
                    writeLabel(finalPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, wholeNumber));
                }
            } else if (result.length == 2) {
                String wholeNumber = result[0];
                String decimalNumber = result[1];
                if (currentIndex != null && currentIndex == lastPriceIndex) {
                    writeLabel(finalPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, wholeNumber, decimalNumber));
                } else {
                    writeLabel(finalPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, wholeNumber, decimalNumber));
                }
            }
        }
    }

    /**
     * Unlike the other three methods, a null index here means this button is selected. The
     * placeholder text is compared against the home-screen "other" string resource, and when it
     * matches the label is the literal word "Select" followed by the button text.
     */
    final void updateOtherPriceLabel(Integer currentIndex) {
        String price;
        // Other Price
        if (otherPriceButton.getVisibility() == View.VISIBLE) {
            price = otherPriceButton.getText().toString();
            if (price.equals(getResources().getString(R.string.e_gift_card_home_screen_other_text))) {
                writeLabel(otherPriceButton, "Select " + otherPriceButton.getText().toString()); // Add "Select" before "Other"
            } else {
                String[] result;
                if (price.contains("$")) {
                    result = price.replace("$", "").split("\\.");
                } else {
                    result = price.split("\\.");
                }
                // If the resulting array's length is 1, set contentDescription as the formatted string without decimal places.
                if (result.length == 1 || (result[1] != null && Integer.parseInt(result[1]) <= 0)) {
                    String wholeNumber = result[0];
                    if (currentIndex == null) {
                        writeLabel(otherPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, wholeNumber));

                    } else {
                        writeLabel(otherPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, wholeNumber));
                    }
                } else if (result.length == 2) {
                    String wholeNumber = result[0];
                    String decimalNumber = result[1];
                    if (currentIndex == null) {
                        writeLabel(otherPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, wholeNumber, decimalNumber));
                    } else {
                        writeLabel(otherPriceButton, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, wholeNumber, decimalNumber));
                    }
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every resource lookup on this screen first runs the context check, so a mismatch can throw
     * from any getResources call, including label and colour lookups. Before a base context is
     * attached the check is skipped.
     */
    @Override
    public Resources getResources() {
        Context applicationContext = appContext();
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("-1565243979");
            }
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // The date picker and its Apply text, which DatePickerClickListener reads
    static DatePicker getDatePicker(EGiftCardEditActivity activity) {
        return activity.datePicker;
    }

    static TextView getDateLabelView(EGiftCardEditActivity activity) {
        return activity.datePickerApplyText;
    }

    // Application context of the base context, or null when there is no base context yet
    private Context appContext() {
        Context baseContext = getBaseContext();
        return baseContext != null ? baseContext.getApplicationContext() : null;
    }

    // Every reflective call in this screen targets the same helper class, resolved by the decoder
    private static Class<?> utilityClass() throws Throwable {
        // Resolved again on every call. Any failure comes out as a Throwable, which the two
        // callers below rethrow without wrapping.
        return (Class<?>) ClassDecoder.decode((char) 21901, 47, 5);
    }

    /**
     * Reads a public static field of the helper class by name; a null receiver is valid only for
     * static fields. Lookup and access failures are rethrown unchecked through sneakyThrow.
     */
    private static Object utilityField(String fieldName) {
        try {
            return utilityClass().getField(fieldName).get(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Invokes a static method of the helper class and rethrows the original failure of the call
    private static Object invokeUtility(String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            try {
                return utilityClass().getMethod(methodName, parameterTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every accessibility label on this screen goes through this one helper call, with the view
     * and the text to use.
     */
    private static void writeLabel(View view, String label) {
        invokeUtility("write", new Class<?>[]{View.class, String.class}, new Object[]{view, label});
    }

    /**
     * Java generics erase the cast to T, so any Throwable, checked or not, is thrown without being
     * declared. The method never returns; the RuntimeException return type only lets callers write
     * "throw sneakyThrow(t)" so the compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
