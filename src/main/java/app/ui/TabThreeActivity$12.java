/*
 * Focus listener for the date-of-birth field that marks it as the focused date field, closes the
 * anniversary dialog if enabled, and on gain of focus hides the keyboard and opens the
 * date-of-birth dialog.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$12
        implements View.OnFocusChangeListener
{

    TabThreeActivity$12(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        // Both focus flags are written on every change, gain or loss.
        activity.dobFocused = true;
        if (TabThreeActivity.isAnniversaryEnabled(activity))
            activity.dismissDialog(R.id.anniversaryDate);
        activity.anniversaryFocused = false;
        if (hasFocus)
        {
            // Mode 3 keeps the keyboard hidden while the dialog opened next is up.
            activity.getWindow().setSoftInputMode(3);
            activity.showDialog(R.id.dateOfBirth);
        }
    }

    private TabThreeActivity activity;
}
