/*
 * Handles the confirm button of a dialog. It stores false under the "fromfb" key through the
 * runtime-resolved helper, opens SignupActivity with the ISFB extra set to true, and then cancels
 * the dialog held since construction.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class FacebookConfirmListener implements DialogInterface.OnClickListener {
    private Dialog dialog;
    private AccountActivity2 activity;

    FacebookConfirmListener(AccountActivity2 activity, Dialog dialog) {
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
                // getMethod needs the declared parameter types exactly, so Boolean.class is listed
                // to match the boxed Boolean.FALSE argument.
                utilsClass.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                        .invoke(null, new java.lang.Object[]{applicationContext, "fromfb", Boolean.FALSE});
            } catch (Throwable e) {
                // If the helper throws, the activity is not started and the dialog stays open,
                // because the error skips every later step.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            activity.startActivity(new Intent(activity, SignupActivity.class)
                    .putExtra("ISFB", true));
            // this.dialog is the Dialog field; the parameter named dialog is the DialogInterface
            // the click came from, and it shadows the field.
            this.dialog.cancel();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
