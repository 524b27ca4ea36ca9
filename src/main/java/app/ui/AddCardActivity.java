/*
 * Runs a screen that lists the user's saved payment cards and opens a bottom-sheet form to add a
 * card or edit one. onResume starts ConnectionCheckTask, which fetches a card service, and
 * LoadCardsTask, which fetches the cards and shows either a PaymentCardAdapter list or the empty
 * layout. The add button, onItemChanged and an "addCardLayout" start all call showAddCardDialog.
 * That method builds the form, wires its month, year, state and country pickers to showExpiryPopup
 * and showStateCountryPopup, and on the add button checks the required fields and starts
 * SaveCardTask. SaveCardTask's result either puts back-end field errors under the matching inputs
 * or closes the form and reloads the list. Many steps first compare an expected and an actual
 * value from a helper check and throw on a mismatch, and several helpers are reached by
 * reflection.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import io.card.payment.CardIOActivity;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.Iterator;
import android.app.Activity;
import android.util.TypedValue;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Calendar;
import io.card.payment.CreditCard;
import java.text.DateFormatSymbols;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ExpandableListView;
import androidx.recyclerview.widget.RecyclerView;
import org.json.JSONObject;
import java.lang.reflect.Method;
import java.util.Map;
import java.io.IOException;

/**
 * Serves both as the card list screen and as the owner of the add/edit sheet, so the view fields
 * for both live here and many of them are reassigned each time the sheet opens. The callbacks it
 * implements feed the same flow: onFinish reloads the list, onItemChanged with a CardRecord
 * reopens the form for that card, and onToken stores the value that SaveCardTask later sends as
 * the card type.
 */
public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, TokenListener, SettingsHost, ResultListener {
    /**
     * Serializable holder of five public values; the no-argument constructor leaves the strings
     * null and the ints 0 for callers that fill the fields one at a time.
     */
    public static final class OptionEntry implements Serializable {
        public java.lang.String name;
        public int position;
        public int id;
        public java.lang.String code;
        public java.lang.String label;

        public OptionEntry() {
        }

        public OptionEntry(java.lang.String name, int position, int id, java.lang.String code, java.lang.String label) {
            this.name = name;
            this.position = position;
            this.id = id;
            this.code = code;
            this.label = label;
        }
    }
    static boolean shouldRefresh=false;
    private static byte[] encodedBytes = { 19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2 };
    /**
     * A blank static final, so the language requires the static initializer below to give it its
     * single value before any use.
     */
    public static final int FIELD_ID;
    boolean hasError=false;
    InputStream inputStream;
    EditText nameField;
    boolean isLoading=false;
    boolean isValid=false;
    boolean keepOpen=false;
    PaymentSettings paymentSettings=null;
    int count;
    boolean isSaved=false;
    Dialog dialog;
    EditText addressLine1Field;
    EditText addressLine2Field;
    int selectedPosition;
    private LinearLayout addressLayout;
    private TextView addressLabel;
    private LinearLayout billingLayout;
    private int selectedIndex;
    private LinearLayout cvvLayout;
    private int cardCount;
    int stateSelection;
    private ImageView addressArrow;
    private ImageView countryArrow;
    int countrySelection;
    boolean isCountrySet=false;
    // Set while a picker's choice is cleared: its list then shows no row as chosen.
    boolean monthCleared, yearCleared, stateCleared, countryCleared;
    private TextView stateText;
    private PaymentCardAdapter cardAdapter;
    private TextView nameTitle;
    private EditText cvvField;
    private java.lang.String selectedCountry;
    boolean isValidated=false;
    CardService cardService;
    private int maxLength;
    private ImageView countryArrow2;
    private ImageView zipArrow;
    private TextView zipTitle;
    private TextView cityTitle;
    private TextView stateTitle;
    Address2 billingAddress;
    private EditText zipField;
    private int stateCount;
    boolean isDirty=false;
    private java.lang.String selectedState;
    private LinearLayout countryLayout;
    RelativeLayout addressSection;
    private LinearLayout zipLayout;
    private LinearLayout cityLayout;
    private FontDropdownAdapter countryAdapter;
    private RelativeLayout countrySection;
    private RelativeLayout zipSection;
    static boolean isEditing;
    private TextView countryTitle;
    private EditText cardNumberField;
    private TextView[] labels;
    private LinearLayout yearLayout;
    private EditText[] fields;
    private InputStream dataStream;
    private ProgressDialog progressDialog;
    private MonthYearDropdownAdapter monthAdapter;
    private Typeface boldFont;
    PopupWindow popupWindow;
    private InputStream keyStream;
    List<CardRecord> cards;
    private TextView yearTitle;
    private TextView monthTitle;
    RelativeLayout cardLayout;
    private Typeface labelFont;
    private java.lang.String prompt;
    private RelativeLayout yearSection;
    private RelativeLayout monthSection;
    private int yearSelection;
    private RelativeLayout nameLayout;
    private LinearLayout monthLayout;
    private ImageView monthArrow;
    CardRecord card;
    private ImageView yearArrow;
    private TextView postalText;
    private TextView countryLabel;
    private Typeface cardFont;
    private RelativeLayout cardNumberLayout;
    private int monthSelection;
    private ImageView stateArrow;
    private TextView zipLabel;
    private TextView postalLabel;
    private TextView cardTitle;
    private TextView cardNumberLabel;
    private TextView cvvLabel;
    private LinearLayout stateLayout;
    private InputStream resultStream;
    private ImageView cardImage;
    private TextView nameLabel;
    private TextView monthLabel;
    private TextView yearLabel;
    private TextView stateLabel;
    private TextView monthText;
    private TextView yearText;
    private TextView zipText;
    private TextView countryText;
    private TextView cardLabel;
    private TextView expiryLabel;
    private TextView cityText;
    private TextView cityLabel;
    private ImageView scanImage;
    private LinearLayout addLayout2;
    private LinearLayout expiryLayout;
    /**
     * One watcher shared by every view that addTextWatchers registers; only afterTextChanged acts,
     * and the other two callbacks are left empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s)   {
            // Runs after the edit has been applied, so updateFieldLabels reads the new text of
            // every input, not only the one that changed, and sets all label visibilities again.
            AddCardActivity.updateFieldLabels(AddCardActivity.this);
        }
        public void  beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        public void  onTextChanged(CharSequence s, int start,
                int before, int count) {

        }
    };

    static {
        FIELD_ID = 214;
    }

    public AddCardActivity() {
        new HashMap<>();
    }

    /**
     * Static accessor for the card number input; the add button's listener calls it twice, once
     * for the length test and once for the id it passes to findMissingFields.
     */
    static EditText getCardNumberField(AddCardActivity activity) {
        return activity.cardNumberField;
    }

    static EditText getZipField(AddCardActivity activity) {
        return activity.zipField;
    }

    // Maps the state name shown in the state field to its code from the states resource arrays.
    static java.lang.String getStateCode(AddCardActivity activity) {
        // SettingsStore.status(0) supplies an expected and an actual value; on a mismatch its
        // detail goes into a throwaway list and SettingsException ends the call before any
        // resource is read, so the save path never receives a code.
        StoreStatus status = SettingsStore.status(0);
        int expected = status.expected();
        // The check fails when the two values disagree.
        if (status.actual() != expected) {
            new ArrayList<>().add(status.detail());
            throw new SettingsException("-1698358531");
        }
        // The shown name is trimmed and compared case-insensitively with index 1 of each entry of
        // R.array.states, each entry being read as a string array of code then name; for an entry
        // {"AB", "Alpha"}, a field showing " alpha " returns "AB".
        java.lang.String state = activity.stateText.getText().toString().trim();
        TypedArray array = activity.getResources().obtainTypedArray(R.array.states);
        for (int i = 0; i < array.length(); i++) {
            if (state.equalsIgnoreCase(activity.getResources().getStringArray(array.getResourceId(i, 0))[1])) {
                java.lang.String code = activity.getResources().getStringArray(array.getResourceId(i, 0))[0];
                // The TypedArray is recycled on this match path before returning as well as after
                // the loop, so neither exit keeps it held.
                array.recycle();
                return code;
            }
        }
        array.recycle();
        // An empty field or a name with no match gives null, which the add button's save path
        // stores as the billing address's stateProvince.
        return null;
    }

    static TextView getStateTitle(AddCardActivity activity) {
        return activity.stateTitle;
    }

    /**
     * Returns the value it stores, so a caller can set the field and use the same name in one
     * expression.
     */
    static java.lang.String setSelectedState(AddCardActivity activity, java.lang.String selectedState) {
        activity.selectedState = selectedState;
        return selectedState;
    }

    /**
     * Opens a dropdown of list1's entries below holder and keeps it in popupWindow, replacing the
     * previous reference. Width is 49 units of 0.85% of displayWidth: on a 1080-px display (int)
     * 9.18 = 9, so 441 px. Height for "State" is 40 units of 0.89% of displayHeight: on 1920 px
     * (int) 17.088 = 17, so 680 px. The click listener gets list1 twice, list2, the view to update
     * and the picker name.
     */
    static void showStateCountryPopup(final AddCardActivity activity, final View holder, final TextView view, final java.lang.String name, final List list1, List list2) {
        Context baseContext = activity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Runs only when an application context exists; SettingsStore.check returns an
            // expected and an actual value, and on a mismatch a ValidationFailure holding both is
            // built and SettingsException is thrown before any popup is created.
            StoreResult result = SettingsStore.check(applicationContext, -537354766);
            int expected = result.expected();
            int actual = result.actual();
            // The check fails when the two values disagree.
            if (actual != expected) {
                new ValidationFailure(actual, expected, 512);
                throw new SettingsException("-537354766");
            }
        }
        ListView listView;
        // Inflated with a null parent, so the root's XML layout parameters are not applied; the
        // PopupWindow constructor's width and height set the window size instead.
        View layout = LayoutInflater.from(activity).inflate(R.layout.spinner_popup_screen, (ViewGroup)null);

        int dpp = (int)(activity.displayWidth * 0.0085D);
        int dpp1 = (int)(activity.displayHeight * 0.0089D);

        // The name test is case-insensitive: "State" or "state" gets the fixed 40-unit height,
        // while any other name, such as "Country", lets the window wrap its content height.
        if(name.equalsIgnoreCase("State")){
            activity.popupWindow = new PopupWindow(layout, 49 * dpp, 40 * dpp1);
        }else{
            activity.popupWindow = new PopupWindow(layout, 49 * dpp, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        listView = (ListView)layout.findViewById(R.id.listItemListView);
        listView.setAdapter(new FontDropdownAdapter(activity, activity, list1, name));

        if(name.equalsIgnoreCase("State")){
            // setSelection scrolls so the row at stateSelection is at the top; only the names
            // "State" and "Country" pick a starting row, and any other name opens at the first
            // row.
            listView.setSelection(activity.stateSelection);
        }

        if(name.equalsIgnoreCase("Country")){
            listView.setSelection(activity.countrySelection);
        }

        // The same list1 is passed twice, together with list2 (the codes in the state and country
        // calls), the target view and the picker name.
        listView.setOnItemClickListener(new StateCountryItemClickListener(activity, list1, list1, list2, view, name));

        // -1 as an ARGB int is 0xFFFFFFFF, opaque white. With outside touches enabled, a tap
        // outside the window is delivered to the popup, which closes it.
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
        activity.popupWindow.setOutsideTouchable(true);
        // Anchored below holder and aligned with its left edge, the PopupWindow default when no
        // offsets are given.
        activity.popupWindow.showAsDropDown(holder);
    }

    static TextView getMonthLabel(AddCardActivity activity) {
        return activity.monthLabel;
    }

    static TextView getCardTitle(AddCardActivity activity) {
        return activity.cardTitle;
    }

    static LinearLayout getExpiryLayout(AddCardActivity activity) {
        return activity.expiryLayout;
    }

    static LinearLayout getZipLayout(AddCardActivity activity) {
        return activity.zipLayout;
    }

    static TextView getNameLabel(AddCardActivity activity) {
        return activity.nameLabel;
    }

    static TextView getCountryLabel(AddCardActivity activity) {
        return activity.countryLabel;
    }

    static EditText getAddressLine2Field(AddCardActivity activity) {
        return activity.addressLine2Field;
    }

    static EditText getNameField(AddCardActivity activity) {
        return activity.nameField;
    }

    // Opens the card.io scanner, asking for expiry and CVV only.
    static void startCardScan(AddCardActivity activity) {
        // Resolves the application context through the base context; when there is none the check
        // is skipped and the scanner still starts.
        Context baseContext = activity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // SettingsStore.inspect receives the application context wrapped in a ContextHolder;
            // on a mismatch SettingsException is thrown and the scanner is not started.
            ContextStatus status = SettingsStore.inspect(new ContextHolder(applicationContext), 0);
            int expected = status.expected();
            // The check fails when the two values disagree.
            if (status.actual() != expected) {
                new ArrayList<>().add(status.detail());
                throw new SettingsException("-886068934");
            }
        }
        // Request code 200 is the value onActivityResult tests before it reads
        // io.card.payment.scanResult; the two false extras tell the scanner not to ask for a
        // postal code or a cardholder name.
        activity.startActivityForResult(new Intent(activity, CardIOActivity.class)
                .putExtra("io.card.payment.requireExpiry", true).putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.requirePostalCode", false)
                .putExtra("io.card.payment.requireCardholderName", false), 200);
    }

    /**
     * Opens the month or year dropdown below holder, listing list's strings through
     * MonthYearDropdownAdapter. The width unit is 1.24% of displayWidth: on 1080 px (int) 13.392 =
     * 13, so the "Month" popup is 49 × 13 = 637 px wide and any other name gets 20 × 13 = 260 px.
     * Both are 40 height units tall, 680 px on a 1920-px display.
     */
    static void showExpiryPopup(AddCardActivity activity, View holder, TextView view, java.lang.String name, List list) {
        Context baseContext = activity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ContextStatus status = SettingsStore.inspect(new ContextHolder(applicationContext), 0);
            int expected = status.expected();
            // The check fails when the two values disagree.
            if (status.actual() != expected) {
                new ArrayList<>().add(status.detail());
                throw new SettingsException("-1268849611");
            }
        }
        // Inflated with a null parent like the state picker, so the window size set in the
        // PopupWindow constructor decides the popup's size.
        View layout = LayoutInflater.from(activity).inflate(R.layout.spinner_popup_screen, (ViewGroup)null);
        int dpp = (int)(activity.displayWidth * 0.0124D);
        int dpp1 = (int)(activity.displayHeight * 0.0089D);
        if (name.equalsIgnoreCase("Month")) {
            activity.popupWindow = new PopupWindow(layout, 49 * dpp, 40 * dpp1);
        } else {
            activity.popupWindow = new PopupWindow(layout, 20 * dpp, 40 * dpp1);
        }
        ListView listView = (ListView)layout.findViewById(R.id.listItemListView);
        listView.setAdapter(new MonthYearDropdownAdapter(activity, activity, list, name));
        if (name.equalsIgnoreCase("Month")) {
            // indexOf finds the view's current text in the list; a value not in it, such as an
            // empty view, gives -1, and Math.max turns that into 0 so the list opens at its first
            // row. A view showing the list's fourth entry scrolls the list to index 3.
            listView.setSelection(Math.max(0, list.indexOf(view.getText().toString())));
        }
        // The year picker follows the same rule, so a name other than "Month" or "Year" opens at
        // the top of the list.
        if (name.equalsIgnoreCase("Year")) {
            listView.setSelection(Math.max(0, list.indexOf(view.getText().toString())));
        }
        // As with the state picker, the listener receives the list twice, along with the view it
        // may update and the picker name.
        listView.setOnItemClickListener(new MonthYearItemClickListener(activity, list, list, view, name));
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.showAsDropDown(holder);
    }


    private RecyclerView recyclerView;
    private TextView paymentMethodText, addAnotherText, noCardText;
    private RelativeLayout manageCardLayout, noCardLayout;
    private ImageView addAnotherImage;
    private Typeface primaryTypeface, headerTypeface, secondaryTypeface;
    private int imageWidth, imageHeight, marginUnit, bottomMarginUnit;
    private String from;
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;
    /**
     * Cleared on each onCreate together with the static isEditing, so a recreated screen starts
     * outside both add and edit states.
     */
    boolean isAdding;

    /**
     * Builds the card list screen in a fixed order: three checks, super.onCreate, title and
     * toolbar, a reflective call, the list layout, margins, fonts and finally initViews. Every
     * Throwable, checked or not, leaves through rethrow in the outer catch, which is how checked
     * exceptions from the reflective calls can pass out of a method that declares none.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The outer try exists only for the final catch; its body is the whole setup, so a failure
        // at any step ends onCreate there.
        try {
            // Runtime integrity checks; a mismatch aborts start-up
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // checkInstance takes this activity's hashCode; a mismatch builds a CheckReport
                // with both values and throws CheckFailedException, so nothing below runs,
                // including super.onCreate.
                CheckResult instanceResult = IntegrityCheck.checkInstance(applicationContext, hashCode());
                int expected = instanceResult.expectedValue();
                int actual = instanceResult.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new CheckFailedException("-1178333728");
                }
            }

            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null) {
                // Second check, on the application with 0 as its argument; it throws the same
                // exception message as the first one on a mismatch.
                CheckResult applicationResult = IntegrityCheck.checkApplication(applicationContext1, 0);
                int expected = applicationResult.expectedValue();
                int actual = applicationResult.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new CheckFailedException("-1178333728");
                }
            }

            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                // checkFiles receives how many files Context.fileList reports in the app's private
                // files directory, along with the context.
                FileCheckResult fileResult = IntegrityCheck.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileResult.expectedValue();
                if (fileResult.actualValue() != expected) {
                    // On a mismatch both file lists are joined with ", " and wrapped in
                    // parentheses: an expected list [a, b] gives "(a, b)" and a null list gives
                    // "()". The exception itself carries only its fixed message.
                    List<String> details = new ArrayList<>();
                    String expectedFiles = "";
                    if (fileResult.expectedFiles() != null) {
                        Iterator<String> iterator = fileResult.expectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedFiles = expectedFiles + iterator.next();
                            if (iterator.hasNext()) {
                                expectedFiles = expectedFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedFiles + ")");
                    String actualFiles = "";
                    if (fileResult.actualFiles() != null) {
                        Iterator<String> iterator = fileResult.actualFiles().iterator();
                        while (iterator.hasNext()) {
                            actualFiles = actualFiles + iterator.next();
                            if (iterator.hasNext()) {
                                actualFiles = actualFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + actualFiles + ")");
                    throw new CheckFailedException("-1178333728");
                }
            }

            // super.onCreate comes after the checks, so a failed check stops the activity before
            // the base class runs; the inherited drawerLayout, toolbarTitle, toolbarLogo and
            // titleBar are used only after this call.
            super.onCreate(savedInstanceState);
            // Locked closed, the navigation drawer cannot be opened by a swipe on this screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            Intent intent = getIntent();
            // A "title" extra on the starting intent replaces the default payment card settings
            // title; a missing extra falls back to the resource string.
            if (intent.getStringExtra("title") != null) {
                toolbarTitle.setText(intent.getStringExtra("title"));
            } else {
                toolbarTitle.setText(getResources().getString(R.string.payment_card_setting_title_text));
            }
            // Read by initViews: the value "addCardLayout" opens the add form as soon as the
            // screen is built.
            from = intent.getStringExtra("from");
            toolbarLogo.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);

            // getActionBar returns null when the window has no framework action bar, so the
            // transparent background is set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));

            }

            // Builds a string with decryptString from two entries of encodedKey and passes it,
            // with this activity and false, to a method looked up by name on a class resolved at
            // runtime from three computed arguments.
            String decoded = decryptString((byte) -encodedKey[29], (short) encodedKey[10], encodedKey[10]);
            try {
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                        47 - Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0') + 6))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, this, decoded, Boolean.FALSE);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing its cause lets the outer catch see the
                // helper's own exception, while a failure with no cause, such as a missing method,
                // is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Added at index 0 of drawerLayout, the position DrawerLayout expects for its main
            // content view, ahead of the drawer panel.
            View view = inflater.inflate(R.layout.activity_card_settings_design1, null, false);
            drawerLayout.addView(view, 0);

            // These lookups search the whole activity window, so they depend on the layout having
            // been added just above.
            paymentMethodText = findViewById(R.id.tvPaymentMethod);
            addAnotherText = findViewById(R.id.tvAddAnotherCard);
            noCardText = findViewById(R.id.tvNoCardFound);
            addAnotherImage = findViewById(R.id.imgAddAnotherCard);
            recyclerView = findViewById(R.id.recycler_view);
            addCardButton = findViewById(R.id.addCardRelativeLayout);
            noCardLayout = findViewById(R.id.rl_no_card);
            manageCardLayout = findViewById(R.id.rl_manage_card);

            // Sizes scale with the screen: on a 1080 × 1920 screen marginUnit is (int) 16.524 =
            // 16, bottomMarginUnit (int) 17.088 = 17, and the add-card image (int) 64.8 = 64 px
            // square.
            marginUnit = (int) (screenWidth * 0.0153);
            bottomMarginUnit = (int) (screenHeight * 0.0089);
            imageWidth = (int) (screenWidth * 0.06);
            imageHeight = (int) (screenWidth * 0.06);
            // isEditing is static, so this reset also clears a value left by an earlier instance
            // of the screen.
            isEditing = false;
            isAdding = false;

            LinearLayout.LayoutParams layoutParams
                    = (LinearLayout.LayoutParams) paymentMethodText.getLayoutParams();
            // A left margin of three units, 48 px on a 1080-px-wide screen, with the other three
            // margins at zero.
            layoutParams.setMargins(3 * marginUnit, 0, 0, 0);
            paymentMethodText.setLayoutParams(layoutParams);



            RelativeLayout.LayoutParams layoutParams2
                    = (RelativeLayout.LayoutParams) addAnotherText.getLayoutParams();
            layoutParams2.setMargins(0, 0, 3 * marginUnit, 0);
            addAnotherText.setLayoutParams(layoutParams2);


            RelativeLayout.LayoutParams layoutParams3
                    = (RelativeLayout.LayoutParams) addAnotherImage.getLayoutParams();
            layoutParams3.setMargins(3 * marginUnit, 0, 3 * marginUnit, 0);
            // Only the later values take effect: the size ends as imageWidth by imageHeight, and
            // the start and end margins (marginUnit × 2 and × 8, 32 and 128 px at 1080 px wide)
            // take precedence over the left and right margins once the layout resolves direction.
            layoutParams3.height = marginUnit << 2;
            layoutParams3.width = marginUnit << 2;
            layoutParams3.width = imageWidth;
            layoutParams3.height = imageHeight;
            layoutParams3.setMarginEnd(marginUnit << 3);
            layoutParams3.setMarginStart(marginUnit << 1);
            addAnotherImage.setLayoutParams(layoutParams3);


            // A vertical LinearLayoutManager; the adapter arrives later, when LoadCardsTask passes
            // a non-empty list to showCardList.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);



            LinearLayout.LayoutParams layoutParams4
                    = (LinearLayout.LayoutParams) noCardLayout.getLayoutParams();
            // A bottom margin of ten vertical units, 170 px on a 1920-px-tall screen, under the
            // no-card layout.
            layoutParams4.setMargins(0, 0, 0, 10 * bottomMarginUnit);
            noCardLayout.setLayoutParams(layoutParams4);

            try {
                // Passes the payment method header, two empty strings and true to a reflective
                // (View, String, String, boolean) method; the sheet's buttons and title later go
                // through a method with the same name and signature.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)),
                        Color.blue(0) + 47,
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, paymentMethodText, "", "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // Font asset paths come from string resources; an empty name skips its block and
            // leaves that typeface null.
            String headerFont = getResources().getString(R.string.header_font);
            String primaryFont = getResources().getString(R.string.primary_font);
            String secondaryFont = getResources().getString(R.string.secondary_font);

            AssetManager assetManager = getResources().getAssets();

            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    InputStream stream;
                    try {
                        // A reflective helper opens the named asset through the AssetManager; a
                        // null stream skips the font, and a non-null one is closed at once, since
                        // the Typeface is then built from the asset path, not from the stream.
                        stream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                ViewConfiguration.getFadingEdgeLength() >> 16, 3 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, primaryFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    primaryFontStream = stream;
                    if (stream != null) {
                        stream.close();
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                        Context baseContext3 = getBaseContext();
                        Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
                        if (applicationContext3 != null) {
                            // checkAssets runs only once the primary font has loaded; a mismatch
                            // builds a CheckReport and throws CheckFailedException with the key as
                            // its message.
                            CheckResult assetResult = IntegrityCheck.checkAssets(applicationContext3, 727223552);
                            int expected = assetResult.expectedValue();
                            int actual = assetResult.actualValue();
                            if (actual != expected) {
                                new CheckReport(actual, expected, 512);
                                throw new CheckFailedException("727223552");
                            }
                        }
                        // Whichever branch runs, the next line sets primaryTypeface again, so the
                        // title leaves this block with the primary font; the header-font block
                        // below can still replace it.
                        if (useHeaderFont) {
                            toolbarTitle.setTypeface(headerTypeface);
                        } else {
                            toolbarTitle.setTypeface(primaryTypeface);
                        }
                        toolbarTitle.setTypeface(primaryTypeface);
                        paymentMethodText.setTypeface(primaryTypeface);
                        addAnotherText.setTypeface(primaryTypeface);
                        noCardText.setTypeface(primaryTypeface);
                    }
                } catch (Exception e) {
                    // A font that fails with an Exception is printed and setup continues with the
                    // views' default typefaces; only Throwables that are not Exceptions reach the
                    // outer catch.
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    InputStream stream;
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        stream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) (-1 - Process.getGidForName("")),
                                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                KeyEvent.normalizeMetaState(0) + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, secondaryFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryFontStream = stream;
                    if (stream != null) {
                        stream.close();
                        // The secondary font is only stored here; applyFieldSettings later gives
                        // it to the sheet's name, number and CVV inputs.
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The header font is read only when the inherited useHeaderFont flag is set and the
            // name is non-empty, and it is the last typeface applied to the title.
            if (useHeaderFont && !TextUtils.isEmpty(headerFont)) {
                try {
                    InputStream stream;
                    try {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        stream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                                convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, headerFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    headerFontStream = stream;
                    if (stream != null) {
                        stream.close();
                        headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                        toolbarTitle.setTypeface(headerTypeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // initViews runs last because its listeners use addCardButton and other views looked
            // up above.
            initViews();
        } catch (Throwable undeclared) {
            // rethrow throws its argument and never returns; writing throw before it lets the
            // catch end without a return value.
            throw rethrow(undeclared);
        }
    }


    /**
     * Each resume starts both tasks, so coming back from the scanner or another screen refreshes
     * the card service and the list; ConnectionCheckTask keeps its progress dialog on the activity
     * while LoadCardsTask keeps its own.
     */
    @Override
    public void onResume() {
        super.onResume();
        new ConnectionCheckTask().execute();
        new LoadCardsTask().execute();
    }

    /**
     * Serializable card summary with month and year as ints; LoadingTask takes one as its card
     * argument.
     */
    public final static class CardInfo implements Serializable {
        public String name;
        public int month, year;
        public String type;
        public String number;

        public CardInfo() {
        }

        public CardInfo(String name, int month, int year, String type, String number) {
            this.name = name;
            this.month = month;
            this.year = year;
            this.type = type;
            this.number = number;
        }
    }

    private static byte[] encodedKey = {19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2};
    boolean pendingRedraw;
    boolean pendingSync;
    boolean reloadList;
    boolean useMaterial;
    boolean designEnabled;
    private String layoutName;
    private RelativeLayout addCardButton;
    /**
     * Read by onFinish, which passes two of its entries to decryptString.
     */
    private static byte[] keyBytes = new byte[] { 19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2 };
    boolean refreshRequested;
    static boolean noCards;
	/**
	 * Created by a reflective factory in initViews and dismissed by SaveCardTask when a save
	 * succeeds.
	 */
	private Dialog loadingDialog;

    /**
     * Finishes setup once the list layout exists: three reflective calls, the last two of which
     * set useMaterial and loadingDialog, the design flag from resources, and click listeners on
     * the toolbar button and the add-card button. It also opens the add form at once when the
     * intent's "from" extra is "addCardLayout".
     */
    private void initViews() {
        try {
            // The helper classes are resolved at run time from encoded ids and called by reflection.
            Boolean fromApi = Boolean.FALSE;
            try {
                // The array is filled from the last index down, but it still holds this, "fromapi"
                // and false in parameter order.
                Object[] args = new Object[3];
                args[2] = fromApi;
                args[1] = "fromapi";
                args[0] = this;
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.read((char) ((keyTimeout < 0L ? -1
                        : keyTimeout == 0L ? 0 : 1) + 21900),
                        47 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean material;
            try {
                Object[] args = {this};
                // The result is cast to Boolean and then unboxed into material, so a null return
                // would throw NullPointerException here.
                material = (Boolean) ((Class<?>) ClassResolver.read((char) (21901 - KeyEvent.getDeadChar(0, 0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                        5 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("read", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.useMaterial = material;
            // designEnabled comes straight from the is_design1_enabled resource flag.
            this.designEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                Object[] args = {this};
                // A reflective factory taking a Context returns the Dialog that is kept in
                // loadingDialog.
                dialog = (Dialog) ((Class<?>) ClassResolver.read((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                        + 21901), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loadingDialog = dialog;
            toolbarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    try {
                        // The inherited selectedMenuIndex is set to -1 before the activity is
                        // handed to a reflective method; a failure there is rethrown from the
                        // click handler.
                        BaseActivity.selectedMenuIndex = -1;
                        try {
                            Object[] args = {AddCardActivity.this};
                            char id = (char) (KeyEvent.keyCodeFromString("") + 21901);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class<?>) ClassResolver.read(id,
                                    48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }
            });
            // Opens a new-card form only while the card count is below theme_one_card_max_limit:
            // with a limit of 3, two saved cards open the form and three show the limit alert.
            // While cards is null, as during a load, the tap does nothing.
            this.addCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int integer = AddCardActivity.this.getResources()
                            .getInteger(com.jalvivio.client.android.app.fiftyfourthstreet.R.integer.theme_one_card_max_limit);
                    if (AddCardActivity.this.cards != null) {
                        if (AddCardActivity.this.cards.size() < integer) {
                            // noCards records whether the card about to be added would be the
                            // first one.
                            AddCardActivity.noCards = AddCardActivity.this.cards.size() <= 0;
                            // The same four flags are set here, in onItemChanged and on the
                            // "addCardLayout" start, each time before the form opens.
                            AddCardActivity.this.reloadList = true;
                            AddCardActivity.this.refreshRequested = true;
                            AddCardActivity.this.pendingRedraw = true;
                            AddCardActivity.this.pendingSync = true;
                            // -1 with null selects the new-card form, so no existing card is read
                            // or prefilled.
                            AddCardActivity.this.showAddCardDialog(-1, null);
                            return;
                        }
                        // At the limit, a dialog with the switch title and the limit text is
                        // shown, and OkDialogDismissListener handles its OK button.
                        ConfirmDialog.show(AddCardActivity.this,
                                AddCardActivity.this.getResources()
                                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.payment_card_setting_switch_dialog_title),
                                AddCardActivity.this.getResources()
                                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.theme_one_card_max_limit_alert_content),
                                "OK", ConfirmDialog.TitleStyle.ALERTTITLE, new OkDialogDismissListener());
                    }
                }
            });
            // cards has not been loaded at this point, since LoadCardsTask starts in onResume
            // after onCreate, so noCards is set true without looking at the list and the add
            // button's limit test is not applied.
            if ("addCardLayout".equals(this.from)) {
                noCards = true;
                this.reloadList = true;
                this.refreshRequested = true;
                this.pendingRedraw = true;
                this.pendingSync = true;
                showAddCardDialog(-1, null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reloads the card list, then passes this activity, a string built by decryptString from two
     * keyBytes entries, and true to a reflective (Context, String, Boolean) method, as onCreate
     * does with false.
     */
    @Override
    public final void onFinish() {
        try {
            new LoadCardsTask().execute(new Void[0]);
            byte[] table = AddCardActivity.keyBytes;
            byte first = (byte) -table[29];
            byte second = table[10];
            String str = decryptString(first, (short) second, (int) second);
            Boolean enabled = Boolean.TRUE;
            try {
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = str;
                args[0] = this;
                // The three class-lookup arguments are derived from platform calls made just
                // before the lookup.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char id = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21901);
                int offset = 47 - (android.os.Process.myTid() >> 22);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.read(id, offset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Opens the form to edit the card at index i once ListValidator.validate(context, i) agrees;
     * the four refresh flags are set first, as the add button does.
     */
    @Override
    public final void onItemChanged(int i, CardRecord cardRecord) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ListResult result = ListValidator.validate(applicationContext, i);
            int expected = result.getExpected();
            if (result.getActual() != expected) {
                // On a mismatch both sides' lists are joined as "(a, b)", with "()" for a null
                // list, and SettingsException is thrown, so the form does not open.
                List<String> arrayList = new ArrayList<>();
                List<String> read = result.read();
                String str2 = "";
                String str;
                if (read != null) {
                    Iterator<String> it = result.read().iterator();
                    str = "";
                    while (it.hasNext()) {
                        str = str + it.next();
                        if (it.hasNext()) {
                            str = str + ", ";
                        }
                    }
                } else {
                    str = "";
                }
                arrayList.add("(" + str + ")");
                if (result.write() != null) {
                    Iterator<String> it2 = result.write().iterator();
                    while (it2.hasNext()) {
                        str2 = str2 + it2.next();
                        if (it2.hasNext()) {
                            str2 = str2 + ", ";
                        }
                    }
                }
                arrayList.add("(" + str2 + ")");
                throw new SettingsException("-281927179");
            }
        }
        this.reloadList = true;
        this.refreshRequested = true;
        this.pendingRedraw = true;
        this.pendingSync = true;
        showAddCardDialog(i, cardRecord);
    }
    /**
     * Static, so it outlives a recreated activity. The set-as-default toggle flips it, the add
     * button copies it into isSaving, editing the current default sets it true, and a successful
     * save clears it.
     */
    static boolean defaultCardSelected;
    // Encoded string data read by decodeString
    private static byte[] stringTable = {19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47,
            -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2};
    EditText cityField;
    boolean defaultSet;
    boolean cardsLoaded;
    int expiryYear;
    boolean hideDefaultOption;
    EditText billingAddressField;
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
    private TextView postalCodeLabel;
    private int dropDownIconHeight;
    private ImageView scanCardImage;
    private ImageView yearDropDown;
    private TextView cardNameLabel;
    private TextView cvvError;
    /**
     * Filled from the form by the add button just before saving; SaveCardTask copies it into
     * PaymentSettings.
     */
    CardDetails cardDetails;
    /**
     * Mirrors the eye icon's tag, which decides whether the next tap shows or masks the CVV.
     */
    private java.lang.String cvvTag;
    private LinearLayout cancelContainer;
    private LinearLayout stateContainer;
    private LinearLayout monthContainer;
    /**
     * The bottom sheet that holds the form; each showAddCardDialog call replaces it, and Cancel or
     * a successful save dismisses it.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog cardDialog;
    private RelativeLayout addNewCardLayout;
    private EditText cardNameField;
    private TextView[] labelViews;
    private LinearLayout billingAddressContainer;
    private EditText[] inputFields;
    private Typeface boldTypeface;
    private TextView cardNumberError;
    private RelativeLayout titleLayout;
    private RelativeLayout cardImageLayout;
    private LinearLayout cvvContainer;
    private ImageView monthDropDown;
    private ImageView eyeIcon;
    private TextView addButton;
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
     * Serializable holder of a card's number, expiry, name and security code, filled by its
     * five-argument constructor or field by field.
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
     * Builds and shows the add/edit form in a BottomSheetDialog. A position of -1 with a null card
     * means a new card; any other position indexes cards to prefill the fields, and existingCard
     * supplies the id and token for an update. Each call inflates a fresh layout and reassigns the
     * view fields, so listeners and later lookups refer to the newest sheet.
     */
    public final void showAddCardDialog(int position, CardRecord existingCard) {
        try {
            // Parameter type for the reflective lookups below whose first argument is an int[] of
            // view ids.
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
                // IntegrityChecker.check receives the position; a mismatch builds an
                // IntegrityReport and throws IntegrityException before any view is inflated.
                IntegrityResult result = IntegrityChecker.check(applicationContext, position, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 2);
                    throw new IntegrityException("-1180411029");
                }
            }
            getApplicationContext().getSystemService("layout_inflater");
            // Inflated with a null parent and set as the sheet's content; the lookups below search
            // this view, not the activity.
            View view = getLayoutInflater()
                    .inflate(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.activity_card_settings_add_new_card,
                    null);
            (cardDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this)).setContentView(view);
            int peekUnit = (int) (displayHeight * 0.012);
            int horizontalUnit = (int) (screenWidth * 0.0153);
            int verticalUnit = (int) (screenHeight * 0.0089);
            // Icon sizes on a 1080-px-wide screen: the scan icon (int) 64.8 = 64 px square, the
            // dropdown arrows (int) 43.2 = 43 px and the default toggle (int) 41.04 = 41 px.
            scanImageWidth = (int) (screenWidth * 0.06);
            scanImageHeight = (int) (screenWidth * 0.06);
            dropDownIconWidth = (int) (screenWidth * 0.04);
            dropDownIconHeight = (int) (screenWidth * 0.04);
            int defaultIconSize = (int) (screenWidth * 0.038);
            // view.getParent() is the sheet's container only after setContentView above;
            // BottomSheetBehavior.from throws IllegalArgumentException when that parent's layout
            // params carry no BottomSheetBehavior.
            com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent());
            // 100 units of 1.2% of displayHeight: on a 1920-px display (int) 23.04 = 23, so the
            // peek height is 2300 px. The form's own height is set to the same value below.
            int peekHeight = peekUnit * 100;
            behavior.setPeekHeight(peekHeight);
            // Each lookup overwrites the field left by any earlier sheet, so the listeners created
            // later in this method act on this sheet's views.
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
            cardholderNameView = cardNameError; cardNumberView = cardNumberError; expirationMonthView = monthError; expirationYearView = yearError; postalCodeView = postalCodeError; stateProvinceView = stateError; countryView = countryError; // the back end's field errors show here
            postalCodeField = zipField; expiryMonthView = monthText; expiryYearView = yearText; // and a scanned card's ZIP and expiry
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
            // The cancel view, its text, the string "button" and false go to a reflective (View,
            // String, String, boolean) method; the add button gets the same call next.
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
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The edit and new-card branches below repeat this call after changing the button's
            // text, so the reflective method also receives the updated label.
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
            monthLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rl_month);
            yearLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rl_year);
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
            // Bold type for the title and the two buttons, regular type for inputs, pickers and
            // error texts.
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
            // The form's root takes the peek height, so the sheet's content is as tall as the
            // height the sheet opens at.
            ViewGroup.LayoutParams layoutParams = (LinearLayout.LayoutParams) addNewCardLayout.getLayoutParams();
            layoutParams.height = peekHeight;
            addNewCardLayout.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams layoutParams1 = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            // With horizontalUnit 16 and verticalUnit 17 on a 1080 × 1920 screen: side margin 48,
            // top margin 34, large top margin 68 and small side margin 32.
            int sideMargin = horizontalUnit * 3;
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
            // The billing address row ends 25 horizontal units from the right, 400 px at a 16-px
            // unit, far narrower than the rows around it.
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
            // The cancel row sits five units from the left (80 px at the sample unit), 32 px from
            // the right and 17 px from the top and bottom.
            layoutParams14.setMargins(horizontalUnit * 5, verticalUnit, smallSideMargin, verticalUnit);
            cancelContainer.setLayoutParams(layoutParams14);
            RelativeLayout.LayoutParams layoutParams15 = (RelativeLayout.LayoutParams) scanCardImage.getLayoutParams();
            layoutParams15.setMargins(0, 0, horizontalUnit, 0);
            layoutParams15.width = scanImageWidth;
            layoutParams15.height = scanImageHeight;
            scanCardImage.setLayoutParams(layoutParams15);
            RelativeLayout.LayoutParams layoutParams16 = (RelativeLayout.LayoutParams) this.addCardImage.getLayoutParams();
            layoutParams16.setMargins(0, topMargin, 0, 0);
            // The card image is twice the scan icon in each direction, 128 px square at 1080 px
            // wide.
            layoutParams16.width = scanImageWidth << 1;
            layoutParams16.height = scanImageHeight << 1;
            this.addCardImage.setLayoutParams(layoutParams16);
            RelativeLayout.LayoutParams layoutParams17 = (RelativeLayout.LayoutParams) monthDropDown.getLayoutParams();
            // The four dropdown arrows share a negative bottom margin of one vertical unit, -17 at
            // 1920 px tall, and the 43-px square size.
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
            // Both buttons are seven vertical units tall, 119 px at 1920 px, with 96-px outer and
            // 48-px inner side margins.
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
                // A reflective lookup takes the ids of the name, number and CVV inputs plus the
                // sheet's root and returns them as the EditText[] kept in inputFields; getLabelIds
                // lists their labels in the same order.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = view;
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
            // The label lookup uses a reflective read(int[], View) and fills labelViews, the
            // second array applyFieldSettings goes over.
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
            // Hands this activity, the three inputs, the sheet's root and the card image to a
            // reflective read(Activity, EditText[], View, ImageView).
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
            // The title goes through the same (View, String, String, boolean) method with the
            // add-card title, an empty string and true, where the buttons pass "button" and false.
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
            // Needs inputFields and labelViews set above: a for-each over a null array throws
            // NullPointerException.
            applyFieldSettings();
            // 8 is View.GONE: with hideDefaultOption set the whole default row disappears;
            // otherwise the toggle starts with the inactive image.
            if (!hideDefaultOption) {
                setDefaultImage.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.set_default_inactive);
            } else {
                setDefaultLayout.setVisibility(8);
            }
            // String.valueOf turns a null tag into "null". The listener compares with "eyeclosed",
            // so with a layout tag other than "eyeclosed" the first tap masks the CVV and sets the
            // tag to "eyeclosed", and the next tap shows it.
            cvvTag = java.lang.String.valueOf(eyeIcon.getTag());
            eyeIcon.requestFocus();
            eyeIcon.setContentDescription("Hide CVV");
            // A local, effectively final copy of this for the anonymous listeners below to
            // capture.
            AddCardActivity activity = this;
            // Toggles CVV visibility
            eyeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // "eyeclosed" means the CVV is masked: the tap shows it as plain text and
                    // flips the tag to "eyeopened"; any other tag takes the masking path.
                    // setSelection puts the cursor back at the end after the transformation
                    // changes.
                    if (activity.cvvTag.equals("eyeclosed")) {
                        activity.eyeIcon.setImageResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.eye_open);
                        activity.eyeIcon.setTag("eyeopened");
                        activity.cvvField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        AddCardActivity target = activity;
                        AddCardActivity.storeCvvTag(target,
                                java.lang.String.valueOf((java.lang.Object) target.eyeIcon.getTag()));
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
            // Edit path: position must be a valid index into cards, since each line below calls
            // cards.get(position) and an out-of-range index throws IndexOutOfBoundsException.
            if (position != -1) {
                // Editing an existing card: prefill the fields
                cardNameField.setText(cards.get(position).holderName);
                billingAddressField.setText(cards.get(position).address.street);
                cityField.setText(cards.get(position).address.city);
                zipField.setText(cards.get(position).address.postalCode);
                // codeName turns the stored state and country codes back into the names the
                // pickers show, and falls back to the code itself when none matches.
                stateText.setText(codeName(R.array.states, cards.get(position).address.stateProvince));
                countryText.setText(codeName(R.array.countries, cards.get(position).address.country));
                // expiryMonth goes through String.valueOf and parseInt on its way to monthName; a
                // month of 0 or below, or above 13, makes monthName throw.
                monthText.setText(monthName(Integer.parseInt(java.lang.String.valueOf(cards.get(position).expiryMonth))));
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
                // When the edited card is already the default, both flags are set and the toggle
                // row hidden, so the default cannot be turned off from this form and the save goes
                // out with isSaving true.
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
                // For a new card, a defaultCardSelected left true by an earlier form also hides
                // the toggle row.
                if (defaultCardSelected) {
                    setDefaultLayout.setVisibility(8);
                }
            }
            // Not cancelable: back presses and outside taps leave the sheet open, and only Cancel
            // or a successful save dismisses it.
            cardDialog.setCancelable(false);
            cardDialog.show();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // Dismisses the sheet, then blanks the error texts listed below; their
                    // visibility is left as it was.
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
            // A fixed-size list view of the months resource; showExpiryPopup uses indexOf on it to
            // pick the starting row.
            List months = Arrays.asList(getResources()
                    .getStringArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.months_array));
            monthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                    AddCardActivity target = activity;
                    AddCardActivity.showExpiryPopup(target, target.monthLayout, AddCardActivity.getMonthText(activity), "Month",
                            months);
                    // 0 is View.VISIBLE and 8 View.GONE: opening a picker hides that picker's
                    // visible error.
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
                    AddCardActivity.showExpiryPopup(target, target.yearLayout, AddCardActivity.getYearText(activity), "Year",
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
            // Names dropped from the state list when is_hide_country_territories is true. One
            // entry is built by decryptString from stringTable. Matching uses List.contains, so it
            // is exact and case-sensitive, and a name spelled differently in the resource stays.
            java.lang.String[] territories = new java.lang.String[19];
            territories[0] = "American Samoa";
            territories[1] = "Guam";
            territories[2] = "Northern Mariana Islands";
            territories[3] = "Puerto Rico";
            territories[4] = "Virgin Islands";
            byte[] table = AddCardActivity.stringTable;
            territories[5] = decryptString((byte) table[10],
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
            // Read once per sheet, so a resource change applies the next time the form opens.
            boolean hideTerritories = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_hide_country_territories);
            int stateCount = statesArray.length();
            // The code and name lists are filled from the same entry at each index, so
            // stateCodes.get(k) stays the code of stateNames.get(k).
            for (int index = 0; index < stateCount; index++) {
                int resourceId = statesArray.getResourceId(index, 0);
                stateCodes.add(getResources().getStringArray(resourceId)[0]);
                stateNames.add(getResources().getStringArray(resourceId)[1]);
            }
            stateNames.size();
            stateCodes.size();
            AbstractCollection filteredNames = new ArrayList<>();
            AbstractCollection filteredCodes = new ArrayList<>();
            // Drop territories from the state list when configured
            if (hideTerritories) {
                for (int index = 0; index < stateNames.size(); index++) {
                    if (!territoryList.contains(stateNames.get(index))) {
                        filteredNames.add(stateNames.get(index));
                        filteredCodes.add(stateCodes.get(index));
                    }
                }
                // The lists are refilled in place instead of being reassigned because the listener
                // below captures them, which Java allows only for effectively final locals;
                // filtering keeps the pairs aligned by adding both at the same step.
                stateNames.clear();
                stateCodes.clear();
                stateNames.addAll(filteredNames);
                stateCodes.addAll(filteredCodes);
                stateNames.size();
                stateCodes.size();
            }
            // Recycled once all entries have been read, before any listener can run.
            statesArray.recycle();
            stateContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AddCardActivity.hideKeyboard(activity);
                    AddCardActivity target = activity;
                    AddCardActivity.showStateCountryPopup(target, AddCardActivity.getStateContainer(target),
                            activity.stateText, "State", stateNames, stateCodes);
                    if (activity.stateError.getVisibility() == 0) {
                        activity.stateError.setVisibility(8);
                    }
                }
            });
            // Countries are paired the same way as states, code then name, but no names are
            // filtered out.
            TypedArray countriesArray = getResources()
                    .obtainTypedArray(com.jalvivio.client.android.app.fiftyfourthstreet.R.array.countries);
            ArrayList countryNames = new ArrayList<>();
            ArrayList countryCodes = new ArrayList<>();
            int countryCount = countriesArray.length();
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
                    AddCardActivity.showStateCountryPopup(target,
                            AddCardActivity.getCountryContainer(target),
                            AddCardActivity.getCountryText(activity), "Country", countryNames, countryCodes);
                    if (activity.countryError.getVisibility() == 0) {
                        activity.countryError.setVisibility(8);
                    }
                }
            });
            // Tapping an input hides the soft keyboard; hideKeyboard does nothing when no view has
            // focus.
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
                        // Both lengths are measured after trimming, so a field of spaces counts as
                        // empty.
                        int cardNumberLength = AddCardActivity.getCardNumberField(activity).getText().toString().trim().length();
                        int cvvLength = activity.cvvField.getText().toString().trim()
                                .length();
                        // A number of 1 to 13 characters shows "CardNumber Too short": 12
                        // characters set the message and 16 do not. An empty field is left to
                        // findMissingFields, and these length messages do not by themselves stop
                        // the save below.
                        if (cardNumberLength < 14 && cardNumberLength > 0) {
                            activity.cardNumberError.setText("CardNumber Too short");
                            activity.cardNumberError.setVisibility(0);
                        }
                        // The CVV rule is the same with a bound of 3: one or two characters show
                        // "Too short" under the CVV field.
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
                        // The ten ids and ten labels are matched by position; the result is the
                        // labels of the empty fields joined by newlines, and an empty string means
                        // every one of them has text.
                        java.lang.String missingFields = AddCardActivity.findMissingFields(new int[]{cardNumberId, cardNameId, cvvId,
                                monthId, yearId, billingAddressId, cityId, postalCodeId, stateId, countryId},
                                new java.lang.String[]{"CardNumber", "CardName", "CVV", "Month", "Year",
                                "BillingAddress", "City", "PostalCode", "State", "Country"}, root);
                        // An existing card sends "update", which makes SaveCardTask pass the
                        // card's id and token; otherwise "save".
                        java.lang.String action = existingCard != null ? "update" : "save";
                        java.lang.String monthValue = AddCardActivity.getMonthText(activity).getText().toString().trim();
                        java.lang.String yearValue = AddCardActivity.getYearText(activity).getText().toString().trim();
                        Calendar calendar;
                        // A reflective helper parses the month text with the pattern "MMM" and
                        // returns a Calendar; on null, expiryMonth keeps its previous value, 0 on
                        // a new activity.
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
                        // Field 2 is Calendar.MONTH, which counts from 0, so the third month gives
                        // 2 and expiryMonth becomes 3.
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
                        // Field 1 is Calendar.YEAR, parsed with the pattern "yyyy"; a null result
                        // leaves expiryYear as it was.
                        if (yearCalendar != null) {
                            activity.expiryYear = yearCalendar.get(1);
                        }
                        // Only an empty missing-field string saves; any missing field skips to the
                        // error display below and nothing is sent.
                        if (missingFields.equals("")) {
                            activity.billingAddress = new Address2();
                            activity.billingAddress.street = activity.billingAddressField.getText()
                                    .toString().trim();
                            activity.billingAddress.city = activity.cityField.getText().toString().trim();
                            // countryFromView and getStateCode turn the shown names back into
                            // codes, giving null for a name with no resource entry.
                            activity.billingAddress.country = AddCardActivity.countryFromView(activity);
                            activity.billingAddress.postalCode = activity.zipField.getText()
                                    .toString().trim();
                            activity.billingAddress.stateProvince = AddCardActivity.getStateCode(activity);
                            activity.cardDetails = new CardDetails();
                            activity.cardDetails.cardNumber = AddCardActivity.getCardNumber(activity);
                            activity.cardDetails.cardholderName = AddCardActivity.getCardholderName(activity);
                            activity.cardDetails.cardSecurityCode = AddCardActivity.getCvv(activity);
                            activity.cardDetails.expirationMonth = String.valueOf(activity.expiryMonth);
                            activity.cardDetails.expirationYear = String.valueOf(activity.expiryYear);
                            // prompt holds the value onToken stored, and it is sent as the card
                            // type.
                            activity.cardDetails.cardType = activity.prompt;
                            activity.card = new CardRecord();
                            // A new CardRecord carries only the id and token of the card being
                            // edited; for a new card both stay unset and SaveCardTask sends empty
                            // strings.
                            if (existingCard != null) {
                                activity.card.cardId = existingCard.cardId;
                                activity.card.token = existingCard.token;
                            }
                            AddCardActivity target = activity;
                            CardDetails details = target.cardDetails;
                            Address2 address = activity.billingAddress;
                            CardRecord cardRecord = activity.card;
                            ImageView defaultImage = activity.setDefaultImage;
                            TextView[] labels = activity.labelViews;
                            isSaving = defaultCardSelected; // the "set as default" toggle is the save's default flag
                            // target.new binds the task to this activity, and the four values are
                            // captured by its constructor before it starts.
                            target.new SaveCardTask(details, address, cardRecord, action)
                                    .execute(new Void[0]);
                            return;
                        }
                        // Each test uses contains on the newline-joined string; none of the ten
                        // labels is part of another, so a test matches only its own field.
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
                        throw rethrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Touching a field hides its error; returning false lets the touch continue to the
            // field's normal focus and cursor handling.
            cardNumberField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View touched, MotionEvent event) {
                    activity.cardNumberError.setVisibility(8);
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
            // The scan image and the scan text both start the card.io scanner, whose result
            // arrives in onActivityResult with request code 200.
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
                    // Flips the static defaultCardSelected and the toggle image; the add button
                    // copies the value into isSaving, and a successful save clears it.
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
            throw rethrow(undeclared);
        }
    }

    /**
     * Entered Card Name
     */
    private EditText cardholderNameField;

    /**
     * Entered postal code
     */
    EditText postalCodeField;

    /**
     * List that shows the card adapter
     */
    private RecyclerView cardListView;

    /**
     * Suggestion popup window
     */
    PopupWindow suggestionPopup;
    /**
     * Passed by showCardList to each new PaymentCardAdapter.
     */
    private Typeface typeface;

    /**
     * address line one
     */
    private TextView addressLineOneView;
    /**
     * address line two
     */
    private TextView addressLineTwoView;
    /**
     * city name view
     */
    private TextView cityView;
    /**
     * state name view
     */
    private TextView stateView;
    /**
     * zip code view
     */
    private TextView zipView;
    /**
     * country name text view
     */
    private TextView countryView;
    /**
     * phone-number view
     */
    private TextView phoneView;
    /**
     * email address view
     */
    private TextView emailView;
    /**
     * expiry month text view
     */
    private TextView expiryMonthView;
    /**
     * expiry year text view
     */
    private TextView expiryYearView;

    /**
     * initialize text watcher for form fields
     */
    private void addTextWatchers() {
        // The ten views share one watcher, so an edit in any of them reruns updateFieldLabels for
        // every label.
        addressLineOneView.addTextChangedListener(this.textWatcher);
        addressLineTwoView.addTextChangedListener(this.textWatcher);
        cityView.addTextChangedListener(this.textWatcher);
        stateView.addTextChangedListener(this.textWatcher);
        zipView.addTextChangedListener(this.textWatcher);
        phoneView.addTextChangedListener(this.textWatcher);
        expiryMonthView.addTextChangedListener(this.textWatcher);
        expiryYearView.addTextChangedListener(this.textWatcher);
        emailView.addTextChangedListener(this.textWatcher);
        countryView.addTextChangedListener(this.textWatcher);
    }


    /**
     * Runs the context check, then returns the ids of the month and year views of the add-card
     * layout.
     */
    private int[] expiryFieldIds() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Runtime integrity check; a mismatch aborts with an exception.
        if (applicationContext != null) {
            ContextCheck contextCheck = IntegrityChecker.checkContext(new ContextHolder(applicationContext), 0);
            int expected = contextCheck.expected();
            if (contextCheck.actual() != expected) {
                new ArrayList<>().add(contextCheck.details());
                throw new IntegrityException("-564679074");
            }
        }
        // The order is month then year.
        return new int[]{R.id.tvExpirayMonth, R.id.tvCardExpirayYear};
    }

    /**
     * Handles the scanner's result: after two checks on the request code, request 200 with a scan
     * result fills the number, CVV, postal code and expiry views of the open sheet, the ones
     * showAddCardDialog last assigned.
     */
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // checkValue takes the request code n; a mismatch builds a CheckFailure and throws
            // IntegrityException before super runs.
            ValueCheck valueCheck = IntegrityChecker.checkValue(applicationContext, n, 0);
            int expected = valueCheck.expected();
            int actual = valueCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new IntegrityException("711780985");
            }
        }
        Context baseContext1 = getBaseContext();
        if (baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if (context != null) {
            // checkCode also receives n and uses the same failure message as the first check.
            ValueCheck codeCheck = IntegrityChecker.checkCode(context, n);
            int expected = codeCheck.expected();
            int actual = codeCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("711780985");
            }
        }
        // super runs before the scan handling, so the base activity sees every result, including
        // ones this method ignores.
        super.onActivityResult(n, n2, intent);
        // A cancelled scan or another request code has no scanResult extra and leaves the form
        // untouched.
        if (200 == n && intent != null && intent.hasExtra("io.card.payment.scanResult")) {
            final CreditCard creditCard = (CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
            this.removeSpaces(creditCard.getFormattedCardNumber());
            creditCard.isExpiryValid();
            // The constructor takes the year before the month, matching ScannedCard's field order;
            // spaces are stripped from the formatted number first.
            final ScannedCard scannedCard = new ScannedCard(this.removeSpaces(creditCard.getFormattedCardNumber()), creditCard.expiryYear, creditCard.expiryMonth, creditCard.cvv, creditCard.postalCode);
            // checkState runs after the scanned card is built and before any view changes, so a
            // mismatch leaves the form as it was.
            StateCheck stateCheck = IntegrityChecker.checkState(0);
            int expected = stateCheck.expected();
            if (stateCheck.actual() != expected) {
                new ArrayList<>().add(stateCheck.details());
                throw new IntegrityException("104621306");
            }
            // Empty scanned values do not overwrite what the user typed; only non-empty ones
            // replace the field text.
            if (!TextUtils.isEmpty((CharSequence) scannedCard.cardNumber)) {
                this.cardNumberField.setText((CharSequence) scannedCard.cardNumber);
            }
            // The cursor moves to the end of the number whether or not the scan supplied one.
            this.cardNumberField.setSelection(this.cardNumberField.getText().length());
            if (!TextUtils.isEmpty((CharSequence) scannedCard.cvv)) {
                this.cvvField.setText((CharSequence) scannedCard.cvv);
            }
            if (!TextUtils.isEmpty((CharSequence) scannedCard.postalCode)) {
                // postalCodeField is the sheet's ZIP input, assigned as an alias in
                // showAddCardDialog.
                this.postalCodeField.setText((CharSequence) scannedCard.postalCode);
            }
            // Both month and year must be positive; a zero in either leaves both expiry views
            // unchanged.
            if (scannedCard.expiryMonth > 0 && scannedCard.expiryYear > 0) {
                this.expiryMonthView.setText((CharSequence) this.monthName(Integer.parseInt(String.valueOf(scannedCard.expiryMonth))));
                // %02d pads only values below 10: a four-digit year prints unchanged, and 7 would
                // print as "07".
                this.expiryYearView.setText((CharSequence) String.format("%02d", scannedCard.expiryYear));
            }
        }
    }

    /**
     * Returns s without its space characters, after a context check; "12 34 56" becomes "123456".
     * Tabs and other whitespace are kept, and a null s throws NullPointerException.
     */
    private String removeSpaces(final String s) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ContextCheck contextCheck = IntegrityChecker.checkContext(new ContextHolder(applicationContext), 0);
            int expected = contextCheck.expected();
            if (contextCheck.actual() != expected) {
                new ArrayList<>().add(contextCheck.details());
                throw new IntegrityException("2063346355");
            }
        }
        String string = "";
        // Builds the result one character at a time, copying every character that is not ' '.
        for (int i = 0; i < s.length(); ++i) {
            final char char1 = s.charAt(i);
            if (char1 != ' ') {
                string += char1;
            }
        }
        return string;
    }

    /**
     * Stores the value later sent as the card type; onToken delegates here.
     */
    @Override
    public final void updatePrompt(String receipt) {
        this.prompt = receipt;
    }

    /**
     * Maps a country code to its name, the reverse of countryFromView: index 0 of each
     * R.array.countries entry is compared case-insensitively and index 1 is returned.
     */
    private String countryCode(String country) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ValueCheck codeCheck = IntegrityChecker.checkCode(applicationContext, 0);
            int expected = codeCheck.expected();
            int actual = codeCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("1875057712");
            }
        }
        // Null or empty input returns null before the resource is read, after the check above has
        // passed.
        if (TextUtils.isEmpty((CharSequence) country)) {
            return null;
        }
        TypedArray allcountry = this.getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i < allcountry.length(); ++i) {
            if (country.equalsIgnoreCase(this.getResources().getStringArray(allcountry.getResourceId(i, 0))[0])) {
                return this.getResources().getStringArray(allcountry.getResourceId(i, 0))[1];
            }
        }
        allcountry.recycle();
        return null;
    }

    /**
     * Maps a state code to its name the same way, with no check first; null or empty input returns
     * null.
     */
    private String stateCode(String state) {
        if (TextUtils.isEmpty((CharSequence) state)) {
            return null;
        }
        TypedArray allstates = this.getResources().obtainTypedArray(R.array.states);
        for (int i = 0; i < allstates.length(); ++i) {
            if (state.equalsIgnoreCase(this.getResources().getStringArray(allstates.getResourceId(i, 0))[0])) {
                return this.getResources().getStringArray(allstates.getResourceId(i, 0))[1];
            }
        }
        allstates.recycle();
        return null;
    }

    /**
     * Shows highLightText in wholeText at size 10 in scaled pixels, the unit setTextSize(float)
     * uses, displayed in capitals; the return value is null whatever the input.
     */
    public static String showText(String highLightText, TextView wholeText) {

        wholeText.setVisibility(View.VISIBLE);
        wholeText.setText("");
        // setAllCaps changes only how the text is drawn; the stored text keeps its case.
        wholeText.setAllCaps(true);
        wholeText.setText(highLightText);
        wholeText.setTextSize(10);
        return null;
    }


    /**
     * method to find missing field on card add front
     *
     * @param ints    ids of the fields to check
     * @param strings labels of the fields, in the same order as the ids
     * @param view    view of layout
     * @return labels of the empty fields, one per line
     */
    public static String findMissingFields(int[] ints, String[] strings, View view) {

        StringBuilder stringBuilder = new StringBuilder();

        // The loop reads exactly ten entries, so ints and strings need at least ten each; fewer
        // throws ArrayIndexOutOfBoundsException and extra ones are ignored.
        for (int i = 0; i < 10; i++) {
            View tempView = view.findViewById(ints[i]);

            // EditText is tested first because it extends TextView; both branches apply the same
            // trimmed-empty test, and an id not found under view, which gives null, is never
            // reported.
            if (tempView instanceof EditText) {
                String valStr = ((EditText) tempView).getText().toString().trim();
                // A blank value appends its label, preceded by a newline unless the builder is
                // still empty: empty name and city give "CardName\nCity".
                if (valStr.equals("")) {
                    if (stringBuilder.toString().equals("")) {
                        stringBuilder.append(strings[i]);
                    } else {
                        stringBuilder.append("\n");
                        stringBuilder.append(strings[i]);
                    }
                }
            } else if (tempView instanceof TextView) {
                String valGrade = ((TextView) tempView).getText().toString().trim();
                if (valGrade.equals("")) {
                    if (stringBuilder.toString().equals("")) {
                        stringBuilder.append(strings[i]);
                    } else {
                        stringBuilder.append("\n");
                        stringBuilder.append(strings[i]);
                    }
                }
            }
        }
        // An empty result means every field that was found holds text.
        return stringBuilder.toString();
    }

    /**
     * Returns the full name of month n (1 to 12) in the default locale, after two checks that take
     * n. A ListCheck mismatch joins both item lists as "(a, b)" strings and throws
     * IntegrityException.
     */
    private String monthName(final int n) {
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ValueCheck valueCheck = IntegrityChecker.checkValue(applicationContext, n, 0);
            int expected = valueCheck.expected();
            int actual = valueCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new IntegrityException("-498653470");
            }
        }
        Context baseContext1 = getBaseContext();
        if (baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if (context != null) {
            ListCheck listCheck = IntegrityChecker.checkLists(context, n);
            int expected = listCheck.expected();
            if (listCheck.actual() != expected) {
                List list = new ArrayList<>();
                List<String> expectedItems = listCheck.expectedItems();
                String actualText = "";
                String expectedText;
                if (expectedItems != null) {
                    Iterator<String> iterator = listCheck.expectedItems().iterator();
                    expectedText = "";
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                } else {
                    expectedText = "";
                }
                list.add("(" + expectedText + ")");
                if (listCheck.actualItems() != null) {
                    Iterator<String> iterator = listCheck.actualItems().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                list.add("(" + actualText + ")");
                throw new IntegrityException("-498653470");
            }
        }
        // n is 1-based: n = 3 reads index 2, "March" in an English locale. getMonths has 13
        // entries for the Gregorian calendar, the last one empty, so n = 13 gives "" and n below 1
        // or above 13 throws.
        return new DateFormatSymbols().getMonths()[n - 1];
    }

    /**
     * The scanner's values as onActivityResult reads them: a number without spaces, the expiry as
     * ints, and CVV and postal code as strings.
     */
    public static final class ScannedCard implements Serializable {

        public String cardNumber;
        public int expiryYear;
        public int expiryMonth;
        public String cvv;
        public String postalCode;


        public ScannedCard(final String cardNumber, final int expiryYear, final int expiryMonth, final String cvv, final String postalCode) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
        }

        public ScannedCard() {
        }

    }

    /**
     * Closes suggestionPopup only when it exists and is showing, so a call with no popup open does
     * nothing.
     */
    static void dismissPopup(final AddCardActivity addCardActivity) {
        if (addCardActivity.suggestionPopup != null && addCardActivity.suggestionPopup.isShowing()) {
            addCardActivity.suggestionPopup.dismiss();
        }
    }

    /**
     * Builds a new PaymentCardAdapter over the list on each call, passing the activity twice along
     * with screen size and typeface, and replaces the recycler's adapter.
     */
    static void showCardList(final AddCardActivity addCardActivity, List list) {
        PaymentCardAdapter adapter = addCardActivity.cardAdapter = new PaymentCardAdapter(addCardActivity, addCardActivity, list,
                addCardActivity.screenWidth, addCardActivity.screenHeight, addCardActivity.typeface);
        addCardActivity.recyclerView.setAdapter(adapter);
    }

    /**
     * Looks up the entry whose second column matches the country view's text and returns its first column.
     */
    static String countryFromView(final AddCardActivity addCardActivity) {
        // The shown country name is trimmed and compared case-insensitively with index 1 of each
        // entry; the match's index 0 is returned.
        String country = addCardActivity.countryText.getText().toString().trim();
        TypedArray allcountry = addCardActivity.getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i < allcountry.length(); ++i) {
            if (country.equalsIgnoreCase(addCardActivity.getResources().getStringArray(allcountry.getResourceId(i, 0))[1])) {
                String code = addCardActivity.getResources().getStringArray(allcountry.getResourceId(i, 0))[0];
                // Recycled on the match path as well as after the loop, so neither exit keeps the
                // TypedArray.
                allcountry.recycle();
                return code;
            }
        }
        allcountry.recycle();
        return null;
    }

    /**
     * These three read the sheet's current inputs trimmed, and SaveCardTask's constructor copies
     * the values they return.
     */
    static String getCardholderName(final AddCardActivity addCardActivity) {
        return addCardActivity.cardNameField.getText().toString().trim();
    }

    static String getCardNumber(final AddCardActivity addCardActivity) {
        return addCardActivity.cardNumberField.getText().toString().trim();
    }

    static String getCvv(final AddCardActivity addCardActivity) {
        return addCardActivity.cvvField.getText().toString().trim();
    }

    // Form inputs; each one has a label that is shown while the input holds text
    private EditText cardNumberInput;
    private EditText cvvInput;
    private EditText addressInput;
    EditText cityInput;
    EditText postalCodeInput;
    EditText nameInput;

    boolean dialogReady;

    boolean hasDecorView;

    /**
     * Read only by decryptString, one entry per output byte after the first.
     */
    private static byte[] scrambled = {19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2};

    // On API 25 and below, shows each input's label only while the input holds text, and passes a
    // "Selected <hint> <value>" description of each filled selection label to a method looked up at runtime.
    static void updateFieldLabels(AddCardActivity activity) {
        try {
            // API level 25 is Android 7.1; from 26 up this method changes nothing.
            if (Build.VERSION.SDK_INT <= 25) {
                // An input with any text, spaces included since nothing is trimmed here, shows its
                // label (View.VISIBLE); an empty one removes it from layout (View.GONE).
                if (!activity.cardNumberInput.getText().toString().equals("")) {
                    activity.cardNumberLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.cardNumberLabel.setVisibility(View.GONE);
                }
                if (!activity.cvvInput.getText().toString().equals("")) {
                    activity.cvvLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.cvvLabel.setVisibility(View.GONE);
                }
                if (!activity.addressInput.getText().toString().equals("")) {
                    activity.addressLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.addressLabel.setVisibility(View.GONE);
                }
                if (!activity.cityInput.getText().toString().equals("")) {
                    activity.cityLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.cityLabel.setVisibility(View.GONE);
                }
                if (!activity.postalCodeInput.getText().toString().equals("")) {
                    activity.postalCodeLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.postalCodeLabel.setVisibility(View.GONE);
                }
                if (!activity.nameInput.getText().toString().equals("")) {
                    activity.nameLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.nameLabel.setVisibility(View.GONE);
                }
                // A non-empty selection label gets a description joined as "Selected ", the hint,
                // a space and the label's text: hint H and text T give "Selected H T". The year,
                // state and country labels below follow the same rule.
                if (!activity.monthLabel.getText().toString().equals("")) {
                    TextView monthLabel = activity.monthLabel;
                    // The description goes, with an empty string and false, to the same reflective
                    // (View, String, String, boolean) method the sheet's title and buttons use.
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.card_expiry_month_hint))
                            .append(" ").append(activity.monthLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = monthLabel;
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassTable.lookup((char) (21901 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                ExpandableListView.getPackedPositionChild(0L) + 48, 5 - Color.red(0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!activity.yearLabel.getText().toString().equals("")) {
                    TextView yearLabel = activity.yearLabel;
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.card_expiry_year_hint))
                            .append(" ").append(activity.yearLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = yearLabel;
                        ((java.lang.Class) ClassTable.lookup((char) (KeyEvent.getDeadChar(0, 0) + 21901),
                                46 - TextUtils.lastIndexOf("", '0'), 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!activity.stateLabel.getText().toString().equals("")) {
                    TextView stateLabel = activity.stateLabel;
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.state_province_hint))
                            .append(" ").append(activity.stateLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = stateLabel;
                        char c = (char) (21901 - Drawable.resolveOpacity(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        float minVolume1 = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassTable.lookup(c, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 5))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!activity.countryLabel.getText().toString().equals("")) {
                    TextView countryLabel = activity.countryLabel;
                    java.lang.String description = new StringBuilder().append("Selected ")
                            .append(activity.getResources().getString(R.string.country_hint))
                            .append(" ").append(activity.countryLabel.getText().toString()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = countryLabel;
                        ((java.lang.Class) ClassTable.lookup((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902),
                                Color.rgb(0, 0, 0) + 16777263, TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the scrambled table, starting at an offset derived from the arguments
    private static java.lang.String decryptString(byte b, short s, int i) {
        // The output length grows by four per unit of i: i = 1 gives 20 bytes, i = 0 gives 16.
        int length = i * 4 + 16;
        // The first output byte is 105 - 39s, cast to byte: s = 2 gives 27.
        int value = 105 - s * 39;
        byte[] table = scrambled;
        // The table is read forward starting at b × 15 + 4, taking length - 1 entries, so indexes
        // b × 15 + 4 through b × 15 + length + 2 must lie inside the table or
        // ArrayIndexOutOfBoundsException is thrown.
        int index = b * 15 + 4;
        byte[] data = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int next = index;
            next++;
            value = last + -index - 16;
            position = 0;
            index = next;
        } else {
            position = 0;
        }
        // Each step writes the running value, then subtracts the next table entry and 16 from it;
        // the cast to byte keeps the low 8 bits, so -300 is stored as -44.
        while (true) {
            data[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255, with no charset decoding.
                return new java.lang.String(data, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            value = value + -delta - 16;
        }
    }

    /**
     * Only runs the ContextHolder verification, throwing VerificationException on a mismatch; the
     * index, item and address are not used.
     */
    @Override
    public final void onItemChanged(int index, ItemList item, Address state) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            VerificationResult result = IntegrityChecks.verify(new ContextHolder(applicationContext), 0);
            int expected = result.expected();
            if (result.actual() != expected) {
                new ArrayList<>().add(result.details());
                throw new VerificationException("-1181675971");
            }
        }
    }

    /**
     * These four overrides only call the superclass and return its result.
     */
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
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The check runs before super.onPause, so a mismatch throws before the activity pauses.
     */
    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ContextVerification verification = IntegrityChecks.verifyContext(applicationContext, 0);
            int expected = verification.expected();
            int actual = verification.actual();
            if (actual != expected) {
                new VerificationFailure(actual, expected, 4);
                throw new VerificationException("-1232708778");
            }
        }
        // super.onPause is reached only when the check passes or no application context exists.
        super.onPause();
    }

    // The add-card dialog's views as its listeners and the save path read them.
    static TextView getCvvError(AddCardActivity activity) {
        return activity.cvvError;
    }

    static TextView getBillingAddressError(AddCardActivity activity) {
        return activity.billingAddressError;
    }

    static TextView getMonthText(AddCardActivity activity) {
        return activity.monthText;
    }

    static TextView getYearText(AddCardActivity activity) {
        return activity.yearText;
    }

    static LinearLayout getStateContainer(AddCardActivity activity) {
        return activity.stateContainer;
    }

    static LinearLayout getCountryContainer(AddCardActivity activity) {
        return activity.countryContainer;
    }

    static TextView getCountryText(AddCardActivity activity) {
        return activity.countryText;
    }

    static EditText getCardNameField(AddCardActivity activity) {
        return activity.cardNameField;
    }

    static EditText getCityField(AddCardActivity activity) {
        return activity.cityField;
    }

    static EditText getPostalCodeField(AddCardActivity activity) {
        return activity.zipField;
    }

    // The back end names the security code's error; it shows under the CVV field.
    static TextView findCardSecurityCodeView(AddCardActivity activity) {
        return activity.cvvError;
    }

    // Keeps the eye icon's tag, so the next tap on it goes the other way.
    static void storeCvvTag(AddCardActivity activity, java.lang.String tag) {
        activity.cvvTag = tag;
    }

    /**
     * The current focus supplies the window token; with no focused view the keyboard is left as it
     * is.
     */
    static void hideKeyboard(AddCardActivity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    // Shows a field's error from the back end under that field.
    void showFieldError(java.lang.String message, TextView view) {
        // Used for back-end errors; it also makes a view that was hidden by a touch or picker tap
        // visible again.
        view.setText(message);
        view.setVisibility(View.VISIBLE);
    }

    // The labels of the name, number and CVV inputs, in the order of inputFields.
    private int[] getLabelIds() {
        return new int[]{R.id.cardNameLabelTV, R.id.cardNumberLabelTV, R.id.cvvNumberLabelTV};
    }

    // The inputs take the screen's value font, their labels its label font.
    private void applyFieldSettings() {
        // Inputs take the secondary typeface and labels the primary one; a font that did not load
        // leaves null, which sets the view's default typeface.
        for (EditText field : inputFields) {
            field.setTypeface(secondaryTypeface);
        }
        for (TextView label : labelViews) {
            label.setTypeface(primaryTypeface);
        }
    }

    // The name of a state or country code, from the code/name pairs of the given arrays resource.
    private java.lang.String codeName(int arraysId, java.lang.String code) {
        TypedArray pairs = getResources().obtainTypedArray(arraysId);
        // try/finally recycles the TypedArray on both return paths; the match is case-insensitive,
        // so "ab" finds an entry {"AB", "Alpha"} and gives "Alpha".
        try {
            for (int i = 0; i < pairs.length(); i++) {
                java.lang.String[] pair = getResources().getStringArray(pairs.getResourceId(i, 0));
                if (pair[0].equalsIgnoreCase(code)) {
                    return pair[1];
                }
            }
            // No match returns the code itself, so a code missing from the resource shows as is; a
            // null code matches nothing and comes back as null.
            return code;
        } finally {
            pairs.recycle();
        }
    }

    // Nothing on this screen waits on a task's completion.
    @Override
    public void onResult(ResultEvent event) {
    }

    /**
     * The received value becomes prompt, which the add button sends as the card type.
     */
    @Override
    public void onToken(java.lang.String token) {
        updatePrompt(token);
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow(e) so
        // the path visibly ends.
        throw (T) thrown;
    }

    /**
     * AsyncTask that shows a progress dialog, or cancels itself after a reflective test, and
     * returns its json field from the background step.
     */
    final class LoadingTask extends AsyncTask<Void, Void, java.lang.Object> {
        private PaymentSettings paymentSettings;
        private AddressInfo address;
        private CardInfo card;
        private java.lang.String message;
        private JSONObject json;
        private AddCardActivity activity;

        public LoadingTask(PaymentSettings paymentSettings, AddressInfo address, CardInfo card, java.lang.String message) {
            // Holds the outer activity explicitly so the callbacks reach its dialogs through this
            // field.
            this.activity = AddCardActivity.this;
            this.address = address;
            this.paymentSettings = paymentSettings;
            this.message = message;
            this.card = card;
        }

        @Override
        protected final java.lang.Object doInBackground(Void... voids) { return runInBackground(); }

        // The answer kept for this task's settings, address and card; nothing here calls the back end.
        private java.lang.Object runInBackground() {
            return json;
        }

        @Override
        protected final void onPreExecute() {
            // Runs on the UI thread before the background step: a reflective (Context) test
            // decides whether the task continues, and a loading dialog is shown if it does.
            try {
                super.onPreExecute();
                AddCardActivity owner = activity;
                boolean canProceed;
                try {
                    java.lang.Object[] args = {owner};
                    char c = (char) (View.resolveSizeAndState(0, 0, 0) + 21901);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    // The same method name that ConnectionCheckTask uses for its connection test,
                    // returning a Boolean that is unboxed here.
                    canProceed = (Boolean) ((java.lang.Class) ClassTable.lookup(c,
                            48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On false the activity goes to a second reflective (Context) method and the task
                // cancels itself before any dialog is shown.
                if (!canProceed) {
                    AddCardActivity target = activity;
                    try {
                        java.lang.Object[] args = {target};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassTable.lookup((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 21900), 47 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0') + 6))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // cancel(true) inside onPreExecute means onCancelled runs instead of
                    // onPostExecute.
                    cancel(true);
                    return;
                }
                // The shared dialog is used only when both dialogReady and hasDecorView are set;
                // otherwise a new ProgressDialog is created and stored on the activity, where
                // onCancelled can find it.
                if (activity.dialogReady && activity.hasDecorView) {
                    activity.dialog.show();
                } else {
                    AddCardActivity target = activity;
                    ProgressDialog created;
                    try {
                        // The factory receives the activity, the loading title id twice and this
                        // task.
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = R.string.loading_title_label;
                        args[1] = R.string.loading_title_label;
                        args[0] = target;
                        char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901);
                        int i = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        created = (ProgressDialog) ((java.lang.Class) ClassTable.lookup(c, i,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    target.progressDialog = created;
                    // Touches outside and the back button do not close it; the task's own code
                    // dismisses it.
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            // Mirrors the choice made in onPreExecute: the shared dialog is dismissed, or the
            // stored ProgressDialog is dismissed and cleared.
            if (activity.dialogReady && activity.hasDecorView) {
                activity.dialog.dismiss();
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
        }
    }

	/**
	 * Set from defaultCardSelected just before SaveCardTask starts; it decides which flags
	 * addCardAPI receives and is cleared after a successful save.
	 */
	static boolean isSaving;
	boolean dialogShowing;
	boolean saveInProgress;
	boolean canSave;
	boolean dialogIsDecor;
	private TextView cardholderNameView;
	private TextView cardNumberView;
	private TextView expirationYearView;
	private TextView postalCodeView;
	private TextView expirationMonthView;
	private TextView stateProvinceView;

	/**
	 * Serializable field error with a field name, a start and end position, a message and a code.
	 */
	public static final class FieldError implements Serializable {

		public String field;
		public int start;
		public int end;
		public String message;
		public String code;

		public FieldError() {
			super();
		}

		public FieldError(String field, int start, int end, String message,
				String code) {
			super();
			this.field = field;
			this.start = start;
			this.end = end;
			this.message = message;
			this.code = code;
		}

	}	
	
	/**
	 * Sends a new or changed card through PaymentGateway.addCardAPI in the background and applies
	 * the answer on the UI thread: back-end field errors go under the matching inputs, other
	 * failures go to a message method, and success closes the form and reloads the list.
	 */
	final class SaveCardTask extends AsyncTask<Void, Void, Object> {

		private AddCardActivity activity;
		private JSONObject response;
		private CardRecord card;
		private PaymentSettings settings;
		private String action;
		private Address2 address;

		// The typed card goes as the request's payment settings; their value, which the back end
		// keeps, is the card as the list shows it (no security code).
		SaveCardTask(CardDetails details, Address2 address, CardRecord card, String action) {
			// The outer activity is kept explicitly, as in the other tasks, for use from
			// doInBackground and onPostExecute.
			this.activity = AddCardActivity.this;
			this.settings = new PaymentSettings();
			this.settings.cardNumber = details.cardNumber;
			this.settings.cardholderName = details.cardholderName;
			this.settings.cardSecurityCode = details.cardSecurityCode;
			this.settings.expirationMonth = details.expirationMonth;
			this.settings.expirationYear = details.expirationYear;
			this.settings.cardType = details.cardType;
			// LinkedHashMap keeps insertion order, so the converted value lists number, name,
			// type, month and year in that order.
			java.util.Map<String, String> shown = new java.util.LinkedHashMap<>();
			shown.put("cardNumber", details.cardNumber);
			shown.put("cardholderName", details.cardholderName);
			shown.put("cardType", details.cardType);
			shown.put("expirationMonth", details.expirationMonth);
			shown.put("expirationYear", details.expirationYear);
			((StringValue) this.settings).value = new JsonConverter().convert(shown, java.util.Map.class);
			this.address = address;
			this.card = card;
			this.action = action;
		}

		@Override
		protected final Object doInBackground(Void... params) {
			return performRequest();
		}

		// The payment gateway is read reflectively from a class resolved at runtime.
		private Object performRequest() {
			Object returnValue = null;
			try {
				// A task cancelled before this point sends nothing, and response stays null.
				if (!this.isCancelled()) {
					// A null or empty action also sends nothing; the null result then matches no
					// branch of onPostExecute, so nothing visible changes.
					if (action != null && action.length() > 0) {
						// Actions match case-insensitively. A new card has no id or token yet, so
						// the save calls pass empty strings where update passes card.cardId and
						// card.token.
						if (action.equalsIgnoreCase("save")) {
							// The seventh and eighth arguments follow a fixed table: for "save",
							// isSaving with canSave passes TRUE, TRUE, isSaving without canSave
							// passes FALSE, TRUE, and no isSaving passes FALSE, FALSE. For
							// "update", isSaving passes TRUE, TRUE whatever canSave is.
							if (isSaving) {
								if (activity.canSave) {
									// The gateway is the static field
									// setHideOnContentScrollEnabled of the resolved class, and the
									// call receives the activity, the action, empty id and token,
									// the settings, the address, the two flags and an empty
									// string.
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(
											(char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
											46 - TextUtils.lastIndexOf("", '0', 0),
											5 - View.MeasureSpec.getMode(0)))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(
													activity,
													action,
													"",
													"",
													settings,
													address,
													Boolean.TRUE,
													Boolean.TRUE, "");
								} else {
									// Same call with FALSE as the seventh argument; only that flag
									// differs from the branch above.
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(
											(char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
											47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
											5 - KeyEvent.getDeadChar(0, 0)))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(activity, action, "",
													"", settings, address,
													Boolean.FALSE, Boolean.TRUE, "");
								}
							} else {
								// Without isSaving both flags are FALSE; the lookup arguments are
								// derived from platform calls just before it.
								char c = (char) (TextUtils.indexOf("", "", 0, 0) + 21901);
								int i = 47 - Color.green(0);
								long uptimeMillis = android.os.SystemClock.uptimeMillis();
								this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(c, i,
										6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
										.getField("setHideOnContentScrollEnabled").get(null))
										.addCardAPI(activity, action, "", "",
												settings, address, Boolean.FALSE,
												Boolean.FALSE, "");
							}
						} else if (action.equalsIgnoreCase("update")) {
							// An update passes the edited card's id and token, which the add
							// button copied from the existing CardRecord.
							if (isSaving) {
								if (activity.canSave) {
									char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21901);
									float minVolume = AudioTrack.getMinVolume();
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(c,
											47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											(ViewConfiguration.getScrollBarSize() >> 8) + 5))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(activity, action,
													card.cardId, card.token,
													settings, address,
													Boolean.TRUE, Boolean.TRUE, "");
								} else {
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(
											(char) (21900 - TextUtils.lastIndexOf("", '0', 0, 0)),
											(ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
											5 - (ViewConfiguration.getTouchSlop() >> 8)))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(activity, action,
													card.cardId, card.token,
													settings, address,
													Boolean.TRUE, Boolean.TRUE, "");
								}
							} else {
								// An update without isSaving passes FALSE, FALSE.
								char c = (char) (21901 - KeyEvent.keyCodeFromString(""));
								long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
								float maxVolume = AudioTrack.getMaxVolume();
								this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(c,
										(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
										6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
										.getField("setHideOnContentScrollEnabled").get(null))
										.addCardAPI(activity, action,
												card.cardId, card.token,
												settings, address, Boolean.FALSE,
												Boolean.FALSE, "");
							}
						}
					}
				}
				// The gateway's answer, possibly null, becomes the result onPostExecute inspects.
				returnValue = this.response;
			} catch (ValidationException e) {
				// ValidationException and MultiErrorException are printed and returned; any other
				// Exception is returned without printing, and onPostExecute sorts all of them by
				// type.
				e.printStackTrace();
				returnValue = e;
			} catch (MultiErrorException multiError) {
				multiError.printStackTrace();
				returnValue = multiError;
			} catch (Exception e) {
				// Errors that are not Exceptions are not caught here and leave doInBackground.
				returnValue = e;
			}
			return returnValue;
		}

		/**
		 * Runs on the UI thread with the value performRequest returned, which is a response, null
		 * or an exception object.
		 */
		@Override
		protected final void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				// MultiErrorException carries errors per field: the progress dialog closes first,
				// then each field's first error is shown under its input.
				if (result instanceof MultiErrorException) {
					if (activity.dialogShowing && activity.dialogIsDecor) {
						activity.dialog.dismiss();
					} else if (activity.progressDialog != null) {
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					}

					// msg is reset for each field, so a code with no mapping leaves it "".
					String msg = "";

					// Fields whose error list is empty are skipped.
					Map<String, List<String>> map = ((MultiErrorException) result).errors;
					for (String fieldName : map.keySet()) {
						List<String> errors = map.get(fieldName);
						if (errors.size() > 0) {
							// The last "/" segment names the field: "payment/card/cardNumber"
							// gives "cardNumber", and a name without "/" is kept whole.
							String[] split = fieldName.split("/");
							if (split.length > 0) {
								fieldName = split[split.length - 1];
							}
							// Only the first error of each field is shown.
							String string = errors.get(0);
							msg = "";

							// Codes map case-insensitively to suffixes: "too_short" gives " is too
							// short", and "invalid_zip_format" gives " is invalid".
							if (string.equalsIgnoreCase("too_low"))
								msg = " is too low.";
							else if (string.equalsIgnoreCase("too_high"))
								msg = " is too high";
							else if (string.equalsIgnoreCase("null_field"))
								msg = " cannot be empty";
							else if (string.equalsIgnoreCase("too_short"))
								msg = " is too short";
							else if (string.equalsIgnoreCase("too_long"))
								msg = " is too long";
							else if (string.equalsIgnoreCase("invalid_date") || 
									string.equalsIgnoreCase("invalid_zip_format") || 
									string.equalsIgnoreCase("invalid_zip_state_combo")) {
								msg = " is invalid";
							}
							// Fields are matched exactly and case-sensitively. The security code,
							// country, postal code and state show the raw code; name, number and
							// expiry show the mapped suffix. Example: {"x/cardNumber":
							// ["too_short"]} puts " is too short" under the card number.
							switch (fieldName) {
							case "cardSecurityCode": // ---------------------Card
													// Security Code---------------------
								TextView tView = findCardSecurityCodeView(activity);
								// findCardSecurityCodeView returns the sheet's CVV error view.
								showFieldError(string, tView);
								break;
							case "cardholderName": // ---------------------Card
													// Holder Code---------------------
								showFieldError(msg, activity.cardholderNameView);
								break;
							case "cardNumber": // ---------------------Card
												// Number---------------------
								showFieldError(msg, activity.cardNumberView);
								break;
							case "expirationYear": // ---------------------Expiry
													// YEar---------------------
								showFieldError(msg, activity.expirationYearView);
								break;
							case "expirationMonth": // ---------------------Expiry
													// Month---------------------
								showFieldError(msg, activity.expirationMonthView);
								break;
							case "country": // ---------------------Country---------------------
								showFieldError(string, activity.countryView);
								break;
							case "postalCode": // ---------------------Postal
												// Code---------------------
								showFieldError(string, activity.postalCodeView);
								break;
							case "stateProvince": // ---------------------State
													// Province---------------------
								showFieldError(string, activity.stateProvinceView);
								break;
							// An unmatched field goes to a reflective (Activity, String, boolean)
							// method as the field name, a space and the raw code, "email
							// null_field" for example.
							default:
								// Shows the message through a method resolved at runtime.
								try {
									Method method = ((Class<?>) ReflectionLoader.loadClass(
											(char) (KeyEvent.keyCodeFromString("") + 21901),
											47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
											5 - View.getDefaultSize(0, 0)))
											.getMethod("IconCompatParcelizer", 
													Activity.class, String.class, boolean.class);
									// The third argument is true, as for the other messages this
									// task sends to the same method name.
									method.invoke(null, activity, 
											fieldName + " " + string, true);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								break;
							}
						}
					}
				} else if (result instanceof ValidationException || (result instanceof Exception && !(result instanceof NumberFormatException))) {
					// Any other Exception except NumberFormatException, ValidationException
					// included, sends its message to the reflective method, then the progress
					// dialog closes.
					try {
						char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
						int i = 47 - (android.os.Process.myTid() >> 22);
						long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
						Method method = ((Class<?>) ReflectionLoader.loadClass(c, i,
								6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
								.getMethod("IconCompatParcelizer", 
								Activity.class,
								String.class,
								boolean.class);
						method.invoke(null, activity,
								((Exception) result).getMessage(), 
								true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The shared dialog is used when dialogShowing and dialogIsDecor are both set;
					// otherwise the activity's ProgressDialog is dismissed and cleared.
					if (activity.dialogShowing && activity.dialogIsDecor) {
						activity.dialog.dismiss();
					} else if (activity.progressDialog != null) {
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					} else if (result instanceof Exception && activity.progressDialog != null) {
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					}
				} else if (result instanceof NumberFormatException) {
					// A NumberFormatException is an Exception too, but the branch above excludes
					// it, so its message is shown from here.
					try {
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						char c = (char) (21900
								- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
						int i = 47 - KeyEvent.normalizeMetaState(0);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						Method method = ((Class<?>) ReflectionLoader.loadClass(c, i,
								6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
								.getMethod("IconCompatParcelizer", 
										Activity.class,
										String.class,
										boolean.class);
						method.invoke(null, activity, 
								((NumberFormatException)result).getMessage(), 
								true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else {
					// Any other non-null result takes this success path.
					if (result != null) {
						// Success closes the loading dialog made in initViews and the form's sheet
						// before the progress dialog.
						activity.loadingDialog.dismiss();
						activity.cardDialog.dismiss();
						if (activity.dialogShowing && activity.dialogIsDecor) {
							activity.dialog.dismiss();
						} else if (activity.progressDialog != null) {
							activity.progressDialog.dismiss();
							activity.progressDialog = null;
						}
						// The default-card alert appears only when isSaving and canSave are set
						// and saveInProgress is not.
						if (isSaving && !activity.saveInProgress && activity.canSave) {
							ConfirmDialog.show(activity, "", 
									activity.getResources().getString(R.string.alert_aurorecharge_enable_for_default), 
									"OK", ConfirmDialog.Type.ALERT, new OkDialogDismissListenerAlt());
						}
						// The chained assignment clears both statics, so the next form starts with
						// the default toggle off.
						isSaving = defaultCardSelected = false;
						activity.saveInProgress = false;
						// Reloads the list so the saved or updated card appears.
						activity.new LoadCardsTask().execute();
					}
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}
	}
    /**
     * Serializable record of a title, two counts, a subtitle and a code, filled by the
     * five-argument constructor or field by field.
     */
    public static final class Item implements Serializable {
        public Item() {
        }

        public Item(java.lang.String title, int count, int limit, java.lang.String subtitle, java.lang.String code) {
            this.title = title;
            this.count = count;
            this.limit = limit;
            this.subtitle = subtitle;
            this.code = code;
        }

        public java.lang.String title;
        public int count;
        public int limit;
        public java.lang.String subtitle;
        public java.lang.String code;
    }
    private ContentView contentView;
    private RelativeLayout emptyView;
    boolean selectedName;
    static boolean configured;
    boolean showingEmpty;
    boolean width;
    boolean useCustomDialog;

    /**
     * doInBackground returns null and no other callback is overridden, so running this task has no
     * visible effect.
     */
    final class BackgroundTask extends AsyncTask<Void, Void, java.lang.Object> {

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return null;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Shows a progress dialog, fetches the card service in the background, then closes the dialog
     * and copies the service's active flag into selectedName.
     */
    final class ConnectionCheckTask extends AsyncTask<Void, Void, java.lang.Object> {
        private AddCardActivity context;

        /**
         * Runs on the UI thread: a reflective (Context) test decides whether the task goes on;
         * when it does, a dialog is shown until onPostExecute.
         */
        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                AddCardActivity activity = this.context;
                boolean connected;
                // The helper class is resolved at run time and its members are looked up by name.
                try {
                    // The method receives the activity, and its Boolean result is unboxed into
                    // connected.
                    java.lang.Object[] args = {activity};
                    float maxVolume = AudioTrack.getMaxVolume();
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) (21902
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, TextUtils.lastIndexOf("", '0', 0) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On false the not_connected text goes to a reflective (Activity, String, boolean)
                // method, and the task cancels itself before any dialog is shown.
                if (!connected) {
                    AddCardActivity target = this.context;
                    java.lang.String message = target.getResources()
                            .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        char key = (char) ((android.os.Process.myTid() >> 22) + 21901);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class<?>) ClassResolver.resolve(key,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                                TextUtils.getTrimmedLength("") + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here means onCancelled runs instead of doInBackground's result
                    // reaching onPostExecute.
                    this.cancel(true);
                    return;
                }
                // With width and useCustomDialog both set, the activity's shared dialog is shown
                // instead of creating a ProgressDialog.
                if (this.context.width && this.context.useCustomDialog) {
                    this.context.dialog.show();
                    return;
                }
                AddCardActivity target = this.context;
                ProgressDialog progress;
                // The factory receives the activity, the loading title id twice and this task.
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = this;
                    args[2] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                    args[1] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                    args[0] = target;
                    float length = PointF.length(0.0F, 0.0F);
                    progress = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve((char) ((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 21901), 47 - TextUtils.indexOf("", "", 0),
                            MotionEvent.axisFromString("") + 6))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Kept on the activity, where onCancelled and onPostExecute look for it.
                target.progressDialog = progress;
                this.context.progressDialog.setCanceledOnTouchOutside(false);
                this.context.progressDialog.setCancelable(false);
                this.context.progressDialog.show();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Mirrors onPreExecute's choice: the shared dialog, or the stored ProgressDialog, which is
         * then cleared.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (this.context.width && this.context.useCustomDialog) {
                this.context.dialog.dismiss();
                return;
            }

            if (this.context.progressDialog != null) {
                this.context.progressDialog.dismiss();
                this.context.progressDialog = null;
            }

        }

        /**
         * Private, but the outer class can still call it; onResume creates a new instance on each
         * resume.
         */
        private ConnectionCheckTask() {
            this.context = AddCardActivity.this;
        }

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return this.loadPaymentGateway();
        }

        /**
         * Fetches the card service through the gateway's static field, passing the application
         * context, and stores it on the activity.
         */
        private java.lang.Object loadPaymentGateway() {
            try {
                if (false) {
                    throw (ValidationException) null;
                }
                this.context.cardService = ((PaymentGateway) ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 21901), View.resolveSizeAndState(0, 0, 0) + 47,
                        5 - ExpandableListView.getPackedPositionType(0L))).getField("setHideOnContentScrollEnabled")
                        .get(null)).getCardService(this.context.getApplicationContext());
            } catch (ValidationException e) {
                // A ValidationException is printed and the method goes on to return cardService,
                // which may be null or the value from an earlier run.
                e.printStackTrace();
            } catch (Exception e) {
                // Any other Exception is returned as the result for onPostExecute.
                return e;
            }

            // The stored service, possibly null, is the result.
            return this.context.cardService;
        }

        /**
         * Runs on the UI thread with the service or an exception: the exception branches close the
         * dialog, and a non-null service also sets selectedName.
         */
        @Override
        protected final void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            // A ValidationException result and any other Exception are handled alike: the shared
            // dialog, or the stored ProgressDialog, is closed.
            if (result instanceof ValidationException) {
                if (this.context.width && this.context.useCustomDialog) {
                    this.context.dialog.dismiss();
                    return;
                }

                if (this.context.progressDialog != null) {
                    this.context.progressDialog.dismiss();
                    this.context.progressDialog = null;
                }

            } else if (result instanceof Exception) {
                if (this.context.width && this.context.useCustomDialog) {
                    this.context.dialog.dismiss();
                    return;
                }

                if (this.context.progressDialog != null) {
                    this.context.progressDialog.dismiss();
                    this.context.progressDialog = null;
                }

            } else {
                // A null result falls through without changes.
                if (result != null) {
                    if (this.context.width && this.context.useCustomDialog) {
                        this.context.dialog.dismiss();
                    } else if (this.context.progressDialog != null) {
                        this.context.progressDialog.dismiss();
                        this.context.progressDialog = null;
                    }

                    // The service's active flag is copied into selectedName.
                    this.context.selectedName = this.context.cardService.active;
                }
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Shows a loading dialog, fetches the card list in the background, and shows either the list
     * or the empty layout.
     */
    final class LoadCardsTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Kept on the task, unlike ConnectionCheckTask, which stores its dialog on the activity,
         * so the two tasks started together do not share a field.
         */
        private ProgressDialog loadingDialog;
        private AddCardActivity activity;

        /**
         * Holds the outer activity, whose cards field this task resets and fills.
         */
        private LoadCardsTask() {
            this.activity = AddCardActivity.this;
        }

        /**
         * Same pattern as ConnectionCheckTask: a reflective test, a cancel with the not_connected
         * message on false, otherwise a dialog.
         */
        @Override
        protected final void onPreExecute() {
            try {
                AddCardActivity target = this.activity;
                boolean connected;
                // The helper class is resolved at run time and its members are looked up by name.
                try {
                    // The activity is the single argument; the Boolean result is unboxed into
                    // connected.
                    java.lang.Object[] args = {target};
                    char key = (char) (21901 - Color.blue(0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(key,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                            ImageFormat.getBitsPerPixel(0) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On false the not_connected text is shown through the reflective (Activity,
                // String, boolean) method and the task cancels itself.
                if (!connected) {
                    AddCardActivity owner = this.activity;
                    java.lang.String message = owner.getResources()
                            .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21901);
                        int offset = View.MeasureSpec.getMode(0) + 47;
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class<?>) ClassResolver.resolve(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                // The shared dialog is used when width and useCustomDialog are both set; otherwise
                // a ProgressDialog from the reflective factory.
                if (this.activity.width && this.activity.useCustomDialog) {
                    this.activity.dialog.show();
                } else {
                    AddCardActivity owner = this.activity;
                    ProgressDialog progress;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                        args[1] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                        args[0] = owner;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        progress = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The factory gets the activity, the loading title id twice and this task; the
                    // dialog cannot be closed by the user.
                    this.loadingDialog = progress;
                    progress.setCanceledOnTouchOutside(false);
                    this.loadingDialog.setCancelable(false);
                    this.loadingDialog.show();
                }

                // AsyncTask's own onPreExecute does nothing, so calling it last changes nothing.
                super.onPreExecute();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Runs on a worker thread; the list it returns is also stored on the activity.
         */
        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return this.loadCards();
        }

        /**
         * Reads the list from the gateway's queue method; IOException, ValidationException and
         * ServerErrorException are returned as the result, and anything else leaves doInBackground
         * through rethrow.
         */
        private java.lang.Object loadCards() {
            try {
                // cards is cleared before the request, so the add button ignores taps during the
                // load and a failed load leaves it null.
                this.activity.cards = null;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ValidationException) null;
                    }
                    if (false) {
                        throw (ServerErrorException) null;
                    }
                    // A task cancelled by then skips the request and returns the cleared, null
                    // cards.
                    if (!this.isCancelled()) {
                        this.activity.cards = ((PaymentGateway) ((java.lang.Class<?>) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 21901),
                                TextUtils.indexOf("", "", 0, 0) + 47,
                                5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .queue(this.activity);
                    }
                } catch (IOException e) {
                    // The caught exceptions come back as results; cards stays null for these.
                    return e;
                } catch (ValidationException e2) {
                    return e2;
                } catch (ServerErrorException e3) {
                    return e3;
                }
                // The loaded list, possibly empty or null, becomes the result.
                return this.activity.cards;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Runs on the UI thread with the list or an exception; the dialog is dismissed first,
         * whatever the result.
         */
        @Override
        protected final void onPostExecute(java.lang.Object object) {
            super.onPostExecute(object);
            // The shared dialog is dismissed when both flags are set; otherwise this task's own
            // dialog, if any, is dismissed and cleared.
            if (this.activity.width && this.activity.useCustomDialog) {
                this.activity.dialog.dismiss();
            } else {
                Dialog shown = this.loadingDialog;
                if (shown != null) {
                    shown.dismiss();
                    this.loadingDialog = null;
                }
            }

            // A MultiErrorException goes on to the layout test below; ValidationException and
            // NumberFormatException results return here with the layout unchanged.
            if (object instanceof MultiErrorException) {
                ((MultiErrorException) object).getMessage();
            } else {
                // A ValidationException result ends here, leaving the earlier list or empty view
                // on screen.
                if (object instanceof ValidationException) {
                    return;
                }
                if (object instanceof NumberFormatException) {
                    ((NumberFormatException) object).getMessage();
                    return;
                }
            }
            // Any other non-null result picks the layout; an IOException or ServerErrorException
            // leaves cards null, so the empty layout is shown.
            if (object != null) {
                AddCardActivity owner;
                // A non-empty list gets a new adapter through showCardList and the manage layout;
                // an empty or null list hides it and shows the no-card layout (0 VISIBLE, 8 GONE).
                if (this.activity.cards != null && this.activity.cards.size() > 0) {
                    owner = this.activity;
                    owner.showingEmpty = false;
                    AddCardActivity.showCardList(owner, owner.cards);
                    this.activity.manageCardLayout.setVisibility(0);
                    this.activity.noCardLayout.setVisibility(8);
                } else {
                    owner = this.activity;
                    owner.showingEmpty = true;
                    owner.manageCardLayout.setVisibility(8);
                    this.activity.noCardLayout.setVisibility(0);
                }

            }
        }

        /**
         * The same unchecked-throw helper as the activity's rethrow, declared on this task.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
