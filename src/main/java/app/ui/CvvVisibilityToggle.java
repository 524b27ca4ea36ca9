/*
 * Toggles a CVV entry between masked and plain text on each click of its icon. The views and the
 * state string are held in static fields of classes returned by ReflectionLoader.loadClass, so no
 * view references are kept here. The click reads a static field named setVisibility. When that
 * field equals "eyeclosed", the click reveals the text; otherwise it masks it. Each branch updates
 * the icon image, the icon tag, the text's transformation method, the cursor and the content
 * description. It then writes the new tag back under the same field name and hands the icon and a
 * localized label to a static write(View, String) method.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class CvvVisibilityToggle implements View.OnClickListener {
    /**
     * Used only to look up the show and hide label strings from its resources.
     */
    private Activity activity;

    public CvvVisibilityToggle(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        // One outer try covers both branches, so any throwable, checked or not, leaves through
        // sneakyThrow.
        try {
            // The stored state tag tells whether the CVV is currently masked.
            if (((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901), 47 - (Process.myPid() >> 22), 5 - (ViewConfiguration.getScrollBarSize() >> 8))).getDeclaredField("setVisibility").get((Object) null).equals("eyeclosed")) {
                // Reveal branch. These timing values, like the other platform calls in this
                // method, only feed the arguments of ReflectionLoader.loadClass; the icon is
                // switched to eye_open next.
                long uptimeMillis = SystemClock.uptimeMillis();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((ImageView) ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4)).getDeclaredField("setForceShowIcon").get((Object) null)).setImageResource(R.drawable.eye_open);
                // The state check above compares against "eyeclosed" only, so the tag "eyeopened"
                // or any other stored value sends the next click to the masking branch.
                float maxVolume = AudioTrack.getMaxVolume();
                ((View) ((Class) ReflectionLoader.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21900), 46 - ImageFormat.getBitsPerPixel(0), Color.argb(0, 0, 0, 0) + 5)).getField("setForceShowIcon").get((Object) null)).setTag("eyeopened");
                // HideReturnsTransformationMethod shows the characters as typed, replacing the
                // password dots.
                float minVolume = AudioTrack.getMinVolume();
                ((TextView) ((Class) ReflectionLoader.loadClass((char) (View.resolveSize(0, 0) + 21901), 47 - TextUtils.indexOf("", "", 0, 0), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5)).getField("Keep").get((Object) null)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                float length = PointF.length(0.0F, 0.0F);
                // The tag is read back from the icon view and stored under the field name
                // setVisibility, the name the state check reads. String.valueOf turns a null tag
                // into the text "null" instead of failing.
                String tag = String.valueOf(((View) ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.indexOf("", "", 0, 0)), 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.indexOf("", '0') + 6)).getField("setForceShowIcon").get((Object) null)).getTag());
                ((Class) ReflectionLoader.loadClass((char) (21901 - View.resolveSizeAndState(0, 0, 0)), Process.getGidForName("") + 48, Process.getGidForName("") + 6)).getField("setVisibility").set((Object) null, tag);
                EditText editText = (EditText) ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 21902), View.getDefaultSize(0, 0) + 47, ExpandableListView.getPackedPositionChild(0L) + 6)).getField("Keep").get((Object) null);
                // Places the cursor after the last character; for a three-digit CVV, length() is
                // 3, so setSelection(3) puts it at the end.
                editText.setSelection(editText.length());
                ((View) ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901), 47 - (Process.myPid() >> 22), KeyEvent.keyCodeFromString("") + 5)).getField("setForceShowIcon").get((Object) null)).setContentDescription("Show CVV");
                Object toggleIcon = ((Class) ReflectionLoader.loadClass((char) (21900 - TextUtils.indexOf("", '0', 0, 0)), KeyEvent.keyCodeFromString("") + 47, 5 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setForceShowIcon").get((Object) null);
                // In this branch the label comes from the hide-CVV string resource, while the
                // content description just set is the literal "Show CVV".
                String label = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_hide_cvv_text);
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ReflectionLoader.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 21901), 48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), AndroidCharacter.getMirror('0') - 43)).getMethod("write", new Class[]{View.class, String.class}).invoke((Object) null, new Object[]{toggleIcon, label});
                    // Returning here skips the masking steps below.
                    return;
                } catch (Throwable th) {
                    // Method.invoke wraps anything the write method throws, so its cause is
                    // rethrown; errors without a cause are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            ((ImageView) ((Class) ReflectionLoader.loadClass((char) (View.MeasureSpec.getMode(0) + 21901), 47 - (KeyEvent.getMaxKeyCode() >> 16), 5 - TextUtils.getOffsetAfter("", 0))).getField("setForceShowIcon").get((Object) null)).setImageResource(R.drawable.eye_close);
            ((View) ((Class) ReflectionLoader.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 21901), 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 5 - Color.blue(0))).getField("setForceShowIcon").get((Object) null)).setTag("eyeclosed");
            // Masking branch: the icon has just become eye_close and its tag "eyeclosed", so the
            // next click takes the reveal branch.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = String.valueOf(((View) ((Class) ReflectionLoader.loadClass((char) (21900 - TextUtils.lastIndexOf("", '0', 0, 0)), 47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 5)).getField("setForceShowIcon").get((Object) null)).getTag());
            // As in the other branch, the new tag is stored under setVisibility before the text is
            // masked again.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class) ReflectionLoader.loadClass((char) (21901 - Color.blue(0)), 47 - TextUtils.getTrimmedLength(""), 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getField("setVisibility").set((Object) null, tag);
            ((TextView) ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901), (KeyEvent.getMaxKeyCode() >> 16) + 47, 5 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("Keep").get((Object) null)).setTransformationMethod(PasswordTransformationMethod.getInstance());
            // PasswordTransformationMethod, set just above, masks each character; the cursor is
            // then moved back to the end of the text.
            long elapsedCpuTime = Process.getElapsedCpuTime();
            EditText editText = (EditText) ((Class) ReflectionLoader.loadClass((char) (21901 - View.MeasureSpec.getMode(0)), TextUtils.lastIndexOf("", '0', 0) + 48, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4)).getField("Keep").get((Object) null);
            editText.setSelection(editText.length());
            ((View) ((Class) ReflectionLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902), ExpandableListView.getPackedPositionType(0L) + 47, (ViewConfiguration.getPressedStateDuration() >> 16) + 5)).getField("setForceShowIcon").get((Object) null)).setContentDescription("Hide CVV");
            Object toggleIcon = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "") + 21901), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, TextUtils.getTrimmedLength("") + 5)).getField("setForceShowIcon").get((Object) null);
            // Here the label is the show-CVV string, paired with the literal description "Hide
            // CVV".
            String label = this.activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_show_cvv_text);
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ReflectionLoader.loadClass((char) (21901 - View.MeasureSpec.getSize(0)), View.MeasureSpec.getSize(0) + 47, 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("write", new Class[]{View.class, String.class}).invoke((Object) null, new Object[]{toggleIcon, label});
                return;
            } catch (Throwable th) {
                // The same unwrapping as in the reveal branch, so callers see the write method's
                // own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            // Failures from the class lookup, the field access, a null field value or the views
            // are not swallowed; they are rethrown unchecked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
