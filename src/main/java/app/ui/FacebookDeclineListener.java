/*
 * Handles the decline button of a dialog. It stores true under the "fromfb" key through the
 * runtime-resolved helper and cancels the dialog, without starting any activity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

final class FacebookDeclineListener implements DialogInterface.OnClickListener {
    private Dialog dialog;
    private AccountActivity2 activity;

    FacebookDeclineListener(AccountActivity2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        try {
            Context applicationContext = activity.getApplicationContext();
            try {
                // The helper class is resolved at runtime and its methods are called by name
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                // This stores Boolean.TRUE where FacebookConfirmListener stores FALSE.
                // FacebookToggleClickListener reads a Boolean under the same key to choose its
                // order record.
                utilsClass.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                        .invoke(null, new java.lang.Object[]{applicationContext, "fromfb", Boolean.TRUE});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field is used rather than the shadowing parameter. The cancel is skipped when
            // the helper call above throws.
            this.dialog.cancel();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
