/*
 * Click listener that opens TransactionHistoryActivity from the rating screen and ignores the
 * clicked view.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeButtonClickListener implements View.OnClickListener
{
    private RatingScreen ratingScreen;

    //~ Constructors
    HomeButtonClickListener(RatingScreen ratingScreen)
    {
        this.ratingScreen = ratingScreen;
    }

    //~ Methods ========================================================================================================
    @Override
    public final void onClick(View ignored)
    {
        Intent intent = new Intent(ratingScreen, TransactionHistoryActivity.class);
        // FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing TransactionHistoryActivity in the task
        // to the front instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ratingScreen.startActivity(intent);
    }
}
