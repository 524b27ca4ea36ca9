/*
 * Handles a click that may open OloActivity. It reads the OLO settings from resources and decodes
 * the non-logged-in URL if it carries a marker prefix. It passes them to a reflective "read"
 * check, and only a true result makes the "dash_index" call and starts OloActivity. Two static
 * counters shared by every instance pick the branch and are updated after each completed click.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class BottomBarRewardsActivity$15 implements View.OnClickListener {

    /**
     * flowState and flowSeed are static, so every listener instance shares them across clicks.
     * XorKey is the byte that decode XORs with each decoded byte.
     */
    private static int flowState = 1;
    private static byte XorKey = 102;
    private static int flowSeed;
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$15(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // flowSeed starts at 0 and steps by 68 mod 128, for example 0, 68, 8, 76, so it stays
            // even. Then i2 is odd and the first branch runs. With flowSeed 0, i2 is 33 and
            // flowState becomes 33.
            int i2 = flowSeed + 33;
            flowState = i2 % 128;
            BottomBarRewardsActivity bottomBarRewardsActivity;
            boolean z;
            String string;
            String str2;
            if (i2 % 2 != 0) {
                bottomBarRewardsActivity = this.host;
                z = bottomBarRewardsActivity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                string = this.host.getResources().getString(R.string.olo_loggedin_url);
                str2 = this.host.getResources().getString(R.string.olo_non_loggedin_url);
                // A string starting with the three-character marker has that marker stripped and
                // the rest decoded. Otherwise the resource text is used as is. intern returns the
                // pooled copy of the result.
                if (str2.startsWith("'-)")) {
                    str2 = decode(str2.substring(3)).intern();
                }
            } else {
                bottomBarRewardsActivity = this.host;
                z = bottomBarRewardsActivity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                string = this.host.getResources().getString(R.string.olo_loggedin_url);
                str2 = this.host.getResources().getString(R.string.olo_non_loggedin_url);
                boolean startsWith = str2.startsWith("'-)");
                // always throws ArithmeticException
                int quotient = 85 / 0;
                if (startsWith) {
                    str2 = decode(str2.substring(3)).intern();
                }
            }
            boolean booleanValue;
            try {
                // The static "read" is called with the host activity, true, the OLO-enabled flag
                // and both URLs. Its Boolean result is unboxed and gates everything that follows.
                booleanValue = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (View.MeasureSpec.getSize(0) + 21901), 46 - TextUtils.lastIndexOf("", '0', 0, 0), -16777211 - Color.rgb(0, 0, 0))).getMethod("read", new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class}).invoke(null, new Object[]{bottomBarRewardsActivity, Boolean.valueOf(true), Boolean.valueOf(z), string, str2});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A false result ends the click without a launch. The counter update below still runs.
            if (booleanValue) {
                Context applicationContext = this.host.getApplicationContext();
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ReflectionLoader.loadClass((char) (21902 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 47, 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, new Object[]{applicationContext, "dash_index", null});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Intent intent = new Intent(this.host, OloActivity.class);
                intent.setFlags(131072);
                this.host.startActivity(intent);
            }
            // flowSeed only advances when the click finishes without an exception. For example,
            // flowState 33 gives i6 68, so flowSeed becomes 68.
            int i6 = flowState + 35;
            flowSeed = i6 % 128;
            int parity = i6 % 2;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * The input is Base64-decoded, then read backwards while XOR-ing each byte with XorKey, so
     * decoded bytes a, b, c yield c^key, b^key, a^key. The result is built as UTF-8.
     */
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bytes = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bytes[i] = (byte) (decode[(decode.length - i) - 1] ^ XorKey);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
