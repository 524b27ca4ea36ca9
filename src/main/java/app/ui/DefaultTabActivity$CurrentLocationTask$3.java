/*
 * Dialog button handler that does nothing, so a press has only the dialog's own default effect.
 */
package app.ui;

import android.content.DialogInterface;

final class DefaultTabActivity$CurrentLocationTask$3 implements DialogInterface.OnClickListener {
    DefaultTabActivity$CurrentLocationTask$3() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
