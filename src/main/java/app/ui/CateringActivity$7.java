/*
 * Click handler that opens a date picker sheet. It wires CateringActivity$8 in as its date
 * listener, passes it the activity's selectedDate, and sets its title from the order type. The
 * order type comes from a static MediaBrowserCompat$ItemReceiver method, called reflectively with
 * the context and "Pick Up" on a class loaded through ProtectedClasses.load.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

final class CateringActivity$7 implements android.view.View.OnClickListener {
    private CateringActivity activity;

    CateringActivity$7(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        try {
            DatePickerDialog2 dialog = new DatePickerDialog2();
            dialog.onDateSetListener = new CateringActivity$8();
            // The sheet is shown before the reflective lookup. If that lookup throws, the sheet
            // stays up without its selected date and title being assigned.
            dialog.show(this.activity.getSupportFragmentManager(), "DateBottomSheet");
            Context context = this.activity.getApplicationContext();
            CharSequence orderType;
            // Calls a helper of a class that is resolved at runtime.
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "Pick Up";
                args[0] = context;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                orderType = (CharSequence) ((java.lang.Class) ProtectedClasses.load((char) (21902
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        47 - (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0) + 6))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A throwable's cause, such as the target's own exception, is thrown in place of
                // the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog.selectedDate = this.activity.selectedDate;
            // equals is called on the returned CharSequence, so only a String result equal to
            // "Pick Up" selects the pick-up title. Null, empty or any other value, including a
            // non-String CharSequence with the same text, gives the delivery title.
            if (!TextUtils.isEmpty(orderType) && orderType.equals("Pick Up")) {
                dialog.title = "PICK UP DATE";
                return;
            }
            dialog.title = "DELIVERY DATE";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
