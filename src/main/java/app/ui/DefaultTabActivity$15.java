/*
 * Opens BottomBarRewardsActivity on click, reordering an existing instance to the front (flag
 * 131072) rather than creating a duplicate.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class DefaultTabActivity$15 implements View.OnClickListener {
    private DefaultTabActivity activity;

    DefaultTabActivity$15(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, BottomBarRewardsActivity.class).addFlags(131072));
    }
}
