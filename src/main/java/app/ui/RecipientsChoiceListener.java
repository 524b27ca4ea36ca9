/*
 * Reacts to a pick in the recipient bottom sheet. Position 0 makes a reflective static call with
 * the application context, "pressed" and FALSE, then checks contact permission; position 1 builds
 * a non-cancelable add-email dialog whose yes button starts disabled, is enabled by
 * ButtonEnableWatcher and handled by AddEmailClickListener, with no handled by
 * CancelClickListener. The addRecipientDialog is dismissed after either branch.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class RecipientsChoiceListener implements ListBottomSheet.Listener {
    final ReferralActivity activity;

    @Override
    public final void onSelected(int position) {
        try {
            if (position == 0) {
                Context applicationContext = this.activity.getApplicationContext();
                Boolean flag = Boolean.FALSE;
                // Resolves the target class at runtime and calls its static method reflectively.
                try {
                    // Order matches the signature (Context, String, Boolean); because the wrapper
                    // Boolean.class is requested, FALSE is passed as an object, not unboxed.
                    Object[] args = new Object[3];
                    args[2] = flag;
                    args[1] = "pressed";
                    args[0] = applicationContext;
                    ((Class) ClassTable.lookup((char) (TextUtils.getTrimmedLength("") + 21901),
                            47 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so the target's own
                    // exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ReferralActivity.checkContactPermissionFor(this.activity, this.activity);
            } else if (position == 1) {
                LayoutInflater inflater = LayoutInflater.from(this.activity);
                View dialogView = inflater.inflate(R.layout.mail_add_recipients, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this.activity,
                        android.R.style.Theme_DeviceDefault));
                builder.setView(dialogView);
                // Back and outside touches will not close it; only the yes or no handlers do.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                // Stored on the activity because AddEmailClickListener reads the typed address
                // from there.
                this.activity.editText = (EditText)dialogView.findViewById(R.id.add_emails);
                Button button = (Button)dialogView.findViewById(R.id.btn_yes);
                // Disabled until the watcher sees non-blank text, since the watcher only reacts to
                // changes.
                button.setEnabled(false);
                this.activity.editText.addTextChangedListener(new ButtonEnableWatcher(button));
                button.setOnClickListener(new AddEmailClickListener(this, dialog));
                button = (Button)dialogView.findViewById(R.id.btn_no);
                button.setOnClickListener(new CancelClickListener(this, dialog));
            }

            // Runs for every position, including ones outside 0 and 1, so the sheet always closes
            // after a pick.
            this.activity.addRecipientDialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBind(TextView view, int position, SpannableString text) {
        // The span covers the whole text, from 0 to its length, so each row is fully recolored
        // before display.
        text.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.poptextcolor)), 0, text.length(), 0);
        view.setText(text);
    }

    /**
     * Erasure lets checked throwables leave onSelected, which cannot declare them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    RecipientsChoiceListener(ReferralActivity activity) {
        this.activity = activity;
    }
}
