/*
 * Positive-button handler that does nothing, so pressing the button has only the dialog's own
 * default effect.
 */
package app.ui;

import android.content.DialogInterface;

final class DefaultTabActivity$7$2 implements DialogInterface.OnClickListener {
    DefaultTabActivity$7$2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
