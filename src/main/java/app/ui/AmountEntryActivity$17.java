/*
 * Toggle handler that closes the keyboard, clears the chosen amount and resets the amount field's
 * style. It then flips three views between shown and hidden.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$17 implements View.OnClickListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$17(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(AmountEntryActivity.getAmountEditText(this.activity).getWindowToken(), 0);
        // An empty amount makes the amount submit handler prompt for a selection again.
        this.activity.amount = "";
        View dollarLayout = (LinearLayout) this.activity.findViewById(R.id.dollar_layout);
        AmountEntryActivity.getAmountEditText(this.activity).setTypeface(Typeface.DEFAULT);
        AmountEntryActivity.getAmountEditText(this.activity).setCursorVisible(false);
        // 0 is VISIBLE and 8 is GONE, so a hidden dollar layout also gives up its space in the
        // layout.
        if(dollarLayout.getVisibility() == 0) {
            dollarLayout.setVisibility(8);
        }
        else {
            dollarLayout.setVisibility(0);
        }

        if(AmountEntryActivity.getHintView(this.activity).getVisibility() == 0) {
            // The hint uses 4, INVISIBLE, so it keeps its space while hidden, unlike the dollar
            // layout and footer.
            AmountEntryActivity.getHintView(this.activity).setVisibility(4);
        }
        else {
            AmountEntryActivity.getHintView(this.activity).setVisibility(0);
        }

        // Each view is flipped on its own state. If they start out of step, one click does not
        // bring them back in line.
        if(AmountEntryActivity.getFooterView(this.activity).getVisibility() == 0) {
            AmountEntryActivity.getFooterView(this.activity).setVisibility(8);
        }
        else {
            AmountEntryActivity.getFooterView(this.activity).setVisibility(0);
        }
    }
}
