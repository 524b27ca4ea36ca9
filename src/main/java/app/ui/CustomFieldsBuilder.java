package app.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sign-up/profile form built from custom fields: typed fields (names, email, phone, zip), choice
 * fields picked in a list dialog (salutation, birth month, state, country, favorite store, custom
 * question) whose row position is kept in the field's index, a birthday date picker shown inline or
 * in a popup, and the email opt-in. Submitting checks the required fields and sends the profile to
 * the back end (account/profile).
 */
public class CustomFieldsBuilder extends BaseActivity implements TaggedCallback {
    public int salutationIndex = -1;
    public int birthMonthIndex = -1;
    public int stateIndex = -1;
    public int countryIndex = -1;
    public int favoriteStoreIndex = -1;
    public int hintQuestionIndex = -1;
    public int customQuestionsIndex = -1;
    /** Set when the birth month is a list choice rather than a date picked in the popup. */
    public boolean useFallback;
    /** The open list dialog or progress dialog. */
    public Dialog dialog;
    public ApiConnection permissionHelper = new ApiConnection();
    public EditText searchView;
    public EditText birthMonthView;
    public EditText stateView;
    public EditText countryView;
    public EditText storeView;
    public CheckBox checkBox;
    public CheckBox emailOptIn;
    public View popupView;
    public DatePicker datePicker;
    public DatePicker dateDialogPicker;
    public ListView perksListView;
    public SparseBooleanArray checkedPositions;
    /** Consumes touches so a choice field opens its list instead of the keyboard. */
    public View.OnTouchListener touchListener = new CustomFieldsBuilder$21();
    public View.OnTouchListener fieldTouchListener = new CustomFieldsBuilder$22();
    public List stateOptions;
    public ArrayList favoriteStoreOptions;
    public AsyncTask stateLoadTask;
    public Map<String, String> errorFieldIds = new HashMap<>();
    public Typeface inputTypeface;
    /** 8 (View.GONE, the popup closed): required fields are checked before the form is sent. */
    public Integer validationState;
    public List<FormFields> formFields = new ArrayList<>();
    public Location lastLocation;
    public LocationManager locationManager;
    private EditText dateField;
    private RelativeLayout dateContainer;
    private View datePickerLayout;
    private View submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_fields);
        searchView = (EditText) findViewById(R.id.salutation_field);
        birthMonthView = (EditText) findViewById(R.id.birth_month_field);
        stateView = (EditText) findViewById(R.id.state_field);
        countryView = (EditText) findViewById(R.id.country_field);
        storeView = (EditText) findViewById(R.id.favorite_store_field);
        checkBox = (CheckBox) findViewById(R.id.terms_checkbox);
        emailOptIn = (CheckBox) findViewById(R.id.email_opt_in);
        popupView = findViewById(R.id.date_popup);
        datePicker = (DatePicker) findViewById(R.id.date_picker);
        dateDialogPicker = (DatePicker) findViewById(R.id.date_popup_picker);
        perksListView = (ListView) findViewById(R.id.perks_list);
        dateField = (EditText) findViewById(R.id.date_of_birth_btn);
        dateContainer = (RelativeLayout) findViewById(R.id.date_container);
        datePickerLayout = findViewById(R.id.date_picker_layout);
        submitButton = findViewById(R.id.btn_submit);
        inputTypeface = dateField.getTypeface();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        validationState = popupView.getVisibility();
        addField("enroll_first_name", R.id.enroll_first_name, R.id.tv_enroll_first_name);
        addField("enroll_last_name", R.id.enroll_last_name, R.id.tv_enroll_last_name);
        addField("enroll_email", R.id.enroll_email, R.id.tv_enroll_email);

        searchView.setOnTouchListener(touchListener);
        searchView.setOnClickListener(new CustomFieldsBuilder$9(this, options(R.array.signup_salutations)));
        birthMonthView.setOnTouchListener(touchListener);
        birthMonthView.setOnClickListener(new CustomFieldsBuilder$14(this, options(R.array.signup_birth_months)));
        stateView.setOnTouchListener(touchListener);
        stateView.setOnClickListener(new CustomFieldsBuilder$15(this, options(R.array.signup_states)));
        countryView.setOnTouchListener(touchListener);
        countryView.setOnClickListener(new CustomFieldsBuilder$12(this, options(R.array.signup_countries)));
        storeView.setOnTouchListener(fieldTouchListener);
        storeView.setOnClickListener(new SaveFormClickListener(this));
        EditText question = (EditText) findViewById(R.id.custom_questions_field);
        question.setOnClickListener(new CustomQuestionClickListener(this, question, options(R.array.signup_custom_questions)));
        dateField.setOnTouchListener(new CustomFieldsBuilder$23());
        dateField.setOnClickListener(v -> datePickerLayout.setVisibility(View.VISIBLE));
        findViewById(R.id.date_picker_ok).setOnClickListener(new CustomFieldsBuilder$18(this));
        findViewById(R.id.date_picker_cancel).setOnClickListener(new CustomFieldsBuilder$20(this));
        findViewById(R.id.date_popup_ok).setOnClickListener(new CustomFieldsBuilder$19(this));
        findViewById(R.id.date_popup_cancel).setOnClickListener(new CustomFieldsBuilder$16(this));
        findViewById(R.id.terms_row).setOnClickListener(new CustomFieldsBuilder$25(this));
        emailOptIn.setOnCheckedChangeListener(new EmailOptInCheckListener(this));
        findViewById(R.id.signup_scroll).setOnClickListener(new CustomFieldsBuilder$1(this));
        findViewById(R.id.signup_reset).setOnClickListener(new CustomFieldsBuilder$13(this));
        findViewById(R.id.back_button).setOnClickListener(new CustomFieldsBuilder$17(this));
        submitButton.setOnClickListener(new ResetFormClickListener(this));
        new StoreLoader(null).execute();
    }

    private void addField(String name, int inputId, int labelId) {
        FormFields field = new FormFields();
        field.name = name;
        field.inputField = (EditText) findViewById(inputId);
        field.errorLabel = (TextView) findViewById(labelId);
        field.inputField.setOnTouchListener(new FormFieldTouchListener(field));
        formFields.add(field);
    }

    private List options(int arrayId) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    /** Hides the soft keyboard of the focused field. */
    public void performAction() {
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Leaves the typed fields: no focus, no keyboard. */
    public void refresh() {
        performAction();
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Opens the list dialog of a choice field. */
    public void validateField(EditText anchor, EditText target, String key, List items) {
        showOptionsDialog(this, anchor, target, key, items);
    }

    /** Empties every field and forgets the choices made. */
    public void clearFields() {
        for (FormFields field : formFields) {
            field.inputField.setText("");
        }
        for (EditText field : new EditText[] {searchView, birthMonthView, stateView, countryView, storeView, dateField}) {
            field.setText("");
        }
        salutationIndex = birthMonthIndex = stateIndex = countryIndex = favoriteStoreIndex = -1;
        hintQuestionIndex = customQuestionsIndex = -1;
        stateOptions = null;
    }

    /** The birthday popup: its picker takes the accessibility focus from the submit button. */
    public void showNextStep() {
        refresh();
        popupView.setVisibility(View.VISIBLE);
        submitButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The state changed: the favorite store picked from the old state is cleared. */
    public void resetStateField() {
        favoriteStoreIndex = -1;
        storeView.setText("");
    }

    static void closePopup(CustomFieldsBuilder builder) {
        builder.refresh();
        builder.dateField.setEnabled(true);
    }

    static View getSubmitButton(CustomFieldsBuilder builder) {
        return builder.submitButton;
    }

    static View getDatePickerLayout(CustomFieldsBuilder builder) {
        return builder.datePickerLayout;
    }

    static EditText getDateField(CustomFieldsBuilder builder) {
        return builder.dateField;
    }

    static RelativeLayout getDateContainer(CustomFieldsBuilder builder) {
        return builder.dateContainer;
    }

    static Location getLastKnownLocation(CustomFieldsBuilder builder) {
        return builder.lastLocation;
    }

    static void access$3800(CustomFieldsBuilder builder, View anchor, View target, String key, List items) {
        builder.validateField((EditText) anchor, (EditText) target, key, items);
    }

    /** The list dialog of a choice field; the row picked goes into target and the field's index. */
    static void showOptionsDialog(CustomFieldsBuilder builder, EditText anchor, EditText target, String key, List items) {
        ListView list = new ListView(builder);
        list.setAdapter(new AccessibleDropdownAdapter(builder, builder, items, items, key));
        list.setOnItemClickListener(new FormOptionClickListener(builder, items, target, key));
        builder.dialog = new Dialog(builder);
        builder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.dialog.setContentView(list);
        builder.dialog.show();
    }

    /** The favorite store's list dialog. */
    static void showFavoriteStoreOptions(CustomFieldsBuilder builder, EditText anchor, EditText target, String key, ArrayList items) {
        ListView list = new ListView(builder);
        list.setAdapter(new AccessibleDropdownAdapter(builder, builder, items, items, key));
        list.setOnItemClickListener(new FormOptionClickListener(builder, items, target, key));
        builder.dialog = new Dialog(builder);
        builder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.dialog.setContentView(list);
        builder.dialog.show();
    }

    /** Marks each empty required field with its error label and keeps its key in errorFieldIds. */
    static boolean isFormValid(CustomFieldsBuilder builder) {
        boolean valid = true;
        for (FormFields field : builder.formFields) {
            if (field.inputField.getText().toString().trim().isEmpty()) {
                field.errorLabel.setText(R.string.custom_field_required);
                field.errorLabel.setVisibility(View.VISIBLE);
                builder.errorFieldIds.put(field.name, field.errorLabel.getText().toString());
                valid = false;
            }
        }
        return valid;
    }

    /** Sends the form's fields as the member's profile. */
    static void submitForm(CustomFieldsBuilder builder) {
        builder.dialog = AppUtils.read(builder, R.string.app_name, R.string.account_loading, (AsyncTask) null);
        new AccountClient(builder, builder, "CustomFieldsBuilder").updateProfile(BackendRequests.body(
                "first_name", builder.text(R.id.enroll_first_name), "last_name", builder.text(R.id.enroll_last_name),
                "email", builder.text(R.id.enroll_email), "birthday", builder.dateField.getText().toString(),
                "salutation", builder.searchView.getText().toString(), "birth_month", builder.birthMonthView.getText().toString(),
                "state", builder.stateView.getText().toString(), "country", builder.countryView.getText().toString(),
                "favorite_store", builder.storeView.getText().toString(), "email_opt_in", builder.emailOptIn.isChecked()));
    }

    /** The location client answered: the last fix the device holds is kept when none is. */
    static void handleResult(CustomFieldsBuilder builder) {
        try {
            Location location = builder.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (builder.lastLocation == null) {
                builder.lastLocation = location;
            }
        } catch (SecurityException e) {
            builder.lastLocation = null;
        }
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        dismissDialog();
        AppUtils.IconCompatParcelizer(this, getString(R.string.profile_saved), true);
    }

    @Override
    public void onError(Object error, String tag) {
        dismissDialog();
        AppUtils.IconCompatParcelizer(this, AccountClient.message(error), true);
    }

    /** The stores of a state for the favorite store choice; with no state, every store (the flat list). */
    final class StoreLoader extends AsyncTask<Void, Void, List<String>> {
        private final String state;

        StoreLoader(String state) {
            this.state = state;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            List<String> names = AccountClient.storeNames(CustomFieldsBuilder.this, "CustomFieldsBuilder", state);
            // By name, as the form's NameComparator orders its stores (it compares CheckInHeaders, so each name goes in one).
            names.sort(java.util.Comparator.<String, CheckInHeader>comparing(name -> { CheckInHeader store = new CheckInHeader(); store.name = name; return store; }, new CustomFieldsBuilder$NameComparator()));
            return names;
        }

        @Override
        protected void onPostExecute(List<String> names) {
            if (state == null) {
                favoriteStoreOptions = names.isEmpty() ? null : new ArrayList(names);
                return;
            }
            stateOptions = names.isEmpty() ? null : names;
            resetStateField();
        }
    }
}
