package app.ui;
import android.content.BroadcastReceiver;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public  class MenuActivity extends BaseActivity implements View.OnClickListener, OrderListener,ActionListener {
    private static TextView descriptionView;
    public static TextView useDescriptionView;

    private static TextView slideMenuTitleView;
    private static TextView itemPriceView;
    private static TextView itemHintView;

    private static boolean isEditItem;
    private static boolean isEditItemOlo;

    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView;
    private ImageView slideMenuHomeImageView;
    private ImageView minusButtonImageView;
    private ImageView plusButtonImageView;
    private ImageView menuImageView;
    ExpandableListView itemQuantityListView;
    private RecordData2 recordData;

    TextView optionCreditText;

    private boolean hasOptionCredit;
    private boolean hasAllOptionCredit;
    private boolean hasBothOptionCredits;

    public static  ArrayList<String> menuItemNames;
    private TextView alcoholContentAlertView;
    public TextView quantityValueView;
    private TextView quantityTitleView;
    private TextView priceAndCaloriesView;

    private LinearLayout addButtonLayout;
    private LinearLayout optionCreditLayout;
    private LinearLayout mayWeSuggestLayout;
    private LinearLayout orderProgressLayout;
    private LinearLayout quantityTitleLayout;
    private LinearLayout quantityLayout;
    private LinearLayout detailLayout;
    private LinearLayout descriptionLayout;
    private LinearLayout menuImageBackgroundLayout;
    private LinearLayout bottomLayout;
    private View headerView;
    private View footerView;

    public CheckInHeader checkInHeader;
    public AppPreferences preferences;
    DataLoaderHost dataLoaderHost;

    private TextView headerTitleView;
    public EditText specialInstructionEditText;
    public EditText recipientNameEditText;
    private TextView specialInstructionTitleView;
    private Button addItemButton;
    private Button buyNowButton;

    private Button updateButton;
    private Button comboAddItemButton;

    private Button addToOrderButton;
    private Button orderNowButton;
    private int maxQuantityValue;
    private int minQuantityValue;

    private String visibilityText;

    private String recipientName;
    private String menuName;
    private String menuDescription;
    private String itemPrice;

    private ArrayList<Category> lineCategories;
    private ArrayList<Category> relativeCategories;
    private List<Category> selectedCategories;
    List<Category> categoryList;

    private ResultPayload basketItem;
    private SearchPayload comboBasket;
    private Options comboItem;
    private ItemDetail itemDetail;

    private int itemPositionToDelete;
    private boolean isFromMayWeSuggest;
    private long minQuantity;
    private long maxQuantity;
    private boolean isComboFlow;
    private boolean isComboItemSelection;

    private long stackedBackground;

    private int allowCollapse;
    private int presenter;
    private boolean hasTabContainer;
    private boolean hasMenuItemClick;
    private boolean hasMenuCallbacks;
    private double optionCredit;
    private double allOptionCredit;

    private boolean isTextAppearanceSet = false;
    private boolean isUpdateMode = false;
    private ObjectLoader objectLoader = new ObjectLoader();
    private JSONObject itemJson = new JSONObject();
    private boolean isCustomSelectionEnabled = false;
    private boolean isComboEnabled = false;
    private boolean isFromCategoryGroup = false;
    private String comboItemId = "";
    private long comboGroupPosition;
    private long comboChildPosition;
    private double basePriceTotal = 0.0;
    private double comboTotal = 0.0;
    private BroadcastReceiver broadcastReceiver;

    /**
     * Scroll listener that drops focus from whichever view holds it once the user starts dragging
     * the list. Idle and fling states leave focus alone.
     */
    public final class ScrollFocusListener implements AbsListView.OnScrollListener {
        private MenuActivity activity = MenuActivity.this;

        protected ScrollFocusListener() {}

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
            // clears the focused field once the user starts a touch scroll
            if (1 == scrollState) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
    }

    /**
     * Pairs a group name with its categories. The two-argument constructor takes a raw List, so
     * element types are not checked. The byte argument only selects the private overload.
     */
    final class CategoryGroup {
        String name;
        List<Category> categories;

        CategoryGroup(String name, List list) {
            this(name, list, (byte) 0);
        }

        private CategoryGroup(String name, List<Category> categories, byte b) {
            this.name = name;
            this.categories = categories;
        }
    }

    /**
     * component initialization.
     */
    private void initViews() {
        try {
            VolleySingleton.getInstance(this).initialize();

            //-----------------------------  Intialisations for all category lists----------------
            lineCategories = new ArrayList<Category>();
            selectedCategories = new ArrayList<Category>();
            relativeCategories = new ArrayList<Category>();
            // menuItemNames is static and shared; each call starts it over as an empty list.
            menuItemNames = new ArrayList<String>();
            categoryList = new ArrayList<Category>();
            new ArrayList<>();
            //-----------------------------------------------------------------------------------

            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
            slideMenuTitleView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            alcoholContentAlertView=(TextView)findViewById(R.id.alocoholContentAlertTextView);
            // Header and footer are inflated without a parent, so their views are found through
            // headerView and footerView, not through the activity's findViewById.
            headerView = LayoutInflater.from(this).inflate(R.layout.add_item_header, null);
            footerView = LayoutInflater.from(this).inflate(R.layout.add_item_footer, null);

            detailLayout = (LinearLayout) headerView.findViewById(R.id.detailLayout);
            descriptionLayout = (LinearLayout) headerView.findViewById(R.id.descriptionlayout);

            menuImageView = (ImageView) headerView.findViewById(R.id.menuImageView);
            menuImageBackgroundLayout = (LinearLayout) headerView.findViewById(R.id.menuImageBackgroundLinearLayout);
            descriptionView = (TextView) headerView.findViewById(R.id.descriptionTextView);
            useDescriptionView = (TextView) headerView.findViewById(R.id.useDescription);
            priceAndCaloriesView = (TextView) headerView.findViewById(R.id.priceAndCaloriesTextView);
            quantityLayout = (LinearLayout) headerView.findViewById(R.id.quantityLayout);
            quantityTitleLayout = (LinearLayout) headerView.findViewById(R.id.quantityTitleLayout);
            quantityTitleView = (TextView) headerView.findViewById(R.id.quantityTitleTextView);
            minusButtonImageView = (ImageView) headerView.findViewById(R.id.minusButtonImageView);
            quantityValueView = (TextView) headerView.findViewById(R.id.quantityValueTextView);
            // Focusable in touch mode so the quantity field can take focus. ScrollFocusListener
            // clears that focus again on a touch scroll.
            quantityValueView.setFocusable(true);
            quantityValueView.setFocusableInTouchMode(true);
            plusButtonImageView = (ImageView) headerView.findViewById(R.id.plusButtonImageView);

            headerTitleView = (TextView) footerView.findViewById(R.id.headerTitleTextView);
            // Unlike its neighbours, the list comes from the activity layout, not the footer.
            itemQuantityListView = (ExpandableListView) findViewById(R.id.itemQuantityRecyclerView);
            recipientNameEditText = (EditText) footerView.findViewById(R.id.recipientNameEditText);
            specialInstructionTitleView = (TextView) footerView.findViewById(R.id.specialInstructionTitleTextView);
            specialInstructionEditText = (EditText) footerView.findViewById(R.id.specialInstructionEditText);
            addItemButton = (Button) findViewById(R.id.addItemButtonTextView);
            buyNowButton = (Button) findViewById(R.id.buyNowButtonTextView);
            findViewById(R.id.recipientNameLabelTV);
            findViewById(R.id.specialInstructionLabelTV);
            findViewById(R.id.recipientNameLabelTV);
            bottomLayout= (LinearLayout) findViewById(R.id.bottomLayout);
            addButtonLayout = (LinearLayout) findViewById(R.id.addButtonLayout);
            updateButton = (Button) findViewById(R.id.updateButtonTextView);
            comboAddItemButton = (Button) findViewById(R.id.comboAddItemButtonTextView);
            mayWeSuggestLayout = (LinearLayout) findViewById(R.id.mayWeSuggestFlowLayout);
            addToOrderButton = (Button) findViewById(R.id.addToOrderButton);
            orderNowButton = (Button) findViewById(R.id.orderNowButton);
            optionCreditLayout = (LinearLayout) findViewById(R.id.optionCreditLayout);
            optionCreditText = (TextView) findViewById(R.id.optionCreditText);
            itemPriceView = (TextView) headerView.findViewById(R.id.itemPriceTextView);
            itemHintView = (TextView) headerView.findViewById(R.id.itemHintTextView);
            orderProgressLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);

            // Without record data, the recipient name stays null, and the flags and
            // stackedBackground keep their defaults.
            recordData = getRecordData();
            if (recordData != null) {
                recipientName = recordData.title;
                if (!TextUtils.isEmpty(recipientName))
                    recipientName = getString(R.string.add_item_recipient_name_hint_text);
                stackedBackground = recordData.stackedBackground;
                // A null Boolean in the record reads as false.
                hasTabContainer = recordData.tabContainer == null ? false : recordData.tabContainer;
                hasMenuItemClick = recordData.menuItemClick == null ? false : recordData.menuItemClick;

                hasMenuCallbacks = recordData.menuCallbacks == null ? false : recordData.menuCallbacks;
            }

            if (getIntent() != null) {
                isEditItem=getIntent().getBooleanExtra("isEditItem",false);

                isEditItemOlo=getIntent().getBooleanExtra("isEditItemOlo",false);

                // Absent extras fall back to 0 or false. The credits start at 0, and only the
                // combo paths below can replace them from the menu JSON.
                itemPositionToDelete = getIntent().getIntExtra("itemPositiontoDelete",0);
                isFromMayWeSuggest = getIntent().getBooleanExtra("isFromMayWesuggest", false);
                minQuantity = getIntent().getLongExtra("itemminquantity", 0);
                maxQuantity = getIntent().getLongExtra("itemmaxquantity", 0);
                getIntent().getLongExtra("product_basket_id",0);
                getIntent().getLongExtra("selected_product_id",0);
                getIntent().getExtras().getSerializable("olo_selected_edit_product");

                basketItem =(ResultPayload) getIntent().getSerializableExtra("Basket_Item");
                isFromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
                getIntent().getStringExtra("categoryGroupName");
                isComboEnabled = getIntent().getBooleanExtra("combo_enable", false);
                // getStringExtra returns null when the extra is absent, which replaces the ""
                // default. Every equals check against it then fails.
                comboItemId=getIntent().getStringExtra("comboItemId");
                comboGroupPosition = getIntent().getLongExtra("comboGroupPosition", 0);
                comboChildPosition = getIntent().getLongExtra("comboChildPosition", 0);
                getIntent().getLongExtra("optionQuantity", 0);
                optionCredit = getIntent().getDoubleExtra("optionCredit", 0);
                allOptionCredit = getIntent().getDoubleExtra("allOptionCredit", 0);
                isComboFlow = getIntent().getBooleanExtra("ComboFlow", false);
                getIntent().getStringExtra("BackgroundImageUrl");
                menuName = getIntent().getStringExtra("MenuName");
                menuDescription = getIntent().getStringExtra("MenuDescription");
                itemPrice = getIntent().getStringExtra("itemprice");
                basketItem = (ResultPayload) getIntent().getSerializableExtra("Basket_Item");
                comboBasket = (SearchPayload) getIntent().getSerializableExtra("ComboBasket");
                isEditItem = getIntent().getBooleanExtra("isEditItem", false);
                comboItem = (Options) getIntent().getSerializableExtra("comboItem");
            }

            // Outside the combo flow, selection mode turns on only when the loaded class's static
            // MediaDescriptionCompat field is set and its menuJson is non-null. The field is read
            // separately for each check.
            if (!isComboFlow && ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    ImageFormat.getBitsPerPixel(0) + 43, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                    .getField("MediaDescriptionCompat").get(null) != null &&
                    ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42, 5 - Color.argb(0, 0, 0, 0)))
                            .getField("MediaDescriptionCompat").get(null)).menuJson != null)
                isComboItemSelection = true;

            // isComboFlow takes precedence. Selection mode is switched off, and the spent credit
            // comes from the stored basket response instead of the in-memory combo orders.
            if (isComboFlow) {
                isComboItemSelection = false;
                String itemId = getSelectedMenuItemId();
                JSONObject itemObject = new JSONObject();
                char loaderChar = (char) Drawable.resolveOpacity(0, 0);
                int loaderIndex = (KeyEvent.getMaxKeyCode() >> 16) + 42;
                float zeroLength = PointF.length(0.0F, 0.0F);

                if (((Class<?>) ReflectionLoader.loadClass(loaderChar, loaderIndex,
                        (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 5))
                        .getField("MediaDescriptionCompat").get(null) != null &&
                        ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.keyCodeFromString(""),
                                42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getField("MediaDescriptionCompat").get(null)).menuJson != null){

                    char menuLoaderChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int menuLoaderIndex = 42 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float menuZeroLength = PointF.length(0.0F, 0.0F);
                    String menuString = ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass(menuLoaderChar, menuLoaderIndex,
                            (menuZeroLength > 0.0F ? 1 : menuZeroLength == 0.0F ? 0 : -1) + 5))
                            .getField("MediaDescriptionCompat").get(null)).menuJson;

                    // With no menu JSON, itemObject stays empty and both credits keep the values
                    // from the intent.
                    if (!TextUtils.isEmpty(menuString)) {
                        try {
                            JSONObject menuResponseObject = new JSONObject(menuString);
                            JSONArray menuArray = menuResponseObject.optJSONArray("menu");

                            if (menuArray != null && menuArray.length() > 0) {
                                for (int i = 0; i < menuArray.length(); i++) {
                                    JSONObject menuObject = menuArray.optJSONObject(i);
                                    JSONArray itemsArray = menuObject.optJSONArray("items");

                                    if (itemsArray != null && itemsArray.length() > 0) {
                                        for (int j = 0; j < itemsArray.length(); j++) {
                                            JSONObject objMyItem = itemsArray.optJSONObject(j);
                                            String idMyItem = objMyItem.optString("id");

                                            // break leaves only the items loop, so a later menu
                                            // holding the same id replaces itemObject and the last
                                            // match wins. With no match, itemObject stays empty
                                            // and its item_slots lookup below returns null.
                                            if (itemId.equals(idMyItem)) {
                                                itemObject = objMyItem;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                // A slot entry whose item equals comboItemId replaces the credits passed in the
                // intent. With no match, the intent values stay.
                JSONArray itemSlotsArray = itemObject.optJSONArray("item_slots");

                if (itemSlotsArray != null && itemSlotsArray.length() > 0) {
                    for (int i = 0; i < itemSlotsArray.length(); i++) {
                        JSONObject itemSlotsObject = itemSlotsArray.optJSONObject(i);
                        JSONArray itemsArray = itemSlotsObject.optJSONArray("items");

                        if (itemsArray != null && itemsArray.length() > 0) {
                            for (int j = 0; j < itemsArray.length(); j++) {
                                JSONObject objItem = itemsArray.optJSONObject(j);
                                String idItem = objItem.optString("item");

                                if (idItem.equals(comboItemId)) {
                                    objItem.optLong("opt_qty");
                                    // optDouble yields NaN when the key is missing or not numeric.
                                    // NaN fails every "> 0" test below, so such an entry counts as
                                    // no credit. The break ends only the inner loop, so a later
                                    // slot listing the same item overwrites both credits.
                                    optionCredit = objItem.optDouble("opt_credit");
                                    allOptionCredit = objItem.optDouble("all_opt_credit");
                                    break;
                                }
                            }
                        }
                    }
                }

                try {
                    // With nothing stored, getString returns its default, which is not valid JSON.
                    // The JSONException is caught below and basePriceTotal stays 0.
                    if (preferences.sharedPreferences.getString("creditBasketResponse", "") != null) {
                        JSONObject creditResponseObject = new JSONObject(preferences.sharedPreferences.getString("creditBasketResponse", ""));
                        JSONArray itemArray = creditResponseObject.optJSONArray("items");
                        JSONArray optionsArray = null;

                        if (itemArray != null && itemArray.length() > 0) {
                            for (int i = 0; i < itemArray.length(); i++) {
                                JSONObject itemObject1 = itemArray.optJSONObject(i);
                                String menuItemId = itemObject1.optString("menuitem");

                                // Only the basket entry whose menuitem equals comboItemId and
                                // whose index equals ComboSession.selectedItemPosition supplies
                                // options. A null comboItemId never matches.
                                if (menuItemId.equals(comboItemId) && ComboSession.selectedItemPosition == i) {
                                    optionsArray = itemObject1.optJSONArray("options");
                                    break;
                                }
                            }
                        }

                        if (optionsArray != null && optionsArray.length() > 0) {
                            for (int i = 0; i < optionsArray.length(); i++) {
                                JSONObject optionObject = optionsArray.optJSONObject(i);
                                // Each option adds its base price once. A "level" of double adds
                                // it a second time; otherwise a quantity above 1 adds the extra
                                // units. For base_price 1.50: level double gives 3.00, quantity 3
                                // gives 1.50 + (4.50 - 1.50) = 4.50, and quantity 0 or 1 gives
                                // 1.50. A missing base_price makes getDouble throw, which ends the
                                // loop and keeps the partial total.
                                basePriceTotal += optionObject.getDouble("base_price");

                                // "level" is checked first, so for an option that carries both
                                // keys the quantity is never counted.
                                if (optionObject.has("level")) {
                                    if (optionObject.optString("level") != null && optionObject.optString("level").equalsIgnoreCase("double")) {
                                        basePriceTotal += optionObject.getDouble("base_price");
                                    }
                                } else if (optionObject.has("quantity")) {
                                    if (optionObject.optLong("quantity") != 0 && optionObject.optLong("quantity") != 1) {
                                        basePriceTotal += (optionObject.getDouble("base_price") * optionObject.optLong("quantity")) - optionObject.getDouble("base_price");
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The flags are exclusive: when both credits are above 0, only
                // hasBothOptionCredits is set. Zero, negative or NaN credits set no flag, and the
                // credit layout is hidden.
                if (optionCredit > 0 && allOptionCredit > 0) {
                    hasBothOptionCredits = true;
                } else if (optionCredit > 0) {
                    hasOptionCredit = true;
                } else if (allOptionCredit > 0) {
                    hasAllOptionCredit = true;
                }

                if (hasOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (-1
                                - ExpandableListView.getPackedPositionChild(0L)),
                                (android.os.Process.myPid() >> 22) + 42, View.MeasureSpec.getSize(0) + 5))
                                .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                    } catch (Throwable e) {
                        // The reflective call wraps anything the target throws. Rethrowing the
                        // cause lets the original exception reach the outer catch, and an
                        // exception without a cause is rethrown as is. Every reflective call in
                        // this method follows the same pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));

                } else if (hasAllOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    // The remaining shared credit is the all-option credit minus what the stored
                    // basket options already cost, e.g. 5.00 - 3.50 = 1.50 shown as remaining. At
                    // exactly 0 the remaining text shows zero; below 0 the "used" message replaces
                    // it.
                    double balanceCredit = allOptionCredit - basePriceTotal;

                    if (balanceCredit >= 0) {
                        String creditText;
                        try {
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    42 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                                    4 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    } else
                        optionCreditText.setText(getResources().getString(R.string.combo_credit_used));
                } else if (hasBothOptionCredits) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    double balanceCredit = allOptionCredit - basePriceTotal;

                    // This test is strictly above 0. The per-option credit plus the leftover
                    // shared credit is shown, e.g. 2.00 + (5.00 - 3.50) = 3.50; otherwise only the
                    // per-option credit is shown.
                    if (balanceCredit > 0) {
                        String creditText;
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    42 - ExpandableListView.getPackedPositionGroup(0L),
                                    4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit + balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));

                    } else {
                        String creditText;
                        try {
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                    42 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.argb(0, 0, 0, 0) + 5))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    }
                } else
                    optionCreditLayout.setVisibility(View.GONE);
            } else if (isComboItemSelection) {
                // Looks up the item and its slot credits as in the combo flow, but the spent
                // amount comes from QuantityScreen.comboOrders.
                String itemId = getSelectedMenuItemId();
                JSONObject itemObject = new JSONObject();
                char loaderChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();

                if (((Class<?>) ReflectionLoader.loadClass(loaderChar, 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        View.MeasureSpec.getMode(0) + 5)).getField("MediaDescriptionCompat").get(null) != null &&
                        ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.normalizeMetaState(0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 42, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                                .getField("MediaDescriptionCompat").get(null)).menuJson != null){

                    char menuLoaderChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String menuString = ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass(menuLoaderChar,
                            43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            MotionEvent.axisFromString("") + 6)).getField("MediaDescriptionCompat").get(null)).menuJson;

                    if (!TextUtils.isEmpty(menuString)) {
                        try {
                            JSONObject menuResponseObject = new JSONObject(menuString);
                            JSONArray menuArray = menuResponseObject.optJSONArray("menu");

                            if (menuArray != null && menuArray.length() > 0) {
                                for (int i = 0; i < menuArray.length(); i++) {
                                    JSONObject menuObject = menuArray.optJSONObject(i);
                                    JSONArray itemsArray = menuObject.optJSONArray("items");

                                    if (itemsArray != null && itemsArray.length() > 0) {
                                        for (int j = 0; j < itemsArray.length(); j++) {
                                            JSONObject objMyItem = itemsArray.optJSONObject(j);
                                            String idMyItem = objMyItem.optString("id");

                                            if (itemId.equals(idMyItem)) {
                                                itemObject = objMyItem;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                JSONArray itemSlotsArray = itemObject.optJSONArray("item_slots");

                if (itemSlotsArray != null && itemSlotsArray.length() > 0) {
                    for (int i = 0; i < itemSlotsArray.length(); i++) {
                        JSONObject itemSlotsObject = itemSlotsArray.optJSONObject(i);
                        JSONArray itemsArray = itemSlotsObject.optJSONArray("items");

                        if (itemsArray != null && itemsArray.length() > 0) {
                            for (int j = 0; j < itemsArray.length(); j++) {
                                JSONObject objItem = itemsArray.optJSONObject(j);
                                String idItem = objItem.optString("item");

                                if (idItem.equals(comboItemId)) {
                                    objItem.optLong("opt_qty");
                                    optionCredit = objItem.optDouble("opt_credit");
                                    allOptionCredit = objItem.optDouble("all_opt_credit");
                                    break;
                                }
                            }
                        }
                    }
                }
                List<Order.ComboOption> comboOptions =  new ArrayList<Order.ComboOption>();
                boolean updateComboOptions = false;

                // only the first order at the selected combo position is taken
                Iterator<Order> orderIterator = QuantityScreen.comboOrders.iterator();
                while (orderIterator.hasNext()) {
                    Order currentOrder = orderIterator.next();

                    // An order matches only when both its group and child positions equal those
                    // from the intent.
                    if (currentOrder.groupPosition == comboGroupPosition && currentOrder.childPosition == comboChildPosition) {
                        comboOptions = currentOrder.options;
                        updateComboOptions = true;
                        break;
                    }
                }

                // With no matching order, or a match without options, comboTotal stays 0 and the
                // full credit is shown.
                if (updateComboOptions && (comboOptions != null && comboOptions.size() > 0)) {
                    for (int j = 0; j < comboOptions.size(); j++) {
                        // Same pricing as the stored-basket path, but taken from the in-memory
                        // combo orders: the price counts once, again for level double, or
                        // (quantity - 1) extra units when quantityMode is quantityEnabled. For
                        // price 1.25 and quantity "3": 1.25 + (3.75 - 1.25) = 3.75. The quantity
                        // string goes through Double.parseDouble, so a non-numeric value throws
                        // NumberFormatException, which is not caught here.
                        comboTotal += comboOptions.get(j).price;

                        // A non-empty level other than double counts the price once and skips the
                        // quantity rule.
                        if (comboOptions.get(j).level != null && !comboOptions.get(j).level.equalsIgnoreCase("")) {
                            if (comboOptions.get(j).level.equalsIgnoreCase("double")) {
                                comboTotal += comboOptions.get(j).price;
                            }
                        } else if (comboOptions.get(j).quantityMode != null && !comboOptions.get(j).quantityMode.equalsIgnoreCase("")) {
                            if (comboOptions.get(j).quantityMode.equalsIgnoreCase("quantityEnabled")) {
                                if (comboOptions.get(j).quantity != null && !comboOptions.get(j).quantity.equalsIgnoreCase("") &&
                                        !comboOptions.get(j).quantity.equalsIgnoreCase("0") && !comboOptions.get(j).quantity.equalsIgnoreCase("1")) {
                                    comboTotal += ((Double.parseDouble(comboOptions.get(j).quantity) * comboOptions.get(j).price) - comboOptions.get(j).price);
                                }
                            }
                        }
                    }
                }

                if (optionCredit > 0 && allOptionCredit > 0) {
                    hasBothOptionCredits = true;
                } else if (optionCredit > 0) {
                    hasOptionCredit = true;
                } else if (allOptionCredit > 0) {
                    hasAllOptionCredit = true;
                }

                if (hasOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                ImageFormat.getBitsPerPixel(0) + 43,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else if (hasAllOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    // Same balance rule as the combo flow, but the spent amount is comboTotal from
                    // the in-memory combo orders.
                    double balanceCredit = allOptionCredit - comboTotal;

                    if (balanceCredit >= 0) {
                        String creditText;
                        try {
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                    View.MeasureSpec.getMode(0) + 42, 5 - Color.red(0)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    } else
                        optionCreditText.setText(getResources().getString(R.string.combo_credit_used));
                } else if (hasBothOptionCredits) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    double balanceCredit = allOptionCredit - comboTotal;

                    if (balanceCredit > 0) {
                        String creditText;
                        try {
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) Color.argb(0, 0, 0, 0),
                                    43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 5))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit + balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    } else {
                        String creditText;
                        try {
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    KeyEvent.normalizeMetaState(0) + 42, 5 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    }
                } else
                    optionCreditLayout.setVisibility(View.GONE);
            }

            if (isComboFlow) {
                // DataLoaderHost receives the remaining shared credit, not the full one, e.g. 5.00
                // - 3.50 hands over 1.50. The flags were set from the full value above, so a fully
                // spent credit still counts as hasAllOptionCredit.
                allOptionCredit = allOptionCredit - basePriceTotal;
                dataLoaderHost = new DataLoaderHost(this, lineCategories, hasTabContainer, allowCollapse, presenter, optionCredit, allOptionCredit, hasAllOptionCredit, hasBothOptionCredits);
            } else if (isComboItemSelection) {
                // Same reduction as the combo flow, using comboTotal as the spent amount.
                allOptionCredit = allOptionCredit - comboTotal;
                dataLoaderHost = new DataLoaderHost(this, lineCategories, hasTabContainer, allowCollapse, presenter, optionCredit, allOptionCredit, hasAllOptionCredit, hasBothOptionCredits);
                // Cleared once the host is built, so isComboItemSelection does not stay set after
                // initialization.
                isComboItemSelection = false;
            } else {
                // Outside both combo paths the credits come straight from the intent, with nothing
                // subtracted.
                if (optionCredit > 0 && allOptionCredit > 0) {
                    hasBothOptionCredits = true;
                } else if (optionCredit > 0) {
                    hasOptionCredit = true;
                } else if (allOptionCredit > 0) {
                    hasAllOptionCredit = true;
                }

                // Built after the flags are set, because the host takes them as constructor
                // arguments.
                dataLoaderHost = new DataLoaderHost(this, lineCategories, hasTabContainer, allowCollapse, presenter, optionCredit, allOptionCredit, hasAllOptionCredit, hasBothOptionCredits);

                if (hasOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (48
                                - android.text.AndroidCharacter.getMirror('0')), ImageFormat.getBitsPerPixel(0) + 43,
                                5 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else if (hasAllOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) Color.green(0),
                                42 - View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0) + 5))
                                .getMethod("read", Object.class).invoke(null, new Object[]{allOptionCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else if (hasBothOptionCredits) {
                    // Both credits are shown as one sum, e.g. 2.00 + 5.00 = 7.00.
                    double balanceCredit = optionCredit + allOptionCredit;

                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 42,
                                5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("read", Object.class).invoke(null, new Object[]{balanceCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else
                    optionCreditLayout.setVisibility(View.GONE);
            }

            // The quantity bounds come from integer resources, separate from the item limits read
            // from the intent.
            maxQuantityValue = getResources().getInteger(R.integer.maxQuantityValue);
            minQuantityValue = getResources().getInteger(R.integer.minQuantityValue);

            String checkin = preferences.sharedPreferences.getString("Store", "");
            if (checkin != null) {
                checkInHeader = objectLoader.fromJson(checkin, CheckInHeader.class);
            }

            // Suggestions replace the bottom bar; exactly one of the two is visible.
            if (isFromMayWeSuggest) {
                mayWeSuggestLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            } else {
                mayWeSuggestLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
            }

            if (isUpdateMode) {
                if (isEditItem) {
                    addButtonLayout.setVisibility(View.GONE);
                    updateButton.setVisibility(View.VISIBLE);
                } else {
                    addButtonLayout.setVisibility(View.VISIBLE);
                    updateButton.setVisibility(View.GONE);
                }
            } else {
                addButtonLayout.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.GONE);
            }

            // Invoked reflectively on the slide menu title with two empty strings and true.
            try {
                ((Class<?>) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 21902),
                        46 - ExpandableListView.getPackedPositionChild(0L), 5 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{MenuActivity.slideMenuTitleView, "", "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This block sets the default buttons. The combo block below runs afterwards and
            // overrides the buyNow, addItem and update visibility when isComboEnabled is set.
            if (!isCustomSelectionEnabled && !isTextAppearanceSet) {
                updateButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                addItemButton.setVisibility(View.VISIBLE);
            } else if (isEditItem || isEditItemOlo) {
                updateButton.setText(getResources().getString(R.string.edit_basket_update_button_label));
                updateButton.setVisibility(View.VISIBLE);
                buyNowButton.setVisibility(View.GONE);
                addItemButton.setVisibility(View.GONE);
                String updateText = getResources().getString(R.string.ada_combo_updatebasket_text) +
                        getResources().getString(R.string.basket_text);
                try {
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class<?>) ReflectionLoader.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                            + 21900), 47 - TextUtils.getOffsetAfter("", 0), 5 - Color.alpha(0)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{updateButton, updateText, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                updateButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                addItemButton.setVisibility(View.VISIBLE);
                String updateLabel = getResources().getString(R.string.edit_basket_update_button_label);
                try {
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ReflectionLoader.loadClass((char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 21901),
                            47 - TextUtils.indexOf("", "", 0, 0),
                            5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{updateButton, updateLabel, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Combo items hide the detail section and both purchase buttons. The combo flow then
            // offers only update; any other combo item offers only the combo add button.
            if (isComboEnabled) {
                detailLayout.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.GONE);
                addItemButton.setVisibility(View.GONE);
                descriptionLayout.setVisibility(View.VISIBLE);

                if (isComboFlow) {
                    updateButton.setVisibility(View.VISIBLE);
                    comboAddItemButton.setVisibility(View.GONE);
                    String updateText = getResources().getString(R.string.ada_combo_updatebasket_text) +
                            getResources().getString(R.string.basket_text);
                    try {
                        ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{updateButton, updateText, "", false});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    updateButton.setVisibility(View.GONE);
                    comboAddItemButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
