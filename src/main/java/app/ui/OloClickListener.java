/*
 * Decides whether a click opens OloActivity. It reads the Olo configuration flag and the logged-in
 * and non-logged-in URL strings, decoding the non-logged-in one when it carries the "'-)" marker.
 * These values and the activity go to a static "read" method on a loaded class, and OloActivity
 * starts only when that method returns true. The nested ForQrCodeActivity does the same for a
 * QrCodeActivity through ReflectionLoader, without decoding either string.
 */
package app.ui;

import java.lang.reflect.Method;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class OloClickListener implements android.view.View.OnClickListener {
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnClickListener piece;

    /**
     * Sets only piece, so activity stays null and every click is delegated.
     */
    OloClickListener(QrCodeActivity activity) {
        this.piece = new ForQrCodeActivity(activity);
    }

    private MultiSsoActivity2 activity;

    OloClickListener(MultiSsoActivity2 activity)
    {
        this.activity = activity;
    }

    // obfuscator control-flow counters
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Key XORed into each byte by decode.
     */
    private static byte xorKey = 102;

    @Override
    public final void onClick(View view) {
        // The QrCodeActivity path returns before the counters below change.
        if (piece != null) { piece.onClick(view); return; }
        try {
            // With flowState 0, step is 43, flowCounter becomes 43, and the odd step selects the
            // first branch.
            int step = flowState + 43;
            flowCounter = step % 128;
            boolean isOloConfigurationenabled;
            String loggedinurl;
            String nonloggedinurl;

            if (step % 2 != 0) {
                // Only the non-logged-in URL is decoded; loggedinurl is passed on as stored.
                isOloConfigurationenabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedinurl = activity.getResources().getString(R.string.olo_loggedin_url);
                nonloggedinurl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                if (nonloggedinurl.startsWith("'-)")) {
                    nonloggedinurl = decode(nonloggedinurl.substring(3)).intern();
                }
            } else {
                isOloConfigurationenabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedinurl = activity.getResources().getString(R.string.olo_loggedin_url);
                nonloggedinurl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                boolean startsWithPrefix = nonloggedinurl.startsWith("'-)");
                int length = ((Object[]) null).length;
                if (startsWithPrefix) {
                    nonloggedinurl = decode(nonloggedinurl.substring(3)).intern();
                }
            }

            boolean allowed;
            try {
                // The second argument is always true; the other three are the values just read.
                Object[] args14 = {activity, true, isOloConfigurationenabled, loggedinurl, nonloggedinurl};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A null result would fail when unboxed into allowed.
                allowed = (Boolean) ((Class<?>) Dex.load((char) ((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 21900), 47 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
                        .invoke(null, args14);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (allowed) {
                Context context = activity;
                context.startActivity(new Intent(context, OloActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            // Continuing the example, flowCounter 43 gives step 166 and flowState 38, so the next
            // click computes step 81.
            step = flowCounter + 123;
            flowState = step % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reverses the Base64-decoded bytes, XORs each with xorKey and reads the result as UTF-8.
     */
    private String decode(String text) {
        byte[] decoded = Base64.decode(text, 0);
        byte[] out = new byte[decoded.length];

        for (int i = 0; i < decoded.length; i++) {
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Throws the argument unchanged. It is declared to return RuntimeException so onClick can
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

static final class ForQrCodeActivity implements View.OnClickListener {
    private QrCodeActivity activity;

    ForQrCodeActivity(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            QrCodeActivity qrActivity = activity;
            // Unlike the outer onClick, neither URL string is checked for the "'-)" marker here.
            boolean enableOlo = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            String oloLogeInStoreId = activity.getResources().getString(R.string.olo_loggedin_url);
            String oloNonLogeInStoreId = activity.getResources().getString(R.string.olo_non_loggedin_url);

            boolean wrapperSix =false;
            try {
                Method methodSix = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class);
                // The (boolean) cast unboxes the Object result. A null return throws
                // NullPointerException inside this try, which has no cause and is rethrown as it
                // is.
                wrapperSix = (boolean) methodSix.invoke(null, new Object[] {qrActivity, true, enableOlo, oloLogeInStoreId, oloNonLogeInStoreId});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Only true starts OloActivity, reordered to the front if already present.
            if (wrapperSix) {
                Intent intent = new Intent(activity, OloActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
