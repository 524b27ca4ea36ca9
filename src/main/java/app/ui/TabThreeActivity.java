package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseBooleanArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The enrollment tab: the new member's details (name, email, password, birth month and anniversary,
 * phone, address, card), the country and state, the perks to join, the preferences and terms links,
 * and the enroll button. Enrolling signs the member up at the back end ("customers/sign_up" at
 * "server_key") and keeps the new member as the device's signed-in identity. The member's position,
 * when the device has one, goes with the enrollment.
 *
 * Tasks run one at a time: loadTask is the one running, pendingTasks those waiting for it. With the
 * states taken from the stores of the chosen country, the states load before an enrollment runs.
 */
public class TabThreeActivity extends BaseActivity2 {
    EditText dateOfBirthField;
    EditText anniversaryField;
    boolean dobFocused;
    boolean anniversaryFocused;
    boolean datePickerShown;
    boolean anniversaryPickerShown;
    /** A full date picker for the birth date in place of the month picker. */
    boolean useDatePicker;
    AsyncTask loadTask;
    LinkedQueue<AsyncTask> pendingTasks = new LinkedQueue<>();
    ListView perkList;
    SparseBooleanArray checkedItems = new SparseBooleanArray();
    GoogleApiClient locationClient;
    Location bestLocation;
    WebView webCache;
    Bundle webCacheKey = new Bundle();
    ProgressDialog progressDialog;
    boolean pageLoaded;
    private final List<String> stateList = new ArrayList<>();
    private ArrayAdapter<String> stateAdapter;
    private Spinner stateSpinner;
    private Spinner countrySpinner;
    private EditText firstNameField, lastNameField, emailField, confirmEmailField, passwordField, confirmPasswordField,
            phoneField, zipField;
    private LinearLayout form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_three);
        titleView.setText(getString(R.string.enroll_title));
        form = (LinearLayout) findViewById(R.id.enroll_form);
        firstNameField = field(R.id.enroll_first_name, new TabThreeActivity$6(this));
        lastNameField = field(R.id.enroll_last_name, new TabThreeActivity$7(this));
        emailField = field(R.id.enroll_email, new TabThreeActivity$8(this));
        confirmEmailField = field(R.id.enroll_confirm_email, new TabThreeActivity$9(this));
        passwordField = field(R.id.enroll_password, new TabThreeActivity$10(this));
        confirmPasswordField = field(R.id.enroll_confirm_password, new TabThreeActivity$11(this));
        dateOfBirthField = field(R.id.dateOfBirth, new TabThreeActivity$12(this));
        phoneField = field(R.id.enroll_phone, new TabThreeActivity$14(this));
        anniversaryField = field(R.id.anniversaryDate, new TabThreeActivity$15(this));
        field(R.id.enroll_address, new TabThreeActivity$16(this));
        field(R.id.enroll_city, new TabThreeActivity$17(this));
        zipField = field(R.id.enroll_zip, new TabThreeActivity$18(this));
        field(R.id.enroll_card_number, new TabThreeActivity$19(this));
        field(R.id.enroll_card_pin, new TabThreeActivity$20(this));
        field(R.id.enroll_referral_code, new TabThreeActivity$21(this));
        field(R.id.enroll_favorite_store, new TabThreeActivity$23(this));
        field(R.id.enroll_nickname, new TabThreeActivity$24(this));
        dateOfBirthField.setOnTouchListener(new TabThreeActivity$28(this));
        anniversaryField.setOnTouchListener(new TabThreeActivity$30(this));

        countrySpinner = (Spinner) findViewById(R.id.enroll_country);
        countrySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.country_array)));
        countrySpinner.setOnItemSelectedListener(new TabThreeActivity$22(this));
        stateSpinner = (Spinner) findViewById(R.id.stateProvince);
        stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stateList);
        stateSpinner.setAdapter(stateAdapter);
        fillStates(null);

        perkList = (ListView) findViewById(R.id.enroll_perks);
        perkList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        perkList.setAdapter(new ArrayAdapter<>(this, R.layout.enroll_perk_item, R.id.perkLabel,
                getResources().getStringArray(R.array.enroll_perks)));
        perkList.setOnItemClickListener(new TabThreeActivity$27(this));

        findViewById(R.id.enroll_preferences).setOnClickListener(new TabThreeActivity$26(this));
        findViewById(R.id.enroll_terms).setOnClickListener(new TabThreeActivity$32(this));
        findViewById(R.id.enroll).setOnClickListener(new TabThreeActivity$2(this));
        form.getViewTreeObserver().addOnGlobalLayoutListener(new TabThreeActivity$29(this, form));

        webCache = (WebView) findViewById(R.id.enroll_web);
        webCache.setWebViewClient(new TabThreeActivity$25(this));
        String programPage = getString(R.string.enroll_program_url);
        if (!TextUtils.isEmpty(programPage)) {
            webCache.setVisibility(View.VISIBLE);
            progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_title_label));
            webCache.loadUrl(programPage);
        }

        locationClient = new GoogleApiClient(this, new TabThreeActivity$13(this), new TabThreeActivity$4(this));
    }

    private EditText field(int id, View.OnFocusChangeListener listener) {
        EditText field = (EditText) findViewById(id);
        field.setOnFocusChangeListener(listener);
        return field;
    }

    @Override
    protected void onStart() {
        super.onStart();
        locationClient.connect();
    }

    @Override
    protected void onStop() {
        LocationServices.FusedLocationApi.removeLocationUpdates(locationClient, locationListener);
        locationClient.disconnect();
        super.onStop();
    }

    private final TabThreeActivity$3 locationListener = new TabThreeActivity$3(this);

    /** The birth-month and anniversary pickers that showDialog asks for. */
    @Override
    protected Dialog onCreateDialog(int id) {
        Calendar today = Calendar.getInstance();
        if (id == R.id.dateOfBirth) {
            datePickerShown = true;
            return new TabThreeActivity$5(this, new TabThreeActivity$1(this));
        }
        if (id == R.id.anniversaryDate) {
            anniversaryPickerShown = true;
            return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    anniversaryField.setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year));
                }
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        }
        return super.onCreateDialog(id);
    }

    /** The birth-month picker has been shown, so it can be taken down. */
    static boolean isDateOfBirthEnabled(TabThreeActivity activity) {
        return activity.datePickerShown;
    }

    static boolean isAnniversaryEnabled(TabThreeActivity activity) {
        return activity.anniversaryPickerShown;
    }

    /** The month's name, as the birth-month field shows it. */
    static String formatDate(int month) {
        return new java.text.DateFormatSymbols(Locale.US).getMonths()[month];
    }

    /** The full date picker for the birth date. */
    static void openDatePicker(final TabThreeActivity activity) {
        Calendar today = Calendar.getInstance();
        activity.datePickerShown = true;
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                activity.dateOfBirthField.setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year));
            }
        }, today.get(Calendar.YEAR) - 21, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Connected: the member's position is followed while the screen is up. */
    static void onLocationReady(TabThreeActivity activity) {
        LocationServices.FusedLocationApi.requestLocationUpdates(activity.locationClient, activity.locationListener);
    }

    static void onWebPageReady(TabThreeActivity activity) {
        activity.pageLoaded = true;
    }

    /** With the keyboard up, the bottom bar goes so the form keeps its room. */
    static void onKeyboardShown(TabThreeActivity activity) {
        View bar = activity.findViewById(R.id.enroll_bottom);
        bar.setVisibility(View.GONE);
    }

    static void onKeyboardHidden(TabThreeActivity activity) {
        activity.findViewById(R.id.enroll_bottom).setVisibility(View.VISIBLE);
    }

    /** The position of the chosen state, or null before the list has any. */
    static Integer getSelectedStateId(TabThreeActivity activity) {
        int position = activity.stateSpinner.getSelectedItemPosition();
        return position < 0 ? null : position;
    }

    /** Whether a state (not the list's prompt) is chosen. */
    static boolean isStateSelected(TabThreeActivity activity) {
        return activity.stateSpinner.getSelectedItemPosition() > 0;
    }

    static boolean isLoading(TabThreeActivity activity) {
        return activity.loadTask != null && activity.loadTask.getStatus() == AsyncTask.Status.RUNNING
                && activity.loadTask instanceof LoadTask;
    }

    static List<String> getStateList(TabThreeActivity activity) {
        return activity.stateList;
    }

    /** With states by store, the chosen country's states load first when none are listed yet. */
    static void loadStates(TabThreeActivity activity) {
        if (activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled) && activity.stateList.size() <= 1) {
            activity.loadTask = activity.new StoreLookupTask(activity.countrySpinner.getSelectedItem().toString());
            activity.loadTask.execute(new Void[0]);
        }
    }

    private void fillStates(List<String> states) {
        stateList.clear();
        stateList.add(getString(R.string.enroll_state_prompt));
        if (states == null) {
            for (String state : getResources().getStringArray(R.array.stateProvince_array)) {
                stateList.add(state);
            }
        } else {
            stateList.addAll(states);
        }
        stateAdapter.notifyDataSetChanged();
    }

    /** The task that ran is done: the next waiting one runs. */
    private void next() {
        loadTask = pendingTasks.poll();
        if (loadTask != null) {
            loadTask.execute(new Void[0]);
        }
    }

    private void tell(String message) {
        BottomBarNavigation.invoke("IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class},
                this, message, false);
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private static JSONObject call(String method, String address, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod(method);
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            JSONObject answer = bytes.size() == 0 ? new JSONObject() : new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            answer.put("status", status);
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    /** The first message of a back-end error body ({"errors": {field: [message]}}). */
    private static String firstError(JSONObject answer) {
        JSONObject errors = answer.optJSONObject("errors");
        if (errors == null || errors.length() == 0) {
            return null;
        }
        String field = errors.keys().next();
        String message = errors.optJSONArray(field) == null ? errors.optString(field) : errors.optJSONArray(field).optString(0);
        return field.equals("base") ? message : field.replace('_', ' ') + " " + message;
    }

    /** Enrolls the member: the form is checked, then sent; the new member is kept as signed in. */
    final class LoadTask extends AsyncTask<Void, Void, JSONObject> {
        private JSONObject request;

        @Override
        protected void onPreExecute() {
            String problem = null;
            if (text(firstNameField).isEmpty() || text(lastNameField).isEmpty()) {
                problem = getString(R.string.enroll_name_required);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(text(emailField)).matches()) {
                problem = getString(R.string.enroll_email_invalid);
            } else if (!text(emailField).equalsIgnoreCase(text(confirmEmailField))) {
                problem = getString(R.string.enroll_email_mismatch);
            } else if (text(passwordField).length() < 6) {
                problem = getString(R.string.enroll_password_short);
            } else if (!text(passwordField).equals(text(confirmPasswordField))) {
                problem = getString(R.string.enroll_password_mismatch);
            }
            if (problem != null) {
                tell(problem);
                cancel(true);
                return;
            }
            try {
                JSONObject customer = new JSONObject();
                customer.put("email", text(emailField));
                customer.put("password", text(passwordField));
                customer.put("password_confirmation", text(confirmPasswordField));
                customer.put("name", text(firstNameField) + " " + text(lastNameField));
                customer.put("phone", text(phoneField));
                customer.put("birth_month", text(dateOfBirthField));
                customer.put("anniversary", text(anniversaryField));
                customer.put("postal_code", text(zipField));
                if (isStateSelected(TabThreeActivity.this)) {
                    customer.put("region", stateSpinner.getSelectedItem().toString());
                }
                List<String> perks = new ArrayList<>();
                SparseBooleanArray checked = perkList.getCheckedItemPositions();
                for (int i = 0; checked != null && i < perkList.getCount(); i++) {
                    if (checked.get(i)) {
                        perks.add(perkList.getItemAtPosition(i).toString());
                    }
                }
                customer.put("perks", new org.json.JSONArray(perks));
                if (bestLocation != null) {
                    customer.put("latitude", bestLocation.getLatitude());
                    customer.put("longitude", bestLocation.getLongitude());
                }
                request = customer;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            progressDialog = ProgressDialog.show(TabThreeActivity.this, null, getString(R.string.loading_title_label));
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            String server = PreferenceManager.getDefaultSharedPreferences(TabThreeActivity.this).getString("server_key", null);
            try {
                return server == null ? null : call("POST", server + "customers/sign_up", request);
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        protected void onCancelled() {
            next();
        }

        @Override
        protected void onPostExecute(JSONObject answer) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            if (answer == null) {
                tell(getString(R.string.not_connected));
            } else if (answer.optInt("status") / 100 != 2) {
                String error = firstError(answer);
                tell(error == null ? getString(R.string.enroll_failed) : error);
            } else {
                JSONObject customer = answer.optJSONObject("customer");
                String email = customer.optString("email");
                String cardNumber = customer.optString("id");
                CardRepository repository = new CardRepository(TabThreeActivity.this);
                repository.insertIdentity(email, cardNumber, true, customer.optString("api_token"), null, null);
                repository.dbHelper.getWritableDatabase().execSQL(
                        "INSERT INTO default_identity (username, card_num) VALUES (?, ?)", new Object[]{email, cardNumber});
                tell(getString(R.string.enroll_done));
                BottomBarNavigation.open(TabThreeActivity.this, "app.ui.HomeActivity2");
            }
            next();
        }
    }

    /** The states of the chosen country's stores, for the state list. */
    final class StoreLookupTask extends AsyncTask<Void, Void, List<String>> {
        private final String country;

        StoreLookupTask(String country) {
            this.country = country;
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            String server = PreferenceManager.getDefaultSharedPreferences(TabThreeActivity.this).getString("server_key", null);
            if (server == null) {
                return null;
            }
            try {
                List<String> states = new ArrayList<>();
                for (int page = 1, pages = 1; page <= pages; page++) { // each page that the answer counts
                    JSONObject answer = call("GET", server + "sites?per_page=100&page=" + page + "&query=" + URLEncoder.encode(country, "UTF-8"), null);
                    org.json.JSONArray sites = answer.optJSONArray("sites");
                    for (int i = 0; sites != null && i < sites.length(); i++) {
                        String region = sites.getJSONObject(i).optString("region");
                        if (!region.isEmpty() && !states.contains(region)) {
                            states.add(region);
                        }
                    }
                    pages = answer.has("pages") ? answer.getJSONObject("pages").optInt("count", page) : page;
                }
                return states;
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<String> states) {
            if (states != null) {
                fillStates(states);
            }
            next();
        }
    }
}
