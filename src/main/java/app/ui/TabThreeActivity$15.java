/*
 * Focus listener for the anniversary field, mirroring the date-of-birth one: it marks anniversary
 * as the focused date field, closes the date-of-birth dialog if enabled, and on gain of focus
 * opens the anniversary dialog with the keyboard hidden.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$15
        implements View.OnFocusChangeListener
{

    TabThreeActivity$15(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        // The flags swap the opposite way from the date-of-birth listener, again whatever hasFocus
        // is.
        activity.anniversaryFocused = true;
        if (TabThreeActivity.isDateOfBirthEnabled(activity))
            activity.dismissDialog(R.id.dateOfBirth);
        activity.dobFocused = false;
        // Shown only on gain of focus; the keyboard mode, 3 = always hidden, also depends
        // on hasFocus.
        if (hasFocus)
            activity.showDialog(R.id.anniversaryDate);
        if (hasFocus)
            activity.getWindow().setSoftInputMode(3);
    }

    private TabThreeActivity activity;
}
