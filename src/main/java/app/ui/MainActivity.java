package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The sign-in screen that the sign-in refresh opens: the same screen as HomeActivity3, under the
 * names its own listeners use. Its forgot button opens the password reset (the first design for a
 * guest), its sign-up link the payment screen, and "fromfb" signs in the member the social sign-in
 * kept.
 */
public class MainActivity extends HomeActivity3 {
    boolean isGuest;
    Boolean hasLoggedIn = Boolean.FALSE;
    /** Whether the device was online when the screen opened. */
    boolean isOnline;
    /** Whether the login page was loaded before. */
    boolean isRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGuest = getIntent().getBooleanExtra("isGuest", false);
        super.onCreate(savedInstanceState);
        isOnline = isNetworkOk;
        isRegistered = isCached;
    }

    @Override
    void bindButtons() {
        loginButton.setOnClickListener(new MainActivityAutoLoginListener(this));
        findViewById(R.id.login_forgot).setOnClickListener(new MainActivityLoginListener(this));
        usernameField.setOnTouchListener(new MainActivityTouchListener(this));
        passwordField.setOnTouchListener(new MainActivityFocusTouchListener(this));
        SpannableString signUp = new SpannableString(signupButton.getText());
        signUp.setSpan(new MainActivityLinkSpan(this), 0, signUp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        signupButton.setText(signUp);
        signupButton.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    android.webkit.WebViewClient webViewClient() {
        return new MainActivityWebViewClient(this);
    }

    static Dialog getDialog(MainActivity activity) {
        return activity.dialog;
    }

    static void setDialog(MainActivity activity, Dialog dialog) {
        activity.dialog = dialog;
    }

    static EditText getUsernameField(MainActivity activity) {
        return activity.usernameField;
    }

    static OrderRecord buildOrderRecord(MainActivity activity) {
        return buildRecord(activity);
    }

    static OrderRecord getOrderRecord(MainActivity activity) {
        return getRecord(activity);
    }

    static void onLoginSuccess(MainActivity activity) {
        finishLoading(activity);
    }

    final class LoginTask extends CheckTask {
        LoginTask(OrderRecord record) {
            super(record);
        }
    }
}
