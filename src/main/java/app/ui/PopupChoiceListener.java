/*
 * Backs a list bottom sheet. onBind colors each item's text with the poptextcolor resource and
 * sets it on the view. onSelected opens LoginActivity for choice 0, or SignupActivity with
 * EXTRA_SHOW_ERROR false for choice 1, and then dismisses the sheet.
 */
package app.ui;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PopupChoiceListener implements ListBottomSheet.Listener {
    private AccountActivity2 activity;
    private BottomSheetDialog dialog;

    PopupChoiceListener(AccountActivity2 activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int choiceOrder) {
        // Any index other than 0 or 1 opens nothing, but the sheet is still dismissed below.
        if (choiceOrder == 0) {
            activity.startActivity(
                    new Intent(activity,
                            LoginActivity.class));
        } else if (choiceOrder == 1) {
            Intent intent = new Intent(activity,
                    SignupActivity.class);
            intent.putExtra(
                    BaseActivity.EXTRA_SHOW_ERROR,
                    false);
            activity.startActivity(intent);
        }
        dialog.dismiss();

    }

    @Override
    public void onBind(TextView view, int checkedChoice,
                                    SpannableString spannableString) {
        // The span runs from 0 to the full length with flags 0, so the whole item text takes the
        // color before it is shown.
        spannableString
                .setSpan(
                        new ForegroundColorSpan(
                                activity.getResources()
                                        .getColor(
                                                R.color.poptextcolor)),
                        0,
                        spannableString.length(), 0);
        view.setText(spannableString);
    }

}
