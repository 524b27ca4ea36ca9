/*
 * Handles the confirm button of the email-receipt dialog. It reads the typed address and shows an
 * inline alert in the error view when the address is empty or fails a check resolved at run time.
 * Otherwise it starts the activity's EmailSendTask with that address and closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class EmailConfirmListener implements View.OnClickListener{

    private PbmTransactionDetailActivity activity;
    private EditText emailEditText;
    private Dialog dialog;
    private TextView emailErrorView;

    EmailConfirmListener(PbmTransactionDetailActivity activity, EditText emailEditText,
                       TextView emailErrorView, Dialog dialog) {
        this.activity = activity;
        this.emailEditText = emailEditText;
        this.emailErrorView = emailErrorView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String email = emailEditText.getText().toString();
        // An empty field never reaches the format check; the error view is made visible and the
        // dialog stays open.
        if (TextUtils.isEmpty(email)) {
            emailErrorView.setVisibility(View.VISIBLE);
            emailErrorView.setText(activity.getResources().getString(R.string.email_empty_alert));
            return;
        }
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The Boolean result decides the branch. True sends the receipt; false shows the format
        // alert and leaves the dialog open, so the user can correct the address.
        boolean valid = (Boolean) PbmTransactionDetailActivity.invokeHidden(
                (char) (21901 - TextUtils.indexOf("", "", 0)), 47 - View.getDefaultSize(0, 0),
                5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                "read", new Class<?>[]{String.class}, email);
        if (valid) {
            // EmailSendTask is an inner class, so it is created through the activity instance and
            // reads its mobilePaymentCode.
            activity.new EmailSendTask(email).execute();
            dialog.dismiss();
        } else {
            emailErrorView.setVisibility(View.VISIBLE);
            emailErrorView.setText(activity.getResources().getString(R.string.email_format_alert));
        }

    }
}
