/*
 * Handles a help button click. A listener built for the rewards screen only hides the soft
 * keyboard. A listener built for the login screen opens the help screen and reorders any existing
 * instance to the front.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    
    private LoginActivity activity;
    /** On the rewards screen the same button only hides the soft keyboard. */
    private RewardActivity rewardActivity;
    
    HelpClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    HelpClickListener(RewardActivity activity) {
        this.rewardActivity = activity;
    }
    
    @Override public final void onClick(View view) {
        // Each constructor sets only one field, so a non-null rewardActivity picks the rewards
        // behaviour.
        if (rewardActivity != null) {
            rewardActivity.hideKeyboard();
            return;
        }
        
        Intent intent = new Intent(activity, HelpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        
    }
    
}
