package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeClickListener implements View.OnClickListener {
    
    private LoginActivity activity;
    
    HomeClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override public final void onClick(View view) {
        
        // Launch the HomeActivity2
        Intent homeIntent = new Intent(activity, HomeActivity2.class);
        // Reorder-to-front brings a running HelpActivity forward instead of stacking another copy.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(homeIntent);
        // The login page load is stopped only when the activity uses a WebView.
        if (activity.useWebView) {
            LoginActivity.getWebView(activity).stopLoading();
        }
        
    }
    
}
