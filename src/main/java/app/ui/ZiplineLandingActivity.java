package app.ui;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;

/**
 * The landing screen of the pay-by-mobile (zipline) program: a carousel of the program's pages with
 * the name of the one shown (ListSelectionReceiver), the program's page in a web view
 * (LoadingWebViewClient), and the ways in: sign in or sign up (ZiplineLandingActivity1), with the
 * social profile (ZiplineLandingActivity2, signed in through ProfileLoadListener, whose profile
 * ProfileSyncTask keeps), or try again (ZiplineLandingActivity3). The first visit asks whether to
 * allow notifications (CheckboxDialogListener); a device without a screen lock is asked to set one
 * (SecuritySettingsDialogListener).
 */
public class ZiplineLandingActivity extends BaseActivity {
    /** Where a sign-in with the social profile stands. */
    enum LoginState {NONE, REQUESTED}

    /** The carousel's position: the index of the page whose name and email show. */
    static final class PageState {
        int tokenIndex;
    }

    CarouselPager viewPager;
    final PageState pageState = new PageState();
    /** The pages' names and their emails (a page's contact), by carousel position. */
    JSONArray nameField = new JSONArray(), emailList = new JSONArray();
    TextView nameView;
    WebView cookieStore;
    /** The web view's state, kept once its page has loaded. */
    final Bundle sessionState = new Bundle();
    boolean webPageLoaded, hasSession, isReady, isLoggingIn;
    Dialog pendingDialog;
    LoginState loginState = LoginState.NONE;
    String authToken, userId, birthday, hometown, address;
    final StateResetCallback stateReset = new StateResetCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zipline_landing);
        headerTitle.setText(getResources().getString(R.string.zipline_landing_title));
        String[] pages = getResources().getStringArray(R.array.zipline_landing_pages);
        for (String page : pages) {
            nameField.put(page);
            emailList.put("");
        }
        nameView = (TextView) findViewById(R.id.ziplineLandingPageName);
        viewPager = (CarouselPager) findViewById(R.id.ziplineLandingPager);
        viewPager.setAdapter(new Pages());
        viewPager.addOnPageChangeListener(new ListSelectionReceiver(this));
        new Handler(Looper.getMainLooper()).post(new PageSwitchRunnable(this));
        cookieStore = (WebView) findViewById(R.id.ziplineLandingWebView);
        cookieStore.setWebViewClient(new LoadingWebViewClient(this));
        pendingDialog = progressDialog;
        progressDialog.show();
        // The program's page is served by the back end at "server_key".
        cookieStore.loadUrl(BackendRequests.baseUrl(this) + getResources().getString(R.string.zipline_landing_path));
        ((Button) findViewById(R.id.ziplineLandingSignIn)).setOnClickListener(new ZiplineLandingActivity1(this));
        ((Button) findViewById(R.id.ziplineLandingSocial)).setOnClickListener(new ZiplineLandingActivity2(this));
        ((Button) findViewById(R.id.ziplineLandingRetry)).setOnClickListener(new ZiplineLandingActivity3(this));
        // The social sign-in reports to ProfileLoadListener, which fetches the profile it grants.
        final SocialLoginButton socialLogin = (SocialLoginButton) findViewById(R.id.btn_fblogin);
        socialLogin.setOnClickListener(v -> {
            loginState = LoginState.REQUESTED;
            contentView.setEnabled(false);
            socialLogin.write(null, new ProfileLoadListener(this));
        });
        stateReset.startTracking();
        if (!getSharedPreferences("PREFERENCE", 0).getBoolean("dialog_Shown", false)) {
            ConfirmDialog.show(this, getResources().getString(R.string.zipline_notifications_title),
                    getResources().getString(R.string.zipline_notifications_message), "Yes", "No",
                    ModelDialog.DialogType.ALERTCONFIRMATION, new CheckboxDialogListener(this));
        } else if (!((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure()) {
            ConfirmDialog.show(this, getResources().getString(R.string.zipline_security_title),
                    getResources().getString(R.string.zipline_security_message), "Later", "Settings",
                    ModelDialog.DialogType.ALERTCONFIRMATION, new SecuritySettingsDialogListener(this));
        }
    }

    /** The ways in drop the loading dialog before they leave; back here (or on a retry) it is made again. */
    @Override
    protected void onResume() {
        super.onResume();
        if (progressDialog == null) {
            progressDialog = new android.app.ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.loading_title_label));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected void onDestroy() {
        stateReset.stopTracking();
        super.onDestroy();
    }

    /** The carousel's pages, endless both ways (PageSwitchRunnable starts it mid-way): the page shown is tokenIndex. */
    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return nameField.length() == 0 ? 0 : 6000;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(ZiplineLandingActivity.this);
            page.setText(nameField.optString(position % nameField.length()));
            container.addView(page);
            return page;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            pageState.tokenIndex = position % nameField.length();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The dialog shown while the page loads, or null once it is gone. */
    static Dialog getProgressDialog(ZiplineLandingActivity activity) {
        return activity.pendingDialog;
    }

    /** Ends a wait for the sign-in: the loading dialog goes. */
    static void hideLoading(ZiplineLandingActivity activity) {
        activity.isLoggingIn = false;
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /** The page has loaded: the ways in can be used. */
    static void access$1300(ZiplineLandingActivity activity) {
        activity.isReady = true;
        activity.findViewById(R.id.ziplineLandingButtons).setVisibility(View.VISIBLE);
    }

    /** Whether the member's social profile is known (its user id came with the profile). */
    static boolean isFacebookUser(ZiplineLandingActivity activity) {
        return activity.userId != null && !activity.userId.isEmpty();
    }

    /** The member's profile as the social sign-in gave it. */
    static OrderRecord getOrderRecord(ZiplineLandingActivity activity) {
        OrderRecord record = new OrderRecord();
        record.shipAddress = activity.address;
        record.notes = activity.userId;
        return record;
    }

    /** Keeps the profile of a social sign-in on the device. */
    final class ProfileSyncTask extends AsyncTask<Void, Void, OrderRecord> {
        private final OrderRecord record;

        ProfileSyncTask(OrderRecord record, byte unused) {
            this.record = record;
        }

        @Override
        protected OrderRecord doInBackground(Void... params) {
            getSharedPreferences(getPackageName() + "_preferences", 0).edit()
                    .putString("user_Address", record.shipAddress).putString("user_Birthday", birthday)
                    .putString("user_Hometown", hometown).commit();
            return record;
        }

        @Override
        protected void onPostExecute(OrderRecord result) {
            hideLoading(ZiplineLandingActivity.this);
        }
    }
}
