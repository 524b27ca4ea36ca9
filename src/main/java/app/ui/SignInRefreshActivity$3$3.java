/*
 * Dialog button listener that dismisses the dialog only when okButton is clicked and ignores every
 * other button id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SignInRefreshActivity$3$3
  implements DialogClickListener
{
  @Override
  public final void onButtonClick(int buttonId, Dialog dialog)
  {
    if (buttonId == R.id.okButton){
      dialog.dismiss();
    }
  }
}
