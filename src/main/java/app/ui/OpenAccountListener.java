/*
 * Opens AccountActivity2 on a click, and FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance already
 * in the task to the front instead of stacking a new one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class OpenAccountListener implements View.OnClickListener {
    private Activity activity;

    public OpenAccountListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;
        context.startActivity(new Intent(context,
                app.ui.AccountActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
