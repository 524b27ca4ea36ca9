/*
 * Opens the e-mail receipt dialog when the floating button on ReceiptSuccessActivity is clicked.
 * onClick first runs a runtime integrity check. It then builds a new non-cancelable Dialog, styles
 * its heading, input, error text and two buttons through reflective calls and the activity's
 * typefaces and margins, and pre-fills the input from a stored value. The Yes button goes to
 * EmailSubmitListener, the No button to DialogDismissListener and the input to
 * TouchHideErrorListener, all before the dialog is shown. Sizes and fonts are read from the
 * activity, so onCreate must have set sideMargin, verticalMargin and the typefaces before the
 * first click.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

/**
 * Holds only the activity that created it and keeps no state between clicks, so each click builds
 * and wires a fresh dialog.
 */
final class EmailDialogOpenListener implements View.OnClickListener {
    private app.ui.ReceiptSuccessActivity activity;

    EmailDialogOpenListener(app.ui.ReceiptSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any Throwable, including checked ones from the reflective calls, is caught at the bottom
        // and passed on unchanged through sneakyThrow.
        try {
            RuntimeIntegrityResult runtimeCheck = IntegrityGuard.checkRuntime(0);
            int expected = runtimeCheck.getExpected();
            // When the actual and expected check values differ, the click stops with an
            // IntegrityException before any dialog is created.
            if (runtimeCheck.getActual() != expected) {
                new ArrayList<>().add(runtimeCheck.getDetail());
                throw new IntegrityException("-1523890627");
            }
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE. Android accepts window features only before
            // content is added, so this call must stay ahead of setContentView.
            dialog.requestWindowFeature(1);
            // Not cancelable, so back presses and outside touches leave the dialog open. Closing
            // is left to the listeners attached to the two buttons.
            dialog.setCancelable(false);
            dialog.setContentView((int) R.layout.pbm_email_input_dialog);
            // The width is 56 side margins and the height -2 is WRAP_CONTENT. With a 1080 px
            // screen width, sideMargin is (int)(1080 * 0.0153) = 16, so the dialog is 896 px wide,
            // about 83% of the screen.
            dialog.getWindow()
                    .setLayout(activity.sideMargin * 56, -2);
            // A ColorDrawable of color 0 is fully transparent, so only the layout's own background
            // shows.
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(0));
            TextView dialogHead = (TextView) dialog.findViewById(R.id.head);
            EditText emailInput = (EditText) dialog.findViewById(R.id.emailEditText);
            dialog.findViewById(R.id.confirm_layout);
            Button confirmYesBtn = (Button) dialog.findViewById(R.id.confirm_yes_btn);
            Button confirmNoBtn = (Button) dialog.findViewById(R.id.confirm_no_btn);
            TextView errorText = (TextView) dialog.findViewById(R.id.emailErrorTextView);
            // Each styling call passes a four-slot array matching the (TextView, InputView,
            // Button, int) signature. It fills only the slot for the view being styled and leaves
            // the others null. Here the heading takes the first slot, with 50.
            try {
                Object[] args = new Object[4];
                args[3] = 50;
                args[2] = null;
                args[1] = null;
                args[0] = dialogHead;
                // The resolver's three arguments come from platform calls with fixed inputs and
                // from the sign of clock readings. With a positive uptime, 48 - 1 gives 47.
                // Editing any of these expressions can change which class is resolved.
                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 21902);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(c, 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // and unwrapping its cause lets callers see the original exception. Failures
                // raised before the call, such as a missing method, have no cause and are rethrown
                // as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The Yes and No buttons are styled the same way: each goes in the Button slot, with
            // 11.
            try {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = confirmYesBtn;
                args[1] = null;
                args[0] = null;
                ((Class<?>) ClassResolver.resolve((char) (21900 - MotionEvent.axisFromString("")),
                        47 - View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0) + 6))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = confirmNoBtn;
                args[1] = null;
                args[0] = null;
                ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901),
                        47 - Drawable.resolveOpacity(0, 0), 5 - Color.argb(0, 0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Typefaces are optional, and a null one leaves the layout's font in place. The
            // primary face goes to the heading and buttons, the secondary to the input and error
            // text.
            if (activity.primaryTypeface != null) {
                dialogHead.setTypeface(activity.primaryTypeface);
                confirmYesBtn.setTypeface(activity.primaryTypeface);
                confirmNoBtn.setTypeface(activity.primaryTypeface);
            }
            if (activity.secondaryTypeface != null) {
                emailInput.setTypeface(activity.secondaryTypeface);
                errorText.setTypeface(activity.secondaryTypeface);
            }
            // Each cast assumes the view's parent is a LinearLayout; any other parent makes these
            // lines throw ClassCastException. The heading gets a double vertical margin above and
            // a single one below.
            ViewGroup.MarginLayoutParams dialogHeadLayoutParams = (LinearLayout.LayoutParams) dialogHead.getLayoutParams();
            dialogHeadLayoutParams.setMargins(activity.sideMargin, activity.verticalMargin << 1, activity.sideMargin, activity.verticalMargin);
            dialogHead.setLayoutParams(dialogHeadLayoutParams);
            ViewGroup.MarginLayoutParams emailInputLayoutParams = (LinearLayout.LayoutParams) emailInput.getLayoutParams();
            emailInputLayoutParams.setMargins(activity.sideMargin, activity.verticalMargin << 1, activity.sideMargin, activity.verticalMargin << 1);
            emailInput.setLayoutParams(emailInputLayoutParams);
            ViewGroup.MarginLayoutParams emialErrorTextViewlayoutParams = (LinearLayout.LayoutParams) errorText.getLayoutParams();
            emialErrorTextViewlayoutParams.setMargins(activity.sideMargin, 0, activity.sideMargin, 0);
            errorText.setLayoutParams(emialErrorTextViewlayoutParams);
            // Yes and No mirror each other, with three side margins on the outer edge and two on
            // the inner edge. With sideMargin 16 and verticalMargin 17, Yes gets margins 48, 17,
            // 32, 17 and No gets 32, 17, 48, 17.
            ViewGroup.MarginLayoutParams yesLayoutParams = (LinearLayout.LayoutParams) confirmYesBtn.getLayoutParams();
            yesLayoutParams.setMargins(activity.sideMargin * 3, activity.verticalMargin, activity.sideMargin << 1, activity.verticalMargin);
            confirmYesBtn.setLayoutParams(yesLayoutParams);
            confirmYesBtn.setPadding(0, activity.verticalMargin, 0, activity.verticalMargin);
            ViewGroup.MarginLayoutParams noLayoutParams = (LinearLayout.LayoutParams) confirmNoBtn.getLayoutParams();
            noLayoutParams.setMargins(activity.sideMargin << 1, activity.verticalMargin, activity.sideMargin * 3, activity.verticalMargin);
            confirmNoBtn.setLayoutParams(noLayoutParams);
            confirmNoBtn.setPadding(0, activity.verticalMargin, 0, activity.verticalMargin);
            String lastEmailId;
            // Reads the saved value stored under the key EmailId through a reflectively resolved
            // static method, passing the activity as the context.
            try {
                Object[] args = new Object[2];
                args[1] = "EmailId";
                args[0] = activity;
                lastEmailId = (String) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 21901), (android.os.Process.myTid() >> 22) + 47, 5 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a non-empty value containing @ is pre-filled; any other value leaves the input
            // blank.
            if (lastEmailId != null && !TextUtils.isEmpty(lastEmailId) && lastEmailId.contains("@")) {
                emailInput.setText(lastEmailId);
            }
            // One more reflective call on the heading view, this time using the (View, String,
            // String, boolean) overload of the same method name, with two empty strings and true.
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = dialogHead;
                char c = (char) (View.resolveSizeAndState(0, 0, 0) + 21901);
                int offset = Color.blue(0) + 47;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(c, offset,
                        6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Listeners are attached before show, so no button can be pressed while unhandled. The
            // submit listener receives this same dialog so it can dismiss it once the address is
            // valid.
            confirmNoBtn.setOnClickListener(new DialogDismissListener(dialog));
            confirmYesBtn.setOnClickListener(new app.ui.EmailSubmitListener(activity, emailInput, errorText, dialog));
            emailInput.setOnTouchListener(new app.ui.TouchHideErrorListener(errorText));
            dialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
