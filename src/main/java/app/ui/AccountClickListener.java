package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * The account button opens HelpActivity.
 */
final class AccountClickListener implements android.view.View.OnClickListener
{
    private MultiSsoActivity2 activity;

    AccountClickListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity( new Intent(activity, HelpActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

}
