package app.ui;

import android.app.Activity;
import android.graphics.PointF;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

final class BaseActivity$13 extends DrawerCallback {
    private static int sCounter = 1;
    private static int sIndex = 0;
    private static byte sKey = (byte) 0x66;
    private BaseActivity baseActivity;

    BaseActivity$13(BaseActivity baseActivity2, Activity activity, DrawerHelper drawerHelper) {
        super(activity, drawerHelper);
        baseActivity = baseActivity2;
    }

    @Override
    public final void onDrawerOpened() {
        baseActivity.invalidateOptionsMenu();
        baseActivity.drawerStateHelper.read();
        Button button = BaseActivity.drawerButton;
        String str = "button";
        String string = baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_open);
        // Strings with this prefix are stored encoded
        if (string.startsWith("'-)")) {
            int nextInt = sIndex + 39;
            sCounter = nextInt % 128;
            boolean z = nextInt % 2 != 0;
            string = decode(string.substring(3)).intern();
            int i = sIndex + 15;
            sCounter = i % 128;
            boolean z3 = i % 2 != 0;
        }
        try {
            Method method = ((Class) ReflectionLoader.read((char) (21901 + ((char) PointF.length(0.0f, 0.0f))), '/' - ((char) View.resolveSize(0, 0)), '\u0005' + ((char) (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class);
            Object[] objArr = new Object[4];
            objArr[2] = str;
            objArr[1] = string;
            objArr[0] = button;
            objArr[3] = false;
            method.invoke(null, objArr);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onDrawerClosed() {
        int nextInt = (sCounter + 9) % 128;
        sIndex = nextInt;
        boolean z = nextInt % 2 != 0;
        baseActivity.invalidateOptionsMenu();
        baseActivity.drawerStateHelper.read();
        Button button = BaseActivity.drawerButton;
        String str = "button";
        String string = baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_close);
        if (string.startsWith("'-)")) {
            int nextInt2 = (sCounter + 63) % 128;
            sIndex = nextInt2;
            if (nextInt2 % 2 != 0) {
                string = decode(string.substring(3)).intern();
                // Always throws a NullPointerException
                ((BaseActivity$13) null).superHashCode();
            } else {
                string = decode(string.substring(3)).intern();
            }
        }
        try {
            Method method = ((Class) ReflectionLoader.read((char) (21902 - ((char) (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)))), '/' - ((char) ExpandableListView.getPackedPositionType(0)), '\u0005' - ((char) (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class);
            Object[] objArr = new Object[4];
            objArr[2] = str;
            objArr[1] = string;
            objArr[0] = button;
            objArr[3] = false;
            method.invoke(null, objArr);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onDrawerSlide(float f) {
        baseActivity.drawerStateHelper.read();
        BaseActivity.access$2000(baseActivity);
        this.baseActivity.contentView.setTranslationX(BaseActivity.getSideDrawer(baseActivity).getWidth() * f);
        Objects.requireNonNull(BaseActivity.getHeaderView(baseActivity)).setTranslationX(f * BaseActivity.getSideDrawer(baseActivity).getWidth());
    }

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
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
