/*
 * Starts HomeActivity2 on click. Flag 131072, FLAG_ACTIVITY_REORDER_TO_FRONT, reuses a running
 * instance instead of adding one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class OpenRkClickListener implements View.OnClickListener {
    private GuestActivity activity;

    OpenRkClickListener(GuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeActivity2.class);
        intent.addFlags(131072);
        activity.startActivity(intent);
    }
}
