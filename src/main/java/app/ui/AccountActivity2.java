package app.ui;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The account screen of a member not signed in: join (AccountSaveClickListener, which offers
 * signing in or signing up in a choice sheet), a user name field, social sign-in (its profile then
 * signs the member in at the back end, ProfileTask; a profile the back end does not know is offered
 * the sign-up screen), single sign-on, the online-ordering link and the bottom bar; the ordering
 * page loads in a web view under it.
 */
public class AccountActivity2 extends BaseActivity {
    /** The permission the social sign-in was asked for, NONE once answered. */
    public enum WriteType {
        NONE,
        READ
    }

    public WriteType writeType = WriteType.NONE;
    public AsyncTask profileTask;
    public SocialLoginButton facebookButton;
    public View socialLayout;
    public View bottomBar;
    public boolean fbLoginFlag;
    public boolean loginSucceeded;
    public boolean sessionReady;
    public boolean pageLoaded;
    public WebView sessionStore;
    public Bundle sessionState = new Bundle();
    public String accessToken;
    public String userId;
    public String birthday;
    public String hometown;
    public String address;
    private final Object facebookSession = new Object();

    static WriteType getWriteType(AccountActivity2 activity) {
        return activity.writeType;
    }

    static AsyncTask getProfileTask(AccountActivity2 activity) {
        return activity.profileTask;
    }

    static Object getFacebookSession(AccountActivity2 activity) {
        return activity.facebookSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_join);
        facebookButton = (SocialLoginButton) findViewById(R.id.btn_fblogin);
        socialLayout = findViewById(R.id.login_layout);
        bottomBar = findViewById(R.id.account_bottom_bar);
        findViewById(R.id.btn_submit).setOnClickListener(new AccountSaveClickListener(this));
        findViewById(R.id.btn_login).setOnClickListener(new UsernameSubmitClickListener(this));
        facebookButton.setOnClickListener(new SocialLoginClickListener(this));
        findViewById(R.id.account_fb_profile).setOnClickListener(new FacebookToggleClickListener(this));
        findViewById(R.id.account_sso).setOnClickListener(new SsoClickListener(this));
        findViewById(R.id.account_third_party_sso).setOnClickListener(new ThirdPartySsoClickListener(this));
        findViewById(R.id.account_third_party_sso).setVisibility(getResources().getBoolean(R.bool.is_third_party_sso_enabled) ? View.VISIBLE : View.GONE);
        findViewById(R.id.account_olo).setOnClickListener(new OloLinkClickListener(this));
        findViewById(R.id.account_profile).setOnClickListener(new ProfileOpenClickListener(this));
        findViewById(R.id.homeButton).setOnClickListener(new HomeNavigationClickListener(this));
        View root = findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new BottomBarLayoutListener(this, root));
        sessionStore = (WebView) findViewById(R.id.login_webview);
        sessionStore.setWebViewClient(new LoginWebViewClient(this));
        sessionStore.loadUrl(getString(R.string.login_page_url));
    }

    /** The social profile as the record ProfileTask sends. */
    static OrderRecord getOrderRecord(AccountActivity2 activity) {
        OrderRecord record = new OrderRecord();
        record.customerId = activity.userId;
        record.accessToken = activity.accessToken;
        record.customerName = AppUtils.MediaBrowserCompat$ItemReceiver(activity, "user_Name");
        ContactRecord contact = new ContactRecord();
        contact.email = AppUtils.MediaBrowserCompat$ItemReceiver(activity, "user_Email");
        record.contacts = new ArrayList<>();
        record.contacts.add(contact);
        record.notes = activity.birthday;
        record.shipCity = activity.hometown;
        record.shipAddress = activity.address;
        return record;
    }

    /** The record of the social profile kept from an earlier sign-in ("user_" preferences). */
    static OrderRecord getFacebookOrder(AccountActivity2 activity) {
        OrderRecord record = getOrderRecord(activity);
        record.customerId = AppUtils.MediaBrowserCompat$ItemReceiver(activity, "user_ID");
        record.notes = AppUtils.MediaBrowserCompat$ItemReceiver(activity, "user_Birthday");
        record.shipCity = AppUtils.MediaBrowserCompat$ItemReceiver(activity, "user_Location");
        record.shipAddress = AppUtils.MediaBrowserCompat$ItemReceiver(activity, "user_Address");
        return record;
    }

    /** Offers signing in or signing up, in the choice sheet. */
    static void navigateAfterEnroll(AccountActivity2 activity) {
        ArrayList<String> choices = new ArrayList<>();
        choices.add(activity.getString(R.string.sign_in));
        choices.add(activity.getString(R.string.enroll_title));
        ListBottomSheet sheet = new ListBottomSheet(activity, choices);
        BottomSheetDialog dialog = sheet.build();
        sheet.listener = new PopupChoiceListener(activity, dialog);
        dialog.show();
    }

    static void hideProgressDialog(AccountActivity2 activity, android.app.ProgressDialog dialog) {
        activity.progressDialog = dialog;
    }

    static void dismissLoading(AccountActivity2 activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    static void finishLoading(AccountActivity2 activity) {
        activity.sessionReady = true;
    }

    static void onLoginComplete(AccountActivity2 activity) {
        activity.writeType = WriteType.NONE;
    }

    /** Signs the member in at the back end with the social profile's email and id. */
    final class ProfileTask extends AsyncTask<Void, Void, Object> {
        private final OrderRecord record;

        ProfileTask(OrderRecord record) {
            this.record = record;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = AppUtils.read(AccountActivity2.this, R.string.app_name, R.string.account_loading, this);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return AccountClient.socialSignIn(AccountActivity2.this, "AccountActivity2", record);
        }

        @Override
        protected void onPostExecute(Object result) {
            profileTask = null;
            fbLoginFlag = false;
            dismissLoading(AccountActivity2.this);
            if (result instanceof JSONObject && AccountClient.keepGrant(AccountActivity2.this, (JSONObject) result)) {
                loginSucceeded = true;
                finish();
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(AccountActivity2.this)
                    .setMessage(AccountClient.message(result)).create();
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.enroll_title),
                    new FacebookConfirmListener(AccountActivity2.this, dialog));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                    new FacebookDeclineListener(AccountActivity2.this, dialog));
            dialog.show();
        }
    }
}
