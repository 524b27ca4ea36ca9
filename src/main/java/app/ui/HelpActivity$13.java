/*
 * Click handler that returns to HomeActivity2 with flags 67239936, which is
 * FLAG_ACTIVITY_CLEAR_TOP (67108864) plus FLAG_ACTIVITY_REORDER_TO_FRONT (131072).
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final
class HelpActivity$13 implements View.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$13(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Context helpActivity = this.helpActivity;
        helpActivity.startActivity(new Intent(helpActivity, HomeActivity2.class).addFlags(67239936));
    }
}
