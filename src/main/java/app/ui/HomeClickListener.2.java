package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens the home screen.
 */
final class HomeClickListener implements android.view.View.OnClickListener
{
    private MultiSsoActivity2 activity;

    HomeClickListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context _context = activity;
        // REORDER_TO_FRONT brings a running instance forward instead of stacking a new one.
        activity.startActivity( new Intent(_context, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

}
