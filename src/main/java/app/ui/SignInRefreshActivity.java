package app.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The sign-in landing screen: a carousel of pages (labels and values from the "signin_pages"
 * preference, a JSON array of {label, value}) whose current page's label is shown under it, buttons
 * to sign in (the sign-in screen), to order, to sign up and to sign in with the social account. A
 * social sign-in reads the member's profile and signs in at the back end with it (SignInTask); a
 * profile the back end does not know is asked whether to sign in another way or to sign up.
 */
public class SignInRefreshActivity extends BaseActivity {
    /** The permission the social sign-in was asked for, NONE once answered. */
    public enum PermissionState {
        NONE,
        READ
    }

    /** The carousel's current page. */
    public static final class PagerState {
        public int index;
    }

    static final int PAGES = 6000;
    public PermissionState permissionState = PermissionState.NONE;
    public PagerState pagerState = new PagerState();
    public JSONArray fieldLabels = new JSONArray();
    public JSONArray fieldValues = new JSONArray();
    public TextView fieldView;
    public SocialLoginButton loginButton;
    public View rootView;
    public boolean postDismissScheduled;
    public WebView stateStore;
    public Bundle state = new Bundle();
    public String accessToken;
    public String userId;
    public String birthday;
    public String hometown;
    public String address;
    private CarouselViewPager pager;
    private ProgressDialog loading;

    static CarouselViewPager getPager(SignInRefreshActivity activity) {
        return activity.pager;
    }

    static ProgressDialog getProgressDialog(SignInRefreshActivity activity) {
        return activity.loading;
    }

    static void setProgressDialog(SignInRefreshActivity activity, ProgressDialog dialog) {
        activity.loading = dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_refresh);
        rootView = findViewById(R.id.login_layout);
        fieldView = (TextView) findViewById(R.id.signin_page_label);
        loginButton = (SocialLoginButton) findViewById(R.id.btn_fblogin);
        pager = (CarouselViewPager) findViewById(R.id.signin_pager);
        try {
            JSONArray pages = new JSONArray(AppUtils.MediaBrowserCompat$ItemReceiver(this, "signin_pages"));
            for (int i = 0; i < pages.length(); i++) {
                fieldLabels.put(pages.getJSONObject(i).optString("label"));
                fieldValues.put(pages.getJSONObject(i).optString("value"));
            }
        } catch (org.json.JSONException | NullPointerException e) {
            // No pages kept (or not a list of them): the carousel is empty.
            fieldLabels = new JSONArray();
        }
        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new SignInRefreshActivity$20(this));
        pager.post(new SignInRefreshActivity$15(this));
        findViewById(R.id.btn_login).setOnClickListener(new SignInRefreshActivity$1(this));
        findViewById(R.id.signin_order).setOnClickListener(new SignInRefreshActivity$2(this));
        findViewById(R.id.btn_submit).setOnClickListener(new SignInRefreshActivity$4(this));
        loginButton.setOnClickListener(new SignInRefreshActivity$14(this));
        stateStore = (WebView) findViewById(R.id.login_webview);
        stateStore.setWebViewClient(new SignInRefreshActivity$8(this));
        loading = AppUtils.read(this, R.string.app_name, R.string.account_loading, (AsyncTask) null);
        stateStore.loadUrl(getString(R.string.login_page_url));
        stateStore.post(new SignInRefreshActivity$6());
    }

    /** The carousel's pages: each shows its value; the label of the current one is under the pager. */
    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return fieldLabels.length() == 0 ? 0 : PAGES;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            pagerState.index = position % fieldLabels.length();
            TextView page = new TextView(SignInRefreshActivity.this);
            page.setText(fieldValues.optString(pagerState.index));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The social profile as the record SignInTask sends. */
    static OrderRecord getOrderRecord(SignInRefreshActivity activity) {
        OrderRecord record = new OrderRecord();
        record.customerId = activity.userId;
        record.accessToken = activity.accessToken;
        ContactRecord contact = new ContactRecord();
        contact.email = AppUtils.MediaBrowserCompat$ItemReceiver(activity, "user_Email");
        record.contacts = new ArrayList<>();
        record.contacts.add(contact);
        record.notes = activity.birthday;
        record.shipCity = activity.hometown;
        record.shipAddress = activity.address;
        return record;
    }

    /** The social sign-in answered: its permission question is over. */
    static void handleLoginSuccess(SignInRefreshActivity activity) {
        activity.permissionState = PermissionState.NONE;
    }

    /** Dismisses the loading dialog, if one shows. */
    static void access$1100(SignInRefreshActivity activity) {
        if (activity.loading != null && activity.loading.isShowing()) {
            activity.loading.dismiss();
        }
    }

    /** Signs the member in at the back end with the social profile's email and id. */
    final class SignInTask extends AsyncTask<Void, Void, Object> {
        private final OrderRecord record;

        SignInTask(OrderRecord record) {
            this.record = record;
        }

        @Override
        protected void onPreExecute() {
            loading = AppUtils.read(SignInRefreshActivity.this, R.string.app_name, R.string.account_loading, this);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return AccountClient.socialSignIn(SignInRefreshActivity.this, "SignInRefreshActivity", record);
        }

        @Override
        protected void onPostExecute(Object result) {
            access$1100(SignInRefreshActivity.this);
            if (result instanceof JSONObject && AccountClient.keepGrant(SignInRefreshActivity.this, (JSONObject) result)) {
                finish();
                return;
            }
            if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                ConfirmDialog.show(SignInRefreshActivity.this, "", AccountClient.message(result), getString(R.string.account_yes),
                        getString(R.string.account_no), ConfirmDialog.DialogType.ALERTCONFIRMATION, new SignInRefreshActivity$5(SignInRefreshActivity.this));
                return;
            }
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(SignInRefreshActivity.this)
                    .setMessage(AccountClient.message(result)).create();
            dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, getString(R.string.account_yes),
                    new SignInRefreshActivity$7(SignInRefreshActivity.this, dialog));
            dialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, getString(R.string.account_no),
                    new SignInRefreshActivity$10(SignInRefreshActivity.this, dialog));
            dialog.show();
        }
    }
}
