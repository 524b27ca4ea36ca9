/*
 * Reacts to every text change by passing the new text, the activity and an image view to a write
 * method resolved at run time, then passing that method's result to a second write method. It then
 * gets a string from a third write method and hands it to the activity as a token. Only
 * onTextChanged does any work; the before and after hooks are empty. The activity must implement
 * TokenListener, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Method;

public final class SettingsTextWatcher implements TextWatcher {
    private Activity activity;
    private ImageView imageView;

    /**
     * The image view is handed to the first helper on every change; this class never touches it
     * itself.
     */
    public SettingsTextWatcher(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Object result;
            try {
                Class clz = (Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 21901),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
                        5 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                Method method = clz.getMethod("write", CharSequence.class, Activity.class, ImageView.class);
                // The result is kept as an Object and passed on unchanged; the second lookup
                // expects a String, so a non-null result of any other type makes invoke throw
                // IllegalArgumentException.
                result = method.invoke(null, s, activity, imageView);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class clz = (Class) ClassResolver.resolve((char) ((android.os.Process.myTid() >> 22) + 21901),
                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        AndroidCharacter.getMirror('0') - 43);
                // getDeclaredMethod requires write(String) to be declared on that class itself,
                // not inherited.
                Method method = clz.getDeclaredMethod("write", String.class);
                method.invoke(null, result);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cast comes after both write calls, so those calls still run before a wrong
            // activity type fails here.
            TokenListener tk = (TokenListener) activity;
            String keyV;
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class clz = (Class) ClassResolver.resolve((char) (21901 - TextUtils.indexOf("", "", 0, 0)),
                        TextUtils.getCapsMode("", 0, 0) + 47,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6);
                Method method = clz.getDeclaredMethod("write");
                // The third write takes no arguments, and its return value is cast to String.
                keyV = (String) method.invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // onToken runs on every change, including deletions that leave the text empty.
            tk.onToken(keyV);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred T lets checked throwables escape undeclared; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
