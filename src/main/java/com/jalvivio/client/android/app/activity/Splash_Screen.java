package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The launcher. It loads the ordering page into a web view behind the logo, with a loading dialog,
 * and asks for the instance's push token; once the page has finished (Splash_Screen$2) it saves the
 * web view's state and hands it to the home screen, or to help when the home screen is turned off.
 */
public class Splash_Screen extends Activity {

    /** Set by the web view client on the first finished page, so later pages schedule nothing. */
    boolean pageLoaded;
    ProgressDialog loadingDialog;
    /** The web view whose state is saved into sessionKey once the page has loaded. */
    WebView sessionStore;
    Bundle sessionKey = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        sessionStore = (WebView) findViewById(R.id.splash_webview);
        sessionStore.getSettings().setJavaScriptEnabled(true);
        sessionStore.setWebViewClient(new Splash_Screen$2(this));
        loadingDialog = ProgressDialog.show(this, getString(R.string.loading_title_label),
                getString(R.string.loading_text_label), true);
        sessionStore.loadUrl(getString(R.string.olo_non_loggedin_url));
        // The instance's push token: reported, and handed to the app's helper to keep.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new Splash_Screen$3())
                .addOnSuccessListener(new Splash_Screen$5());
    }

    static void setLoadingDialog(Splash_Screen screen, ProgressDialog dialog) {
        screen.loadingDialog = dialog;
    }

    /**
     * Opens the home screen with the saved web view state under "loadWebview", as the other
     * launch paths do; with the home screen turned off, help opens instead.
     */
    static void onSplashDone(Splash_Screen screen) {
        String next = screen.getResources().getBoolean(R.bool.is_home_screen_enabled)
                ? "app.ui.HomeActivity2" : "app.ui.HelpActivity";
        screen.startActivity(new Intent().setClassName(screen, next).putExtra("loadWebview", screen.sessionKey));
        screen.finish();
    }
}
