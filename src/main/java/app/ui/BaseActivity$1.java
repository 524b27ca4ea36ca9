/*
 * Click handler for the side-drawer toggle. It checks a drawer view's state through
 * DrawerHelper.isEnabled, then calls either drawerLayout.read(false) or drawerLayout.write(3). It
 * then moves focus to the shared drawerButton and passes that button, with a voice-note string
 * from resources, to a static method found by reflection. Note strings that carry a
 * three-character marker prefix are decoded before use. The static counters sCounter and sIndex
 * are stepped modulo 128 on clicks and are shared by all instances. Reflection errors are
 * unwrapped and rethrown unchecked.
 */
package app.ui;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

final class BaseActivity$1 implements View.OnClickListener {
    /**
     * These counters are static, so every instance and every click reads and advances the same
     * values; each modulo step keeps them within 0..127.
     */
    private static int sCounter = 0;
    private static int sIndex = 1;
    private static byte sKey = (byte) 0x66;
    private BaseActivity activity;

    BaseActivity$1(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With sCounter at 0, nextInt is 21, which is odd, so read(3) is used; an even result
        // would select read(2) instead.
        int nextInt = (sCounter + 21) % 128;
        sIndex = nextInt;
        View drawer = nextInt % 2 == 0 ? activity.drawerLayout.read(2) : activity.drawerLayout.read(3);
        boolean leftSideDrawerState = false;
        // A null drawer leaves the state false, so the else branch runs and the close note is
        // announced.
        if (drawer != null) {
            int nextInt2 = (sIndex + 25) % 128;
            sCounter = nextInt2;
            leftSideDrawerState = DrawerHelper.isEnabled(drawer);
            if (nextInt2 % 2 != 0) {
                // Always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }
        // A true state calls read(false) and announces the open note; a false state calls write(3)
        // and announces the close note.
        if (leftSideDrawerState) {
            activity.drawerLayout.read(false);
            BaseActivity.drawerButton.requestFocus();
            Button button = BaseActivity.drawerButton;
            String str = "button";
            String ada_voice_note_for_sidedrawer_open = activity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_open);
            // Strings with this prefix are stored encoded
            if (ada_voice_note_for_sidedrawer_open.startsWith("'-)")) {
                int i2 = sCounter + 65;
                sIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    ada_voice_note_for_sidedrawer_open = decode(ada_voice_note_for_sidedrawer_open.substring(3)).intern();
                    // Always throws a NullPointerException
                    ((BaseActivity$1) null).superHashCode();
                } else {
                    // The three-character marker is stripped before decoding, and intern() returns
                    // the pooled copy of the decoded text.
                    ada_voice_note_for_sidedrawer_open = decode(ada_voice_note_for_sidedrawer_open.substring(3)).intern();
                }
            }
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The class comes from ReflectionLoader.read with three computed arguments. The
                // method is then found by name and by the parameter types (View, String, String,
                // boolean), and it is invoked statically with a null receiver.
                Method method = ((Class) ReflectionLoader.read((char) (21900 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 47 - (Process.getThreadPriority(0) + 20 >> 6), Color.alpha(0) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class);
                // The slots are filled out of order but still follow the parameter order: button,
                // note text, the literal "button", then false.
                Object[] objArr = new Object[4];
                objArr[2] = str;
                objArr[1] = ada_voice_note_for_sidedrawer_open;
                objArr[0] = button;
                objArr[3] = false;
                method.invoke(null, objArr);
                return;
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown to surface the original error; lookup failures usually have no
                // cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        } else {
            activity.drawerLayout.write(3);
            BaseActivity.drawerButton.requestFocus();
            Button button2 = BaseActivity.drawerButton;
            String str2 = "button";
            // The close note goes through the same marker check and decode as the open note before
            // the reflective call.
            String ada_voice_note_for_sidedrawer_close = activity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_close);
            if (ada_voice_note_for_sidedrawer_close.startsWith("'-)")) {
                ada_voice_note_for_sidedrawer_close = decode(ada_voice_note_for_sidedrawer_close.substring(3)).intern();
                int i3 = (sCounter + 123) % 128;
                sIndex = i3;
                boolean z2 = i3 % 2 != 0;
            }
            try {
                char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21901);
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                Method method2 = ((Class) ReflectionLoader.read(c, (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 46, 5 - TextUtils.indexOf("", "", 0, 0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class);
                Object[] objArr2 = new Object[4];
                objArr2[2] = str2;
                objArr2[1] = ada_voice_note_for_sidedrawer_close;
                objArr2[0] = button2;
                objArr2[3] = false;
                method2.invoke(null, objArr2);
                return;
            } catch (Throwable e2) {
                Throwable cause = e2.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e2);
            }
        }
    }

    /**
     * The text is Base64-decoded, then the output is built in reverse byte order with each byte
     * XORed with sKey, and read as UTF-8. For decoded bytes [a, b, c] the result is [c^sKey,
     * b^sKey, a^sKey]. Malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private String decode(String encoded) {
        byte[] decode = Base64.decode(encoded, 0);
        byte[] decoded = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            decoded[i] = (byte) (decode[(decode.length) - i - 1] ^ sKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // exceptions escape without a throws clause. The method never returns normally, and
        // callers write throw sneakyThrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
