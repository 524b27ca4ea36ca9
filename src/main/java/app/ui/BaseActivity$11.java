/*
 * Casts the callback value to OrderInfoHolder and deletes the Firebase instance ID when that value
 * is null; an IOException is only printed.
 */
package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kotlin.Unit;

final class BaseActivity$11 implements Callback2 {
    @Override
    public final java.lang.Object onResult(java.lang.Object obj) {
        return handleResult((OrderInfoHolder) obj);
    }

    private static Unit handleResult(OrderInfoHolder orderInfoHolder) {
        if (orderInfoHolder == null) {
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Always returns null rather than Unit.INSTANCE, whatever the input.
        return null;
    }
}
