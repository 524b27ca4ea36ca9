/*
 * Click handler that opens the debit screen through an implicit intent, then closes the activity's
 * exit dialog if it is showing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class ZipLinePaymentClickListener implements View.OnClickListener {

    private ResultActivity resultActivity;

    ZipLinePaymentClickListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // This string is an intent action, not a class name, so the launch only resolves if some
        // activity declares this package-prefixed action.
        String str = resultActivity.getPackageName() + ".ZipLinePaymentDebitActivity";
        Intent toDebitZipActivity = new Intent(str);
        toDebitZipActivity.putExtra("isFromSwitch", true);
        resultActivity.startActivity(toDebitZipActivity);
        if (resultActivity.getExitDialog().isShowing()) {
            resultActivity.getExitDialog().dismiss();
        }
    }
}
