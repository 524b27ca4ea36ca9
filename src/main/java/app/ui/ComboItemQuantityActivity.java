/*
 * Shows one combo product: a header with image, description and price, an expandable list with one
 * row per combo slot, and buttons that add the combo to a basket or buy it at once. onCreate reads
 * the combo configuration from the "SelectedItem" preference. It takes menu catalogs either from
 * cached JSON or from a request sent through OrderClient, and buildMenuBatches then joins the
 * catalogs to the slot options and builds the adapter rows. Add item and Buy now turn the slot
 * picks into URL-encoded query strings in deliveryAddress. Replies arrive in onSuccess and onError
 * keyed by request tag. Many steps first compare a SettingsStore result's start and end and throw
 * SettingsException when they differ.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OrderListener so that the OrderClient built in onCreate delivers its results to
 * onSuccess and onError here. As View.OnClickListener it receives every button click registered in
 * onCreate.
 */
public class ComboItemQuantityActivity extends BaseActivity implements View.OnClickListener,
    OrderListener{

    public java.lang.String backgroundImageUrl = "";
    /**
     * Store parsed in onCreate from the JSON under the "Store" preference. It is passed on as the
     * "store" extra to BasketActivity and to CategoryActivity.
     */
    public CheckInHeader store;
    /**
     * Holds only the id taken from the "productid" preference. It is set in onCreate just before
     * the menu is requested, and read when the menu is requested again after an auth grant and
     * when a menu response is cached.
     */
    private CheckInHeader selectedProduct;
    /**
     * First entry of menu.shortcuts, or empty text when there is none. bindMenu hands it to
     * loadMenuImage as the header image URL.
     */
    private java.lang.String shortcut;

    /**
     * Cleared on every resume; this class never sets it to true.
     */
    public static boolean refreshRequired = false;

    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImage;
    private TextView titleView;
    private ImageView homeIcon;
    private TextView alcoholAlertView;

    private View headerView;
    private LinearLayout detailLayout;
    private ImageView menuImage;
    private LinearLayout menuImageBackgroundLayout;
    private TextView descriptionView;
    private TextView priceAndCaloriesView;
    private LinearLayout quantityLayout;
    private TextView quantityTitleView;
    private ImageView minusButton;
    private TextView quantityValueView;
    private ImageView plusButton;
    private TextView priceView;
    private TextView hintView;

    private View footerView;
    private TextView headerTitleView;
    private ExpandableListView itemQuantityList;
    private EditText recipientNameEdit;
    private TextView specialInstructionTitleView;
    private EditText specialInstructionEdit;

    private Button addItemButton;
    private Button buyNowButton;
    private Button updateButton;

    private LinearLayout bottomLayout;
    private LinearLayout mayWeSuggestLayout;
    private Button addToOrderButton;
    private Button orderNowButton;

    private LinearLayout progressBarLayout;

    /**
     * True from onPause until the next onResume. While it is set, showLoading does not show a
     * dialog.
     */
    private boolean isPaused = false;

    /**
     * Read from the intent. Skip-steps mode (combo_skip_steps) makes sendAddItemRequest pick each
     * slot's option itself and keeps the add buttons visible in onResume. Either edit flag sends a
     * successful basket reply from a provider other than MM or OPENDINING to the basket screen.
     */
    private boolean isEditItem, isComboSkipSteps, isEditItemOlo;
    /**
     * Read from the isFromMayWesuggest extra. It shows the alternative button bar instead of the
     * usual one, and makes a basket reply from a provider other than MM or OPENDINING simply close
     * this screen.
     */
    private boolean isFromMayWeSuggest;
    public boolean fromCategoryGroup;
    private boolean useStepDescription;
    /**
     * Price text from the itemprice extra. bindMenu splits it on "$", so it is expected to look
     * like "$4.50".
     */
    public java.lang.String itemPrice;
    public java.lang.String menuName, menuDescription;
    /**
     * Slots as validateSelection parses them from the SelectedItem preference: one entry per slot,
     * without the expansion that buildMenuBatches applies to menu.batches. In skip-steps mode,
     * sendAddItemRequest indexes this list by slot key.
     */
    private List<Batch> batches;
    private GsonHelper gsonHelper = new GsonHelper();
    /**
     * Copied into the catering_item_request preference and then reset to empty after a basket
     * reply from the MM provider.
     */
    private java.lang.String pendingItemRequest = "";
    public PreferenceStore preferences;
    public java.lang.String categoryGroupName;

    private int screenWidth;
    private int screenHeight;

    /**
     * From a resource. When true, handleBasketResponse first looks for an "errors" array in the
     * reply and reports its first entry instead of going on.
     */
    private boolean navigationDrawerEnabled = false;
    /**
     * Request payload built by sendAddItemRequest. The get_auth_grant_tag follow-up in onSuccess
     * sends the same object, so it must be built before the add request starts.
     */
    private DeliveryAddress deliveryAddress;
    private java.lang.String recordTitle;
    private RecordData2 recordData;

    /**
     * True when the Buy now button started the request. handleBasketResponse reads it to choose
     * between the basket screen and the order-list request.
     */
    private boolean isBuyNow;
    private boolean showAlcoholAlert = false;
    /**
     * Action waiting for an auth grant. It is set before ComponentActivity$3 is called, and the
     * get_auth_grant_tag success case reads it to make the matching follow-up call. onError and
     * onSuccess take a parameter with the same name that hides this field inside them.
     */
    private java.lang.String requestTag = "";
    /**
     * useProgressDialog comes from AppUtils.read and useDesign1 from a resource. showLoading and
     * hideLoading use the shared dialog only when both are true, and a ProgressDialog otherwise.
     */
    private boolean useProgressDialog, useDesign1;
    /**
     * Built once in onCreate and reused for every design-1 loading display.
     */
    private Dialog dialog;

    /**
     * Maps a slot index to the chosen option index. validateSelection fills it with option 0 for
     * each slot that has options. It is never cleared, so entries from an earlier call stay.
     */
    private HashMap<Integer, Integer> selectedIndexes = new HashMap<>();

    /**
     * Created by buildMenuBatches and null until then, which is why onResume checks it before
     * refreshing.
     */
    private ComboExpandableAdapter adapter;
    /**
     * Replaced only by a non-empty get_modifiers response, after which the adapter is refreshed.
     */
    private ArrayList<ModifierGroup> modifierGroups;
    /**
     * Sends every network request of this screen. Because this activity is its listener, the
     * results come back through onSuccess and onError with a request tag.
     */
    private OrderClient reflectedHelper;
    /**
     * Menu parsed from the cached menu JSON or from a get_menu reply. buildMenuBatches matches its
     * catalogs to the slot options by name.
     */
    private ItemContainer menuResponse;
    /**
     * Combo configuration parsed from the SelectedItem preference. After buildMenuBatches, its
     * batches list holds one entry per list row rather than one per slot.
     */
    private ChoiceConfig menu;
    /**
     * Sent along with the request that follows a post_create_basket_tag success.
     */
    private JSONObject overlayJson;

    /** The combo's lines, the slot screen's picks and the selections of its slots: one list, ComboSelectionState's. */
    public static List<Order> orderList = ComboSelectionState.comboOrders;
    public static List<Order> selectedOptions = ComboSelectionState.comboOrders;
    public static List<Order> selectedSlots = ComboSelectionState.comboOrders;
    /** The slot row tapped last, and the combo it belongs to. */
    public static long selectedGroupPosition;
    public static String currentSelection;
    /** Set when the combo is done, so that the slot screens still open close on resume. */
    public static boolean closeRequested;

    private ProgressDialog progressDialog;
    public static long pendingItemId = -1L;
    public static long pendingItemIndex = -1L;

    /**
     * Builds the screen in order: SettingsStore checks, views and sizes, flags and intent extras,
     * then the combo data. The list only appears once buildMenuBatches runs. That happens here
     * when cached menu JSON exists, or later from handleMenuResponse when a get_menu reply
     * succeeds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // integrity checks
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            // Each of these blocks compares a SettingsStore result's start and end and throws
            // SettingsException when they differ. The throw happens before super.onCreate, so no
            // layout is set.
            CountResult v = SettingsStore.countFor(getBaseContext().getApplicationContext(), hashCode());
            if (v.getEnd()  != v.getStart()) {
                new ValidationFailure(v.getEnd(), v.getStart(), 128);
                throw new SettingsException("-824230524");
            }
        }
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            CountResult v = SettingsStore.countAlternateFor(getBaseContext().getApplicationContext(), 0);
            if (v.getEnd()  != v.getStart()) {
                new ValidationFailure(v.getEnd(), v.getStart(), 4);
                throw new SettingsException("-824230524");
            }
        }
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            Context ctx = getBaseContext().getApplicationContext();
            // The count of the app's private files is the argument here. When start and end
            // differ, the items and the extras are each joined with ", " inside parentheses before
            // the throw; for example, items a and b give "(a, b)".
            ListResult r = SettingsStore.listFor(ctx, ctx.fileList().length);
            if (r.getEnd()  != r.getStart()) {
                List<java.lang.String> vs = new ArrayList<>();
                java.lang.String a = "";
                if (r.getItems() != null){
                    for (Iterator<java.lang.String> i = r.getItems().iterator(); i.hasNext(); ){
                        a += i.next();
                        if (i.hasNext()){
                            a += ", ";
                        }
                    }
                }
                vs.add("(" + a + ")");
                java.lang.String b = "";
                if (r.getExtras() != null){
                    for (Iterator<java.lang.String> i = r.getExtras().iterator(); i.hasNext(); ){
                        b += i.next();
                        if (i.hasNext()){
                            b += ", ";
                        }
                    }
                }
                vs.add("(" + b + ")");
                throw new SettingsException("-824230524");
            }
        }
        // Runs only after all three checks have passed.
        super.onCreate(savedInstanceState);
        isPaused = false;
        setContentView(R.layout.activity_combo_add_item_quantity);

        preferences = new PreferenceStore(this);
        // deviceWidth and getDeviceHeight come from BaseActivity. Every size set further down is a
        // fraction of these two values.
        screenWidth = deviceWidth;
        screenHeight = getDeviceHeight();

        OrderUtils.MediaBrowserCompat$ItemReceiver();
        OrderUtils.RemoteActionCompatParcelizer();

        java.lang.String reflectiveTag = getClass().getSimpleName();
        // The activity is passed as both the context and the listener, so the client's results
        // reach onSuccess and onError in this class. The simple class name is passed as a tag.
        reflectedHelper = new OrderClient(ComboItemQuantityActivity.this, ComboItemQuantityActivity.this, reflectiveTag);
        navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        getResources().getBoolean(R.bool.is_native_olo_enabled);
        getResources().getBoolean(R.bool.is_monkey_media_enabled);
        useProgressDialog = AppUtils.read(this);
        useDesign1 = getResources().getBoolean(R.bool.is_design1_enabled);
        getResources().getBoolean(R.bool.is_open_dining_enabled);
        dialog = AppUtils.MediaSessionCompat$QueueItem(this);

        // orderList is the static list shared with the slot screens, so clearing it gives a new
        // combo screen no picks. onResume later compares its size with the number of list rows.
        orderList.clear();
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            // The same start and end comparison, made before the request queue starts or any
            // request is sent.
            CountResult v = SettingsStore.tagCountFor(getBaseContext().getApplicationContext(), -1727188079);
            if (v.getEnd()  != v.getStart()) {
                new ValidationFailure(v.getEnd(), v.getStart(), 512);
                throw new SettingsException("-1727188079");
            }
        }
        // Starts the shared request queue before the menu request further down can be sent.
        VolleySingleton.getInstance(this).start();
        modifierGroups = new ArrayList<>();

        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
        titleView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        homeIcon = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        alcoholAlertView = (TextView) findViewById(R.id.alocoholContentAlertTextView);

        // The header and footer are inflated without a parent and are added to the expandable list
        // in buildMenuBatches. Their child views are looked up here so they can be sized and
        // filled before that happens.
        headerView = LayoutInflater.from(this).inflate(R.layout.add_combo_item_header, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.add_combo_item_footer, null);
        detailLayout = (LinearLayout) headerView.findViewById(R.id.detailLayout);
        menuImage = (ImageView) headerView.findViewById(R.id.menuImageView);
        menuImageBackgroundLayout = (LinearLayout) headerView.findViewById(R.id.menuImageBackgroundLinearLayout);
        descriptionView = (TextView) headerView.findViewById(R.id.descriptionTextView);
        priceAndCaloriesView = (TextView) headerView.findViewById(R.id.priceAndCaloriesTextView);
        quantityLayout = (LinearLayout) headerView.findViewById(R.id.quantityLayout);
        quantityTitleView = (TextView) headerView.findViewById(R.id.quantityTitleTextView);
        minusButton = (ImageView) headerView.findViewById(R.id.minusButtonImageView);
        quantityValueView = (TextView) headerView.findViewById(R.id.quantityValueTextView);
        plusButton = (ImageView) headerView.findViewById(R.id.plusButtonImageView);
        headerTitleView = (TextView) footerView.findViewById(R.id.headerTitleTextView);
        itemQuantityList = (ExpandableListView) findViewById(R.id.itemQuantityRecyclerView);
        recipientNameEdit = (EditText) footerView.findViewById(R.id.recipientNameEditText);
        specialInstructionTitleView = (TextView) footerView.findViewById(R.id.specialInstructionTitleTextView);
        specialInstructionEdit = (EditText) footerView.findViewById(R.id.specialInstructionEditText);
        addItemButton = (Button) findViewById(R.id.addItemButtonTextView);
        buyNowButton = (Button) findViewById(R.id.buyNowButtonTextView);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        findViewById(R.id.addButtonLayout);
        updateButton = (Button) findViewById(R.id.updateButtonTextView);
        mayWeSuggestLayout = (LinearLayout) findViewById(R.id.mayWeSuggestFlowLayout);
        addToOrderButton = (Button) findViewById(R.id.addToOrderButton);
        orderNowButton = (Button) findViewById(R.id.orderNowButton);
        priceView = (TextView) headerView.findViewById(R.id.itemPriceTextView);
        hintView = (TextView) headerView.findViewById(R.id.itemHintTextView);
        progressBarLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);

        AppUtils.write(homeIcon, getResources().getString(R.string.add_quantity_combo_homeicon_ada));
        AppUtils.write(quantityTitleView, getResources().getString(R.string.add_quantity_combo_quantitytitle_ada));
        AppUtils.write(minusButton, getResources().getString(R.string.add_quantity_combo_quantitydecrement_ada));
        AppUtils.write(plusButton, getResources().getString(R.string.add_quantity_combo_quantityincrement_ada));


        detailLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        quantityTitleView.requestFocus();
        quantityTitleView.setFocusable(true);
        quantityTitleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        recordData = SlideMenuActivity.getStoreData();
        if (recordData != null && !TextUtils.isEmpty(recordTitle = recordData.title)) {
            recordTitle = getString(R.string.add_item_recipient_name_hint_text);
        }

        // Store JSON from the "Store" preference, parsed into a CheckInHeader.
        java.lang.String storeInfo = preferences.sharedPreferences.getString("Store", "");
        if (storeInfo != null) {
            store = gsonHelper.parse(storeInfo, CheckInHeader.class);
        }

        // The may-we-suggest bar and the usual bottom bar exclude each other: one is shown and the
        // other is gone.
        isFromMayWeSuggest = getIntent() != null && getIntent().getBooleanExtra("isFromMayWesuggest", false);
        if (isFromMayWeSuggest) {
            mayWeSuggestLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            mayWeSuggestLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }

        // Flags and texts from the starting intent. The edit and skip-steps flags change what
        // sendAddItemRequest and handleBasketResponse do. The name, description and price feed the
        // header.
        if (getIntent() != null) {
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
            isComboSkipSteps = getIntent().getBooleanExtra("combo_skip_steps", false);
            isEditItemOlo = getIntent().getBooleanExtra("isEditItemOlo", false);
            getIntent().getIntExtra("itemPositiontoDelete", 0);
            isFromMayWeSuggest = getIntent().getBooleanExtra("isFromMayWesuggest", false);
            getIntent().getLongExtra("itemminquantity", 0L);
            getIntent().getLongExtra("itemmaxquantity", 0L);
            getIntent().getLongExtra("product_basket_id", 0L);
            getIntent().getLongExtra("selected_product_id", 0L);
            getIntent().getExtras().getSerializable("olo_selected_edit_product");
            getIntent().getSerializableExtra("Basket_Item");
            menuDescription = getIntent().getStringExtra("MenuDescription");
            backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            itemPrice = getIntent().getStringExtra("itemprice");
            menuName = getIntent().getStringExtra("MenuName");
            getIntent().getStringExtra("maximum_price");
            getIntent().getStringExtra("front_end_description");
            fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup",false);
            useStepDescription = getIntent().getBooleanExtra("use_step_description",false);
            categoryGroupName = getIntent().getStringExtra("categoryGroupName");
        }

        // The combo configuration is the JSON saved under "SelectedItem". A parse failure is
        // caught below and leaves menu null, in which case no list is built and no request is
        // sent.
        java.lang.String item = preferences.sharedPreferences.getString("SelectedItem", "");
        try {
            menu = ChoiceConfigParser.parseMenu(new JSONObject(item));
            if (menu != null) {
                // Without cached menu JSON the menu has to be fetched. With an access token, the
                // grant path runs first, and requestTag "get_menu" makes the grant handler request
                // the menu afterwards. Without a token, the menu request is sent directly. The
                // list is built later, when a get_menu success reaches handleMenuResponse.
                if (OrderUtils.MediaDescriptionCompat == null || OrderUtils.MediaDescriptionCompat.menuJson == null){
                    selectedProduct = getSelectedProduct();
                    OrderingState.read();
                    OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.OPENDINING);
                    PaymentGateway odAccessConfig = AppUtils.setHideOnContentScrollEnabled;
                    if (odAccessConfig.getAccessToken() != null && !TextUtils.isEmpty(AppUtils.setHideOnContentScrollEnabled.getAccessToken())) {
                        requestTag = "get_menu";
                        java.lang.String url = AppUtils.setHideOnContentScrollEnabled.load().getUrl();
                        java.lang.String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                        reflectedHelper.ComponentActivity$3(url, emailAddress);
                    } else {
                        reflectedHelper.MediaBrowserCompat$MediaItem(AppConstants.MediaSessionCompat$Token, selectedProduct.id);
                    }
                } else {
                    // Cached menu JSON lets the list be built at once, without a request.
                    menuResponse = MenuResponseParser.parse(new JSONObject(OrderUtils.MediaDescriptionCompat.menuJson), "mobile-app");
                    buildMenuBatches();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        updateButton.setText(getResources().getString(R.string.combo_item_continue_button_label));
        updateButton.setVisibility(View.GONE);

        menuName = getIntent().getStringExtra("MenuName");
        getIntent().getStringExtra("maximum_price");
        getIntent().getStringExtra("front_end_description");

        if (!TextUtils.isEmpty(menuName)) {
            titleView.setText(menuName);
            AppUtils.RemoteActionCompatParcelizer(titleView, menuName, getResources().getString(R.string.ada_combo_heading_text), true);
        }

        // Takes the detail and quantity containers out of accessibility, so that the description
        // and price views below are reported on their own.
        detailLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        detailLayout.setFocusable(false);
        detailLayout.clearFocus();
        quantityLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        quantityLayout.clearFocus();
        quantityLayout.setFocusable(false);

        descriptionView.requestFocus();
        descriptionView.setFocusable(true);
        descriptionView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        AppUtils.write(descriptionView, menuDescription);

        priceAndCaloriesView.requestFocus();
        priceAndCaloriesView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AppUtils.write(priceAndCaloriesView, itemPrice);

        AppUtils.write(updateButton, getResources().getString(R.string.combo_item_continue_button_label) + "to" + menuName);


        // Sizes scale with the screen, and the int casts truncate. On 1080 x 1920 pixels, the side
        // margin is (int)(0.037 * 1080) = 39, the square buttons are (int)(0.0864 * 1080) = 93,
        // the header image is (int)(0.306 * 1920) = 587 high, and each bottom button is
        // (int)(0.0821 * 1920) = 157 high.
        double heightInDouble = screenHeight;
        double widthInDouble = screenWidth;

        int leftRightMargin = (int) (0.037 * widthInDouble);
        int buttonWidthHeight = (int) (0.0864 * widthInDouble);
        int menuImageHeightWidth = (int) (0.306 * heightInDouble);
        int descriptionMargin = (int) (0.018 * heightInDouble);
        int addProductButtonHeight = (int) (0.0821 * heightInDouble);
        int quantityTopBottomMargin = (int) (0.012 * heightInDouble);
        int quantityUpDownMargin = (int) (0.05 * widthInDouble);
        int quantityUpDownMargin1 = (int) (0.016 * heightInDouble);

        // Each of these casts requires the view's parent to be a LinearLayout; a view under
        // another parent type would make the cast throw ClassCastException. On a 1920-pixel-high
        // screen the title bar becomes (int)(0.0899 * 1920) = 172 pixels high.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = (int) (0.0899 * heightInDouble);
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        LinearLayout.LayoutParams homeIconLayoutParams = (LinearLayout.LayoutParams) homeIcon.getLayoutParams();
        homeIconLayoutParams.setMargins(leftRightMargin, 0, leftRightMargin, 0);
        homeIconLayoutParams.width = buttonWidthHeight;
        homeIconLayoutParams.height = buttonWidthHeight;
        homeIcon.setLayoutParams(homeIconLayoutParams);

        LinearLayout.LayoutParams menuImageLayoutParams = (LinearLayout.LayoutParams) menuImage.getLayoutParams();
        menuImageLayoutParams.height = menuImageHeightWidth;
        menuImage.setLayoutParams(menuImageLayoutParams);

        LinearLayout.LayoutParams descriptionViewLayoutParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
        // The description gets a third of descriptionMargin above and below it: 0.018 * 1920
        // truncates to 34, so 11 pixels on each side.
        descriptionViewLayoutParams.setMargins(leftRightMargin, descriptionMargin / 3, leftRightMargin, descriptionMargin / 3);
        descriptionView.setLayoutParams(descriptionViewLayoutParams);

        LinearLayout.LayoutParams priceAndCaloriesViewLayoutParams = (LinearLayout.LayoutParams) priceAndCaloriesView.getLayoutParams();
        priceAndCaloriesViewLayoutParams.setMargins(leftRightMargin, quantityTopBottomMargin, leftRightMargin, quantityTopBottomMargin);
        priceAndCaloriesView.setLayoutParams(priceAndCaloriesViewLayoutParams);

        LinearLayout.LayoutParams priceTextViewLayoutParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
        // Only half the usual bottom margin goes under the price: 0.012 * 1920 truncates to 23,
        // which halves to 11.
        priceTextViewLayoutParams.setMargins(leftRightMargin, quantityTopBottomMargin, leftRightMargin, quantityTopBottomMargin / 2);
        priceView.setLayoutParams(priceTextViewLayoutParams);

        LinearLayout.LayoutParams hintTextViewLayoutParams = (LinearLayout.LayoutParams) hintView.getLayoutParams();
        hintTextViewLayoutParams.setMargins(leftRightMargin, quantityTopBottomMargin, leftRightMargin, quantityTopBottomMargin);
        hintView.setLayoutParams(hintTextViewLayoutParams);

        LinearLayout.LayoutParams quantityTitleViewLayoutParams = (LinearLayout.LayoutParams) quantityTitleView.getLayoutParams();
        quantityTitleViewLayoutParams.setMargins(leftRightMargin, 0, 0, 0);
        quantityTitleView.setLayoutParams(quantityTitleViewLayoutParams);

        LinearLayout.LayoutParams minusButtonLayoutParams = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
        minusButtonLayoutParams.setMargins(quantityUpDownMargin, quantityTopBottomMargin, quantityUpDownMargin, quantityTopBottomMargin);
        minusButtonLayoutParams.width = buttonWidthHeight;
        minusButtonLayoutParams.height = buttonWidthHeight;
        minusButton.setLayoutParams(minusButtonLayoutParams);

        LinearLayout.LayoutParams quantityValueViewLayoutParams = (LinearLayout.LayoutParams) quantityValueView.getLayoutParams();
        // Top and bottom margins here use the height-based value, 0.016 * 1920 truncated to 30.
        // The right margin uses the width-based 0.05 * 1080 = 54.
        quantityValueViewLayoutParams.setMargins(0, quantityUpDownMargin1, quantityUpDownMargin, quantityUpDownMargin1);
        quantityValueView.setLayoutParams(quantityValueViewLayoutParams);

        LinearLayout.LayoutParams plusButtonLayoutParams = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
        plusButtonLayoutParams.setMargins(0, quantityTopBottomMargin, 0, quantityTopBottomMargin);
        plusButtonLayoutParams.width = buttonWidthHeight;
        plusButtonLayoutParams.height = buttonWidthHeight;
        plusButton.setLayoutParams(plusButtonLayoutParams);

        LinearLayout.LayoutParams headerTitleTextViewLayoutParams = (LinearLayout.LayoutParams) headerTitleView.getLayoutParams();
        headerTitleTextViewLayoutParams.setMargins(leftRightMargin, descriptionMargin, 0, 0);
        headerTitleView.setLayoutParams(headerTitleTextViewLayoutParams);

        LinearLayout.LayoutParams recipientNameEditTextLayoutParams = (LinearLayout.LayoutParams) recipientNameEdit.getLayoutParams();
        recipientNameEditTextLayoutParams.setMargins(leftRightMargin, descriptionMargin, leftRightMargin, 0);
        recipientNameEdit.setLayoutParams(recipientNameEditTextLayoutParams);

        LinearLayout.LayoutParams specialInstructionsTextViewLayoutParams = (LinearLayout.LayoutParams) specialInstructionTitleView.getLayoutParams();
        specialInstructionsTextViewLayoutParams.setMargins(leftRightMargin, descriptionMargin, 0, 0);
        specialInstructionTitleView.setLayoutParams(specialInstructionsTextViewLayoutParams);

        LinearLayout.LayoutParams specialInstructionEditTextLayoutParams = (LinearLayout.LayoutParams) specialInstructionEdit.getLayoutParams();
        specialInstructionEditTextLayoutParams.setMargins(leftRightMargin, descriptionMargin, leftRightMargin, descriptionMargin);
        specialInstructionEdit.setLayoutParams(specialInstructionEditTextLayoutParams);

        LinearLayout.LayoutParams addItemButtonLayoutParams = (LinearLayout.LayoutParams) addItemButton.getLayoutParams();
        addItemButtonLayoutParams.height = addProductButtonHeight;
        addItemButton.setLayoutParams(addItemButtonLayoutParams);
        AppUtils.RemoteActionCompatParcelizer(addItemButton, getResources().getString(R.string.ada_combo_itemQuantity_screen_additem_text), " ", false);


        LinearLayout.LayoutParams buyNowButtonLayoutParams = (LinearLayout.LayoutParams) buyNowButton.getLayoutParams();
        buyNowButtonLayoutParams.height = addProductButtonHeight;
        buyNowButton.setLayoutParams(buyNowButtonLayoutParams);
        AppUtils.RemoteActionCompatParcelizer(buyNowButton, getResources().getString(R.string.ada_combo_itemQuantity_screen_buynow_text), " ", false);

        LinearLayout.LayoutParams updateButtonLayoutParams = (LinearLayout.LayoutParams) updateButton.getLayoutParams();
        updateButtonLayoutParams.height = addProductButtonHeight;
        updateButton.setLayoutParams(updateButtonLayoutParams);

        LinearLayout.LayoutParams addToOrderButtonLayoutParams = (LinearLayout.LayoutParams) addToOrderButton.getLayoutParams();
        addToOrderButtonLayoutParams.height = addProductButtonHeight;
        addToOrderButton.setLayoutParams(addToOrderButtonLayoutParams);

        LinearLayout.LayoutParams orderNowButtonLayoutParams = (LinearLayout.LayoutParams) orderNowButton.getLayoutParams();
        orderNowButtonLayoutParams.height = addProductButtonHeight;
        orderNowButton.setLayoutParams(orderNowButtonLayoutParams);

        // Every click goes to onClick. It acts only on the home icon and the two add buttons; all
        // other ids fall into its default case and do nothing.
        slideMenuImage.setOnClickListener(this);
        homeIcon.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        addToOrderButton.setOnClickListener(this);
        orderNowButton.setOnClickListener(this);
        alcoholAlertView.setOnClickListener(this);

        // When the letter-spacing resource is set, the title is stretched horizontally to 1.2
        // times its width.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            titleView.setTextScaleX(1.2f);
        }

        OrderUtils.write(ComboItemQuantityActivity.this, OrderUtils.RemoteActionCompatParcelizer, new View[]{titleView,
                buyNowButton, addItemButton, updateButton, addToOrderButton,
                orderNowButton});
        OrderUtils.write(this, OrderUtils.IconCompatParcelizer, new View[]{quantityTitleView, quantityValueView,
                headerTitleView, specialInstructionTitleView, priceView});
        OrderUtils.write(this, OrderUtils.write, new View[]{descriptionView, recipientNameEdit,
                specialInstructionEdit, priceAndCaloriesView, hintView,
                alcoholAlertView});

        // The slide-menu image is always hidden on this screen. The home icon's picture and spoken
        // label depend on whether the screen was opened from a category group.
        slideMenuImage.setVisibility(View.GONE);
        homeIcon.setVisibility(View.VISIBLE);
        if (fromCategoryGroup) {
            homeIcon.setImageDrawable(getResources().getDrawable(R.drawable.od_category_group_menu_icon));
            AppUtils.write(homeIcon, getResources().getString(R.string.navigation_to_ada_text) + categoryGroupName);
        }else {
            homeIcon.setImageDrawable(getResources().getDrawable(R.drawable.titlebar_home_icon));
            AppUtils.write(homeIcon, getResources().getString(R.string.main_menu_home_icon_navigation_ada_text));
        }

        OrderUtils.write(this, progressBarLayout, "Menu");
    }

    /**
     * Joins menu catalogs to the combo slot options and builds the rows that the adapter shows. It
     * needs menuResponse to be set; onCreate and handleMenuResponse call it right after parsing
     * the menu.
     */
    private void buildMenuBatches(){
        // First pass: every option whose name equals a catalog name, ignoring case, gets that
        // catalog attached. If two catalogs match, the later one wins because the loop keeps
        // overwriting.
        if (menuResponse.items != null && menuResponse.items.size() > 0) {
            for (int i=0; i<menuResponse.items.size(); i++) {
                List<Catalog> catalogs = menuResponse.items.get(i).catalogs;
                if (catalogs != null && catalogs.size() > 0) {
                    for (int j = 0; j < catalogs.size(); j++) {
                        java.lang.String itemName = catalogs.get(j).name;

                        List<Batch> batches = menu.batches;
                        if (batches != null && batches.size() > 0) {
                            for (int k = 0; k < batches.size(); k++) {

                                List<Options> options = batches.get(k).items;
                                if (options != null && options.size() > 0) {
                                    for (int l = 0; l < options.size(); l++) {

                                        if (options.get(l).name.equalsIgnoreCase(itemName)) {
                                            menu.batches.get(k).items.get(l).catalog = catalogs.get(j);
                                        }

                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        // Second pass: a slot whose count is above 1 becomes count rows that all share its options
        // list. A slot with count 0 or 1 is kept as the same object.
        if (menu != null) {
            List<Batch> batches = new ArrayList<>();
            for (int f = 0; f < menu.batches.size(); f++) {

                // For count 3, the rows get marked/isLast values of false/false, false/true and
                // true/true. For count 2 they are false/false and true/true. Every row's index is
                // f, the slot's position in the original list, so all rows of one slot lead back
                // to it.
                if (menu.batches.get(f).count > 1) {
                    long count = menu.batches.get(f).count;
                    int position = 0;
                    // position equals batches.size(), so add(position, ...) appends. It is moved
                    // forward after each copy.
                    if (batches.size() > 0) {
                        position = batches.size();
                    }

                    for (int k = 0; k < count; k++) {
                        if (k == 0) {
                            Batch menuItem = new Batch();
                            menuItem.name = menu.batches.get(f).name;
                            menuItem.id = menu.batches.get(f).id;
                            menuItem.catalog = menu.batches.get(f).catalog;
                            menuItem.count = menu.batches.get(f).count;
                            menuItem.items = menu.batches.get(f).items;
                            menuItem.index = f;
                            batches.add(position, menuItem);

                            batches.get(position).marked = false;
                            batches.get(position).isLast = false;

                        } else if (k == count - 1) {

                            Batch menuItem = new Batch();
                            menuItem.name = menu.batches.get(f).name;
                            menuItem.id = menu.batches.get(f).id;
                            menuItem.catalog = menu.batches.get(f).catalog;
                            menuItem.count = menu.batches.get(f).count;
                            menuItem.items = menu.batches.get(f).items;
                            menuItem.index = f;
                            batches.add(position, menuItem);

                            batches.get(position).marked = true;
                            batches.get(position).isLast = true;

                            // Ends the loop at the last copy. The break also skips the position
                            // increment, which nothing needs after the last copy.
                            break;
                        } else {

                            Batch menuItem = new Batch();
                            menuItem.name = menu.batches.get(f).name;
                            menuItem.id = menu.batches.get(f).id;
                            menuItem.catalog = menu.batches.get(f).catalog;
                            menuItem.count = menu.batches.get(f).count;
                            menuItem.items = menu.batches.get(f).items;
                            menuItem.index = f;
                            batches.add(position, menuItem);

                            batches.get(position).marked = false;
                            batches.get(position).isLast = true;
                        }

                        position = position + 1;

                    }
                } else {
                    // A single slot is marked at once and is never flagged as last.
                    menu.batches.get(f).marked = true;
                    menu.batches.get(f).isLast = false;
                    menu.batches.get(f).index = f;

                    batches.add(menu.batches.get(f));
                }
            }

            // menu.batches now refers to the expanded list. onResume therefore compares orderList
            // with rows, not slots: a combo with one slot of count 2 and one single slot needs
            // three entries.
            menu.batches.clear();
            menu.batches = batches;
            adapter = new ComboExpandableAdapter(ComboItemQuantityActivity.this, menu.batches, screenWidth, preferences, isComboSkipSteps, useStepDescription);

            // The adapter is set again after the header, the footer and bindMenu, so the list
            // rebuilds with both extra views in place.
            itemQuantityList.setAdapter(adapter);
            itemQuantityList.addHeaderView(headerView);
            itemQuantityList.addFooterView(footerView);
            bindMenu(menu);
            itemQuantityList.setAdapter(adapter);
            // The alcohol alert is only ever made visible here, never hidden.
            showAlcoholAlert = menu.alcoholWarning;
            if (showAlcoholAlert) {
                alcoholAlertView.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Handles the home icon and the shared path of the Buy now and Add item buttons; other clicks
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.slideMenuHomeImageView:
                // From a category group, this goes back and also finishes
                // CategoryActivity.instance, which must be set on this path.
                if (fromCategoryGroup){
                    onBackPressed();
                    CategoryActivity.instance.finish();
                }else {
                    OrderUtils.IconCompatParcelizer(this);
                }
                break;

            case R.id.buyNowButtonTextView:
            case R.id.addItemButtonTextView:
                // When this check is false, nothing is sent and
                // MediaBrowserCompat$SearchResultReceiver is called instead. For the same false
                // result, sendAddItemRequest shows a no-internet toast.
                if (OrderUtils.MediaBrowserCompat$MediaItem(this)) {
                    // Everything below runs only when the is_open_dining_enabled resource is true;
                    // otherwise the click has no effect.
                    if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                        // The quantity preference is always "1" for a combo.
                        preferences.sharedPreferences.edit().putString("quantity", "1").commit();
                        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
                            // The same kind of start and end comparison, made before anything is
                            // saved or sent.
                            TrackedResult t = SettingsStore.trackedCountFor(new CheckContext(getBaseContext().getApplicationContext()), 0);
                            if (t.getEnd() != t.getStart()) {
                                new ArrayList<>().add(t.getValue());
                                throw new SettingsException("1579283915");
                            }
                        }
                        //get SpecialInstruction string
                        java.lang.String specialInstruction = specialInstructionEdit.getText().toString().trim();
                        preferences.sharedPreferences.edit().putString("SpecialInstruction", specialInstruction).commit();
                        // Buy now and Add item differ only in this flag, which
                        // handleBasketResponse reads when the reply arrives.
                        isBuyNow = v.getId() == R.id.buyNowButtonTextView;
                        // The payload is built before any request. Both the direct call below and
                        // the get_auth_grant_tag follow-up in onSuccess send deliveryAddress.
                        sendAddItemRequest();
                        showLoading();
                        OrderingState.read();
                        OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.OPENDINING);
                        // With an access token, the grant is requested first, and requestTag
                        // records that the item add must follow it. Without a token, the item goes
                        // straight to the basket saved under "BasketID".
                        if (AppUtils.setHideOnContentScrollEnabled.getAccessToken() != null && !TextUtils.isEmpty(AppUtils.setHideOnContentScrollEnabled.getAccessToken())) {
                            requestTag = "add_item_to_existing_order_open_dining_tag";
                            java.lang.String url = AppUtils.setHideOnContentScrollEnabled.load().getUrl();
                            java.lang.String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                            reflectedHelper.ComponentActivity$3(url, emailAddress);
                        } else {
                            reflectedHelper.IconCompatParcelizer(deliveryAddress, preferences.sharedPreferences.getString("BasketID", ""));
                        }
                    }
                } else {
                    OrderUtils.MediaBrowserCompat$SearchResultReceiver(ComboItemQuantityActivity.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills deliveryAddress with type 1, the combo's product id and one query string per slot. It
     * sends nothing itself; onClick sends the request afterwards.
     */
    private void sendAddItemRequest(){

        // In skip-steps mode, each slot uses the option that validateSelection picked, option 0,
        // and the name stored for that slot in ComboSelectionState.selectedNames.
        if (isComboSkipSteps) {
            // When this check is false, only a toast is shown, and deliveryAddress keeps its
            // previous value, which may be null.
            if (OrderUtils.MediaBrowserCompat$MediaItem(this)) {
                deliveryAddress = new DeliveryAddress();
                // If validation fails, the new deliveryAddress stays empty, with no type, product
                // id or items.
                if (validateSelection()) {
                    deliveryAddress.type = 1;
                    deliveryAddress.productId = getProductId();
                    deliveryAddress.isCombo = true;
                    List<java.lang.String> items = new ArrayList<>();
                    // Entries are visited in HashMap order, so the item strings need not follow
                    // slot order; slot_index carries each slot's key.
                    if (selectedIndexes != null && selectedIndexes.size() > 0) {
                        Iterator i = selectedIndexes.entrySet().iterator();
                        while (i.hasNext()) {
                            Map.Entry pair = (Map.Entry) i.next();
                            int key = (int) pair.getKey();
                            int value = (int) pair.getValue();

                            java.lang.String level = "";
                            java.lang.String variant = "";
                            // Looks up the stored price name for this slot. If the picked option
                            // has prices, the name becomes the size value. If it has no prices but
                            // has sections, the name becomes the level of the first section. An
                            // empty name leaves both values empty.
                            Iterator selected = ComboSelectionState.selectedNames.entrySet().iterator();
                            while (selected.hasNext()) {
                                Map.Entry pairs = (Map.Entry) selected.next();
                                int batch = (int) pairs.getKey();
                                java.lang.String option = (java.lang.String) pairs.getValue();
                                if (key == batch ) {
                                    if (!TextUtils.isEmpty(option)) {
                                        if (batches.get(key).items.get(value).catalog != null &&
                                                batches.get(key).items.get(value).catalog.prices != null &&
                                                batches.get(key).items.get(value).catalog.prices.size() > 0) {
                                            variant = option;
                                            try {
                                                variant = URLEncoder.encode(variant, "utf-8");
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        } else if (batches.get(key).items.get(value).catalog != null &&
                                                batches.get(key).items.get(value).catalog.sections != null &&
                                                batches.get(key).items.get(value).catalog.sections.size() > 0) {

                                            level = option;
                                            try {
                                                level = URLEncoder.encode(level, "utf-8");
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }

                                            break;
                                        }
                                    }
                                }
                            }

                            java.lang.String itemId = batches.get(key).items.get(value).name;
                            if (itemId != null) {
                                try {
                                    itemId = URLEncoder.encode(itemId, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            java.lang.String comboId = getProductId();

                            java.lang.String subStr = "";
                            if (batches.get(key).items.get(value).catalog != null &&
                                    batches.get(key).items.get(value).catalog.sections != null &&
                                    batches.get(key).items.get(value).catalog.sections.size() > 0) {
                                // Only the first section is used, as options[encoded section
                                // name]=level. For example, section "Sauce" with level "Ranch"
                                // adds &options[Sauce]=Ranch.
                                java.lang.String sectionName = ((Section) batches.get(key).items.get(value).catalog.sections.get(0)).name;
                                if (sectionName != null) {
                                    try {
                                        sectionName = URLEncoder.encode(sectionName, "utf-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }

                                subStr = "options[" + sectionName + "]";
                                // Example: slot 1, option "Small Fries", price name "Large",
                                // product P and no sections give
                                // size=Large&id=Small+Fries&combo_id=P&slot_index=1, because
                                // URLEncoder turns spaces into "+".
                                items.add("size="+variant+"&id=" + itemId + "&combo_id=" + comboId + "&slot_index=" + key + "&" + subStr + "=" + level);
                            } else {
                                items.add("size="+variant+"&id=" + itemId + "&combo_id=" + comboId + "&slot_index=" + key);
                            }
                        }
                    }
                    deliveryAddress.items = items;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Each entry of the shared orderList, filled by the slot screens, becomes one item
            // string. An empty order size leaves the size value empty.
            List<java.lang.String> items = new ArrayList<>();
            deliveryAddress = new DeliveryAddress();
            deliveryAddress.type = 1;
            deliveryAddress.productId = getProductId();
            deliveryAddress.isCombo = true;
            for (int i = 0; i < orderList.size(); i++) {
                Order order = orderList.get(i);
                java.lang.String isxId = order.itemId;
                java.lang.String quantity = "";
                if (!TextUtils.isEmpty(order.size)) {
                    quantity = order.size;
                }
                // The slot screen keeps a pick's slot as its groupPosition and its notes as its
                // specialInstructions.
                java.lang.String notes = order.specialInstructions;
                long slotIndex = order.groupPosition;
                List<Order.Option> options = order.options;
                java.lang.String subStr = "";
                java.lang.String subStr2 = "";

                if (options != null && !options.isEmpty()) {

                    for (int j = 0; j < options.size(); j++) {
                        Order.Option option = options.get(j);
                        java.lang.String groupId = option.groupId;
                        java.lang.String valueId = "";
                        // valueId defaults to empty text when it is missing, which gives a key of
                        // the form options[g][]. The other option fields may stay null, and string
                        // concatenation then prints them as "null".
                        if (!TextUtils.isEmpty(option.valueId)) {
                            valueId = option.valueId;
                        }
                        java.lang.String levelId = option.levelId;
                        java.lang.String levelValue = option.levelValue;
                        java.lang.String type = option.type;
                        try {
                            if (groupId != null) {
                                groupId = URLEncoder.encode(groupId, "utf-8");
                            }
                            if (valueId != null) {
                                valueId = URLEncoder.encode(valueId, "utf-8");
                            }
                            if (levelId != null) {
                                levelId = URLEncoder.encode(levelId, "utf-8");
                            }
                            if (levelValue != null) {
                                levelValue = URLEncoder.encode(levelValue, "utf-8");
                            }
                            if (type != null) {
                                type = URLEncoder.encode(type, "utf-8");
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Options are joined with "&". Two options give
                        // options[g1][v1]=l1&option_levels[g1][l1]=x1&options[g2][v2]=l2&option_levels[g2][l2]=x2.
                        if (!TextUtils.isEmpty(subStr)) {
                            subStr = subStr + "&";
                        }
                        subStr = subStr + "options[" + groupId + "][" + valueId + "]=" + levelId + "&" + "option_levels[" + groupId + "][" + levelId + "]=" + levelValue;
                        // A type of "double", matched ignoring case, also adds
                        // option_levels[g][l][]=double to a second part, which is appended after
                        // the first.
                        if ("double".equalsIgnoreCase(type)) {
                            if (!TextUtils.isEmpty(subStr2)) {
                                subStr2 = subStr2 + "&";
                            }
                            subStr2 = subStr2 + "option_levels[" + groupId + "][" + levelId + "][]=" + type;
                        }
                    }
                }
                // Only size, notes and the option fields are encoded; isxId is appended as it is.
                // A null notes value prints as notes=null.
                try {
                    if (quantity != null) {
                        quantity = URLEncoder.encode(quantity, "utf-8");
                    }
                    if (notes != null) {
                        notes = URLEncoder.encode(notes, "utf-8");
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Example:
                // size=1&id=X&combo_id=P&slot_index=0&notes=N&options[g][v]=l&option_levels[g][l]=2.
                // The option parts are added only when there are any.
                items.add("size=" + quantity + "&id=" + isxId + "&combo_id=" + getProductId() + "&slot_index=" + slotIndex + "&notes=" + notes +
                        (!TextUtils.isEmpty(subStr) ? ("&" + subStr) : "") +
                        (!TextUtils.isEmpty(subStr2) ? ("&" + subStr2) : ""));
            }
            deliveryAddress.items = items;
        }
    }

    /**
     * Re-reads the SelectedItem configuration into this.batches and attaches catalogs from the
     * cached menu JSON. It then picks option 0 for every slot that has options and records that
     * option's first price name in ComboSelectionState.selectedNames. The local menu hides the
     * field, so the expanded rows in the field are not touched.
     */
    private boolean validateSelection() {

        //merge menu and item-choice response with modifiers
        java.lang.String item = preferences.sharedPreferences.getString("SelectedItem", "");
        ChoiceConfig menu = null;
        try {

            menu = ChoiceConfigParser.parseMenu(new JSONObject(item));
            this.batches = menu.batches;
            // Catalogs come only from OrderUtils.MediaDescriptionCompat.menuJson. Without it, no
            // option gets a catalog, so no size names are recorded below.
            if (OrderUtils.MediaDescriptionCompat != null && OrderUtils.MediaDescriptionCompat.menuJson != null) {
                ItemContainer responseData = MenuResponseParser.parse(new JSONObject(OrderUtils.MediaDescriptionCompat.menuJson), "mobile-app");

                if (responseData.items != null && responseData.items.size() > 0) {
                    for (int i = 0; i < responseData.items.size(); i++) {
                        List<Catalog> catalogs = responseData.items.get(i).catalogs;
                        if (catalogs != null && catalogs.size() > 0) {
                            for (int j = 0; j < catalogs.size(); j++) {
                                java.lang.String itemName = catalogs.get(j).name;

                                // this.batches is also set right after parsing, so the loops
                                // below see it even without cached menu JSON or catalogs.
                                this.batches = menu.batches;
                                if (batches != null && batches.size() > 0) {
                                    for (int k = 0; k < batches.size(); k++) {

                                        List<Options> options = batches.get(k).items;
                                        if (options != null && options.size() > 0) {
                                            for (int l = 0; l < options.size(); l++) {

                                                if (options.get(l).name.equalsIgnoreCase(itemName)) {
                                                    menu.batches.get(k).items.get(l).catalog = catalogs.get(j);
                                                }

                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Example: slots with 3, 2 and 0 options give selectedIndexes {0=0, 1=0}. The menu has 3
        // slots, so the size check at the end returns false.
        for (int z = 0; z < batches.size(); z++) {
            for (int y = 0; y < batches.get(z).items.size(); y++) {
                if (y == 0 ) {
                    selectedIndexes.put(z, y);
                    batches.get(z).items.get(y).marked = true;
                }
            }
        }

        // For each slot the first price key of the selected option 0 is recorded.
        for (int k = 0; k < batches.size(); k++) {
            for (int l = 0; l < batches.get(k).items.size(); l++) {
                // Options other than 0, and options without a catalog or prices list, record
                // nothing.
                if (l != 0 || batches.get(k).items.get(l).catalog == null || batches.get(k).items.get(l).catalog.prices == null) {
                    continue;
                }
                for (int m = 0; m < batches.get(k).items.get(l).catalog.prices.size(); m++) {
                    java.lang.String name = ((PriceEntry) batches.get(k).items.get(l).catalog.prices.get(m)).name;
                    // Only the first price entry is used; the break ends the loop after it. An
                    // empty prices list records nothing, and any earlier name for that slot stays
                    // in the static map.
                    ComboSelectionState.selectedNames.put(k, name);
                    break;
                }
            }
        }

        // A menu without slots skips this check and returns true with no selection.
        if (menu != null && menu.batches != null && menu.batches.size() > 0) {
            if (selectedIndexes == null || selectedIndexes.size() <= 0 || (menu.batches.size() != selectedIndexes.size())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Refreshes the header and the list each time the screen comes back, for example from a slot
     * screen that has added to orderList.
     */
    @Override
    public void onResume() {
        super.onResume();

        isPaused = false;
        // bindMenu accepts null; in that case it only hides the header's price, hint and quantity
        // views.
        bindMenu(menu);
        ComboItemQuantityActivity.refreshRequired = false;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            // The same start and end comparison, made before the button visibility is decided.
            CountResult v = SettingsStore.tagCountFor(getBaseContext().getApplicationContext(), -2105948697);
            if (v.getEnd()  != v.getStart()) {
                new ValidationFailure(v.getEnd(), v.getStart(), 512);
                throw new SettingsException("-2105948697");
            }
        }

        // The add buttons appear only when orderList has one entry per list row, or always in
        // skip-steps mode. For example, 3 rows and 2 picks hide both buttons.
        if (menu.batches.size() != orderList.size() && !isComboSkipSteps) {
            buyNowButton.setVisibility(View.GONE);
            addItemButton.setVisibility(View.GONE);
        } else {
            buyNowButton.setVisibility(View.VISIBLE);
            addItemButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs its check before super.onPause, and sets isPaused only afterwards.
     */
    @Override
    public void onPause() {
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            CountResult v = SettingsStore.tagCountFor(getBaseContext().getApplicationContext(), 1365700346);
            if (v.getEnd()  != v.getStart()) {
                new ValidationFailure(v.getEnd(), v.getStart(), 512);
                throw new SettingsException("1365700346");
            }
        }
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onStop() {

        // Throws before super.onStop when labelFor(0) returns different start and end values.
        LabeledRange r = SettingsStore.labelFor(0);

        if (r.getEnd()  != r.getStart()) {
            new ArrayList<>().add(r.getLabel());
            throw new SettingsException("815580906");
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Here requestTag is the tag of the failed call and hides the field of the same name. After
     * the checks, loading is hidden first, and most tags pass the error to
     * OrderUtils.MediaBrowserCompat$CustomActionResultReceiver.
     */
    @Override
    public final void onError(Object error, java.lang.String requestTag) {
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            CountResult v = SettingsStore.countAlternateFor(getBaseContext().getApplicationContext(), 0);
            if (v.getEnd()  != v.getStart()) {
                new ValidationFailure(v.getEnd(), v.getStart(), 4);
                throw new SettingsException("1339449492");
            }
        }

        LabeledRange r = SettingsStore.labelFor(0);

        if (r.getEnd()  != r.getStart()) {
            new ArrayList<>().add(r.getLabel());
            throw new SettingsException("1339449492");
        }
        hideLoading();
        if (requestTag.equalsIgnoreCase("get_refresh_token_tag")) {
            OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this, error);
        } else if (requestTag.equalsIgnoreCase("get_auth_grant_tag")) {
            java.lang.String emailaddress = preferences.sharedPreferences.getString("emailaddress", "");
            java.lang.String token = AppUtils.setHideOnContentScrollEnabled.getAccessToken();
            java.lang.String path = AppUtils.setHideOnContentScrollEnabled.load().signature();
            reflectedHelper.read(emailaddress, token, path);
        } else if (requestTag.equalsIgnoreCase("add_product_to_basket_tag") || requestTag.equalsIgnoreCase("delete_basket_item_tag")) {
            OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this, error);

        } else if (requestTag.equalsIgnoreCase("post_create_basket_tag")) {
            OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this, error);
            hideLoading();

        } else if (requestTag.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag") ||
                requestTag.equalsIgnoreCase("post_orders_list_tag")) {
            OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this, error);

        } else if (requestTag.equalsIgnoreCase("put_update_basket_item_open_dining_tag")) {
            OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this, error);
            hideLoading();
        } else if (requestTag.equalsIgnoreCase("edit_product_to_basket_tag")) {
            OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this, error);
            hideLoading();
        } else if (requestTag.equalsIgnoreCase("get_menu")) {
            handleMenuResponse(error.toString(), true);
        }
    }

    /**
     * hideProgress is true only on the error path from onError. There the text is parsed into
     * menuResponse, with no caching and no list. On success (false), the response is saved under
     * "menu_response", stored through OrderUtils.read under the product id and "ODMenuItems" when
     * it has items, and the list is built. In both cases loading is hidden at the end.
     */
    private void handleMenuResponse(java.lang.String response, boolean hideProgress){

        if(!hideProgress){
            if (!TextUtils.isEmpty(response)) {
                try {

                    preferences.sharedPreferences.edit().putString("menu_response", response).commit();

                    menuResponse = MenuResponseParser.parse(new JSONObject(response), "mobile-app");

                    if (menuResponse != null && menuResponse.items != null && menuResponse.items.size() > 0) {
                        // selectedProduct is set in onCreate right before the menu is requested.
                        java.lang.String productId = selectedProduct.id;
                        OrderUtils.read(productId, "ODMenuItems", response);
                    }

                    // Runs even when the parsed menu has no items; the first pass then attaches no
                    // catalogs, and the rows are still built.
                    buildMenuBatches();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject object = new JSONObject(response);
                    object.optString("message");
                    menuResponse = MenuResponseParser.parse(object, "mobile-app");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An empty error text shows the generic error toast.
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
        hideLoading();
    }

    /**
     * Handles the basket reply to an add, update or edit. The checks run in this order: reported
     * errors when the navigation drawer flag is set, then the MM provider, then OPENDINING, then
     * any other provider.
     */
    private void handleBasketResponse(java.lang.String response){

        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null){
            CountResult v = SettingsStore.tagCountFor(getBaseContext().getApplicationContext(), -292093330);
            if (v.getEnd()  != v.getStart()) {
                new ValidationFailure(v.getEnd(), v.getStart(), 512);
                throw new SettingsException("-292093330");
            }
        }

        hideLoading();

        if (navigationDrawerEnabled) {
            try {
                JSONObject json = new JSONObject(response);
                JSONArray errors = json.optJSONArray("errors");
                // Only the first error object is reported, and nothing else runs for this reply.
                if (errors != null && errors.length() > 0) {
                    if (errors != null && errors.length() > 0) {
                        JSONObject object = errors.optJSONObject(0);
                        OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(this, object);
                        return;
                    }
                }
            } catch (JSONException e) {
                // Text that is not JSON is logged and the steps below still run. Their own parse
                // then fails the same way and is caught.
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(response)) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                OrderingState.read();
                // MM provider: the new basket id is saved, the catering flags are set, and
                // pendingItemRequest moves into the catering_item_request preference before being
                // cleared.
                if (OrderingState.write() == ActivityState.OrderingProvider.MM) {
                    SearchPayload basketModel = OrderParser3.Dispatcher.parsePayload(jsonObject);
                    OrderUtils.read(this, basketModel);
                    preferences.sharedPreferences.edit().putString("BasketID", basketModel.basketId).commit();
                    preferences.sharedPreferences.edit().putBoolean("catering_add_more_clicked", true).commit();
                    preferences.sharedPreferences.edit().putString("catering_item_request", pendingItemRequest).commit();
                    pendingItemRequest = "";
                    return;
                }
                OrderingState.read();
                if (OrderingState.write() == ActivityState.OrderingProvider.OPENDINING) {

                    // OPENDINING with Add item: the order list is requested next, through the
                    // grant path when an access token exists. Otherwise it is requested directly
                    // with the saved basket id, the same call the grant follow-up makes for
                    // post_orders_list_tag. Its success then returns the user to CategoryActivity.
                    if (!isBuyNow) {
                        if (OrderUtils.MediaBrowserCompat$MediaItem(this)){
                            showLoading();
                            OrderingState.read();
                            OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.OPENDINING);
                            if (AppUtils.setHideOnContentScrollEnabled.getAccessToken() != null && !TextUtils.isEmpty(AppUtils.setHideOnContentScrollEnabled.getAccessToken())) {
                                requestTag = "post_orders_list_tag";
                                java.lang.String url = AppUtils.setHideOnContentScrollEnabled.load().getUrl();
                                java.lang.String emailaddress = preferences.sharedPreferences.getString("emailaddress", "");
                                reflectedHelper.ComponentActivity$3(url, emailaddress);
                                return;
                            }
                            java.lang.String basketId = preferences.sharedPreferences.getString("BasketID", "");
                            reflectedHelper.MediaBrowserCompat$ItemReceiver(basketId);
                            return;
                        }else {
                            // The same false result of the check that onClick handles.
                            OrderUtils.MediaBrowserCompat$SearchResultReceiver(this);
                            return;
                        }
                    }else {
                        // OPENDINING with Buy now goes straight to the basket screen.
                        openQuantityScreen();
                    }
                } else {
                    // Other providers: from may-we-suggest the screen just closes. Otherwise, a
                    // reply without a "basket" object leads to nothing.
                    if (isFromMayWeSuggest) {
                        finish();
                    } else {
                        JSONObject basket = jsonObject.optJSONObject("basket");
                        if (basket != null) {
                            OrderParser3.Dispatcher.parsePayload(basket);
                            if (isEditItem || isEditItemOlo) {
                                openQuantityScreen();
                            } else {
                                if (!isBuyNow) {
                                    java.lang.String quantityValueText = quantityValueView.getText().toString();
                                    // The quantity view's text must be a whole number.
                                    // Integer.valueOf throws NumberFormatException otherwise, and
                                    // the JSONException catch does not handle that.
                                    int quantity = Integer.valueOf(quantityValueText);
                                    OrderUtils.write(this, quantity);
                                } else {
                                    openQuantityScreen();
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens BasketActivity with the saved store id, the store and the IsItemQuantityScreen flag.
     * It then finishes this screen, so Back does not return to it.
     */
    private void openQuantityScreen() {
        Intent intent = new Intent(ComboItemQuantityActivity.this, BasketActivity.class);
        intent.putExtra("storeId", preferences.sharedPreferences.getString("StoreId", ""));
        intent.putExtra("store", store);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
    }

    /** The combo product as the menu stored it: its id is the stored "productid". */
    private CheckInHeader getSelectedProduct() {
        CheckInHeader product = new CheckInHeader();
        product.id = getProductId();
        return product;
    }

    /**
     * Runs the labelFor(0) check and then returns the "productid" preference, or empty text when
     * it is missing. sendAddItemRequest calls it once per item, so the check repeats for each one.
     */
    private java.lang.String getProductId(){

        LabeledRange r = SettingsStore.labelFor(0);
        if (r.getEnd()  != r.getStart()) {
            new ArrayList<>().add(r.getLabel());
            throw new SettingsException("1855511631");
        }

        return preferences.sharedPreferences.getString("productid", "");

    }


    /**
     * Fills the header from a menu: the first shortcut as the image, the title as the description,
     * and the price only when it is positive. The price/calories, hint and quantity views are
     * hidden on every call, even for a null menu.
     */
    private void bindMenu(ChoiceConfig menu) {
        priceAndCaloriesView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        quantityLayout.setVisibility(View.GONE);
        if (menu != null) {

            if ((menu.shortcuts != null && !menu.shortcuts.isEmpty())) {
                shortcut = menu.shortcuts.get(0);
            } else {
                shortcut = "";
            }
            loadMenuImage(shortcut);

            java.lang.String description =  menu.title;

            // An empty title leaves the description view as it was.
            if (!TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(description);
            }

            priceView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(itemPrice)) {
                // itemPrice must contain "$" followed by a number. "$4.50" splits into "" and
                // "4.50", and 4.50 > 0 shows the price; "$0.00" keeps it hidden. Text with no "$"
                // throws ArrayIndexOutOfBoundsException.
                if (java.lang.Double.parseDouble(itemPrice.split("\\$")[1]) > 0) {
                    priceView.setVisibility(View.VISIBLE);
                    priceView.setText(itemPrice);
                }
            }
        }



    }

    /**
     * Clears the image background first, so an empty URL leaves no background. A non-empty URL
     * gets the high-contrast background and is loaded into menuImage through OrderUtils.read,
     * together with the add_item_image drawable.
     */
    private void loadMenuImage(java.lang.String imageUrl) {
        menuImageBackgroundLayout.setBackground(null);
        if (!TextUtils.isEmpty(imageUrl)) {
            menuImageBackgroundLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.high_contrast_color));
            OrderUtils.read(this, imageUrl, menuImage, R.drawable.add_item_image);
        }
    }

    @Override
    public void onBackPressed() {
        // The picks are cleared after super.onBackPressed. orderList, selectedOptions and
        // selectedSlots are the same list, so all three end up empty.
        super.onBackPressed();
        orderList.clear();
    }

    /**
     * Shows the shared design-1 dialog when both flags are true; otherwise it builds a new
     * non-cancelable ProgressDialog on each call. Nothing is shown while the activity is finishing
     * or paused. hideLoading dismisses the ProgressDialog held in the field.
     */
    private void showLoading() {
        if (useDesign1 && useProgressDialog) {
            if (dialog != null && !isFinishing() && !isPaused) {
                dialog.show();
            }
        } else {
            try {
                progressDialog = OrderUtils.IconCompatParcelizer(this, R.string.loading_title_label,
                        R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                if (!isFinishing() && !isPaused) {
                    progressDialog.show();
                }
            } catch (RuntimeException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Does nothing once the activity is finishing. The ProgressDialog field is cleared after
     * dismissal, so a second call in a row does nothing; several callbacks here call it twice.
     */
    private void hideLoading() {
        if (!this.isFinishing()) {
            if (useDesign1 && useProgressDialog) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (RuntimeException exp) {
                    exp.printStackTrace();
                }
            }
        }
    }

    @Override
    public void attachBaseContext (Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Dispatches on the tag of the finished call. The parameter hides the requestTag field, so
     * this.requestTag names the action that was waiting for an auth grant.
     */
    @Override
    public final <T> void onSuccess(T response, java.lang.String requestTag) {
        switch (requestTag) {
            case "get_refresh_token_tag": {
                try {
                    // The refreshed token data goes into the gateway. ComponentActivity$3 is then
                    // called again with the gateway URL and the stored email, the same call made
                    // before each request that needs a grant.
                    AppUtils.setHideOnContentScrollEnabled.configure(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.String url = AppUtils.setHideOnContentScrollEnabled.load().getUrl();
                java.lang.String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                reflectedHelper.ComponentActivity$3(url, emailAddress);
                break;
            }
            case "get_auth_grant_tag": {
                try {
                    // Saves the grant under saveODAccessToken, then resumes the waiting action
                    // named by this.requestTag: item add, order list, item update or menu. Any
                    // other value ends the case with no follow-up.
                    preferences.sharedPreferences.edit().putString("saveODAccessToken", new JSONObject(response.toString()).getString("authorizationGrant")).commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (this.requestTag.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")) {
                    reflectedHelper.IconCompatParcelizer(this.deliveryAddress, preferences.sharedPreferences.getString("BasketID", ""));
                    return;
                }
                if (this.requestTag.equalsIgnoreCase("post_orders_list_tag")) {
                    java.lang.String basketId = preferences.sharedPreferences.getString("BasketID", "");
                    reflectedHelper.MediaBrowserCompat$ItemReceiver(basketId);
                    return;
                }
                if (this.requestTag.equalsIgnoreCase("put_update_basket_item_open_dining_tag")) {
                    java.lang.String basketId = preferences.sharedPreferences.getString("BasketID", "");
                    java.lang.String orderItemID = preferences.sharedPreferences.getString("OrderItemID", "");
                    reflectedHelper.IconCompatParcelizer(this.deliveryAddress, basketId, orderItemID);
                    return;
                }
                if (this.requestTag.equalsIgnoreCase("post_orders_list_tag")) {
                    java.lang.String basketId = preferences.sharedPreferences.getString("BasketID", "");
                    reflectedHelper.MediaBrowserCompat$ItemReceiver(basketId);
                    return;
                }
                if (this.requestTag.equalsIgnoreCase("get_menu")) {
                    OrderingState.read();
                    OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.OPENDINING);
                    // The same menu call that onCreate makes when there is no access token, made
                    // after setting the provider to OPENDINING.
                    java.lang.String currentAppId = selectedProduct.id;
                    reflectedHelper.MediaBrowserCompat$MediaItem(AppConstants.MediaSessionCompat$Token, currentAppId);
                    return;
                }
                break;
            }
            case "get_modifiers": {
                hideLoading();
                java.lang.String modifiersResponse = response.toString();
                hideLoading();
                if (!TextUtils.isEmpty(modifiersResponse)) {
                    try {
                        ChoiceConfig modifiersConfig = ChoiceConfigParser.parseMenu(new JSONObject(modifiersResponse));
                        // Only a non-empty group list replaces modifierGroups and refreshes the
                        // adapter; an empty one keeps the old groups.
                        if (modifiersConfig.modifierGroups.size() > 0) {
                            modifierGroups.clear();
                            modifierGroups.addAll(modifiersConfig.modifierGroups);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case "add_product_to_basket_tag":
                hideLoading();
                handleBasketResponse(response.toString());
                return;
            case "post_create_basket_tag": {
                hideLoading();
                preferences.sharedPreferences.getString("StoreId", "");
                hideLoading();
                try {
                    // Replaces the saved BasketID with the new basket's id. The old value is
                    // cleared first, so an empty new id leaves it empty. Loading is then shown
                    // again, and the follow-up request is sent with that basket id and
                    // overlayJson.
                    SearchPayload basketModel = OrderParser3.Dispatcher.parsePayload(new JSONObject(response.toString()));
                    OrderUtils.MediaBrowserCompat$CustomActionResultReceiver(true);
                    OrderUtils.RemoteActionCompatParcelizer(this);
                    if (!TextUtils.isEmpty(preferences.sharedPreferences.getString("BasketID", ""))) {
                        preferences.sharedPreferences.edit().putString("BasketID", "").commit();
                    }
                    if (!TextUtils.isEmpty(basketModel.basketId)) {
                        preferences.sharedPreferences.edit().putString("BasketID", basketModel.basketId).commit();
                    }
                    showLoading();
                    java.lang.String basketId = preferences.sharedPreferences.getString("BasketID", "");
                    reflectedHelper.RemoteActionCompatParcelizer(basketId, overlayJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case "add_item_to_existing_order_open_dining_tag":
                hideLoading();
                handleBasketResponse(response.toString());
                return;
            case "post_orders_list_tag": {
                java.lang.String ordersResponse = response.toString();
                hideLoading();
                if (!TextUtils.isEmpty(ordersResponse)) {
                    try {
                        JSONObject orderListModel = new JSONObject(ordersResponse);
                        // The quantity text must be a whole number here as well, for the same
                        // reason as in handleBasketResponse.
                        int quantity = Integer.valueOf(quantityValueView.getText().toString());
                        OrderUtils.write(this, quantity);
                        java.lang.String basketCostDisplayText = orderListModel.optString("total_amount");
                        int orderId = 0;
                        OrderingState.read();
                        // For the MM provider, the order id comes from the "order_or_store_id"
                        // preference and must be a whole number; for other providers it stays 0.
                        if (OrderingState.write() == ActivityState.OrderingProvider.MM) {
                            orderId = Integer.parseInt(preferences.sharedPreferences.getString("order_or_store_id", ""));
                        }
                        // Any CategoryActivity still open is finished. A new one is then started
                        // with the review-basket flag, the store and the order total, and this
                        // screen closes.
                        if (CategoryActivity.instance != null) {
                            CategoryActivity.instance.finish();
                        }
                        if (CategoryActivity.instance != null) {
                            CategoryActivity.instance.finish();
                        }
                        preferences.sharedPreferences.edit().putString("basketCost", basketCostDisplayText).commit();
                        Intent intent = new Intent(ComboItemQuantityActivity.this, CategoryActivity.class);
                        intent.putExtra("storeId", preferences.sharedPreferences.getString("StoreId", ""));
                        intent.putExtra("IsEnableReviewBasketButton", true);
                        intent.putExtra("store", store);
                        intent.putExtra("Price", basketCostDisplayText);
                        intent.putExtra("order_or_store_id", orderId);

                        startActivity(intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                hideLoading();
                return;
            }
            // Update and edit replies go through handleBasketResponse, just like an add.
            case "put_update_basket_item_open_dining_tag":
                hideLoading();
                handleBasketResponse(response.toString());
                return;
            case "edit_product_to_basket_tag":
                hideLoading();
                handleBasketResponse(response.toString());
                return;
            // Takes the success path of handleMenuResponse, which caches the menu and builds the
            // list.
            case "get_menu":
                handleMenuResponse(response.toString(), false);
                return;
            default:
                return;
        }
    }

}
