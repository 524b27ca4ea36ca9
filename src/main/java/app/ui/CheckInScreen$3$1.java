/*
 * No-op OK button listener; the alert closes by itself when tapped.
 */
package app.ui;

import android.content.DialogInterface;

final class CheckInScreen$3$1
    implements DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
