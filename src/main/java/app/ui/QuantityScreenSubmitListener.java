/*
 * Handles the OK click of the quantity dialog while BasketActivity.pendingSubmit is set. It
 * dismisses the dialog, then reads a payment gateway from a static field of a reflectively loaded
 * class. With a non-empty delivery address, the screen runs the "update_delivery_address" action
 * and shows loading, and a presenter method gets the account id and stored email address.
 * Otherwise a presenter method gets the basket id, an empty string, the item key, the selected
 * quantity and the item details. Any failure escapes onClick as an unchecked throw.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class QuantityScreenSubmitListener implements DialogClickListener {

    private BasketActivity screen;

    QuantityScreenSubmitListener(BasketActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(int which, Dialog dialog) {
        try {
            // Other buttons, and OK without a pending submit, do nothing and leave the dialog
            // open.
            if (which == R.id.okButton && BasketActivity.pendingSubmit) {
                // The dialog closes before the reflective calls, so it is gone even if a later
                // step throws.
                dialog.dismiss();

                // The gateway class and the presenter methods are resolved reflectively
                if (((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getDeliveryAddress() != null
                        && !TextUtils.isEmpty(((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                        + 21902), 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        TextUtils.getOffsetAfter("", 0) + 5)).getField("setHideOnContentScrollEnabled").get(null))
                        .getDeliveryAddress())) {
                    // The action and loading indicator are started before the presenter call, on
                    // the same click.
                    BasketActivity.handleAction(screen, "update_delivery_address");
                    BasketActivity.showLoading(screen);
                    // serviceToken is the receiver passed to the invoked presenter method.
                    Object presenter = screen.serviceToken;
                    String accountId = ((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) (21901
                            - (KeyEvent.getMaxKeyCode() >> 16)), 46 - TextUtils.indexOf("", '0'),
                            4 - TextUtils.indexOf("", '0', 0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .getAccount().getId();
                    // A missing stored email becomes an empty string rather than null.
                    String email = screen.preferenceStore.preferences.getString("emailaddress", "");
                    try {
                        ((Class) ReflectionLoader.loadClass((char) (39691 - TextUtils.lastIndexOf("", '0', 0)),
                                22 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                4 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("ComponentActivity$3", String.class, String.class)
                                .invoke(presenter, accountId, email);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; unwrapping rethrows the presenter's own
                        // exception, and other failures such as a missing method are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    Object presenter = screen.serviceToken;
                    // A missing basket id is sent as an empty string rather than null.
                    String basketId = screen.preferenceStore.preferences.getString("BasketID", "");
                    String itemId = screen.itemKey;
                    String quantity = BasketActivity.getSelectedQuantity(screen);
                    String itemDetails = screen.itemDetails;
                    try {
                        char c = (char) (39691 - (byte) KeyEvent.getModifierMetaStateMask());
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ReflectionLoader.loadClass(c, 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                4 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class, String.class, String.class)
                                .invoke(presenter,
                                        basketId,
                                        "",
                                        itemId,
                                        quantity,
                                        itemDetails);
                    } catch (Throwable e) {
                        // The same unwrapping applies: the target's own exception is rethrown
                        // instead of the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave onClick, which declares no checked
            // exceptions.
            throw rethrow(t);
        }

    }

    /**
     * The unchecked cast to T makes the compiler accept throwing a checked Throwable; the method
     * never returns normally, and its RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
