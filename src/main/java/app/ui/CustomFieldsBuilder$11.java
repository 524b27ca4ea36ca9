/*
 * Dialog button listener that dismisses the dialog it was clicked in; the button index is ignored.
 */
package app.ui;

import android.content.DialogInterface;

final class CustomFieldsBuilder$11 implements DialogInterface.OnClickListener {
    CustomFieldsBuilder$11() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
