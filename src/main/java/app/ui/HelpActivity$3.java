/*
 * Group-expand listener that turns two list groups into actions instead of expansions. The login
 * group collapses group 0 and may start a UserFetchTask. The rewards group collapses itself and
 * may open BottomBarRewardsActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;

final
class HelpActivity$3 implements ExpandableListView.OnGroupExpandListener {
    private HelpActivity helpActivity;

    HelpActivity$3(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onGroupExpand(final int n) {
        // A negative index skips this check entirely.
        if (this.helpActivity.loginGroupIndex >= 0 && n == this.helpActivity.loginGroupIndex) {
            this.helpActivity.expandableList.collapseGroup(0);
            if (this.helpActivity.needsUserFetch) {
                // A fetch starts only while needsUserFetch is set, and a new task is created on
                // each such expansion.
                this.helpActivity.new UserFetchTask((byte) 0).execute(new Void[0]);
            }
        }
        if (this.helpActivity.rewardsGroupIndex >= 0 && n == this.helpActivity.rewardsGroupIndex) {
            this.helpActivity.expandableList.collapseGroup(this.helpActivity.rewardsGroupIndex);
            // Without this resource flag, the rewards group only collapses and nothing opens.
            if (this.helpActivity.getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_rewardyourself_enabled_through_myaccount)) {
                final Context helpActivity = this.helpActivity;
                helpActivity.startActivity(new Intent(helpActivity, BottomBarRewardsActivity.class).addFlags(131072));
            }
        }
    }
}
