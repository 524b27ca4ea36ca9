/*
 * Adapts a list of strings to dropdown rows, colouring each row from a selected value and applying
 * an optional asset font. Each getView call inflates a fresh row and calls a reflectively found
 * String method on selectedValue, first with "Month" and then with "Year". Whenever that call
 * returns true, the row position is compared with an int read from a static field of a resolved
 * class. The matching row gets the primary colour and every other row gets white. A static boolean
 * field read the same way can then force the row back to white. For the font, the asset path goes
 * to a reflective static helper whose result is stored in a static field. The typeface is set only
 * when that field reads back non-null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class ThemedDropdownAdapter extends ArrayAdapter<String> {
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Table walked by decodeString to derive each output byte after the first.
     */
    private static byte[] encodedBytes = {};
    public static final int ITEM_LIMIT = 55;
    /**
     * Only used to look up row colours from resources.
     */
    private Activity activity;
    /**
     * Receiver of the reflective String check, so it must be non-null: Method.invoke throws
     * NullPointerException for a null instance target.
     */
    private String selectedValue;

    /**
     * The three-argument ArrayAdapter constructor requires shipping_dropdown_textview to inflate
     * directly to a TextView, which the cast in getView depends on.
     */
    public ThemedDropdownAdapter(Context context, List<String> data, String str, Activity activity) {
        super(context, R.layout.shipping_dropdown_textview, data);
        this.selectedValue = str;
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            int step = flowSeed + 101;
            flowCounter = step % 128;
            int parity = step % 2;
            // Passing null instead of convertView makes every call inflate a new row, so colours
            // and typeface from one row never carry into a recycled one.
            View view = super.getView(position, null, parent);
            TextView textView = (TextView) view;
            String selected = selectedValue;
            boolean monthFlag;
            try {
                Object[] args = {"Month"};
                // The method name comes from decodeString and the method takes one String; its
                // Boolean result decides whether month colouring applies.
                monthFlag = (Boolean) String.class
                        .getMethod(decodeString((short) -1), String.class)
                        .invoke(selected, args);
            } catch (Throwable t) {
                // Unwraps InvocationTargetException so the String method's own exception
                // propagates.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (monthFlag) {
                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21901);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The row whose position equals the int field setStackedBackground is highlighted.
                // Example: if it reads 2, rows 0, 1 and 3 become white with secondary text, and
                // row 2 takes the primary background with high-contrast text.
                if (position != ((Class<?>) ClassResolver.resolve(key,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                        5 - (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredField("setStackedBackground")
                        .getInt(null)) {
                    // -1 is 0xFFFFFFFF, opaque white.
                    view.setBackgroundColor(-1);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                } else {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    int nextStep = flowSeed + 11;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // This test runs after the position test, so a true setSubtitle overrides the
                // highlight and leaves every month row white.
                char subtitleKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902);
                int subtitleOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (((Class<?>) ClassResolver.resolve(subtitleKey, subtitleOffset,
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getDeclaredField("setSubtitle").getBoolean(null)) {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }
            String selectedAgain = selectedValue;
            boolean yearFlag;
            try {
                Object[] args = {"Year"};
                yearFlag = (Boolean) String.class
                        .getMethod(decodeString((short) -1), String.class)
                        .invoke(selectedAgain, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Year rows follow the same pattern, with setPrimaryBackground as the highlighted
            // position and setOverflowIcon as the override.
            if (yearFlag) {
                int nextStep = flowCounter + 43;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
                if (position == ((Class<?>) ClassResolver.resolve((char) (Color.blue(0) + 21901),
                        47 - (ViewConfiguration.getScrollBarSize() >> 8), 5 - TextUtils.indexOf("", "", 0)))
                        .getDeclaredField("setPrimaryBackground").getInt(null)) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                } else {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (((Class<?>) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900),
                        48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getDeclaredField("setOverflowIcon")
                        .getBoolean(null)) {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }
            AssetManager assets = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.secondary_font);
            // An empty secondary_font string skips all font work, leaving the layout's default
            // typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    Object typefaceHolder;
                    try {
                        Object[] args = new Object[2];
                        args[1] = fontPath;
                        args[0] = assets;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long uptimeMillisAgain = SystemClock.uptimeMillis();
                        // The static method takes (AssetManager, String) and is invoked with the
                        // asset manager and font path; its result is used only for the field write
                        // and the close below.
                        typefaceHolder = ((Class<?>) ClassResolver.resolve((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                1 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1),
                                Color.blue(0) + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The helper's result is written into the static field setPopupCallback of
                    // another resolved class, then read back below through the public-field lookup
                    // getField.
                    char fieldKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 21901);
                    int fieldOffset = (ViewConfiguration.getTouchSlop() >> 8) + 47;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(fieldKey, fieldOffset,
                            6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getDeclaredField("setPopupCallback").set(null, typefaceHolder);
                    char checkKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 21902);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The holder is closed as an InputStream and the font is loaded only when the
                    // field reads back non-null. A holder of another type throws
                    // ClassCastException here, which the catch below absorbs.
                    if (((Class<?>) ClassResolver.resolve(checkKey,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                            .getField("setPopupCallback").get(null) != null) {
                        ((java.io.InputStream) typefaceHolder).close();
                        // Typeface.createFromAsset loads from the same path; a missing asset
                        // throws and is caught below.
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                    }
                } catch (Exception e) {
                    // Font failures that are Exceptions are only logged, so the row is still
                    // returned with its default typeface; Errors bypass this catch and reach the
                    // outer handler.
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable thrown) {
            // Lets checked Throwables from the reflective calls leave getView without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a 16-character name from the encoded byte table.
    private static String decodeString(short offset) {
        // Builds 16 bytes: the first is the starting value, and each later byte is the previous
        // one minus table[index] minus 6, with index starting at offset + 5 for the second byte.
        int index = offset + 4;
        byte[] table = ThemedDropdownAdapter.encodedBytes;
        byte[] out = new byte[16];
        int value = 101;
        int pos;
        if (table == null) {
            value = 3 - value - 6;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            if (next == 16) {
                // String(byte[], int) puts each byte in the low 8 bits of a char, with the given 0
                // as the high byte.
                return new String(out, 0);
            }
            value = value - table[index] - 6;
            pos = next;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught Throwable unchanged.
        throw (T) thrown;
    }
}
