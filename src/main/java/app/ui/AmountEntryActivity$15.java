/*
 * Submit handler for the amount step. With no amount chosen, it shows a "select amount" prompt: a
 * ModelDialog when the is_Signin_refresh_enabled resource is true, otherwise a platform
 * AlertDialog. With an amount set, it validates it through the activity. On failure it shows the
 * missing-field error by reflection; on success it starts an AmountSubmitTask, provided no task is
 * stored yet.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$15 implements View.OnClickListener {
    private AmountEntryActivity activity;

    AmountEntryActivity$15(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // amount is set to "" by the reset listener and to button or field text by the
            // selection listeners. Either null or "" counts as no selection here.
            if (this.activity.amount == "" || this.activity.amount == null) {

                if (this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {

                    ModelDialog.show(this.activity, this.activity.getResources().getString(R.string.select_amount_dialog_label), "OK", ModelDialog.DialogType.ALERT, new DialogResultCallback() {
                        @Override
                        public void onButtonClick(int result, Dialog sender) {

                            // The dialog is dismissed only for the OK button id, so any other
                            // result leaves it open.
                            if (result == R.id.okButton) {
                                sender.dismiss();
                            }
                        }
                    });

                } else {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                            this.activity);
                    builder.setTitle(this.activity.getResources().getString(R.string.select_amount_dialog_label));

                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // cancel closes the dialog. The prompt only informs the user
                                    // and changes no state.
                                    dialog.cancel();
                                }
                            });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
            // The prompt above and this branch cover opposite conditions, so a click either
            // prompts or validates.
            if (this.activity.amount != null && this.activity.amount != "") {
                if (!AmountEntryActivity.isAmountValid(this.activity)) {
                    AmountEntryActivity activity = this.activity;
                    String message = activity.getResources().getString(R.string.recharge_missing_field_error);
                    try {
                        Object[] args = new Object[3];
                        args[2] = Boolean.valueOf(true);
                        args[1] = message;
                        args[0] = activity;
                        // The error handler class is resolved at runtime and its method looked up by name
                        ((Class) ClassResolver.resolve((char) (21900 - TextUtils.indexOf("", '0', 0)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 48,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (this.activity.task == null) {
                    AmountEntryActivity activity = this.activity;
                    // The task is kept on the activity, so repeated clicks during a submission do
                    // not start another one.
                    activity.task = activity.new AmountSubmitTask(((byte) 0)).execute(new Void[0]);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
