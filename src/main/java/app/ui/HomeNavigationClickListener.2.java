package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeNavigationClickListener implements View.OnClickListener {

    private ResultActivity resultActivity;

     HomeNavigationClickListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        String str = resultActivity.getPackageName() + ".HomeActivity";
        Intent toHomeActivity = new Intent(str);
        // Both extras ask the home screen to clear state; their keys must match the ones it reads.
        toHomeActivity.putExtra("IsNeedToClearAdapterObject", true);
        toHomeActivity.putExtra("clearStoreInfoCountDown", true);
        resultActivity.startActivity(toHomeActivity);
    }
}
