/*
 * Click handler that clears the form through the static resetForm and then starts an activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class CateringActivity$6 implements View.OnClickListener {
    private CateringActivity activity;

    CateringActivity$6(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CateringActivity.resetForm();
        // The Intent(String) constructor sets an action, so the target is resolved by an intent
        // filter for "<package>.HomeActivity", not by class name.
        this.activity.startActivity(new Intent(new StringBuilder().append(this.activity.getPackageName()).append(".HomeActivity").toString()));
    }
}
