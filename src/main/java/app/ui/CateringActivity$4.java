/*
 * Click handler that makes one reflective call before showing the pickup time dialog. It loads a
 * class through ProtectedClasses.load and calls that class's static RemoteActionCompatParcelizer
 * method with the application context, "pickuptimevalue" and 1. Any failure is rethrown unchecked,
 * and the dialog is then not shown.
 */
package app.ui;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class CateringActivity$4 implements android.view.View.OnClickListener {
    private CateringActivity activity;

    CateringActivity$4(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        try {
            Context context = this.activity.getApplicationContext();
            // Calls a helper of a class that is resolved at runtime.
            try {
                // The array order matches the getMethod parameter types Context, String and int.
                // The 1 is autoboxed, and invoke unboxes it again.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = 1;
                args[1] = "pickuptimevalue";
                args[0] = context;
                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ProtectedClasses.load((char) ((quartSeconds > 0.0 ? 1
                        : quartSeconds == 0.0 ? 0 : -1) + 21901),
                        47 - (ViewConfiguration.getTapTimeout() >> 16), 5 - TextUtils.indexOf("", "")))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // When the caught throwable has a cause, such as the helper's own exception inside
                // an InvocationTargetException, the cause is thrown instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This runs only after the reflective call returns normally.
            this.activity.pickupTimeDialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so checked throwables leave onClick
        // unchanged and unwrapped.
        throw (T) thrown;
    }
}
