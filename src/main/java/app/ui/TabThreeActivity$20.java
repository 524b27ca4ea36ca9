/*
 * Focus listener that closes the enabled date dialogs and, on gain of focus, asks for the soft
 * keyboard.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$20
        implements View.OnFocusChangeListener
{

    TabThreeActivity$20(TabThreeActivity activity1)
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
        // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE; losing focus leaves the soft input mode
        // alone.
        if (hasFocus)
            activity.getWindow().setSoftInputMode(5);
    }

    private TabThreeActivity activity;
}
