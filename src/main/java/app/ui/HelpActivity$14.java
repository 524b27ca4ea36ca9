/*
 * Click handler that starts SupportLineActivity. It uses the help activity itself as the context
 * and adds no intent flags or extras.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final
class HelpActivity$14 implements View.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$14(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Context helpActivity = this.helpActivity;
        helpActivity.startActivity(new Intent(helpActivity, SupportLineActivity.class));
    }
}
