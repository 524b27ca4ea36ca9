/*
 * Builds each row of a store dropdown as a TextView and gives it an accessibility label through a
 * static write(View, String) helper of a class that ClassLookup.find resolves at run time.
 * Depending on which key string the adapter was given, the row matching one of the activity's
 * selection positions is colored as selected and gets a second label. After that, the font named
 * by a string resource is applied from assets. String methods are called by reflection under names
 * that buildText rebuilds from the shared scrambledBytes table, and two static counters updated in
 * getView choose between the font-loading branches.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final class StoreDropdownAdapter extends ArrayAdapter<CheckInHeader> {

    private EnrollmentActivity activity;
    /**
     * Labels are taken from this list at the adapter position, so it must hold at least as many
     * entries as the objects list, or getView throws IndexOutOfBoundsException.
     */
    private ArrayList storeNames;
    /**
     * Chooses which selection rule getView applies. It is the target of reflective calls on every
     * row, so a null key makes Method.invoke throw NullPointerException.
     */
    private String storeKey;

    StoreDropdownAdapter(EnrollmentActivity activity, Context context, List objects, ArrayList storeNames, String storeKey) {
        // The layout's root must itself be a TextView, because ArrayAdapter binds the item text to
        // it and getView casts the row to TextView.
        super(context, R.layout.shipping_dropdown_textview, objects);
        this.activity = activity;
        this.storeNames = storeNames;
        this.storeKey = storeKey;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Set on every call. With the initial counterA of 1 this gives (1 + 119) % 128 = 120.
            counterB = (counterA + 119) % 128;
            // Passing null instead of convertView makes ArrayAdapter inflate a new row each time,
            // so colors and typeface set on a recycled row never carry over to another position.
            View view = super.getView(position, null, parent);
            TextView textView = (TextView) view;
            // Every row first gets this label; a matching key below may write a second label for
            // the same view.
            String label = "Double-tap to select " + storeNames.get(position);
            try {
                Object[] args = new Object[2];
                args[0] = textView;
                args[1] = label;
                // Hands the text to a static helper of a class resolved at run time
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassLookup.find((char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable thrown) {
                // InvocationTargetException from Method.invoke is unwrapped so the helper's own
                // exception propagates, and the outer catch passes it on unchecked. Every
                // reflective call in this method unwraps the same way.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            String key = storeKey;
            byte nameByte = scrambledBytes[29];
            boolean isFavorite;
            try {
                // Calls a one-argument String method, whose name buildText produces, on storeKey
                // with the literal argument, and unboxes its Boolean result.
                isFavorite = (Boolean) String.class.getMethod(buildText(nameByte, nameByte, nameByte), String.class).invoke(key, "favoriteStore");
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // For this key the highlighted row is activity.selectedPosition. The other two keys
            // use activity.pendingPosition instead.
            if (isFavorite) {
                // The matching row gets the primary background with high-contrast text and every
                // other row the opposite scheme, so at most one row stands out.
                if (position == activity.selectedPosition) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    String selectedLabel = storeNames.get(position) + " Store is selected";
                    try {
                        Object[] args = new Object[2];
                        args[0] = textView;
                        args[1] = selectedLabel;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ClassLookup.find((char) (Drawable.resolveOpacity(0, 0) + 21901),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } else {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    String selectLabel = "Double-tap to select " + storeNames.get(position);
                    try {
                        Object[] args = new Object[2];
                        args[0] = textView;
                        args[1] = selectLabel;
                        ((Class) ClassLookup.find((char) (Color.green(0) + 21901),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // The three key checks are separate ifs, not else-ifs, so each one runs whatever the
            // earlier checks found.
            String key2 = storeKey;
            byte nameByte2 = scrambledBytes[29];
            boolean isYear;
            try {
                isYear = (Boolean) String.class.getMethod(buildText(nameByte2, nameByte2, nameByte2), String.class).invoke(key2, "Year");
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (isYear) {
                // Changed only for this key. It alters the counterB value that the next getView
                // call derives at its start.
                counterA = (counterB + 119) % 128;
                if (position == activity.pendingPosition) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    String selectedLabel = storeNames.get(position) + " is selected";
                    try {
                        Object[] args = new Object[2];
                        args[0] = textView;
                        args[1] = selectedLabel;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassLookup.find((char) (21901 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                47 - (android.os.Process.myTid() >> 22),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } else {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    String selectLabel = "Double-tap to select " + storeNames.get(position);
                    try {
                        Object[] args = new Object[2];
                        args[0] = textView;
                        args[1] = selectLabel;
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ClassLookup.find((char) (21901 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46,
                                5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            String key3 = storeKey;
            // Unlike the two literal keys above, the comparison string for this check is itself
            // built by buildText from the table.
            String decodedKey = buildText(scrambledBytes[33], scrambledBytes[29], scrambledBytes[33]);
            byte nameByte3 = scrambledBytes[29];
            boolean matchesDecodedKey;
            try {
                matchesDecodedKey = (Boolean) String.class.getMethod(buildText(nameByte3, nameByte3, nameByte3), String.class).invoke(key3, decodedKey);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (matchesDecodedKey) {
                if (position == activity.pendingPosition) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    String selectedLabel = storeNames.get(position) + " is selected";
                    try {
                        Object[] args = new Object[2];
                        args[0] = textView;
                        args[1] = selectedLabel;
                        ((Class) ClassLookup.find((char) (21901 - Color.blue(0)),
                                ExpandableListView.getPackedPositionChild(0L) + 48,
                                5 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } else {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    String selectLabel = "Double-tap to select " + storeNames.get(position);
                    try {
                        Object[] args = new Object[2];
                        args[0] = textView;
                        args[1] = selectLabel;
                        ((Class) ClassLookup.find((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                                47 - Drawable.resolveOpacity(0, 0),
                                View.resolveSize(0, 0) + 5))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // A font is applied only when the secondary_font string resource is non-empty.
            // Otherwise the row keeps the layout's typeface.
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(string)) {
                // The parity of counterB + 75 picks the branch. With counterB at 120, next is 195,
                // which is odd, so the first branch runs, counterA becomes 67, and afterwards
                // counterB becomes (67 + 25) % 128 = 92.
                int next = counterB + 75;
                counterA = next % 128;
                try {
                    if (next % 2 != 0) {
                        InputStream stream;
                        try {
                            Object[] args = new Object[2];
                            args[0] = assets;
                            args[1] = string;
                            float maxVolume = AudioTrack.getMaxVolume();
                            // Gets an InputStream from a static method of a class resolved at run
                            // time, passing the asset manager and the font's asset name.
                            stream = (InputStream) ((Class) ClassLookup.find(
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    TextUtils.getTrimmedLength(""),
                                    ImageFormat.getBitsPerPixel(0) + 5))
                                    .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The returned stream is stored on the activity and then closed. The
                        // typeface below loads the asset again by name and does not read this
                        // stream.
                        activity.fontStream = stream;
                        stream.close();
                        // Typeface.createFromAsset throws a RuntimeException when the asset cannot
                        // be loaded. The catch below then reports it and returns the row without
                        // the font.
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                    } else {
                        InputStream stream;
                        try {
                            Object[] args = new Object[2];
                            args[0] = assets;
                            args[1] = string;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            stream = (InputStream) ((Class) ClassLookup.find(
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    android.os.Process.myPid() >> 22,
                                    4 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        activity.fontStream = stream;
                        stream.close();
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                        // Always throws; the handler below then ends this path
                        int unused = 82 / 0;
                    }
                } catch (Exception e) {
                    // Any Exception from font loading returns the row already colored and labeled,
                    // and it also skips the counterB update that follows the try.
                    e.printStackTrace();
                    return view;
                }
                // Reached only when font loading finished without an exception.
                counterB = (counterA + 25) % 128;
            }
            // Reached when no font is configured or font loading succeeded.
            return view;
        } catch (Throwable undeclared) {
            // getView cannot declare checked exceptions, so throwables from the reflective calls
            // are rethrown unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * buildText reads its start values and its per-byte steps from this shared table. The indexes
     * that getView passes must stay within its 34 entries.
     */
    private static byte[] scrambledBytes = {45, 59, 29, 64, -64, -5, -6, -22, 4, -32, -2, -19, -12, 65, -58, -47, -12, -19, -1, -25, -17, 7, -24, -20, 29, -43, -20, -14, -16, 0, 21, -43, -31, 1};
    /**
     * The modulo updates keep both counters in 0..127. Being static, they are shared by every
     * adapter instance.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    public static final int ACTIVATION = 220;

    // Decodes a string from the scrambled byte table.
    private static String buildText(short seed, short lengthCode, byte offset) {
        // The output length grows by four for each unit of lengthCode: 1 gives 20 bytes and 0
        // gives 16. A lengthCode of -4 or less yields an empty or negative-sized array, and
        // creating it or writing the first byte then throws.
        int size = lengthCode * 4 + 16;
        byte[] source = scrambledBytes;
        // The starting byte value comes from seed. For example, seed 1 gives 101 - 32 = 69. Only
        // the low eight bits survive each byte cast.
        int current = 101 - (seed << 5);
        // The starting table index comes from offset: 0 starts at 19 and 1 starts at 4. Only those
        // two keep the index inside the table; other values throw when it is read.
        int index = 19 - offset * 15;
        byte[] out = new byte[size];
        int step = size - 1;
        done: {
            int last;
            int pos;
            if (source == null) {
                last = step;
                pos = 0;
                current = index;
            } else {
                int first = 0;
                // The first output byte is the seed-derived value itself. A one-byte result ends
                // right here.
                out[first] = (byte) current;
                pos = first + 1;
                if (first == step) {
                    break done;
                }
                byte nextStep = source[index];
                last = step;
                step = nextStep;
            }
            while (true) {
                index++;
                int at = pos;
                // Each later byte subtracts the current table step plus 13 from the running value.
                // A running value of 69 with a step of 2 gives 69 - 2 - 13 = 54.
                current = current + -step - 13;
                out[at] = (byte) current;
                pos = at + 1;
                // Stops after writing position size - 1, so exactly size bytes are written and
                // size - 1 table bytes are read.
                if (at == last) {
                    break;
                }
                step = source[index];
            }
        }
        // The String(byte[], int) constructor uses each byte as the low eight bits of a char with
        // high byte 0, so every char falls in 0..255.
        return new String(out, 0);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets this throw compile without a throws clause at the call
        // sites, and the original throwable reaches the caller unchanged.
        throw (T) thrown;
    }
}
