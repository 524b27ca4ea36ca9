/*
 * Click listener that starts PreferencesActivity with an explicit intent, using the activity as
 * the launching context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class TabThreeActivity$26
        implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
        activity.startActivity(new Intent(activity, PreferencesActivity.class));
    }

    TabThreeActivity$26(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    private TabThreeActivity activity;
}
