/*
 * Runs a gift card creation screen: a carousel of card designs with a page indicator, amount
 * choices or a fixed price, a quantity stepper, and dialogs for a delivery date and a custom
 * amount, ending by passing the chosen ProductItem to EGiftPersonalizeActivity. onResume resets
 * the selection, installs fresh adapters and starts a program load. The programDetails observer
 * parses the reply, tags each product's styles with its code and feeds the carousel, and
 * onCardSelected maps a record back to its product. selectPrice and the update*PriceLabel methods
 * keep chip styling and label text in step with middleIndex and lastIndex. Several entry points
 * first compare ResourceCache results and throw LookupFailure on a mismatch.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class GiftCardCreateActivity extends BaseActivity implements View.OnClickListener{
    /** The carousel's selection listener of the program loaded last. */
    CardSelectionListener selectionListener;
    // Parameter lists of the static helpers that are looked up by name on a class whose name is stored encoded
    private static final Class<?>[] VIEW_AND_TEXT = {View.class, String.class};
    private static final Class<?>[] CONTEXT_KEY_AND_VIEWS = {Context.class, String.class, View[].class};
    private static final Class<?>[] VIEWS = {View[].class};
    private static final Class<?>[] ACTIVITY_MESSAGE_AND_FLAG = {Activity.class, String.class, boolean.class};

    RecyclerView giftCardRecycler;
    private RecyclerView indicatorRecycler;
    androidx.recyclerview.widget.LinearLayoutManager giftCardLayoutManager;
    GiftCardAdapter giftCardAdapter;
    GiftIndicatorAdapter indicatorAdapter;
    TextView titleView;
    private GiftCardViewModel viewModel;
    /**
     * Parsed reply of the last program load. onCardSelected walks its program.itemConfigs, so it
     * must hold a program before any card selection arrives.
     */
    ProgramResponse programResponse = null;
    CustomVersionedParcelable decorHelper;
    AspectRatioView imageBorder;
    /**
     * Flattened styles of every product, in load order. Each record's sixthValue holds its
     * product's code, which onCardSelected uses to find the product again. The card adapter's
     * items point at this same list.
     */
    List<ConfigRecord> configRecords = new ArrayList<>();
    /**
     * Reset to 0 in onResume and handed to the indicator as its selected position when a program
     * arrives.
     */
    int scrollPosition = 0;
    private TextView quantityView,minusButton;
    TextView currencyDescView;
    private TextView currencyTitleView;
    private TextView quantityTitleView;
    private TextView plusButton;
    private TextView dollarView;
    private TextView nextButton;
    private TextView priceZeroView,priceMiddleView,priceFinalView;
    TextView priceOtherView,defaultPriceView;
    ConstraintLayout multiPriceContainer;
    private TextView customPriceTitleView;
    private ImageView deliveryDateIcon;
    String fromCurrency;
    String toCurrency;
    double customPriceValue;
    TextView fieldErrorView;
    private ProgressDialog loadingDialog;
    /**
     * Built on the first tap of the other-amount chip and reused afterwards. customPriceEdit,
     * fieldErrorView and the other dialog view fields stay null until then.
     */
    Dialog customPriceDialog=null;
    /**
     * Built on the first tap of the delivery date row. datePicker and datePickerApplyView stay
     * null until then, and updateDatePickerRange needs both.
     */
    Dialog datePickerDialog=null;
    private ConstraintLayout deliveryDateContainer;
    private TextView deliveryDateTitleView;
    TextView deliveryDateView;
    private ConstraintLayout mainLayout;
    ConstraintLayout customFieldContainer;
    DatePicker datePicker;
    TextView datePickerApplyView;
    private TextView skipButton;
    EditText customPriceEdit;
    /**
     * Delivery date sent on Next, formatted as yyyy-MM-dd. The date listener, onResume, the date
     * dialog and updateDatePickerRange each replace it with a new Calendar rather than changing
     * it.
     */
    Calendar selectedDate;
    ImageView applyButton;
    private ImageView cancelButton;
    /**
     * Stepper value, which the minus button never takes below 1. It is copied into
     * selectedProduct.quantity on Next and reset to 1 by onResume.
     */
    private int selectedQuantity = 1;
    /**
     * Positions of the last and middle amounts in the current product's priceList, set by
     * onCardSelected. selectPrice and the label methods compare against them, so with one amount
     * both are 0 and with two amounts the middle one is also 0.
     */
    int lastIndex;
    int middleIndex;
    /**
     * The product being built. onCardSelected replaces it with the matching ProductItem from
     * programResponse itself, so the quantity, date and style written later land in that response
     * object.
     */
    ProductItem selectedProduct = new ProductItem();
    private DatePicker.OnDateChangedListener dateChangedListener;
    /**
     * Set from the result of EGiftPersonalizeActivity. While it is true, onResume keeps the
     * current selection instead of resetting and reloading. Only a later result for requestCode
     * changes it again.
     */
    private boolean refreshRequested;
    private int requestCode = 1;
    private boolean isDesign1Enabled;
    private boolean isFeatureEnabled;
    private Dialog mainDialog;
    /**
     * Code of the product whose price choices are on screen. onCardSelected rebuilds the choices
     * only when a record of a different product arrives. onResume clears this field, so the first
     * card after a reload always rebuilds them.
     */
    String lastProductKey;
    /**
     * Read when the date dialog is first built, before setDateLimit runs the coloring methods that
     * use it. Until then it is 0.
     */
    private int highContrastColor;


    public  GiftCardCreateActivity (){
        // The listener reads day, month and year back from the picker instead of using its
        // arguments. It builds selectedDate on a fresh Calendar, so the time of day stays the
        // current one and only the date fields change. It then rewrites the apply button's label
        // with the chosen date in the MMMM dd, yyyy pattern.
        dateChangedListener = (view, year, monthOfYear, dayOfMonth) -> {
            // Keep the selected date in sync with the picker
             dayOfMonth = view.getDayOfMonth();
             monthOfYear = view.getMonth();
             year = view.getYear();
             selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedDate.set(Calendar.MONTH, monthOfYear);
            selectedDate.set(Calendar.YEAR, year);

            String formattedDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
            invokeWrite(datePickerApplyView, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + formattedDate);

        };
    }
    /**
     * Holds the current moment from construction and is reset to now each time setDateLimit runs.
     * updateDatePickerRange uses it as the lower bound when it picks the picker's start date.
     */
    private Calendar todayCalendar = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Before any layout work, the hashed, pair, state and file checks each compare
        // ResourceCache's expected and actual values. Any mismatch ends onCreate with
        // LookupFailure before super.onCreate, so the screen is never built. A check is skipped
        // while no base context is attached.
        Context applicationContext = baseApplicationContext();
        if (applicationContext != null) {
            LabeledRange hashCheck = ResourceCache.verifyHashed(applicationContext, hashCode());
            int expected = hashCheck.expected();
            int actual = hashCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 128);
                throw new LookupFailure("-1487512962");
            }
        }
        applicationContext = baseApplicationContext();
        if (applicationContext != null) {
            LabeledRange pairCheck = ResourceCache.verifyPair(applicationContext, 0, 0);
            int expected = pairCheck.expected();
            int actual = pairCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 2);
                throw new LookupFailure("-1487512962");
            }
        }
        applicationContext = baseApplicationContext();
        if (applicationContext != null) {
            LabeledRange stateCheck = ResourceCache.verifyState(applicationContext, 0);
            int expected = stateCheck.expected();
            int actual = stateCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 4);
                throw new LookupFailure("-1487512962");
            }
        }
        applicationContext = baseApplicationContext();
        if (applicationContext != null) {
            // The file check receives the number of entries in the app's private file list. On a
            // mismatch, the expected and actual entries are each joined into a comma-separated
            // string in parentheses before the exception is thrown.
            ListRange fileCheck = ResourceCache.verifyFiles(applicationContext, applicationContext.fileList().length);
            int expected = fileCheck.expected();
            if (fileCheck.actual() != expected) {
                List<String> details = new ArrayList<>();
                String expectedEntries = "";
                if (fileCheck.expectedItems() != null) {
                    Iterator<String> iterator = fileCheck.expectedItems().iterator();
                    while (iterator.hasNext()) {
                        expectedEntries = expectedEntries + iterator.next();
                        if (iterator.hasNext()) {
                            expectedEntries = expectedEntries + ", ";
                        }
                    }
                }
                details.add("(" + expectedEntries + ")");
                String actualEntries = "";
                if (fileCheck.actualItems() != null) {
                    Iterator<String> iterator = fileCheck.actualItems().iterator();
                    while (iterator.hasNext()) {
                        actualEntries = actualEntries + iterator.next();
                        if (iterator.hasNext()) {
                            actualEntries = actualEntries + ", ";
                        }
                    }
                }
                details.add("(" + actualEntries + ")");
                throw new LookupFailure("-1487512962");
            }
        }
        // The base activity's onCreate runs only after the checks. The toolbar, drawer, home
        // button and back button fields used below are inherited from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egift_card_create);
        backButton.setVisibility(View.GONE);
        // The drawer is locked closed. The home button sets selectedMenuIndex to -1 and passes
        // this activity to a helper method.
        toggle.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(view -> {
            selectedMenuIndex = -1;
            invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, new Object[]{this});
        });
        // When a framework action bar exists, its background is set to the transparent color
        // resource.
        if (getActionBar() != null){
            getActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(R.color.transparent_color)));}


        //Screen title
        if(getIntent().getExtras()!=null && getIntent().getStringExtra("title")!=null){
            toolbarTitle.setText(getIntent().getStringExtra("title"));
        }else {
            toolbarTitle.setText(getResources().getString(R.string.e_gift_card_home_screen_title));
        }

        // The feature flag comes from a helper method and the design flag from resources. The
        // loading observer shows mainDialog only when both are true and the dialog exists.
        isFeatureEnabled = (Boolean) invokeHelper("read", new Class<?>[]{Activity.class}, new Object[]{this});
        this.isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        mainDialog = (Dialog) invokeHelper("MediaSessionCompat$QueueItem", new Class<?>[]{Context.class}, new Object[]{this});

        /* Constraint layout scaling*/
        int quantityContainerHeight = (int) (deviceWidth*0.0153);
        int quantityDecId = (int) (deviceWidth*0.0664);
        int editTextHeight = (deviceWidth/10)*8/4;
        giftCardRecycler = findViewById(R.id.e_gift_card_rv);
        imageBorder = findViewById(R.id.e_gift_image_border);
        indicatorRecycler = findViewById(R.id.e_gift_card_indicator_rv);
        titleView = findViewById(R.id.e_gift_title);
        quantityView = findViewById(R.id.quantity);
        quantityTitleView = findViewById(R.id.quantity_title);
        currencyTitleView = findViewById(R.id.currency_title);
        minusButton = findViewById(R.id.quantity_minus);
        plusButton = findViewById(R.id.quantity_plus);
        defaultPriceView = findViewById(R.id.price_default);
        multiPriceContainer = findViewById(R.id.multi_price_constrain);
        priceZeroView = findViewById(R.id.price_initial);
        priceMiddleView = findViewById(R.id.price_middle);
        priceFinalView = findViewById(R.id.price_final);
        priceOtherView = findViewById(R.id.price_other);
        currencyDescView = findViewById(R.id.currency_desc_txt);

        deliveryDateTitleView = findViewById(R.id.delivery_date_title);
        deliveryDateView = findViewById(R.id.deliver_Date);
        deliveryDateContainer = findViewById(R.id.deliver_Date_cl);
        nextButton = findViewById(R.id.nextBtn);
        skipButton = findViewById(R.id.tvSkipBtn);
        deliveryDateIcon = findViewById(R.id.deliver_Date_icon);

        // The carousel gets side padding of 1.7 tenths of the width on each side, 183 px at 1080.
        // The image border gets 6.3 tenths, 680 px.
        giftCardRecycler.setPadding((int)((deviceWidth/10)*1.7),0,(int)((deviceWidth/10)*1.7),0);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) imageBorder.getLayoutParams();
        layoutParams1.width = (int)((deviceWidth/10)*6.3);

        // Both stepper buttons become squares of quantityDecId, 71 px at 1080.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) minusButton.getLayoutParams();
        layoutParams.width =quantityDecId;
        layoutParams.height = quantityDecId;
        minusButton.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams plusParams = (ConstraintLayout.LayoutParams) plusButton.getLayoutParams();
        plusParams.width = quantityDecId;
        plusParams.height = quantityDecId;
        plusButton.setLayoutParams(plusParams);

        // Every price chip becomes an editTextHeight square. The middle, last and other chips get
        // a left margin of twice quantityContainerHeight, 32 px at 1080. The default and first
        // chips get no margin.
        ConstraintLayout.LayoutParams defaultPriceViewParams = (ConstraintLayout.LayoutParams) defaultPriceView.getLayoutParams();
        defaultPriceViewParams.setMargins(0,0,0,0);
        defaultPriceViewParams.width = editTextHeight;
        defaultPriceViewParams.height = editTextHeight;
        defaultPriceView.setLayoutParams(defaultPriceViewParams);

        ConstraintLayout.LayoutParams priceZeroParams = (ConstraintLayout.LayoutParams) priceZeroView.getLayoutParams();
        priceZeroParams.setMargins(0,0,0,0);
        priceZeroParams.width = editTextHeight;
        priceZeroParams.height = editTextHeight;
        priceZeroView.setLayoutParams(priceZeroParams);

        ConstraintLayout.LayoutParams priceMiddleParams = (ConstraintLayout.LayoutParams) priceMiddleView.getLayoutParams();
        priceMiddleParams.setMargins(2*quantityContainerHeight,0,0,0);
        priceMiddleParams.width = editTextHeight;
        priceMiddleParams.height = editTextHeight;
        priceMiddleView.setLayoutParams(priceMiddleParams);

        ConstraintLayout.LayoutParams priceFinalParams = (ConstraintLayout.LayoutParams) priceFinalView.getLayoutParams();
        priceFinalParams.setMargins(2*quantityContainerHeight,0,0,0);
        priceFinalParams.width = editTextHeight;
        priceFinalParams.height = editTextHeight;
        priceFinalView.setLayoutParams(priceFinalParams);

        ConstraintLayout.LayoutParams priceOtherParams = (ConstraintLayout.LayoutParams) priceOtherView.getLayoutParams();
        priceOtherParams.setMargins(2*quantityContainerHeight,0,0,0);
        priceOtherParams.width = editTextHeight;
        priceOtherParams.height = editTextHeight;
        priceOtherView.setLayoutParams(priceOtherParams);

        // Every tappable control routes to onClick, which dispatches on the view id.
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        defaultPriceView.setOnClickListener(this);
        priceZeroView.setOnClickListener(this);
        priceMiddleView.setOnClickListener(this);
        priceFinalView.setOnClickListener(this);
        priceOtherView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        deliveryDateContainer.setOnClickListener(this);
                // Two groups of views go to the same helper method, each with a key read from one
                // of the helper's public static fields. The first group holds the titles, stepper
                // and buttons; the second holds the price chips and text views.
                Object visibleKey = readHelperField("MediaBrowserCompat$ItemReceiver");
                View[] addVisibleEventViews = new View[] {
                        toolbarTitle, quantityView, minusButton, plusButton, titleView, quantityTitleView, currencyTitleView, deliveryDateTitleView, nextButton, skipButton
                };
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", CONTEXT_KEY_AND_VIEWS, new Object[]{this, visibleKey, addVisibleEventViews});
                Object goneKey = readHelperField("MediaMetadataCompat");
                View[] goneEventViews = new View[] {
                        defaultPriceView, priceZeroView, priceMiddleView, priceFinalView, priceOtherView, currencyDescView, deliveryDateView
                };
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", CONTEXT_KEY_AND_VIEWS, new Object[]{this, goneKey, goneEventViews});

        // Created once per activity and given the card recycler here, before onResume installs any
        // adapter on it.
        decorHelper = new CustomVersionedParcelable();
        decorHelper.read(giftCardRecycler);


        // Two more checks, on a context holder and on the runtime, guard the rest of setup. The
        // runtime check runs even when no base context is attached.
        applicationContext = baseApplicationContext();
        if (applicationContext != null) {
            TextRange2 holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext), 0);
            int expected = holderCheck.expected();
            if (holderCheck.actual() != expected) {
                new ArrayList<>().add(holderCheck.details());
                throw new LookupFailure("1876470082");
            }
        }
        ValueRange runtimeCheck = ResourceCache.verifyRuntime(0);
        int expectedRuntime = runtimeCheck.expected();
        if (runtimeCheck.actual() != expectedRuntime) {
            new ArrayList<>().add(runtimeCheck.details());
            throw new LookupFailure("1876470082");
        }
        // Label texts for the toolbar and controls are written through invokeWrite. The currency
        // and date titles embed their current on-screen text in the resource string.
        invokeWrite(toolbarTitle, toolbarTitle.getText().toString());
        invokeWrite(homeButton, getResources().getString(R.string.ada_label_for_egift_create_card_home_button));
        invokeWrite(quantityTitleView, getResources().getString(R.string.ada_label_for_egift_create_card_select_quantity));
        invokeWrite(plusButton, getResources().getString(R.string.ada_label_for_egift_create_card_increment_quantity));
        invokeWrite(minusButton, getResources().getString(R.string.ada_label_for_egift_create_card_decrement_quantity));
        invokeWrite(currencyTitleView, getResources().getString(R.string.ada_label_for_egift_create_card_currency_text, currencyTitleView.getText().toString()));
        invokeWrite(deliveryDateTitleView, getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_text, deliveryDateTitleView.getText().toString()));
        invokeWrite(deliveryDateIcon, getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_icon));
        invokeWrite(nextButton, getResources().getString(R.string.ada_label_for_egift_home_screen_next_button_enabled));

        // initServerConfig runs before either observer is registered. The view model comes from
        // ModelStore, keyed on this activity.
        viewModel = ModelStore.Providers.of(GiftCardCreateActivity.this).get(GiftCardViewModel.class);
        viewModel.initServerConfig();
        viewModel.loading.observe(GiftCardCreateActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // On true, the holder and keyed checks run first. A mismatch throws from inside
                // the observer.
                if (isLoading) {
                    Context applicationContext = baseApplicationContext();
                    if (applicationContext != null) {
                        TextRange2 holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext), 0);
                        int expected = holderCheck.expected();
                        if (holderCheck.actual() != expected) {
                            new ArrayList<>().add(holderCheck.details());
                            throw new LookupFailure("-1779414553");
                        }
                    }
                    applicationContext = baseApplicationContext();
                    if (applicationContext != null) {
                        LabeledRange keyedCheck = ResourceCache.verifyKeyed(applicationContext, -1779414553);
                        int expected = keyedCheck.expected();
                        int actual = keyedCheck.actual();
                        if (actual != expected) {
                            new IntegrityFailure(actual, expected, 512);
                            throw new LookupFailure("-1779414553");
                        }
                    }
                    // With both flags set and a dialog present, a showing mainDialog is dismissed
                    // and shown again. Otherwise a progress dialog is built only when none exists,
                    // so repeated true values never stack dialogs. That dialog ignores outside
                    // touches and back, and is removed only through dismissDialogs.
                    if (GiftCardCreateActivity.this.isDesign1Enabled && GiftCardCreateActivity.this.isFeatureEnabled && mainDialog != null) {
                        if (mainDialog.isShowing()) {
                            mainDialog.dismiss();
                        }
                        mainDialog.show();
                    } else if (loadingDialog == null) {
                        loadingDialog = (ProgressDialog) invokeHelper("read",
                                new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                                new Object[]{GiftCardCreateActivity.this, R.string.loading_title_label, R.string.loading_title_label, null});
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                    }
                } else dismissDialogs(GiftCardCreateActivity.this);
            }
        });
        viewModel.programDetails.observe(GiftCardCreateActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String cardDetails) {
                // The reply is parsed with JsonMapper. A null parse, or any result other than
                // "success", takes the error branch: that branch shows the server's errorMessage
                // or a fixed message and closes the screen.
                JsonMapper jsonUtils = new JsonMapper();
                programResponse = jsonUtils.fromJson(cardDetails, ProgramResponse.class);
                if (programResponse != null && "success".equals(programResponse.result)) {
                    // configRecords is replaced by a new list rather than cleared. The adapter
                    // that held the old list keeps it until items is reassigned below.
                    configRecords = new ArrayList<>();
                    // The adapters exist only once onResume has run, and onResume then loads the program itself.
                    if (programResponse != null && programResponse.program != null && programResponse.program.itemConfigs != null && giftCardAdapter != null) {
                        // Each style record gets its product's code in sixthValue before it is
                        // appended, so a product with several styles gives several consecutive
                        // pages sharing one code. For example, product A with two styles and
                        // product B with one give three records with codes A, A, B and an
                        // indicator count of 3.
                        for (ProductItem data : programResponse.program.itemConfigs) {
                            List<ConfigRecord> records = data.styles;
                            for (ConfigRecord configRecord : records) {
                                configRecord.sixthValue = data.code;
                            }
                            configRecords.addAll(records);
                        }
                        giftCardAdapter.items = configRecords;
                        giftCardAdapter.notifyDataSetChanged();
                        indicatorAdapter.selectedPosition = scrollPosition;
                        indicatorAdapter.itemCount = configRecords.size();
                        indicatorAdapter.notifyDataSetChanged();

                        // Each successful load attaches a new CardSelectionListener and remembers
                        // it in selectionListener, so onResume can remove it before the next
                        // reload.
                        giftCardRecycler.addOnScrollListener(selectionListener = new CardSelectionListener(GiftCardCreateActivity.this));

                    }
                } else {
                    // The helper gets false here, unlike the true used for the offline message in
                    // onResume. finish follows in both error cases.
                    if (programResponse != null && programResponse.errorMessage != null) {
                        invokeHelper("IconCompatParcelizer", ACTIVITY_MESSAGE_AND_FLAG, new Object[]{GiftCardCreateActivity.this, programResponse.errorMessage, false});
                    } else {
                        invokeHelper("IconCompatParcelizer", ACTIVITY_MESSAGE_AND_FLAG, new Object[]{GiftCardCreateActivity.this, "Something went wrong, please try after sometime", false});
                    }
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Only the state check guards onResume, and it runs before super.onResume.
        Context applicationContext = baseApplicationContext();
        if (applicationContext != null) {
            LabeledRange stateCheck = ResourceCache.verifyState(applicationContext, 0);
            int expected = stateCheck.expected();
            int actual = stateCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 4);
                throw new LookupFailure("-31450587");
            }
        }
        super.onResume();
        // When the last personalize result set refreshRequested, the whole reset and reload below
        // is skipped. The carousel, amount, quantity and date then stay as they were.
        if (!refreshRequested) {

            selectedQuantity = 1;
            scrollPosition = 0;
            lastProductKey = null;
            // The skip button shows only when the helper returns a non-null value for the
            // "EGiftCardSelectedItems" key.
            Object skipQuantity = invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class, String.class}, new Object[]{GiftCardCreateActivity.this, "EGiftCardSelectedItems"});
            if (skipQuantity != null) {
                skipButton.setVisibility(View.VISIBLE);
            } else {
                skipButton.setVisibility(View.GONE);
            }
            quantityView.setText(String.valueOf(selectedQuantity));
            invokeWrite(quantityView, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityView.getText().toString());
            // The program's reload below attaches its own selection listener; the last load's would
            // read the emptied list (it threw on coming back from payment).
            giftCardRecycler.removeOnScrollListener(selectionListener);
            // Fresh adapters and a new layout manager are created on each reset. The carousel
            // therefore stays empty until the reload's observer fills configRecords.
            giftCardAdapter = new GiftCardAdapter(this, deviceWidth);
            giftCardLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(
                    this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
            giftCardRecycler.setLayoutManager(giftCardLayoutManager);
            giftCardRecycler.setAdapter(giftCardAdapter);
            indicatorAdapter = new GiftIndicatorAdapter(this, indicatorRecycler);
            indicatorRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            indicatorRecycler.setAdapter(indicatorAdapter);
            // The date row goes alone to the same single-array helper method that later receives
            // the custom amount field views.
            invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", VIEWS, new Object[]{new View[]{deliveryDateContainer}});
            // The delivery date resets to today. Its text uses the default-locale MMMM dd, yyyy
            // pattern, which updateDatePickerRange parses back with English month names.
            selectedDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String formattedDate = sdf.format(selectedDate.getTime());
            deliveryDateView.setText(formattedDate);
            invokeWrite(deliveryDateView, getResources().getString(R.string.ada_label_for_egift_create_card_selected_delivery_date) + " " + formattedDate);
            // The new adapters get an empty list and a zero count before the network check, so
            // both rows are empty even when no load starts.
            giftCardAdapter.items = new ArrayList<>();
            giftCardAdapter.notifyDataSetChanged();
            indicatorAdapter.selectedPosition = 0;
            indicatorAdapter.itemCount = 0;
            indicatorAdapter.notifyDataSetChanged();
            // When offline, the not-connected message is shown with the flag set to true and no
            // load starts, so the loading flag is never raised.
            boolean isNetworkAvailable = (Boolean) invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, new Object[]{getApplicationContext()});
            if (!isNetworkAvailable) {
                invokeHelper("IconCompatParcelizer", ACTIVITY_MESSAGE_AND_FLAG, new Object[]{GiftCardCreateActivity.this, getResources().getString(R.string.not_connected), true});
                return;
            }
            String programType = getResources().getString(R.string.e_gift_program_type);
            // The loading flag is raised before the request starts, so the observer shows a dialog
            // first. The program type string from resources selects what is loaded, and
            // ProgramLoadCallback receives the view model.
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.repository.new MediaMetadataCompat(programType, new ProgramLoadCallback(viewModel)).execute(new Void[0]);

        }
    }

    /**
     * Each amount shows as a "$"-prefixed chip when given and is hidden when null. onCardSelected
     * passes null for the middle and last amounts whose index is 0, so a product with one amount
     * shows only the first chip.
     */
    private void setPriceTexts(String defaultPrice,String middlePrice,String lastPrice){
        Integer initialIndex = 0;
        ValueRange runtimeCheck = ResourceCache.verifyRuntime(0);
        int expected = runtimeCheck.expected();
        if (runtimeCheck.actual() != expected) {
            new ArrayList<>().add(runtimeCheck.details());
            throw new LookupFailure("767873796");
        }
        if (defaultPrice != null) {
            priceZeroView.setVisibility(View.VISIBLE);
            String priceTex = "\u0024" + defaultPrice;
            priceZeroView.setText(priceTex);
            // selectPrice(0) runs as soon as the first chip's text is set, before the middle and
            // last texts and visibility change. Its label updates can therefore read the previous
            // product's values.
            selectPrice(initialIndex);
        } else {
            priceZeroView.setVisibility(View.GONE);
        }
        if (middlePrice != null) {
            priceMiddleView.setVisibility(View.VISIBLE);
            String priceTex = "\u0024" + middlePrice;
            priceMiddleView.setText(priceTex);
        } else {
            priceMiddleView.setVisibility(View.GONE);
        }
        if (lastPrice != null) {
            priceFinalView.setVisibility(View.VISIBLE);
            String priceTex = "\u0024" + lastPrice;
            priceFinalView.setText(priceTex);
        } else {
            priceFinalView.setVisibility(View.GONE);
        }
        // These four calls redo every label with the new texts and visibility. Index 0 gives the
        // first chip the selected wording and the rest the plain wording.
        updateInitialPriceLabel(initialIndex);
        updateMiddlePriceLabel(initialIndex);
        updateFinalPriceLabel(initialIndex);
        updateOtherPriceLabel(initialIndex);
    }



    @Override
    public void onClick(View view) {
        // A keyed check guards every click before the view id is read.
        Context applicationContext = baseApplicationContext();
        if (applicationContext != null) {
            LabeledRange keyedCheck = ResourceCache.verifyKeyed(applicationContext, -1099061424);
            int expected = keyedCheck.expected();
            int actual = keyedCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 512);
                throw new LookupFailure("-1099061424");
            }
        }
        // The four price ids form one if-else chain. The quantity, next, skip and date tests after
        // it are separate ifs, but each id matches at most one of them.
        int viewId = view.getId();
        if (viewId == R.id.price_initial){
            // The first chip always passes 0, while the middle and last chips pass the stored
            // indices. With two amounts the middle chip is hidden and the last chip passes 1.
            selectPrice(0);
        }else if (viewId == R.id.price_middle){
            selectPrice(middleIndex);
        }else if (viewId == R.id.price_final){
            selectPrice(lastIndex);
        }else if (viewId == R.id.price_other){
            // The other chip is styled as selected before the dialog opens, even if the user then
            // cancels. selectPrice(null) changes neither otherPrice nor selectedPriceIndex.
            selectPrice(null);
            applicationContext = baseApplicationContext();
            if (applicationContext != null) {
                TextRange2 holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext), 0);
                int expected = holderCheck.expected();
                if (holderCheck.actual() != expected) {
                    new ArrayList<>().add(holderCheck.details());
                    throw new LookupFailure("-1247759815");
                }
            }
            // The dialog and its views are built once and kept in fields. Later taps only hide the
            // error text, maybe clear the field, and show the dialog again. The dialog cannot be
            // cancelled by back or an outside touch.
            if (customPriceDialog == null) {
                customPriceDialog = new Dialog(this);
                customPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customPriceDialog.setCancelable(false);
                View saveFilterDialogView = getLayoutInflater().inflate(R.layout.e_gift_custom_price_popup, null);
                customPriceDialog.setContentView(saveFilterDialogView);
                mainLayout = saveFilterDialogView.findViewById(R.id.main_ll);
                customPriceTitleView = saveFilterDialogView.findViewById(R.id.custom_price_title);
                dollarView = saveFilterDialogView.findViewById(R.id.dollar_txt);
                fieldErrorView = saveFilterDialogView.findViewById(R.id.field_error);
                customPriceEdit = saveFilterDialogView.findViewById(R.id.customPrice);
                customFieldContainer = saveFilterDialogView.findViewById(R.id.custom_field_constrain);
                applyButton = saveFilterDialogView.findViewById(R.id.apply);
                cancelButton = saveFilterDialogView.findViewById(R.id.cancel);
                View[] views = new View[] {
                        customPriceEdit, dollarView
                };
                // The edit field and the dollar sign go to the single-array helper method, and the
                // field container goes to a second one.
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", VIEWS, new Object[]{views});

                View[] valueUpdate = new View[] {
                        customFieldContainer
                };

                invokeHelper("RemoteActionCompatParcelizer", VIEWS, new Object[]{valueUpdate});

                // Input is capped at 10 characters and must also pass DecimalInputFilter.
                customPriceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalInputFilter()});
                LinearLayout.LayoutParams contentParam;
                ConstraintLayout.LayoutParams contentSubParam;
                // The dialog content is a square eight tenths of the width, 864 px at 1080. The
                // field container takes five tenths, 540 px, and the text at most 3.5 tenths, 378
                // px.
                contentParam = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
                contentParam.width = (deviceWidth / 10)*8;
                contentParam.height = (deviceWidth / 10)*8;
                mainLayout.setLayoutParams(contentParam);
                contentSubParam = (ConstraintLayout.LayoutParams) customFieldContainer.getLayoutParams();
                contentSubParam.width = (deviceWidth / 10)*5;
                customFieldContainer.setLayoutParams(contentSubParam);
                ConstraintLayout.LayoutParams editParam = (ConstraintLayout.LayoutParams) customPriceEdit.getLayoutParams();
                customPriceEdit.setLayoutParams(editParam);
                customPriceEdit.setMaxWidth((int) ((deviceWidth / 10) * 3.5));

                // As in onCreate, the title goes with the first key, and the dollar sign, error
                // text and field go with the second.
                Object visibleKey = readHelperField("MediaBrowserCompat$ItemReceiver");
                View[] views1 = new View[] {
                        customPriceTitleView
                };
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", CONTEXT_KEY_AND_VIEWS, new Object[]{this, visibleKey, views1});

                Object goneKey = readHelperField("MediaMetadataCompat");
                View[] views2 = new View[] {
                        dollarView, fieldErrorView, customPriceEdit
                };
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", CONTEXT_KEY_AND_VIEWS, new Object[]{this, goneKey, views2});

                invokeWrite(applyButton, getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_tick_icon));
                invokeWrite(cancelButton, getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_close_icon));
                invokeWrite(customPriceTitleView, getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_text));

                // On a newly built dialog the field is normally empty. The container then gets the
                // placeholder label built from toCurrency and then fromCurrency, the product's low
                // and high range values set in onCardSelected.
                if (customPriceEdit.getText().toString().length() == 0) {
                    invokeWrite(customFieldContainer, getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_placeholder_text, toCurrency, fromCurrency));
                }
                // The apply, cancel and text-change listeners each hold this activity.
                applyButton.setOnClickListener(new AmountConfirmListener(this));

                cancelButton.setOnClickListener(new OtherAmountClickListener(this));
                customPriceEdit.addTextChangedListener(new AmountTextWatcher(this));

                // The window attributes are copied first, so only the width changes, to eight
                // tenths of the screen.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(customPriceDialog.getWindow().getAttributes());
                layoutParams.width = (deviceWidth / 10)*8;
                customPriceDialog.getWindow().setAttributes(layoutParams);
                Objects.requireNonNull(customPriceDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            } else {
                fieldErrorView.setVisibility(View.GONE);
                // The typed amount is cleared only while the chip's text equals "other", ignoring
                // case. Any other chip text leaves the field as it was.
                if (priceOtherView.getText().toString().equalsIgnoreCase("other")) {
                    if (customPriceEdit != null) {
                        customPriceEdit.setText("");
                    }
                }
            }
            customPriceDialog.show();
        }
        // Decrement stops at 1, and increment has no upper bound here. The selectedQuantity > 0
        // test always holds, because the value starts at 1 and never drops below it. Each change
        // rewrites the quantity text and its label.
        if (viewId == R.id.quantity_minus){
            if (selectedQuantity>1){
                selectedQuantity = selectedQuantity-1;
                quantityView.setText(String.valueOf(selectedQuantity));
                invokeWrite(quantityView, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityView.getText().toString());
            }
        }
        if (viewId == R.id.quantity_plus){
            if (selectedQuantity>0){
                selectedQuantity =selectedQuantity+1;
                quantityView.setText(String.valueOf(selectedQuantity));
                invokeWrite(quantityView, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityView.getText().toString());
            }
        }
        if (viewId == R.id.nextBtn){
            // The date is sent as yyyy-MM-dd with Locale.US, so digits do not follow the device
            // locale. Quantity and date are written into selectedProduct just before it is put in
            // the intent.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.getTime());

            selectedProduct.quantity = selectedQuantity;
            selectedProduct.deliveryDate = formattedDate;
            Intent nextIntent = new Intent(GiftCardCreateActivity.this, EGiftPersonalizeActivity.class);
            nextIntent.putExtra("EGiftCard", selectedProduct);
            // Started for a result with requestCode 1, so onActivityResult can decide whether the
            // next onResume resets the screen.
            startActivityForResult(nextIntent,requestCode);


        }
        if (viewId == R.id.tvSkipBtn) {
            // The skip path opens the payment screen directly and expects no result.
            Intent skipIntent = new Intent(GiftCardCreateActivity.this, EGiftCardPaymentActivity.class);
            startActivity(skipIntent);
        }
        if(viewId ==R.id.deliver_Date_cl){
            if (datePickerDialog == null) {
                // Unlike the custom amount dialog, this one is cancelable. Every way of dismissing
                // it runs the listener below.
                datePickerDialog = new Dialog(this);
                datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                datePickerDialog.setCancelable(true);
                datePickerDialog.setOnDismissListener(dialog -> updateDatePickerRange()); // on closing, the wheel and the date sent follow the date shown: a day turned to and cancelled is not sent
                View datePickerDialogView = getLayoutInflater().inflate(R.layout.e_gift_dob_picker_popup, null);
                datePickerDialog.setContentView(datePickerDialogView);
                // Uses the same width-based unit as onCreate plus a height-based one. At 1080 by
                // 2340 px these are 16 and 20.
                int containerHeight = (int) (deviceWidth*0.0153);
                int dateSubHeight = (int) (deviceHeight*0.0089);
                datePicker = datePickerDialogView.findViewById(R.id.datePicker);
                RelativeLayout dateSubContainer = datePickerDialogView.findViewById(R.id.rlDatePicker);
                datePickerApplyView = datePickerDialogView.findViewById(R.id.datePickerAlertApplyTextView);
                TextView datePickerAlertCancelText = datePickerDialogView.findViewById(R.id.datePickerAlertCancelTextView);
                TextView calendarTitleView = datePickerDialogView.findViewById(R.id.datePickerAlertTitleTextView);
                // The apply, cancel and title texts go to the helper with the same first key used
                // in onCreate.
                Object popUpContainer = readHelperField("MediaBrowserCompat$ItemReceiver");

                View[] views3 = new View[] {
                        datePickerApplyView, datePickerAlertCancelText, calendarTitleView
                };
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", CONTEXT_KEY_AND_VIEWS, new Object[]{this, popUpContainer, views3});


                // Set margin for datePickerView
                FrameLayout.LayoutParams datePickerViewParams = (FrameLayout.LayoutParams) dateSubContainer.getLayoutParams();
                datePickerViewParams.setMargins(containerHeight*3, dateSubHeight, containerHeight*3, dateSubHeight);
                dateSubContainer.setLayoutParams(datePickerViewParams);
                dateSubContainer.setPadding(containerHeight, 0, containerHeight, 0);

                // Set margin for alertTitleView
                RelativeLayout.LayoutParams alertTitleViewParams = (RelativeLayout.LayoutParams) calendarTitleView.getLayoutParams();
                alertTitleViewParams.setMargins(containerHeight * 2, dateSubHeight * 2, 0, 0);
                calendarTitleView.setLayoutParams(alertTitleViewParams);

                // Set margin for datePickerAlertApplyTextView
                RelativeLayout.LayoutParams applyTextViewParams = (RelativeLayout.LayoutParams) datePickerApplyView.getLayoutParams();
                applyTextViewParams.setMargins(containerHeight * 6, 0, 0, dateSubHeight * 2);
                // Apply and cancel are each ten units wide, 160 px at 1080, with six units of
                // outer side margin.
                applyTextViewParams.width = containerHeight*10;
                datePickerApplyView.setLayoutParams(applyTextViewParams);
                datePickerApplyView.setPadding(0, dateSubHeight, 0, dateSubHeight);


                // Set margin for datePickerAlertCancelTextView
                RelativeLayout.LayoutParams cancelTextViewParams = (RelativeLayout.LayoutParams) datePickerAlertCancelText.getLayoutParams();
                cancelTextViewParams.setMargins(0, 0, containerHeight * 6, dateSubHeight * 2);
                cancelTextViewParams.width = containerHeight*10;
                datePickerAlertCancelText.setLayoutParams(cancelTextViewParams);
                datePickerAlertCancelText.setPadding(0, dateSubHeight, 0, dateSubHeight);

                invokeWrite(calendarTitleView, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_pop_up_title));
                // This must be read before setDateLimit below, whose coloring step applies it.
                highContrastColor = getResources().getColor(R.color.high_contrast_color);
                    // Start from the date the picker currently shows
                    int currentDay = datePicker.getDayOfMonth(); // Get current day of month (1 - 31)
                    int currentMonth = datePicker.getMonth(); // Get current month (0 - 11)
                    int currentYear = datePicker.getYear(); // Get current year

             // The picker still shows its default date here. updateDatePickerRange below
             // re-initialises it and replaces both selectedDate and this apply label.
             selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, currentDay);
            selectedDate.set(Calendar.MONTH, currentMonth);
            selectedDate.set(Calendar.YEAR, currentYear);
            String formattedDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
            invokeWrite(datePickerApplyView, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + formattedDate);
                invokeWrite(datePickerAlertCancelText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_cancel_button));

                // The cancel and apply listeners each hold this activity.
                datePickerAlertCancelText.setOnClickListener(new DismissClickListener(this));

                datePickerApplyView.setOnClickListener(new DatePickerApplyListener(this));

               // Limits go on first because setDateLimit also refreshes todayCalendar, which
               // updateDatePickerRange then compares with the shown date.
               setDateLimit(datePickerDialog, datePicker);
                updateDatePickerRange();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(datePickerDialog.getWindow().getAttributes());
                layoutParams.width = (deviceWidth / 10)*8;
                datePickerDialog.getWindow().setAttributes(layoutParams);
                Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            } else {
                // Reopening skips the build and only re-syncs the picker to the shown delivery
                // date.
                updateDatePickerRange();
            }
            datePickerDialog.show();

       }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for requestCode are handled. OK reads the RefreshCreateScreen extra,
        // defaulting to false, and cancel clears the flag. Other result codes leave it unchanged.
        if(requestCode==this.requestCode){
            if(resultCode==RESULT_OK){
                 refreshRequested = data.getBooleanExtra("RefreshCreateScreen", false);
            }
            if(resultCode==RESULT_CANCELED){
                refreshRequested=false;
            }
        }
    }

    /**
     * Index 0 is tested first, so with one or two amounts a tap on the first price always takes
     * the first branch. Any index that matches neither 0, middleIndex nor lastIndex changes
     * nothing. A null index selects "other" and leaves otherPrice and the "other" text as they
     * are.
     */
    final void selectPrice(Integer index){

        if (index != null){
            // index is unboxed against int values, so these tests compare values, not Integer
            // identity.
            if (index==0){
                priceZeroView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                priceZeroView.setTextColor(LabelResolver.getColor(this, R.color.high_contrast_color));
                priceMiddleView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceMiddleView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceFinalView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceFinalView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceOtherView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceOtherView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                // Choosing a listed amount drops any custom amount, records the chosen index and
                // returns the other chip's text to the "other" string. The same three steps repeat
                // in each branch.
                priceOtherView.setText(getResources().getString(R.string.e_gift_card_home_screen_other_text));
                selectedProduct.otherPrice = null;
                selectedProduct.selectedPriceIndex = 0;
                updateInitialPriceLabel(0);
                updateMiddlePriceLabel(0);
                updateFinalPriceLabel(0);
                updateOtherPriceLabel(0);
            } else if (index==middleIndex) {
                priceMiddleView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                priceMiddleView.setTextColor(LabelResolver.getColor(this, R.color.high_contrast_color));
                priceZeroView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg)); 
                priceZeroView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceFinalView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceFinalView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceOtherView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceOtherView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceOtherView.setText(getResources().getString(R.string.e_gift_card_home_screen_other_text));
                selectedProduct.otherPrice = null;
                selectedProduct.selectedPriceIndex = middleIndex;
                updateInitialPriceLabel(middleIndex);
                updateMiddlePriceLabel(middleIndex);
                updateFinalPriceLabel(middleIndex);
                updateOtherPriceLabel(middleIndex);
            } else if (index==lastIndex){
                priceFinalView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                priceFinalView.setTextColor(LabelResolver.getColor(this, R.color.high_contrast_color));
                priceMiddleView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceMiddleView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceZeroView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceZeroView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceOtherView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceOtherView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
                priceOtherView.setText(getResources().getString(R.string.e_gift_card_home_screen_other_text));
                selectedProduct.otherPrice = null;
                selectedProduct.selectedPriceIndex = lastIndex;
                updateInitialPriceLabel(lastIndex);
                updateMiddlePriceLabel(lastIndex);
                updateFinalPriceLabel(lastIndex);
                updateOtherPriceLabel(lastIndex);
            }
        }else {
            // With null, only styling and labels change. Every listed chip gets the plain wording
            // and the other chip gets the selected one.
            priceOtherView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_selected_round_bg));
            priceOtherView.setTextColor(LabelResolver.getColor(this, R.color.high_contrast_color));
            priceMiddleView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceMiddleView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
            priceFinalView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceFinalView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
            priceZeroView.setBackground(LabelResolver.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceZeroView.setTextColor(LabelResolver.getColor(this, R.color.secondary_color));
            updateInitialPriceLabel(null);
            updateMiddlePriceLabel(null);
            updateFinalPriceLabel(null);
            updateOtherPriceLabel(null);

        }

    }


    /**
     * Works from the chip's shown text, not the price list: it strips the "$" and splits the rest
     * on the dot. "$25.50" gives 25 and 50 and uses the two-part wording, while "$25.00" or "$25"
     * use the whole-number wording with 25. Three or more parts with a non-zero second part write
     * nothing. The selected wording is used only for index 0, and hidden chips are skipped.
     */
    final void updateInitialPriceLabel(Integer index){
        if (priceZeroView.getVisibility() == View.VISIBLE){
            String price = priceZeroView.getText().toString();
            if (price.contains("$")) {
                price = price.replace("$", "");
            }
            String[] splitPrice = price.split("\\.");
            //Split using digital
            if (splitPrice.length != 1 && (splitPrice[1] == null || Integer.parseInt(splitPrice[1]) > 0)) { // Has a non-zero decimal part
                if (splitPrice.length==2) {
                    if ((index != null) && (index==0)){
                        invokeWrite(priceZeroView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price,splitPrice[0],splitPrice[1]));
                    }else {
                        invokeWrite(priceZeroView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price,splitPrice[0],splitPrice[1]));
                    }
                }
            } else {
                if ((index != null) && (index==0)){
                    invokeWrite(priceZeroView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price,splitPrice[0]));
                }else {
                    invokeWrite(priceZeroView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price,splitPrice[0]));
                }
            }

        }
    }
    /**
     * Same parsing as the first chip, with the selected wording when index equals middleIndex.
     * When middleIndex is 0, setPriceTexts has hidden this chip, so index 0 never marks it.
     */
    final void updateMiddlePriceLabel(Integer index){
        if (priceMiddleView.getVisibility() == View.VISIBLE){
            String price = priceMiddleView.getText().toString();
            if (price.contains("$")) {
                price = price.replace("$", "");
            }
            String[] splitPrice = price.split("\\.");
            if (splitPrice.length != 1 && (splitPrice[1] == null || Integer.parseInt(splitPrice[1]) > 0)) { // Has a non-zero decimal part
                if (splitPrice.length==2) {
                    if ((index != null) && (index==middleIndex)){
                        invokeWrite(priceMiddleView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price,splitPrice[0],splitPrice[1]));
                    }else {
                        invokeWrite(priceMiddleView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price,splitPrice[0],splitPrice[1]));
                    }
                }
            } else {
                if ((index != null) && (index==middleIndex)){
                    invokeWrite(priceMiddleView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price,splitPrice[0]));
                }else {
                    invokeWrite(priceMiddleView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price,splitPrice[0]));
                }
            }
        }
    }
    /**
     * Same as the middle chip, compared against lastIndex. When lastIndex is 0 this chip is
     * hidden.
     */
    final void updateFinalPriceLabel(Integer index){

        if (priceFinalView.getVisibility() == View.VISIBLE){
            String price = priceFinalView.getText().toString();
            if (price.contains("$")) {
                price = price.replace("$", "");
            }
            String[] splitPrice = price.split("\\.");
            if (splitPrice.length != 1 && (splitPrice[1] == null || Integer.parseInt(splitPrice[1]) > 0)) { // Has a non-zero decimal part
                if (splitPrice.length==2) {
                    if ((index != null) && (index==lastIndex)){
                        invokeWrite(priceFinalView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price,splitPrice[0],splitPrice[1]));
                    }else {
                        invokeWrite(priceFinalView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price,splitPrice[0],splitPrice[1]));
                    }
                }
            } else {
                if ((index != null) && (index==lastIndex)){
                    invokeWrite(priceFinalView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price,splitPrice[0]));
                }else {
                    invokeWrite(priceFinalView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price,splitPrice[0]));
                }
            }
        }
    }
    /**
     * While the chip shows the "other" resource text, its label is "Select " plus that text. Once
     * it holds an amount, the amount is parsed like the listed chips. It gets the selected wording
     * only for a null index, which selectPrice passes for the other chip.
     */
    final void updateOtherPriceLabel(Integer index){
        if (priceOtherView.getVisibility() == View.VISIBLE){
            String price = priceOtherView.getText().toString();
            if (price.equals(getResources().getString(R.string.e_gift_card_home_screen_other_text))){
                invokeWrite(priceOtherView, "Select " + priceOtherView.getText().toString());
            }else {
                if (price.contains("$")) {
                    price = price.replace("$", "");
                }
                String[] splitPrice = price.split("\\.");

                if (splitPrice.length != 1 && (splitPrice[1] == null || Integer.parseInt(splitPrice[1]) > 0)) { // Has a non-zero decimal part
                    if (splitPrice.length==2) {
                        if (index == null){
                            invokeWrite(priceOtherView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price,splitPrice[0],splitPrice[1]));
                        }else {
                            invokeWrite(priceOtherView, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price,splitPrice[0],splitPrice[1]));
                        }
                    }
                } else {
                    if (index == null){
                        invokeWrite(priceOtherView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price,splitPrice[0]));
                    }else {
                        invokeWrite(priceOtherView, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price,splitPrice[0]));
                    }
                }
            }
        }
    }


    /**
     * Parses the shown delivery date with English month names. The picker starts on that date when
     * it lies after todayCalendar's moment, and on today otherwise. A parse failure leaves date at
     * the current moment, which also leads to today. An empty text starts the picker on today. In
     * every case selectedDate and the apply label are rebuilt afterwards.
     */
    private void updateDatePickerRange() {
        String deliveryDateText = deliveryDateView.getText().toString();
        if (!deliveryDateText.equals("")) {
            DateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
            Date date = new Date();
            try {
                date = formatter.parse(deliveryDateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                // Start from the shown delivery date if it lies after today, else from today
                // year, month, day
                if (todayCalendar.getTime().before(date)) {

                    Calendar newCalendar = Calendar.getInstance();
                    newCalendar.setTime(date);

                    int minYear = newCalendar.get(Calendar.YEAR);
                    int minMonth = newCalendar.get(Calendar.MONTH);
                    int minDay = newCalendar.get(Calendar.DAY_OF_MONTH);

                    // init both moves the wheel and registers dateChangedListener for later turns.
                    datePicker.init(minYear, minMonth, minDay, dateChangedListener);
                } else {
                    int minYear = todayCalendar.get(Calendar.YEAR);
                    int minMonth = todayCalendar.get(Calendar.MONTH);
                    int minDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(minYear, minMonth, minDay, dateChangedListener);

                }

                // For initial calculate deliver date value
                int currentDay = datePicker.getDayOfMonth();
                int currentMonth = datePicker.getMonth();
                int currentYear = datePicker.getYear();
                selectedDate =  Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, currentDay);
                selectedDate.set(Calendar.MONTH, currentMonth);
                selectedDate.set(Calendar.YEAR, currentYear);
                String formattedDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());;

                invokeWrite(datePickerApplyView, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + formattedDate);
            }
        }else {
            // For set current date
            int minYear = todayCalendar.get(Calendar.YEAR);
            int minMonth = todayCalendar.get(Calendar.MONTH);
            int minDay = todayCalendar.get(Calendar.DAY_OF_MONTH);

            datePicker.init(minYear, minMonth, minDay, dateChangedListener);
            int currentDay = datePicker.getDayOfMonth();
            int currentMonth = datePicker.getMonth();
            int currentYear = datePicker.getYear();
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, currentDay);
            selectedDate.set(Calendar.MONTH, currentMonth);
            selectedDate.set(Calendar.YEAR, currentYear);
            String formattedDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());;

            invokeWrite(datePickerApplyView, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + formattedDate);

        }
    }


    // Sets the min and max selectable dates, then colors the picker
    private void setDateLimit(Dialog d, DatePicker datePicker) {
        // Calculate min and max dates
        Calendar newCalendar = Calendar.getInstance();

        // min current date
        todayCalendar.setTime(new Date());
        // The minimum is the current moment on SDK levels above 21. It is one second earlier on
        // older levels, or when setting it throws. The maximum is one year after newCalendar,
        // which was taken when this method started.
        try {
            // only set if version is greater than 21
            if (Build.VERSION.SDK_INT > 21) {

                datePicker.setMinDate(todayCalendar.getTimeInMillis());
            } else {
                datePicker.setMinDate(todayCalendar.getTimeInMillis() - 1000);
            }
        } catch (Exception e) {
            // if any exception occurred , set min date 1 sec early
            datePicker.setMinDate(todayCalendar.getTimeInMillis() - 1000);
        }

        //set max date 1 year from now
        newCalendar.add(Calendar.YEAR, 1);
        datePicker.setMaxDate(newCalendar.getTimeInMillis());

        // Coloring runs last, after the limits, and needs highContrastColor to have been read
        // already.
        applyPickerColors(d, datePicker);
    }

    /**
     * Applies the high contrast color to the day, month and year spinners of the date picker.
     *
     * @param dialog     baseDialog
     * @param datePicker form layout view
     */
    private void applyPickerColors(Dialog dialog, DatePicker datePicker) {
        // Reads the picker's private mDelegate by reflection, then its day, month and year spinner
        // fields, and colors each one through colorSpinner.
        try {
            Field datePickerField = datePicker.getClass().getDeclaredField("mDelegate");
            //make it accessible otherwise
            // it will throw IllegalAccessException
            datePickerField.setAccessible(true);
            Object mDelegate = datePickerField.get(datePicker);

            String idMDayPicker = "mDaySpinner";

            // Day Picker
            Field dayField = mDelegate.getClass().getDeclaredField(idMDayPicker);
            colorSpinner(dialog, mDelegate, dayField);

            // Month Picker
            String idMMonthPicker = "mMonthSpinner";
            Field monthField = mDelegate.getClass().getDeclaredField(idMMonthPicker);
            colorSpinner(dialog, mDelegate, monthField);

            // Year Picker
            String idMYearPicker = "mYearSpinner";
            Field yearField = mDelegate.getClass().getDeclaredField(idMYearPicker);
            colorSpinner(dialog, mDelegate, yearField);
            return;
        } catch (Exception ex) {
            // A missing field, including one that colorSpinner fails to find, falls back to
            // spinners looked up by the platform ids "day", "month" and "year". On Q and later,
            // the public NumberPicker.setTextColor is used; earlier levels go through
            // colorNumberPicker. Any other exception is swallowed, and the picker keeps its
            // colors.
            if (ex instanceof NoSuchFieldException) {

                NumberPicker dayPicker = datePicker.findViewById(
                        Resources.getSystem().getIdentifier("day",
                                "id", "android"));
                NumberPicker monthPicker = datePicker.findViewById(
                        Resources.getSystem().getIdentifier("month",
                                "id", "android"));
                NumberPicker yearPicker = datePicker.findViewById(
                        Resources.getSystem().getIdentifier("year",
                                "id", "android"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(highContrastColor);
                    monthPicker.setTextColor(highContrastColor);
                    yearPicker.setTextColor(highContrastColor);
                    return;
                }
                colorNumberPicker(dayPicker);
                colorNumberPicker(monthPicker);
                colorNumberPicker(yearPicker);
                return;

            }

        }
    }

    /**
     * Shows the given spinner of the picker delegate and colors its input text and selector wheel.
     *
     * @param dialog  BaseDialog
     * @param delegate date picker delegate
     * @param dayField field picker of day, month, year
     * @throws IllegalAccessException   if a field cannot be read
     * @throws NoSuchFieldException     no field exception
     */
    private void colorSpinner(Dialog dialog, Object delegate, Field dayField)
            throws IllegalAccessException, NoSuchFieldException {
        // Makes the spinner visible with negative side padding. It finds the dialog's platform
        // "month" view only to get that view's class. It then reads mInputText and
        // mSelectorWheelPaint, as declared on that class, from the spinner itself. A missing field
        // throws NoSuchFieldException to the caller's fallback.
        dayField.setAccessible(true);
        Object dayPicker = dayField.get(delegate);
        ((View) dayPicker).setVisibility(View.VISIBLE);
        ((View) dayPicker).setPadding(-2, 0, -2, 0);

        String idMonthOordDay = "month";
        ViewGroup viewGroup = dialog.findViewById(
                Resources.getSystem().getIdentifier(idMonthOordDay,
                        "id", "android"));
        Field ed = viewGroup.getClass().getDeclaredField("mInputText");
        ed.setAccessible(true);
        Object editText = ed.get(dayPicker);

        Field selectorWheelPaintField = viewGroup.getClass()
                .getDeclaredField("mSelectorWheelPaint");
        selectorWheelPaintField.setAccessible(true);
            ((Paint) selectorWheelPaintField.get(dayPicker))
                    .setColor(highContrastColor);

        ((TextView) editText).setTextColor(highContrastColor);
    }


    /**
     * Applies the high contrast color to the selector wheel and the text of a number picker.
     *
     * @param picker sdk versions specific
     */
    private void colorNumberPicker(NumberPicker picker) {
        // A null picker is skipped. The wheel paint is set by reflection, and any failure there is
        // ignored. EditText children get the color through the public API. invalidate redraws the
        // wheel with the new paint.
        if (picker != null) {
            try {
                Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(picker)).setColor(highContrastColor);
            } catch (Exception e) {

            }
            final int count = picker.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = picker.getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText) child).setTextColor(highContrastColor);
                }
            }
            picker.invalidate();
        }
    }
    @Override
    public void onBackPressed() {
        // Back runs the default handling and then calls finish as well.
        super.onBackPressed();
        finish();
    }

    static void dismissDialogs(GiftCardCreateActivity activity){
        // After the holder check, the dialog is chosen by the two flags alone. In the flag case
        // mainDialog is dismissed but kept for reuse. Otherwise a showing loading dialog is
        // dismissed and the field is cleared, so the next true loading value builds a new one.
        Context applicationContext = activity.baseApplicationContext();
        if (applicationContext != null) {

            TextRange2 holderCheck = ResourceCache.verifyHolder(new ContextHolder(applicationContext), 0);
            int expected = holderCheck.expected();
            if (holderCheck.actual() != expected) {
                new ArrayList<>().add(holderCheck.details());
                throw new LookupFailure("-1858585257");
            }
        }
        if (activity.isDesign1Enabled && activity.isFeatureEnabled) {
            activity.mainDialog.dismiss();
        } else {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
                activity.loadingDialog = null;
            }
        }
    }

    static void onCardSelected(GiftCardCreateActivity activity, ConfigRecord record) {
        // Handles only the first product whose code equals the record's sixthValue; with no match,
        // nothing changes. A fixed price hides the choices, shows that price with the selected
        // wording and sets selectedPriceIndex to -1. Otherwise the choices come from priceList.
        for (ProductItem product : activity.programResponse.program.itemConfigs) {
            if (!record.sixthValue.equals(product.code)) {
                continue;
            }
            activity.selectedProduct = product;
            if (product.price != null) {
                // A single fixed price replaces the price choices
                activity.multiPriceContainer.setVisibility(View.GONE);
                activity.defaultPriceView.setVisibility(View.VISIBLE);
                activity.defaultPriceView.setText("$" + product.price);
                activity.selectedProduct.otherPrice = null;
                activity.selectedProduct.selectedPriceIndex = -1;
                activity.currencyDescView.setVisibility(View.INVISIBLE);
                if (activity.defaultPriceView.getVisibility() == View.VISIBLE) {
                    String price = activity.defaultPriceView.getText().toString();
                    if (price.contains("$")) {
                        price = price.replace("$", "");
                    }
                    String[] splitPrice = price.split("\\.");
                    // Same parsing as updateInitialPriceLabel, but always with the selected
                    // wording, since this is the only price shown.
                    if (splitPrice.length != 1 && (splitPrice[1] == null || Integer.parseInt(splitPrice[1]) > 0)) {
                        if (splitPrice.length == 2) {
                            invokeWrite(activity.defaultPriceView, activity.getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, splitPrice[0], splitPrice[1]));
                        }
                    } else {
                        invokeWrite(activity.defaultPriceView, activity.getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, splitPrice[0]));
                    }
                }
            } else {
                activity.multiPriceContainer.setVisibility(View.VISIBLE);
                activity.defaultPriceView.setVisibility(View.GONE);
                String lastProductKey = activity.lastProductKey;
                // Price choices are rebuilt only when the product changes. Scrolling between
                // records of the same product finds the same ProductItem instance, so its
                // otherPrice and selectedPriceIndex keep the earlier choice.
                if (lastProductKey == null || !lastProductKey.equals(record.sixthValue)) {
                    if (product.priceList != null && product.priceList.size() > 0) {
                        // First, middle and last amounts are offered as choices
                        int middle;
                        // middle is the lower of the two central positions for an even count and
                        // the centre for an odd count. Four amounts give 1, five give 2, two give
                        // 0 and one gives 0. A middle or last index of 0 passes null, so that chip
                        // is hidden. Three amounts show positions 0, 1 and 2.
                        if (product.priceList.size() % 2 == 0) {
                            middle = product.priceList.size() / 2 - 1;
                        } else {
                            middle = (product.priceList.size() + 1) / 2 - 1;
                        }
                        activity.middleIndex = middle;
                        activity.lastIndex = product.priceList.size() - 1;
                        activity.setPriceTexts(product.priceList.get(0),
                                middle != 0 ? product.priceList.get(middle) : null,
                                product.priceList.size() - 1 != 0 ? product.priceList.get(product.priceList.size() - 1) : null);
                        // The other chip appears only for products with customerPriceEnabled. A
                        // null or empty priceList leaves every chip as the previous product set
                        // it.
                        if (product.customerPriceEnabled) {
                            activity.priceOtherView.setVisibility(View.VISIBLE);
                        } else {
                            activity.priceOtherView.setVisibility(View.GONE);
                        }
                    }
                    // toCurrency takes the low end of the range and fromCurrency the high end,
                    // each "0" when missing. The same values fill the range text and its label.
                    activity.toCurrency = product.priceRangeLow != null ? product.priceRangeLow : "0";
                    activity.fromCurrency = product.priceRangeHigh != null ? product.priceRangeHigh : "0";
                    activity.currencyDescView.setVisibility(View.VISIBLE);
                    activity.currencyDescView.setText(activity.getResources().getString(R.string.e_gift_card_home_screen_currency_from_to,
                            product.priceRangeLow != null ? product.priceRangeLow : "0",
                            product.priceRangeHigh != null ? product.priceRangeHigh : "0"));
                    invokeWrite(activity.currencyDescView, activity.getResources().getString(R.string.e_gift_card_home_screen_currency_from_to,
                            product.priceRangeLow != null ? product.priceRangeLow : "0",
                            product.priceRangeHigh != null ? product.priceRangeHigh : "0"));
                }
            }
            // Runs for both price kinds, after the branch. selectedProduct then carries only the
            // record on screen, and its cards are derived from that record.
            List<ConfigRecord> selectedRecords = new ArrayList<>();
            selectedRecords.add(record);
            activity.selectedProduct.styles = selectedRecords;
            activity.selectedProduct.cards = CardDesign.of(record);
            // Updated after the check above, so the next record of the same product skips the
            // rebuild.
            activity.lastProductKey = record.sixthValue;
            return;
        }
    }

    // Application context of the base context, or null while none is attached
    private Context baseApplicationContext() {
        // Every check in this class calls this first and is skipped when it returns null.
        Context baseContext = getBaseContext();
        return baseContext != null ? baseContext.getApplicationContext() : null;
    }

    private static void invokeWrite(View view, String text) {
        // Every label update in this class passes the view and the text to the helper's static
        // write method through this call.
        invokeHelper("write", VIEW_AND_TEXT, new Object[]{view, text});
    }

    private static Object invokeHelper(String methodName, Class<?>[] parameterTypes, Object[] args) {
        // Resolves the helper class through ClassResolver on every call. It finds the public
        // static method by name and exact parameter types, so an int.class entry does not match an
        // Integer parameter. It invokes that method with a null receiver. A failure that has a
        // cause, such as the wrapper reflection puts around an exception the method threw, is
        // replaced by that cause. The result is returned unconverted, so callers cast it.
        try {
            try {
                return ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod(methodName, parameterTypes).invoke(null, args);
            } catch (Throwable e) {
                // Rethrow what the helper itself threw instead of the reflection wrapper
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

    private static Object readHelperField(String fieldName) {
        // Reads a public static field of the same helper class. Any failure is rethrown unchanged
        // through sneakyThrow.
        try {
            return ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5)).getField(fieldName).get(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // getBaseContext returns null before attachBaseContext has run, which is why
        // baseApplicationContext tests for null.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
