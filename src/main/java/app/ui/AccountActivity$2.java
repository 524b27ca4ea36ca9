/*
 * Click listener that clears BaseActivity.selectedMenuIndex and then calls a static method with
 * the activity as its only argument. The method is found by reflection on a class returned by
 * ClassLookup.read.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

final class AccountActivity$2 implements View.OnClickListener {
    private AccountActivity activity;
    AccountActivity$2(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Set before the reflective call, so it stays -1 even if that call throws.
            BaseActivity.selectedMenuIndex = -1;
            // Resolves the helper class and invokes its static method reflectively
            try {
                java.lang.Object[] objArr = new java.lang.Object[1];
                objArr[0] = activity;
                ((java.lang.Class) ClassLookup.read((char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47, 5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class[]{Activity.class}).invoke(null, objArr);
                return;
            } catch(java.lang.Throwable th) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is thrown to pass on the method's own exception.
                java.lang.Throwable cause = th.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to the erased type T is unchecked, so any Throwable, checked or not, is thrown as
     * is; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
