package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The member's profile form: names, email, phone, zip code, birthday and the choice fields
 * (salutation, birth month, state, country, favorite store, hint question, custom question), each
 * choice picked in a list dialog whose row position is kept in the field's index. It opens with the
 * profile the back end holds (or, from Facebook ("ISFB"), with the names kept from it) and saving
 * sends the changed profile back (account/profile).
 */
public class ProfileFormActivity extends BaseActivity implements TaggedCallback {
    public int salutationIndex = -1;
    public int birthMonthIndex = -1;
    public int stateIndex = -1;
    public int countryIndex = -1;
    public int favoriteStoreIndex = -1;
    public int hintQuestionIndex = -1;
    public int customQuestionsIndex = -1;
    public Dialog dialog;
    public Dialog keptDialog;
    public boolean keepDialog;
    public boolean dialogReady;
    public boolean pageLoaded;
    public TextView favoriteStoreView;
    public List<String> favoriteStoreList;
    public ArrayList<ProductRecord> favoriteStoreItems;
    public WebView stateSaver;
    public Bundle savedState = new Bundle();
    public AsyncTask stateTask;
    public View.OnTouchListener touchListener = (v, event) -> {
        clearChecks();
        return false;
    };

    static Dialog getDialog(ProfileFormActivity activity) {
        return activity.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_form);
        favoriteStoreView = (TextView) findViewById(R.id.favorite_store_field);
        choice(R.id.salutation_field, "Salutation", R.array.signup_salutations);
        choice(R.id.birth_month_field, "isBirthMonth", R.array.signup_birth_months);
        choice(R.id.state_field, "State", R.array.signup_states);
        choice(R.id.country_field, "Country", R.array.signup_countries);
        choice(R.id.hint_question_field, "hintQuestion", R.array.signup_hint_questions);
        TextView questions = (TextView) findViewById(R.id.custom_questions_field);
        questions.setOnClickListener(new CustomQuestionsClickListener(this, questions,
                Arrays.asList(getResources().getStringArray(R.array.signup_custom_questions))));
        favoriteStoreView.setOnClickListener(new FavoriteStoreClickListener(this));
        findViewById(R.id.signup_reset).setOnClickListener(new CheckClickListener(this));
        findViewById(R.id.btn_submit).setOnClickListener(v -> save());
        stateSaver = (WebView) findViewById(R.id.login_webview);
        stateSaver.setWebViewClient(new PageLoadDismissClient(this));
        stateSaver.loadUrl(getString(R.string.login_page_url));
        if (getIntent().getBooleanExtra("ISFB", false)) {
            set(R.id.enroll_first_name, AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_FirstName"));
            set(R.id.enroll_last_name, AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_Lastname"));
            set(R.id.enroll_email, AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_Email"));
        } else {
            dialog = AppUtils.read(this, R.string.app_name, R.string.account_loading, (AsyncTask) null);
            new AccountClient(this, this, "ProfileFormActivity").profile();
        }
    }

    private void choice(int id, String key, int arrayId) {
        TextView field = (TextView) findViewById(id);
        List<String> items = Arrays.asList(getResources().getStringArray(arrayId));
        field.setOnClickListener(v -> {
            field.setOnTouchListener(touchListener);
            clearChecks();
            showListDialog(this, field, field, key, items);
        });
    }

    private void set(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    /** The list dialog of a choice field; the row picked goes into target and the field's index. */
    static void showListDialog(ProfileFormActivity activity, TextView anchor, TextView target, String key, List items) {
        ListView list = new ListView(activity);
        list.setAdapter(new ShippingDropdownAdapter(activity, activity, items, items, key));
        list.setOnItemClickListener(new SpinnerSelectionListener(activity, items, target, key));
        activity.dialog = new Dialog(activity);
        activity.dialog.setContentView(list);
        activity.dialog.show();
    }

    /** The favorite store's list dialog, rows made from the stores. */
    static void showStoreDialog(ProfileFormActivity activity, TextView anchor, TextView target, String key, ArrayList<ProductRecord> stores) {
        ArrayList<String> names = new ArrayList<>();
        for (ProductRecord store : stores) {
            names.add(store.name);
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ShippingDropdownAdapter(activity, activity, names, names, key));
        list.setOnItemClickListener(new FavoriteStoreItemClickListener(activity, names, target, key));
        activity.dialog = new Dialog(activity);
        activity.dialog.setContentView(list);
        activity.dialog.show();
    }

    static void onPageLoaded(ProfileFormActivity activity) {
        activity.dialogReady = true;
    }

    /** Leaves the typed fields: no focus, no keyboard. */
    public void clearChecks() {
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The state changed to none: the favorite store picked from it is cleared. */
    public void resetFavoriteStores() {
        favoriteStoreIndex = -1;
        favoriteStoreView.setText("");
    }

    /** Sends the form's fields as the member's profile. */
    void save() {
        if (text(R.id.enroll_email).isEmpty()) {
            AppUtils.MediaBrowserCompat$CustomActionResultReceiver(this, R.string.signup_required_fields_firstpage, true);
            return;
        }
        dialog = AppUtils.read(this, R.string.app_name, R.string.account_loading, (AsyncTask) null);
        new AccountClient(this, this, "ProfileFormActivity").updateProfile(BackendRequests.body(
                "first_name", text(R.id.enroll_first_name), "last_name", text(R.id.enroll_last_name),
                "email", text(R.id.enroll_email), "phone", text(R.id.enroll_phone), "zip", text(R.id.enroll_zip),
                "birthday", text(R.id.date_of_birth_btn), "salutation", text(R.id.salutation_field),
                "state", text(R.id.state_field), "country", text(R.id.country_field),
                "favorite_store", favoriteStoreView.getText().toString()));
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        if (dialog != null) {
            dialog.dismiss();
        }
        JSONObject profile;
        try {
            profile = new JSONObject(String.valueOf(response));
        } catch (org.json.JSONException e) {
            AppUtils.MediaDescriptionCompat(this);
            return;
        }
        set(R.id.enroll_first_name, profile.optString("first_name"));
        set(R.id.enroll_last_name, profile.optString("last_name"));
        set(R.id.enroll_email, profile.optString("email"));
        set(R.id.enroll_phone, profile.optString("phone"));
        set(R.id.enroll_zip, profile.optString("zip"));
        set(R.id.date_of_birth_btn, profile.optString("birthday"));
        set(R.id.favorite_store_field, profile.optString("favorite_store"));
        if (AccountClient.PROFILE_UPDATE_TAG.equals(tag)) {
            AppUtils.IconCompatParcelizer(this, getString(R.string.profile_saved), true);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppUtils.IconCompatParcelizer(this, AccountClient.message(error), true);
    }

    /** The stores of a state, for the favorite store choice. */
    final class LoadStoresTask extends AsyncTask<Void, Void, List<String>> {
        private final String state;

        LoadStoresTask(String state) {
            this.state = state;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            return AccountClient.storeNames(ProfileFormActivity.this, "ProfileFormActivity", "sites?query=" + BackendRequests.segment(state));
        }

        @Override
        protected void onPostExecute(List<String> names) {
            favoriteStoreList = names.isEmpty() ? null : names;
            resetFavoriteStores();
        }
    }
}
