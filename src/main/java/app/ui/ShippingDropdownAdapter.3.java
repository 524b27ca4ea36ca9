package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.List;

/**
 * Array adapter for a shipping form dropdown. It styles each row as selected or unselected by
 * matching the row's item against the text already in the bound field, and it records any match in
 * the activity's selection index.
 */
final class ShippingDropdownAdapter extends ArrayAdapter<String> {
    private EnrollmentActivity activity;
    private List items;
    private String label;
    private TextView textView;

        /**
         * These counters are static, so every adapter instance shares them and every getView call
         * updates them.
         */
        private static int sCounter;
        private static int sIndex = new Integer(0x1).intValue();
        private static byte[] encodedBytes = {32, -16, 94, 10, 64, 5, 6, 22, -4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1, 25, 17, -7, 24, 20, -29, 43, 20, 14, 16, 0, -21, 43, 31, -1};
        public static final int SEED = 218;

        /**
         * The list given to the superclass is what the rows display. The separate items list is
         * indexed by row position in getView, so it must hold at least as many entries as the
         * displayed list.
         */
        ShippingDropdownAdapter(EnrollmentActivity activity, Context context, List list, List items, String label, TextView textView) {
            super(context, R.layout.shipping_dropdown_textview, list);

            this.activity = activity;
            this.items = items;
            this.label = label;
            this.textView = textView;
        }

        /**
         * Builds one row. Only one of the three label branches below can apply to a given label.
         * The font step at the end runs for every row.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                // Passing null instead of the recycled view inflates a fresh row every time. Rows
                // left unstyled by a branch therefore start from the layout defaults, not from
                // colours set on a previously bound row.
                convertView = super.getView(position, null, parent);
                final TextView tv = (TextView) convertView;
                // This throws if the items list is shorter than the displayed list.
                final String item = (String) items.get(position);

                byte key = encodedBytes[29];
                String expectedLabel = decode(key, key, key);
                boolean isFirstLabel;
                // The same String method, looked up by reflection, is used for all three label
                // checks. The label is the receiver, so a null label makes invoke throw
                // NullPointerException.
                try {
                    isFirstLabel = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{expectedLabel});
                } catch (Throwable e) {
                    // Reflective calls wrap the called method's exception. Rethrowing the cause
                    // lets callers see the original exception, and any other failure is rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isFirstLabel) {
                    int next = sCounter + 89;
                    sIndex = next % 128;
                    int parity = next % 2;
                    String entered = textView.getText().toString();
                    // With an empty field, styling falls back to the selection index already
                    // stored on the activity.
                    if (!entered.equals("")) {
                        // The scan does not stop at a match. With duplicate entries the last
                        // matching position becomes the selection, and each row bind repeats the
                        // scan.
                        for (int i = 0; i < items.size(); i++) {
                            int step = sCounter + 105;
                            sIndex = step % 128;
                            String current;
                            Object candidate;
                            if (step % 2 == 0) {
                                current = textView.getText().toString();
                                candidate = items.get(i);
                                int trap = 30 / 0;
                            } else {
                                current = textView.getText().toString();
                                candidate = items.get(i);
                            }
                            // If no item equals the entered text, the stored index is left
                            // unchanged and this row gets no styling from this branch.
                            if (current.equals(candidate)) {
                                // Writing the index here is a side effect on the activity that
                                // later rows and the fallback paths rely on.
                                activity.selectedIndex = i;
                                if (position == activity.selectedIndex) {
                                    convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                    tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                    // Resolves a class at run time and calls its static
                                    // write(View, String) with the row and a text describing its
                                    // state.
                                    try {
                                        ((Class<?>) ClassRegistry.load((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901),
                                                View.resolveSizeAndState(0, 0, 0) + 47, 5 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("write", View.class, String.class)
                                                .invoke(null, tv, item + "is selected");
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                    } else {
                        // A row is highlighted only when its position equals the stored index.
                        // Every other row gets the unselected colours and the prompt text.
                        if (position == activity.selectedIndex) {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                            try {
                                ((Class<?>) ClassRegistry.load((char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        95 - AndroidCharacter.getMirror('0'), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, item + "is selected");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                            try {
                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                ((Class<?>) ClassRegistry.load((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900),
                                        ExpandableListView.getPackedPositionChild(0L) + 48, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, "Double-tap to select" + item);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // When the activity already has a selection, this overrides the colours
                        // set just above. -1 is opaque white as an ARGB int.
                        if (activity.hasSelection) {
                            convertView.setBackgroundColor(-1);
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        }
                    }
                }

                // Same check as above against "Year". This block is independent of the first one,
                // and a row can only be restyled here if the label matches.
                boolean isYear;
                try {
                    isYear = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{"Year"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                yearBranch:
                {
                    if (isYear) {
                        String entered = textView.getText().toString();
                        int next = sCounter + 51;
                        sIndex = next % 128;
                        int parity = next % 2;
                        if (!entered.equals("")) {
                            int loopStep = sCounter + 73;
                            sIndex = loopStep % 128;
                            int loopParity = loopStep % 2;
                            int j = 0;
                            // On a non-empty field this loop always leaves through the labelled
                            // break once every item has been checked. The fallback styling below
                            // therefore runs only when the field is empty.
                            while (true) {
                                if (j >= items.size()) {
                                    break yearBranch;
                                }
                                String current = textView.getText().toString();
                                Object candidate = items.get(j);
                                int step = sCounter + 113;
                                sIndex = step % 128;
                                int stepParity = step % 2 == 0 ? 0 : 1;
                                noMatch:
                                {
                                    try {
                                        if (stepParity != 1) {
                                            Class<?>[] parameterTypes = new Class<?>[0];
                                            parameterTypes[1] = Object.class;
                                            if (!(Boolean) String.class.getMethod("equals", parameterTypes)
                                                    .invoke(current, new Object[]{candidate})) {
                                                break noMatch;
                                            }
                                        } else if (!current.equals(candidate)) {
                                            break noMatch;
                                        }
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Reached only when the entered text equals the candidate.
                                    // Both comparison paths break out of this block on a mismatch.
                                    activity.selectedIndex = j;
                                    if (position == activity.selectedIndex) {
                                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                        tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                        try {
                                            ((Class<?>) ClassRegistry.load((char) (TextUtils.lastIndexOf("", '0', 0) + 21902),
                                                    47 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "") + 5))
                                                    .getMethod("write", View.class, String.class)
                                                    .invoke(null, tv, item + "is selected");
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                                j++;
                            }
                        }

                        // Empty-field path for the year label: the highlight follows the stored
                        // index.
                        if (position == activity.selectedIndex) {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                            try {
                                char c = (char) (MotionEvent.axisFromString("") + 21902);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class<?>) ClassRegistry.load(c,
                                        47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionType(0L) + 5))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, item + "is selected");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                            try {
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class<?>) ClassRegistry.load((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901),
                                        View.getDefaultSize(0, 0) + 47, Color.argb(0, 0, 0, 0) + 5))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, "Double-tap to select" + item);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // Year rows use the activity's selection-mode flag, not its selection
                        // flag, to force the plain white style.
                        if (activity.isSelectionMode) {
                            convertView.setBackgroundColor(-1);
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        }
                    }
                }

                int stateStep = sCounter + 19;
                sIndex = stateStep % 128;
                int stateParity = stateStep % 2;
                // Third label check, against "State". It follows the same pattern as the first
                // branch.
                boolean isState;
                try {
                    isState = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{"State"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isState) {
                    int next = sCounter + 101;
                    sIndex = next % 128;
                    String entered;
                    if (next % 2 == 0) {
                        entered = textView.getText().toString();
                        int trap = 53 / 0;
                    } else {
                        entered = textView.getText().toString();
                    }
                    // As in the first branch, a non-empty field triggers the scan. A missing match
                    // leaves the stored index as it was and the row unstyled.
                    if (!entered.equals("")) {
                        for (int k = 0; k < items.size(); k++) {
                            int step = sCounter + 9;
                            sIndex = step % 128;
                            String current;
                            Object candidate;
                            if (step % 2 == 0) {
                                current = textView.getText().toString();
                                candidate = items.get(k);
                                ((ShippingDropdownAdapter) null).hashCode();
                            } else {
                                current = textView.getText().toString();
                                candidate = items.get(k);
                            }
                            if (current.equals(candidate)) {
                                activity.selectedIndex = k;
                                if (position == activity.selectedIndex) {
                                    convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                    tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                    try {
                                        ((Class<?>) ClassRegistry.load((char) (21900 - TextUtils.indexOf("", '0', 0)),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 47, Color.blue(0) + 5))
                                                .getMethod("write", View.class, String.class)
                                                .invoke(null, tv, item + "is selected");
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                    } else if (position == activity.selectedIndex) {
                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                        tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                        try {
                            char c = (char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int length = 47 - View.getDefaultSize(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class<?>) ClassRegistry.load(c, length,
                                    4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, tv, item + "is selected");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                        tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        try {
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class<?>) ClassRegistry.load((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                                    ExpandableListView.getPackedPositionGroup(0L) + 5))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, tv, "Double-tap to select" + item);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Font handling runs for every row whatever the label. An empty font name resource
                // skips it entirely.
                AssetManager amn = getContext().getResources().getAssets();
                String fontName = getContext().getResources().getString(R.string.secondary_font);
                fontBlock:
                {
                    if (!TextUtils.isEmpty(fontName)) {
                        Exception failure;
                        loadFailed:
                        {
                            try {
                                EnrollmentActivity target = activity;
                                InputStream stream;
                                try {
                                    char c = (char) KeyEvent.keyCodeFromString("");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // A reflectively called static method opens a stream for the
                                    // font name from the assets. The result is stored on the
                                    // activity before it is checked.
                                    stream = (InputStream) ((Class<?>) ClassRegistry.load(c,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                            4 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                            .invoke(null, amn, fontName);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                target.fontStream = stream;
                                // A null stream skips the typeface without reporting anything.
                                if (activity.fontStream == null) {
                                    break fontBlock;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break loadFailed;
                            }
                            int next = sIndex + 11;
                            sCounter = next % 128;
                            int parity = next % 2;
                            try {
                                if (parity == 0) {
                                    // The typeface is created from the assets by name and does not
                                    // use the stream opened above.
                                    tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                                    break fontBlock;
                                }
                                tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                            } catch (Exception e) {
                                failure = e;
                                break loadFailed;
                            }
                            try {
                                int trap = 26 / 0;
                                break fontBlock;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // Every failure path in the font block ends here. The stack trace is
                        // printed and the row is still returned.
                        failure.printStackTrace();
                    }
                }

                int last = sCounter + 7;
                sIndex = last % 128;
                if ((last % 2 == 0 ? 35 : 47) != 35) {
                    return convertView;
                }
                ((ShippingDropdownAdapter) null).hashCode();
                return convertView;
            } catch (Throwable $e13) {
                // Rethrows checked throwables from the reflective calls without declaring them on
                // getView.
                throw sneakyThrow($e13);
            }
        }

        /**
         * Rebuilds a string from a run of the encoded byte table.
         */
        private static String decode(int index, short length, byte base) {
            // The table is read starting at index * 15 + 4. For example, index 1 starts at
            // position 19.
            int position = index * 15 + 4;
            int value = (base << 5) + 69;
            // The output length is 16 - length * 3, so length must be at most 5. For example,
            // length 2 gives 10 bytes and reads 9 table entries. A length of 6 or more makes the
            // array size negative and throws.
            int size = 16 - length * 3;
            byte[] source = encodedBytes;
            byte[] result = new byte[size];
            int count;
            if (source == null) {
                count = 0;
                position++;
                value = size + value - 13;
            } else {
                count = 0;
            }
            while (true) {
                // The first output byte comes only from base. Each later byte adds the next table
                // entry minus 13 to the running value, and the result wraps to a byte.
                result[count] = (byte) value;
                if (++count == size) {
                    // This String constructor uses a high byte of 0, so each output byte becomes
                    // one char in the range 0 to 255.
                    return new String(result, 0);
                }
                byte delta = source[position];
                position++;
                value = value + delta - 13;
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T makes the compiler accept throwing any throwable here. The
            // declared return type lets callers write "throw sneakyThrow(e)", but the method never
            // returns.
            throw (T) thrown;
        }

}
