/*
 * Runs on every global layout pass of a view on the sign-up screen. It refreshes the footer text
 * for the current page and estimates whether the soft keyboard is open from how much of the root
 * view lies outside the visible window frame. When more than 100 pixels are covered, the
 * activity's submit button is hidden. Otherwise, if either keyboard flag on the activity is set,
 * the button is re-enabled or shown again depending on whether the current page's value is empty.
 * All state is read from and written to the SignupActivity.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /*
     * Internal fields
     */
    private SignupActivity signupActivity;
    private View view;

    KeyboardLayoutListener(SignupActivity activity, View view) {
        this.signupActivity = activity;
        this.view = view;
    }

    /*
     * Overriding methods
     */

    @Override
    public void onGlobalLayout() {
        // The footer is rewritten on each layout pass, not only when the keyboard changes; pages
        // other than 1 and 2 keep their current footer.
        if(signupActivity.getPage()==1) {
            signupActivity.updateFooter(R.string.signup_required_fields_firstpage);
        } else if (signupActivity.getPage()==2) {
            signupActivity.updateFooter(R.string.signup_required_fields_secondpage);
        }
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - (r.bottom - r.top);

        if (keypadHeight > 100) {
            // keyboard is opened
            signupActivity.getSubmitButton().setVisibility(View.GONE);
        } else  {
            // With neither flag set nothing changes here, so a button hidden while the keyboard
            // was open stays GONE; the empty-value branches restyle and re-enable the button but
            // do not change its visibility.
            if (signupActivity.keyboardShown || signupActivity.keyboardFocused) {
                if (signupActivity.page1Value.equals("") && signupActivity.getPage()==1) {
                    signupActivity.getSubmitButton().setBackgroundResource(R.drawable.button_primary_color_bg);
                    signupActivity.getSubmitButton().setClickable(true);
                }
                else if (signupActivity.page2Value.equals("") && signupActivity.getPage()==2) {
                    signupActivity.getSubmitButton().setBackgroundResource(R.drawable.button_primary_color_bg);
                    signupActivity.getSubmitButton().setClickable(true);
                }
                else {
                    signupActivity.getSubmitButton().setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
