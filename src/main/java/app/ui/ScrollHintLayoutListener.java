/*
 * Runs on each global layout pass of the sign-up screen and decides, from the scroll view's
 * measured height versus its first child's height, whether the content fits without scrolling. It
 * records the outcome as a "scroll" boolean by reflectively calling a static method on a class
 * returned by ClassResolver.resolveClass. It then swaps which of the activity's two buttons is
 * visible: content that fits shows the submit button in place of continue, and content that
 * overflows shows continue instead. Any throwable raised along the way, including the reflective
 * method's own exception, is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ScrollHintLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /*
     * Internal fields
     */
    private SignupActivity signupActivity;

    ScrollHintLayoutListener(SignupActivity activity) {
        this.signupActivity = activity;
    }

    /*
     * Overriding methods
     */

    @Override
    public void onGlobalLayout() {
        try {
            // first decide whether to show scroll hints or not
            int diff = signupActivity.scrollView.getMeasuredHeight() - signupActivity.scrollView.getChildAt(0).getHeight();

            if (!(diff <= 0)) {
                Context applicationContext = signupActivity.getApplicationContext();
                // "scroll" is stored as false when the content fits and as true when it needs
                // scrolling.
                Boolean flag = Boolean.FALSE;
                // store the "scroll" flag through a reflectively resolved class
                try {
                    // The argument order matches the looked-up parameter types Context, String,
                    // Boolean; the null receiver in invoke means the method is called as static.
                    Object[] args = new Object[3];
                    args[2] = flag;
                    args[1] = "scroll";
                    args[0] = applicationContext;
                    char classKey = (char) (21901 - (android.os.Process.myPid() >> 22));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolveClass(classKey,
                            48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            TextUtils.getOffsetBefore("", 0) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // unwrapping the cause rethrows the method's own exception rather than the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Pages 1 and 2 both hide continue and show submit, restyling submit with the
                // primary background only when the page's value is empty; pages 3 and 4 hide both
                // buttons, and any other page leaves them unchanged.
                if (signupActivity.getPage() == 1) {
                    if (signupActivity.page1Value.equals("")) {
                        signupActivity.continueButton.setVisibility(View.GONE);
                        signupActivity.getSubmitButton().setBackgroundResource(R.drawable.button_primary_color_bg);
                        signupActivity.getSubmitButton().setVisibility(View.VISIBLE);
                    } else {
                        signupActivity.continueButton.setVisibility(View.GONE);
                        signupActivity.getSubmitButton().setVisibility(View.VISIBLE);
                    }
                } else if (signupActivity.getPage() == 2) {
                    if (signupActivity.page2Value.equals("")) {
                        signupActivity.continueButton.setVisibility(View.GONE);
                        signupActivity.getSubmitButton().setBackgroundResource(R.drawable.button_primary_color_bg);
                        signupActivity.getSubmitButton().setVisibility(View.VISIBLE);
                    } else {
                        signupActivity.continueButton.setVisibility(View.GONE);
                        signupActivity.getSubmitButton().setVisibility(View.VISIBLE);
                    }
                } else if (signupActivity.getPage() == 3 || signupActivity.getPage() == 4) {
                    signupActivity.getSubmitButton().setVisibility(View.GONE);
                    signupActivity.continueButton.setVisibility(View.GONE);
                }
            } else {
                Context applicationContext = signupActivity.getApplicationContext();
                Boolean flag = Boolean.TRUE;
                // store the "scroll" flag through a reflectively resolved class
                try {
                    Object[] args = new Object[3];
                    args[2] = flag;
                    args[1] = "scroll";
                    args[0] = applicationContext;
                    char classKey = (char) (TextUtils.indexOf("", "", 0) + 21901);
                    int length = android.text.AndroidCharacter.getMirror('0') - 1;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolveClass(classKey, length,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Mirror of the fitting case: continue is shown and submit hidden. Pages 3 and 4
                // have no branch here, so their buttons keep whatever state the last layout pass
                // left.
                if (signupActivity.getPage() == 1) {
                    if (signupActivity.page1Value.equals("")) {
                        signupActivity.continueButton.setVisibility(View.VISIBLE);
                        signupActivity.continueButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        signupActivity.getSubmitButton().setVisibility(View.GONE);
                    } else {
                        signupActivity.continueButton.setVisibility(View.VISIBLE);
                        signupActivity.getSubmitButton().setVisibility(View.GONE);
                    }
                } else if (signupActivity.getPage() == 2) {
                    if (signupActivity.page2Value.equals("")) {
                        signupActivity.continueButton.setVisibility(View.VISIBLE);
                        signupActivity.continueButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        signupActivity.getSubmitButton().setVisibility(View.GONE);
                    } else {
                        signupActivity.continueButton.setVisibility(View.VISIBLE);
                        signupActivity.getSubmitButton().setVisibility(View.GONE);
                    }
                }
            }
        } catch (Throwable error) {
            // onGlobalLayout declares no checked exceptions, so every throwable leaves through
            // sneakyThrow. Its RuntimeException return type only lets this throw statement
            // compile; the method itself never returns.
            throw sneakyThrow(error);
        }
    }

    /*
     * Private helpers
     */

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object propagates
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
