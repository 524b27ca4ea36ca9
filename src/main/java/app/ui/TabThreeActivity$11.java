/*
 * Focus listener like the plain dialog-closing ones, but on gain of focus it also makes both date
 * fields focusable in touch mode again before asking for the keyboard.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$11
        implements View.OnFocusChangeListener
{

    TabThreeActivity$11(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        if (TabThreeActivity.isDateOfBirthEnabled(activity))
            activity.dismissDialog(R.id.dateOfBirth);
        if (TabThreeActivity.isAnniversaryEnabled(activity))
            activity.dismissDialog(R.id.anniversaryDate);
        if (hasFocus)
        {
            // setFocusableInTouchMode(true) also makes a view focusable, undoing the
            // setFocusable(false) that the date fields' touch listeners apply on ACTION_UP, so
            // those fields can take focus again.
            activity.dateOfBirthField.setFocusableInTouchMode(true);
            activity.anniversaryField.setFocusableInTouchMode(true);
            activity.getWindow().setSoftInputMode(5);
        }
    }

    private TabThreeActivity activity;
}
