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

public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, TokenListener {
    /**
     * This is a plain value holder. Because it implements Serializable, any field type added here
     * must be serializable as well.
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
    /**
     * Being static, this flag is shared by every instance of the activity, not kept per screen.
     */
    static boolean shouldRefresh=false;
    private static byte[] encodedBytes = { 19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2 };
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
    private CountryAdapter countryAdapter;
    private RelativeLayout countrySection;
    private RelativeLayout zipSection;
    boolean isEditing=false;
    private TextView countryTitle;
    private EditText cardNumberField;
    private TextView[] labels;
    private LinearLayout yearLayout;
    private EditText[] fields;
    private InputStream dataStream;
    private ProgressDialog progressDialog;
    private MonthAdapter monthAdapter;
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
    private TextWatcher textWatcher = new TextWatcher() {
        // Every edit in a field using this watcher calls onFieldsChanged once the text has
        // changed.
        public void afterTextChanged(Editable s)   {
            AddCardActivity.onFieldsChanged(AddCardActivity.this);
        }
        public void  beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        public void  onTextChanged(CharSequence s, int start,
                int before, int count) {

        }
    };

    static {
        // FIELD_ID is assigned once here, when the class loads.
        FIELD_ID = 214;
    }

    public AddCardActivity() {
        new HashMap<>();
    }

    static EditText getCardNumberField(AddCardActivity activity) {
        return activity.cardNumberField;
    }

    static EditText getZipField(AddCardActivity activity) {
        return activity.zipField;
    }

    // Maps the state name shown in the state field to its code from the states resource arrays.
    static java.lang.String getStateCode(AddCardActivity activity) {
        // This status check runs before the state field is read. When it fails, callers get a
        // SettingsException instead of a code or null.
        StoreStatus status = SettingsStore.status(0);
        int expected = status.expected();
        // The check fails when the two values disagree.
        if (status.actual() != expected) {
            new ArrayList<>().add(status.detail());
            throw new SettingsException("-1698358531");
        }
        java.lang.String state = activity.stateText.getText().toString().trim();
        TypedArray array = activity.getResources().obtainTypedArray(R.array.states);
        for (int i = 0; i < array.length(); i++) {
            // Each entry of R.array.states names a string array. Index 1 is compared with the
            // trimmed field text, ignoring case, and index 0 is returned. When no entry matches,
            // the result is null.
            if (state.equalsIgnoreCase(activity.getResources().getStringArray(array.getResourceId(i, 0))[1])) {
                return activity.getResources().getStringArray(array.getResourceId(i, 0))[0];
            }
        }
        array.recycle();
        return null;
    }

    static TextView getStateTitle(AddCardActivity activity) {
        return activity.stateTitle;
    }

    /**
     * It returns the value it stored, so the call can be used inline.
     */
    static java.lang.String setSelectedState(AddCardActivity activity, java.lang.String selectedState) {
        activity.selectedState = selectedState;
        return selectedState;
    }

    /**
     * list1 is the list shown and handed to the click listener. list2 only reaches the listener.
     */
    static void showStateCountryPopup(final AddCardActivity activity, final View holder, final TextView view, final java.lang.String name, final List list1, List list2) {
        Context baseContext = activity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // The check is skipped when there is no base or application context.
        if (applicationContext != null) {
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
        View layout = LayoutInflater.from(activity).inflate(R.layout.spinner_popup_screen, (ViewGroup)null);

        // Popup size scales with the display, and each factor is truncated to an int. With a
        // 1080x1920 display, dpp = (int)9.18 = 9 and dpp1 = (int)17.088 = 17, so the popup is 49*9
        // = 441 px wide.
        int dpp = (int)(activity.displayWidth * 0.0085D);
        int dpp1 = (int)(activity.displayHeight * 0.0089D);

        // Only "State" (any case) gets a fixed height, 40*dpp1 (680 px in the example). Every
        // other name wraps its content.
        if(name.equalsIgnoreCase("State")){
            activity.popupWindow = new PopupWindow(layout, 49 * dpp, 40 * dpp1);
        }else{
            activity.popupWindow = new PopupWindow(layout, 49 * dpp, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        listView = (ListView)layout.findViewById(R.id.listItemListView);
        listView.setAdapter(new FontDropdownAdapter(activity, activity, list1, name));

        // These lines bring back the earlier pick. A name that is neither State nor Country leaves
        // the list at its first row.
        if(name.equalsIgnoreCase("State")){
            listView.setSelection(activity.stateSelection);
        }

        if(name.equalsIgnoreCase("Country")){
            listView.setSelection(activity.countrySelection);
        }

        listView.setOnItemClickListener(new StateCountryItemClickListener(activity, list1, list1, list2, view, name));

        // ColorDrawable(-1) is opaque white (0xFFFFFFFF). A PopupWindow needs a background
        // drawable before outside touches can dismiss it on older Android versions.
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
        activity.popupWindow.setOutsideTouchable(true);
        // The popup drops down anchored to holder. The new window replaces whatever popupWindow
        // held before.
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
        Context baseContext = activity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // The check only runs when an application context is available.
        if (applicationContext != null) {
            ContextStatus status = SettingsStore.inspect(new ContextSource(applicationContext), 0);
            int expected = status.expected();
            // The check fails when the two values disagree.
            if (status.actual() != expected) {
                new ArrayList<>().add(status.detail());
                throw new SettingsException("-886068934");
            }
        }
        // Request code 200 marks this scan's result when it comes back. Expiry and CVV must be
        // entered in the scanner, while postal code and cardholder name are not asked for.
        activity.startActivityForResult(new Intent(activity, CardIOActivity.class)
                .putExtra("io.card.payment.requireExpiry", true).putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.requirePostalCode", false)
                .putExtra("io.card.payment.requireCardholderName", false), 200);
    }

    static void showExpiryPopup(AddCardActivity activity, View holder, TextView view, java.lang.String name, List list) {
        Context baseContext = activity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ContextStatus status = SettingsStore.inspect(new ContextSource(applicationContext), 0);
            int expected = status.expected();
            // The check fails when the two values disagree.
            if (status.actual() != expected) {
                new ArrayList<>().add(status.detail());
                throw new SettingsException("-1268849611");
            }
        }
        View layout = LayoutInflater.from(activity).inflate(R.layout.spinner_popup_screen, (ViewGroup)null);
        // Expiry popups use a wider factor than the state/country one. At 1080 px, dpp =
        // (int)13.392 = 13, which makes Month 49*13 = 637 px wide and Year 20*13 = 260 px. Both
        // are 40*dpp1 tall.
        int dpp = (int)(activity.displayWidth * 0.0124D);
        int dpp1 = (int)(activity.displayHeight * 0.0089D);
        // Names are matched ignoring case. Anything other than "Month" gets the narrower Year
        // width.
        if (name.equalsIgnoreCase("Month")) {
            activity.popupWindow = new PopupWindow(layout, 49 * dpp, 40 * dpp1);
        } else {
            activity.popupWindow = new PopupWindow(layout, 20 * dpp, 40 * dpp1);
        }
        ListView listView = (ListView)layout.findViewById(R.id.listItemListView);
        listView.setAdapter(new ExpiryDropdownAdapter(activity, activity, list, name));
        if (name.equalsIgnoreCase("Month")) {
            listView.setSelection(activity.stateSelection);
        }
        if (name.equalsIgnoreCase("Year")) {
            listView.setSelection(activity.countrySelection);
        }
        listView.setOnItemClickListener(new ExpiryItemClickListener(activity, list, list, view, name));
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.showAsDropDown(holder);
    }
}
