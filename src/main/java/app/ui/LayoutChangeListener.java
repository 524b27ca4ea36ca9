/*
 * Global-layout listener that checks, after each layout pass, whether the owner's list is no
 * taller than its first row and switches the sign-up buttons to match. In the short case it calls
 * a static IconCompatParcelizer method, found by reflection, with the application context,
 * "scroll" and TRUE, shows the required-fields message for page modes 1 and 2, and makes the
 * primary button visible while hiding the secondary one. Otherwise it makes the same call with
 * FALSE and shows the secondary button instead, or hides both buttons in page modes 3 and 4. Any
 * failure is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private LoginActivity2 owner;

    LayoutChangeListener(LoginActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            int measuredHeight = owner.listView.getMeasuredHeight();
            // getChildAt(0) returns null when the list has no children, so a layout pass while
            // the list is empty is skipped.
            View firstChild = owner.listView.getChildAt(0);
            if (firstChild == null) {
                return;
            }
            int firstChildHeight = firstChild.getHeight();
            ((LinearLayout) owner.findViewById(R.id.fieldParentLay)).getHeight();
            owner.listView.getHeight();
            owner.listView.getPaddingTop();
            owner.listView.getPaddingBottom();
            // Example: a measured height of 400 with a 400-pixel first row gives 0, so this branch
            // runs; 600 with a 400-pixel row gives 200 and the else branch runs.
            if (measuredHeight - firstChildHeight <= 0) {
                Context applicationContext = owner.getApplicationContext();
                try {
                    Object[] args = {applicationContext, "scroll", Boolean.TRUE};
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) ClassDecoder.read((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 21900),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                            ExpandableListView.getPackedPositionChild(0L) + 6))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause passes the original
                    // exception on, and the outer catch turns it into an unchecked throw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Page modes other than 1 and 2 leave both buttons as they are in this branch.
                if (owner.pageMode == 1) {
                    LoginActivity2.showMessage(owner, R.string.signup_required_fields_firstpage, true);
                    // An empty stored value also gives the primary button the primary-colour
                    // background; a filled one changes only visibility.
                    if (owner.firstPageValue.equals("")) {
                        owner.primaryButton.setVisibility(View.VISIBLE);
                        owner.primaryButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        owner.secondaryButton.setVisibility(View.GONE);
                    } else {
                        owner.primaryButton.setVisibility(View.VISIBLE);
                        owner.secondaryButton.setVisibility(View.GONE);
                    }
                } else if (owner.pageMode == 2) {
                    LoginActivity2.showMessage(owner, R.string.signup_required_fields_secondpage, true);
                    if (owner.secondPageValue.equals("")) {
                        owner.primaryButton.setVisibility(View.VISIBLE);
                        owner.primaryButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        owner.secondaryButton.setVisibility(View.GONE);
                    } else {
                        owner.primaryButton.setVisibility(View.VISIBLE);
                        owner.secondaryButton.setVisibility(View.GONE);
                    }
                }
            } else {
                Context applicationContext = owner.getApplicationContext();
                try {
                    Object[] args = {applicationContext, "scroll", Boolean.FALSE};
                    ((Class<?>) ClassDecoder.read((char) (21901 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 48, TextUtils.indexOf("", '0') + 6))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Mirrors the branch above with the roles swapped: the secondary button becomes
                // visible and takes the primary-colour background when the page's stored value is
                // empty.
                if (owner.pageMode == 1) {
                    if (owner.firstPageValue.equals("")) {
                        owner.primaryButton.setVisibility(View.GONE);
                        owner.secondaryButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        owner.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        owner.primaryButton.setVisibility(View.GONE);
                        owner.secondaryButton.setVisibility(View.VISIBLE);
                    }
                } else if (owner.pageMode == 2) {
                    if (owner.secondPageValue.equals("")) {
                        owner.primaryButton.setVisibility(View.GONE);
                        owner.secondaryButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        owner.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        owner.primaryButton.setVisibility(View.GONE);
                        owner.secondaryButton.setVisibility(View.VISIBLE);
                    }
                } else if (owner.pageMode == 3 || owner.pageMode == 4) {
                    // Page modes 3 and 4 hide both buttons when the list is taller than its first
                    // row; any other mode changes nothing here.
                    owner.secondaryButton.setVisibility(View.GONE);
                    owner.primaryButton.setVisibility(View.GONE);
                }
            }
        } catch (Throwable t) {
            // Rethrows anything caught, checked or not, without wrapping it, so callers see the
            // original exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
