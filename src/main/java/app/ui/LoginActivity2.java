package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The sign-up form the home screen opens: two pages of fields (pageMode 1 and 2; 3 and 4 follow
 * it), whose required fields still empty are named in firstPageValue and secondPageValue for the
 * layout listener that picks the primary (continue) or the secondary (submit) button. The choice
 * fields (salutation, birth month, state, country, favorite store, hint question, custom question)
 * open a list dialog; the row picked is shown in the field and its position kept in the field's
 * index. The favorite store lists every store, loaded on opening (StoresByStateTask), or with the
 * state-based choice on, the picked state's stores; its field's click is SubmitClickListener's.
 * Submitting sends the member to the back end, as the sign-up screen does.
 */
public class LoginActivity2 extends BaseActivity implements TaggedCallback {
    public int salutationIndex = -1;
    public int birthMonthIndex = -1;
    public int stateIndex = -1;
    public int countryIndex = -1;
    public int favoriteStoreIndex = -1;
    public int hintQuestionIndex = -1;
    public int customQuestionsIndex = -1;
    public Dialog dialog;
    public Dialog errorDialog;
    public TextView valueView;
    public TextView displayText;
    public TextView dateView;
    public String prefix = "";
    public String firstPageValue = "";
    public String secondPageValue = "";
    public int pageMode = 1;
    public boolean pageLoaded;
    public boolean isSetupDone;
    public boolean hasError;
    public ViewGroup listView;
    public View primaryButton;
    public View secondaryButton;
    public View submitView;
    public WebView pageStateCache;
    public Bundle pageUrl = new Bundle();
    public AsyncTask stateTask;
    public List<String> stateValue;
    public ArrayList<ProductRecord> favoriteStoreName;
    public View.OnTouchListener touchListener = (v, event) -> {
        clearFields();
        return false;
    };
    private TextView footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_form);
        listView = (ViewGroup) findViewById(R.id.signup_scroll);
        primaryButton = findViewById(R.id.signup_continue);
        secondaryButton = findViewById(R.id.btn_submit);
        submitView = secondaryButton;
        footerView = (TextView) findViewById(R.id.signup_footer);
        displayText = (TextView) findViewById(R.id.favorite_store_field);
        dateView = (TextView) findViewById(R.id.date_of_birth_btn);
        dateView.setOnClickListener(v -> { DatePickerDialog2 picker = new DatePickerDialog2(); picker.onDateSetListener = new DateSetListener(this); picker.show(getSupportFragmentManager(), "DateBottomSheet"); });
        choice(R.id.salutation_field, "Salutation", R.array.signup_salutations);
        choice(R.id.birth_month_field, "isBirthMonth", R.array.signup_birth_months);
        choice(R.id.state_field, "State", R.array.signup_states);
        choice(R.id.country_field, "Country", R.array.signup_countries);
        choice(R.id.hint_question_field, "hintQuestion", R.array.signup_hint_questions);
        TextView questions = (TextView) findViewById(R.id.custom_questions_field);
        questions.setOnClickListener(new QuestionsClickListener(this, questions,
                Arrays.asList(getResources().getStringArray(R.array.signup_custom_questions))));
        displayText.setOnClickListener(new SubmitClickListener(this));
        new StoresByStateTask(null).execute();
        findViewById(R.id.signup_reset).setOnClickListener(new ResetClickListener(this));
        // LayoutChangeListener shows one of the two by whether the form scrolls, on either page: each does the page's step
        View.OnClickListener step = v -> { if (pageMode == 1) next(); else submit(); };
        primaryButton.setOnClickListener(step);
        secondaryButton.setOnClickListener(step);
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
        pageStateCache = (WebView) findViewById(R.id.login_webview);
        pageStateCache.setWebViewClient(new PageLoadClient(this));
        pageStateCache.loadUrl(getString(R.string.login_page_url));
        showPage();
    }

    private void choice(int id, String key, int arrayId) {
        TextView field = (TextView) findViewById(id);
        List<String> items = Arrays.asList(getResources().getStringArray(arrayId));
        field.setOnClickListener(v -> {
            clearFields();
            applySelection(this, field, field, key, items);
        });
    }

    private String text(int id) {
        String typed = ((TextView) findViewById(id)).getText().toString();
        return id == R.id.enroll_password || id == R.id.enroll_confirm_password ? typed : typed.trim(); // the sign-in sends the password as typed
    }

    /** The list dialog of a choice field: its rows are the items, the picked one goes into target. */
    static void applySelection(LoginActivity2 activity, TextView anchor, TextView target, String key, List items) {
        activity.valueView = anchor;
        activity.prefix = key;
        ListView list = new ListView(activity);
        list.setAdapter(new SelectableStringAdapter(activity, activity, items, items, key));
        list.setOnItemClickListener(new SpinnerItemClickListener(activity, items, target, key));
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(list);
        activity.dialog.show();
    }

    /** The favorite store's list dialog, rows made from the stores themselves. */
    static void applyStoreSelection(LoginActivity2 activity, TextView anchor, TextView target, String key, ArrayList<ProductRecord> stores) {
        activity.valueView = anchor;
        ArrayList<String> names = new ArrayList<>();
        for (ProductRecord store : stores) {
            names.add(store.name);
        }
        ListView list = new ListView(activity);
        list.setAdapter(new SelectableObjectAdapter(activity, activity, stores, names, key));
        list.setOnItemClickListener(new SpinnerSelectListener(activity, names, target, key));
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(list);
        activity.dialog.show();
    }

    /** The footer names what the page requires. */
    static void showMessage(LoginActivity2 activity, int textId, boolean shown) {
        activity.footerView.setText(textId);
        activity.footerView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    static void onLoadComplete(LoginActivity2 activity) {
        activity.isSetupDone = true;
    }

    /** Leaves the typed fields: no focus, no keyboard. */
    public void clearFields() {
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The state changed to none: the favorite store picked from it is cleared. */
    public void clearStateValue() {
        favoriteStoreIndex = -1;
        displayText.setText("");
    }

    void checkPages() {
        firstPageValue = missing(new int[]{R.id.enroll_first_name, R.id.enroll_last_name, R.id.enroll_email,
                R.id.enroll_password, R.id.enroll_confirm_password});
        secondPageValue = missing(new int[]{R.id.enroll_zip});
    }

    private String missing(int[] ids) {
        StringBuilder empty = new StringBuilder();
        for (int id : ids) {
            if (text(id).isEmpty()) {
                empty.append(empty.length() == 0 ? "" : ", ").append(getResources().getResourceEntryName(id));
            }
        }
        return empty.toString();
    }

    private void showPage() {
        findViewById(R.id.signup_page1).setVisibility(pageMode == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.signup_page2).setVisibility(pageMode == 2 ? View.VISIBLE : View.GONE);
    }

    void next() {
        checkPages();
        if (!firstPageValue.isEmpty()) {
            AppUtils.IconCompatParcelizer(this, getString(R.string.signup_required_fields_firstpage), true);
        } else if (!text(R.id.enroll_password).equals(text(R.id.enroll_confirm_password))) {
            AppUtils.IconCompatParcelizer(this, getString(R.string.enroll_password_mismatch), true);
        } else {
            pageMode = 2;
            showPage();
        }
    }

    void submit() {
        checkPages();
        if (!firstPageValue.isEmpty() || !secondPageValue.isEmpty()) {
            AppUtils.IconCompatParcelizer(this, getString(firstPageValue.isEmpty()
                    ? R.string.signup_required_fields_secondpage : R.string.signup_required_fields_firstpage), true);
            return;
        }
        JSONObject member = BackendRequests.body("first_name", text(R.id.enroll_first_name),
                "last_name", text(R.id.enroll_last_name), "email", text(R.id.enroll_email),
                "password", text(R.id.enroll_password), "password_confirmation", text(R.id.enroll_confirm_password),
                "phone", text(R.id.enroll_phone), "zip", text(R.id.enroll_zip), "birthday", text(R.id.date_of_birth_btn),
                "salutation", text(R.id.salutation_field), "birth_month", text(R.id.birth_month_field), "state", text(R.id.state_field),
                "country", text(R.id.country_field), "favorite_store", displayText.getText().toString());
        progressDialog = AppUtils.read(this, R.string.app_name, R.string.account_loading, (AsyncTask) null);
        new AccountClient(this, this, "LoginActivity2").signUp(member);
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            AccountClient.keepGrant(this, new JSONObject(String.valueOf(response)));
        } catch (org.json.JSONException e) {
            hasError = true;
            AppUtils.IconCompatParcelizer(this, AppUtils.MediaDescriptionCompat(this, null), true); // the generic error
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Object error, String tag) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        hasError = true;
        AppUtils.IconCompatParcelizer(this, AccountClient.message(error), true);
    }

    /** The stores of a state, for the favorite store choice; none found leaves the choice empty. With no state, every store. */
    final class StoresByStateTask extends AsyncTask<Void, Void, List<String>> {
        private final String state;

        StoresByStateTask(String state) {
            this.state = state;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            return AccountClient.storeNames(LoginActivity2.this, "LoginActivity2", state);
        }

        @Override
        protected void onPostExecute(List<String> names) {
            if (state == null) {
                favoriteStoreName = AccountClient.storeRecords(names);
                return;
            }
            stateValue = names.isEmpty() ? null : names;
            clearStateValue();
        }
    }
}
