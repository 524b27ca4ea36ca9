/*
 * Reacts to groups being expanded in the screen's account list. The recharge and reward groups act
 * as buttons: expanding one collapses it again and starts an action. Their indexes are read from
 * RatingScreen on every call, and a negative index turns that group's handling off.
 */
package app.ui;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    private RatingScreen screen;

    GroupExpandListener(RatingScreen ratingScreen) {
        this.screen = ratingScreen;
    }

    @Override
    public final void onGroupExpand(int i) {
        if (this.screen.rechargeGroupIndex >= 0 && i == this.screen.rechargeGroupIndex) {
            this.screen.accountListView.collapseGroup(this.screen.rechargeGroupIndex);
            if (this.screen.getResources().getBoolean(R.bool.is_recharge_enabled)) {
                // The group collapses either way, but the recharge task only starts when the
                // is_recharge_enabled resource is true.
                this.screen.new RechargeTask((byte) 0).execute(new Void[0]);
            }
        }
        if (this.screen.rewardGroupIndex >= 0 && i == this.screen.rewardGroupIndex && this.screen.getResources().getBoolean(R.bool.is_rewardyourself_enabled_through_myaccount)) {
            this.screen.accountListView.collapseGroup(this.screen.rewardGroupIndex);
            // REORDER_TO_FRONT brings an existing RewardActivity forward instead of stacking a
            // second copy.
            this.screen.startActivity(new Intent(this.screen, RewardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
