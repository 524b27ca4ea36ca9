package app.ui;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-up screen, in pages: the member's name, email and password (page 1), then phone, zip code
 * and birthday (page 2); the offer of a suggestion page (SuggestionClickListener) moves on to the
 * last page. pageFields holds the pages shown, in order; page1Value and page2Value name the required
 * fields of each page still empty ("" when none is), which the layout listeners read to style the
 * buttons. Submitting sends the member to the back end; once taken, the member's grant and names are
 * kept and the screen closes. Opened from Facebook ("ISFB"), it starts from the names kept from it.
 */
public class SignupActivity extends BaseActivity implements TaggedCallback {
    public List<String> pageFields = new ArrayList<>();
    public Button continueButton;
    public TextView hintView;
    public ScrollView scrollView;
    public boolean isSubmitting;
    public boolean keyboardShown;
    public boolean keyboardFocused;
    public String page1Value = "";
    public String page2Value = "";
    public Dialog firstDialog;
    public Dialog secondDialog;
    public boolean firstDialogVisible;
    public boolean secondDialogVisible;
    public boolean pageLoaded;
    public WebView cacheStore;
    public Bundle pageState = new Bundle();
    public Location bestLocation;
    public GoogleApiClient locationClient;
    private Button submitButton;
    private TextView titleView;
    private TextView footerView;
    private View page1;
    private View page2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        continueButton = (Button) findViewById(R.id.signup_continue);
        submitButton = (Button) findViewById(R.id.btn_submit);
        hintView = (TextView) findViewById(R.id.itemHintTextView);
        scrollView = (ScrollView) findViewById(R.id.signup_scroll);
        titleView = (TextView) findViewById(R.id.signup_title);
        footerView = (TextView) findViewById(R.id.signup_footer);
        page1 = findViewById(R.id.signup_page1);
        page2 = findViewById(R.id.signup_page2);
        if (getIntent().getBooleanExtra("ISFB", false)) {
            field(R.id.enroll_first_name).setText(AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_FirstName"));
            field(R.id.enroll_last_name).setText(AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_Lastname"));
            field(R.id.enroll_email).setText(AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_Email"));
        }
        addField("1");
        // ScrollHintLayoutListener shows one of the two by whether the form scrolls, on either page: each does the page's step
        View.OnClickListener step = v -> { if (getPage() == 1) next(); else submit(); };
        continueButton.setOnClickListener(step);
        submitButton.setOnClickListener(step);
        findViewById(R.id.signup_suggestion).setOnClickListener(new SuggestionClickListener(this));
        View root = findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, root));
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollHintLayoutListener(this));
    }

    private EditText field(int id) {
        return (EditText) findViewById(id);
    }

    private String text(int id) {
        String typed = field(id).getText().toString();
        return id == R.id.enroll_password || id == R.id.enroll_confirm_password ? typed : typed.trim(); // the sign-in sends the password as typed
    }

    /** The page shown: 1 and 2 are the form's pages, 3 and 4 the ones after it. */
    public int getPage() {
        return pageFields.size();
    }

    /** Shows the next page, named by its key. */
    public void addField(String page) {
        pageFields.add(page);
        page1.setVisibility(getPage() == 1 ? View.VISIBLE : View.GONE);
        page2.setVisibility(getPage() == 2 ? View.VISIBLE : View.GONE);
        setActionBarHint(getPage());
    }

    public Button getSubmitButton() {
        return submitButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** The step shown over the form. */
    public void setActionBarHint(int page) {
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(page + " / 4");
    }

    /** The footer tells which fields the page requires. */
    public void updateFooter(int textId) {
        footerView.setText(textId);
    }

    public Location getBestLocation() {
        return bestLocation;
    }

    /** The required fields of each page still empty, by name; "" when all are filled. */
    void checkPages() {
        page1Value = missing(new int[]{R.id.enroll_first_name, R.id.enroll_last_name, R.id.enroll_email, R.id.enroll_password,
                R.id.enroll_confirm_password}, new String[]{"first_name", "last_name", "email", "password", "password_confirmation"});
        page2Value = missing(new int[]{R.id.enroll_zip}, new String[]{"zip"});
    }

    private String missing(int[] ids, String[] names) {
        StringBuilder empty = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            if (text(ids[i]).isEmpty()) {
                empty.append(empty.length() == 0 ? "" : ", ").append(names[i]);
            }
        }
        return empty.toString();
    }

    /** Page 1 complete, with passwords that match: page 2; else the alert says what is wrong. */
    void next() {
        checkPages();
        if (!page1Value.isEmpty()) {
            AppUtils.IconCompatParcelizer(this, getString(R.string.signup_required_fields_firstpage), true);
        } else if (!text(R.id.enroll_password).equals(text(R.id.enroll_confirm_password))) {
            AppUtils.IconCompatParcelizer(this, getString(R.string.enroll_password_mismatch), true);
        } else {
            addField("2");
        }
    }

    /** Sends the member to the back end once both pages are complete. */
    void submit() {
        checkPages();
        if (isSubmitting) {
            return;
        }
        if (!page1Value.isEmpty() || !page2Value.isEmpty()) {
            AppUtils.IconCompatParcelizer(this, getString(page1Value.isEmpty() ? R.string.signup_required_fields_secondpage
                    : R.string.signup_required_fields_firstpage), true);
            return;
        }
        isSubmitting = true;
        progressDialog = AppUtils.read(this, R.string.app_name, R.string.account_loading, (android.os.AsyncTask) null);
        new AccountClient(this, this, "SignupActivity").signUp(BackendRequests.body(
                "first_name", text(R.id.enroll_first_name), "last_name", text(R.id.enroll_last_name),
                "email", text(R.id.enroll_email), "password", text(R.id.enroll_password),
                "password_confirmation", text(R.id.enroll_confirm_password), "phone", text(R.id.enroll_phone),
                "zip", text(R.id.enroll_zip), "birthday", text(R.id.date_of_birth_btn)));
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        isSubmitting = false;
        dismissProgress();
        try {
            JSONObject member = new JSONObject(String.valueOf(response));
            AccountClient.keepGrant(this, member);
            AppUtils.IconCompatParcelizer(this, "user_Email", member.optString("email"));
            AppUtils.IconCompatParcelizer(this, "user_FirstName", member.optString("first_name"));
            AppUtils.IconCompatParcelizer(this, "user_Lastname", member.optString("last_name"));
            AppUtils.IconCompatParcelizer(this, "user_ID", member.optString("card_number"));
        } catch (org.json.JSONException e) {
            AppUtils.IconCompatParcelizer(this, AppUtils.MediaDescriptionCompat(this, null), true); // the generic error
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Object error, String tag) {
        isSubmitting = false;
        dismissProgress();
        AppUtils.IconCompatParcelizer(this, AccountClient.message(error), true);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
