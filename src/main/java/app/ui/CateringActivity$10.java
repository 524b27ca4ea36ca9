/*
 * Click handler that shows the time dialog held by the CateringActivity it was built with.
 */
package app.ui;

import android.view.View;

final class CateringActivity$10 implements View.OnClickListener {
    private CateringActivity activity;

    CateringActivity$10(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.timeDialog.show();
    }
}
