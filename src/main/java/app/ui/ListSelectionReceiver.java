/*
 * On every scroll callback from the carousel, shows the activity's name for the current
 * pageState.tokenIndex in nameView. When the email list has a non-empty entry at that same index,
 * it also passes the pager and that email to a static method reached by reflection. The selection
 * and scroll-state callbacks do nothing. The class only reads the activity's fields and keeps no
 * state of its own.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

final class ListSelectionReceiver implements CarouselPager.PageChangeListener {
    private ZiplineLandingActivity activity;

    @Override // app.ui.CarouselPager.PageChangeListener
    public final void onPageSelected(int i) {
    }

    ListSelectionReceiver(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // app.ui.CarouselPager.PageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
        try {
            // The index comes from pageState, not from the scroll position i, so the text follows
            // the tracked token whatever page is being scrolled.
            int i3 = this.activity.pageState.tokenIndex;
            String string = this.activity.nameField.getString(i3);
            // Empty names and any name containing the text "0x11" clear the view instead of being
            // shown.
            if (TextUtils.isEmpty(string) || string.contains("0x11")) {
                this.activity.nameView.setText("");
            } else {
                this.activity.nameView.setText(string);
            }
            // A null or empty email list skips the call, and the length check keeps getString from
            // running on an empty list.
            if (this.activity.emailList != null && this.activity.emailList.length() > 0 && !TextUtils.isEmpty(this.activity.emailList.getString(i3))) {
                CarouselPager pager = this.activity.viewPager;
                String email = this.activity.emailList.getString(i3);
                // The target class is only resolved at runtime, so the call goes through reflection.
                try {
                    ((Class<?>) ClassLookup.read((char) 21901, 47, 5))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, pager, email);
                } catch (Throwable e) {
                    // Unwraps the callee's exception from reflection; an exception with no cause
                    // is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.ui.CarouselPager.PageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
