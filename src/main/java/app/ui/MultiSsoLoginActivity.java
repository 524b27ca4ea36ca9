package app.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The single sign-on chooser: one button per configured sign-on (1 and 2; a sign-on is configured
 * when its "multi_sso_browser_url_N" text is set), the third-party sign-on, online ordering and the
 * bottom bar's tabs (home, rewards, locations, help). A member not signed in signs on in the
 * sign-on's page (MultiSsoActivity2); a signed-in member's account is authorized for the sign-on's
 * client first (SsoLoginTask), then the page opens.
 */
public class MultiSsoLoginActivity extends BaseActivity {
    public boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_sso_login);
        findViewById(R.id.multi_sso_1).setOnClickListener(new MultiSsoLoginActivity$2(this));
        findViewById(R.id.multi_sso_2).setOnClickListener(new MultiSsoLoginActivity$5(this));
        findViewById(R.id.account_third_party_sso).setOnClickListener(new MultiSsoLoginActivity$3(this));
        findViewById(R.id.account_olo).setOnClickListener(new MultiSsoLoginActivity$4(this));
        findViewById(R.id.homeButton).setOnClickListener(new MultiSsoLoginActivity$6(this));
        findViewById(R.id.multi_sso_rewards).setOnClickListener(new MultiSsoLoginActivity$1(this));
        findViewById(R.id.multi_sso_locations).setOnClickListener(new MultiSsoLoginActivity$8(this));
        findViewById(R.id.multi_sso_help).setOnClickListener(new MultiSsoLoginActivity$10(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PaymentGateway session = AppUtils.setHideOnContentScrollEnabled;
        isLoggedIn = session != null && session.isAuthenticated();
    }

    /** Whether sign-on N is configured: its page's address is set. */
    public Boolean isSsoEnabled(String index) {
        int id = getResources().getIdentifier("multi_sso_browser_url_" + index, "string", getPackageName());
        return id != 0 && !getString(id).isEmpty();
    }

    private String text(String name) {
        int id = getResources().getIdentifier(name, "string", getPackageName());
        return id == 0 ? "" : getString(id);
    }

    /**
     * Authorizes the signed-in account for sign-on N's client (its id and secret texts) at the back
     * end, then opens the sign-on's page; a refusal is shown.
     */
    final class SsoLoginTask extends AsyncTask<Void, Void, Exception> {
        private final String templateCode;
        private final String scope;
        private final String index;

        SsoLoginTask(String templateCode, String scope, String index) {
            this.templateCode = templateCode;
            this.scope = scope;
            this.index = index;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = AppUtils.read(MultiSsoLoginActivity.this, R.string.app_name, R.string.account_loading, this);
        }

        @Override
        protected Exception doInBackground(Void... voids) {
            try {
                AppUtils.setHideOnContentScrollEnabled.authorize(MultiSsoLoginActivity.this, templateCode, null,
                        text("multi_sso_client_id_" + index), text("multi_sso_client_secret_" + index),
                        scope.isEmpty() ? "sso_" + index : scope);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Exception error) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (error != null) {
                AppUtils.IconCompatParcelizer(MultiSsoLoginActivity.this, AccountClient.message(error), true);
                return;
            }
            startActivity(new Intent(MultiSsoLoginActivity.this, MultiSsoActivity2.class).putExtra("multi_sso", index));
        }
    }
}
