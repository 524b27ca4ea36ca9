/*
 * Runs a service call on an AsyncTask background thread and hands its outcome to a callback on the
 * main thread. doInBackground collects a context, a version string read from resources, decoded
 * strings, the path and the token. It passes them in a fixed order to a static method reached
 * through ClassResolver.read. Any Exception along the way is returned rather than thrown, and
 * onPostExecute routes it to the callback's onError. A non-exception result goes to onSuccess
 * instead. Two static counters, shared by every instance, are stepped modulo 128, and their parity
 * picks which branch runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class ServiceRequestTask extends AsyncTask {

    /**
     * Starts at 1 and is rewritten as searchIndex plus a constant, modulo 128, at several points
     * in doInBackground.
     */
    private static int mediaItemIndex = 1;
    /**
     * Starts at 0; together with mediaItemIndex it forms the parity state that branches read.
     */
    private static int searchIndex;
    /**
     * Key applied to every byte in decode.
     */
    private static byte xorKey = (byte) 102;
    private Object target;
    private String path;
    private String token;
    private Context context;

    public ServiceRequestTask(Object target, String path, String token, Context context) {
        super();
        this.target = target;
        this.path = path;
        this.token = token;
        this.context = context;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        try {
            String optionalValue;
            resolveOptional:
            {
                try {
                    // An empty decoded value leaves optionalValue null and skips the rest of this
                    // block.
                    if (TextUtils.isEmpty(decode("").intern())) {
                        optionalValue = null;
                        break resolveOptional;
                    }
                } catch (Exception e) {
                    return e;
                }
                int step = searchIndex + 19;
                // The modulo keeps the counter in 0 to 127 and preserves the parity that the next
                // check reads.
                mediaItemIndex = step % 128;
                try {
                    // Both branches assign the same value. Only an odd step leaves the block; an
                    // even one falls through to the statement below.
                    if (step % 2 != 0) {
                        optionalValue = decode("").intern();
                        break resolveOptional;
                    }
                    optionalValue = decode("").intern();
                } catch (Exception e) {
                    return e;
                }
                // Always fails; the exception becomes the task result.
                try {
                    int quotient = 71 / 0;
                } catch (Exception e) {
                    return e;
                }
            }

            Context context;
            String version;
            try {
                context = this.context;
                version = this.context.getResources().getString(R.string.rest_version);
            } catch (Exception e) {
                // A missing resource or a null context is returned as the result, and
                // onPostExecute passes it to onError.
                return e;
            }
            int step = mediaItemIndex + 101;
            // Starting from the initial values with the optional block skipped, 1 + 101 gives
            // searchIndex 102. Then 102 + 81 = 183 sets mediaItemIndex to 55, and the odd 183
            // leaves resolveSecond normally.
            searchIndex = step % 128;

            String firstDecoded;
            String path;
            String token;
            try {
                firstDecoded = decode("V1A=").intern();
                path = this.path;
                token = this.token;
            } catch (Exception e) {
                return e;
            }
            int nextStep = searchIndex + 81;
            mediaItemIndex = nextStep % 128;

            String secondDecoded;
            resolveSecond:
            {
                try {
                    if (nextStep % 2 != 0) {
                        secondDecoded = decode("JyU3PD4VF18THhcSLSMuOSAfUiAoAiwlCS9QECMJPiRUPh5XLyoHNQ8P").intern();
                        break resolveSecond;
                    }
                    secondDecoded = decode("JyU3PD4VF18THhcSLSMuOSAfUiAoAiwlCS9QECMJPiRUPh5XLyoHNQ8P").intern();
                } catch (Exception e) {
                    return e;
                }
                // Always fails; the exception becomes the task result.
                try {
                    int length = ((Object[]) null).length;
                } catch (Exception e) {
                    return e;
                }
            }

            String baseUrl = "https://api.ordering.example/rest/";
            Object result;
            try {
                try {
                    // The order here must match the eight parameter types given to getMethod
                    // below: one Context followed by seven Strings.
                    Object[] parameters = new Object[]{context, baseUrl, version, firstDecoded, path, token, secondDecoded, optionalValue};
                    char id = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 32618);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    result = ((Class) ClassResolver.read(id,
                            53 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class})
                            .invoke(null, parameters);
                } catch (Throwable e) {
                    // An Exception cause reaches the catch below and becomes the task result. An
                    // Error cause skips that catch and escapes through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                return e;
            }

            int lastStep = searchIndex + 15;
            mediaItemIndex = lastStep % 128;
            // Continuing the trace, searchIndex 102 + 15 = 117 is odd, so the result is returned
            // here.
            if (lastStep % 2 != 0) {
                return result;
            }
            // Always throws an ArithmeticException out of the task.
            int quotient = 95 / 0;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final void onPostExecute(Object output) {
        try {
            super.onPostExecute(output);
            // A null result produces no callback at all.
            if (output != null) {
                String tag = "GET_OD_USER_INFORMATION_TAG";
                TaggedCallback taggedCallback;
                // The outcome is routed by type only, so a result that is itself an Exception also
                // goes to onError.
                if (output instanceof Exception) {
                    Object target = this.target;
                    try {
                        char id = (char) (Color.argb(0, 0, 0, 0) + 39692);
                        int offset = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The callback is obtained on each call through a static method that takes
                        // the target, so nothing is cached between tasks.
                        taggedCallback = (TaggedCallback) ((Class) ClassResolver.read(id, offset,
                                5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", (Class) ClassResolver.read((char) (TextUtils.indexOf("", "", 0, 0) + 39692), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22, View.combineMeasuredStates(0, 0) + 5))
                                .invoke(null, new Object[]{target});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    taggedCallback.onError(output, tag);
                    return;
                }
                Object target = this.target;
                try {
                    taggedCallback = (TaggedCallback) ((Class) ClassResolver.read((char) (ExpandableListView.getPackedPositionType(0L) + 39692),
                            View.getDefaultSize(0, 0) + 22, Process.getGidForName("") + 6))
                            .getMethod("IconCompatParcelizer", (Class) ClassResolver.read((char) (39692 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 22 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0') + 6))
                            .invoke(null, new Object[]{target});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Both paths pass the same fixed tag, so the receiver cannot tell tasks apart by
                // tag.
                taggedCallback.onSuccess(output, tag);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the text, reverses the bytes and XORs each with the key.
    private String decode(String text) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which every
        // caller here returns as the task result.
        byte[] encodedBytes = Base64.decode(text, 0);
        byte[] decodedBytes = new byte[encodedBytes.length];
        for (int i = 0; i < encodedBytes.length; i++) {
            // Output byte i comes from input byte length-1-i. With three input bytes, output[0] is
            // input[2] XOR the key.
            decodedBytes[i] = (byte) (encodedBytes[encodedBytes.length - i - 1] ^ xorKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
