/*
 * Click handler that opens HomeActivity2 from the captured activity, adding
 * FLAG_ACTIVITY_REORDER_TO_FRONT (131072) so an existing instance is brought forward rather than a
 * new one stacked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class MultiSsoLoginActivity$6 implements View.OnClickListener {
    private MultiSsoLoginActivity activity;

    MultiSsoLoginActivity$6(MultiSsoLoginActivity multiSsoLoginActivity) {
        this.activity = multiSsoLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        MultiSsoLoginActivity multiSsoLoginActivity = this.activity;
        multiSsoLoginActivity.startActivity(new Intent(multiSsoLoginActivity, HomeActivity2.class).addFlags(131072));
    }
}
