package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * A launch screen with one button that leads on: to the rewards when it was opened for them, to the
 * home screen (with the launcher's saved web page under "loadWebview") for a visitor, on through the
 * app's own navigation for a member with a session or an account, or to the account screen when the
 * home screen is turned off.
 */
public class HomeLauncher extends Activity {
    /** The web page state the launcher saved, handed on to the next screen. */
    Bundle loadWebview;
    boolean openRewards;
    /** The app's gateway holds a session. */
    boolean hasSession;
    /** A member is signed in on this device. */
    boolean hasAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_launcher);
        loadWebview = getIntent().getBundleExtra("loadWebview");
        openRewards = getIntent().getBooleanExtra("openRewards", false);
        Object gateway = AppUtils.setHideOnContentScrollEnabled;
        hasSession = gateway instanceof PaymentGateway && ((PaymentGateway) gateway).getSession() != null;
        hasAccount = new CardRepository(this).queryDefaultIdentity() != null;
        findViewById(R.id.home_launcher_continue).setOnClickListener(new HomeLauncher$1(this));
    }
}
