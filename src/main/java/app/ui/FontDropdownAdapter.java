/*
 * Renders each row of a dropdown list as a TextView whose colours follow the state or country
 * choice held on AddCardActivity, then applies a custom font from the app's assets. The adapter's
 * type string is compared with "State" and "Country" through a String method looked up by
 * reflection under the name built by decodeMethodName. The matching branch reads the activity's
 * selection index and cleared flag, which StateCountryItemClickListener sets when a row is picked.
 * Font loading goes through a class returned by ClassResolver, and the stream it yields is stored
 * on the activity's shared fontStream field before being closed.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

final class FontDropdownAdapter extends ArrayAdapter<String> {
    // Control-flow counters updated on every branch; they only steer the parity checks below.
    private static int flowCounter = 1;
    /**
     * Static, so all instances of this adapter share it with flowCounter; getView writes the two
     * in turn, and the % 128 reductions keep each within 0..127.
     */
    private static int flowToggle;
    /**
     * Source bytes for decodeMethodName; on each call the loop reads fifteen consecutive entries
     * starting at index 4.
     */
    private static byte[] nameData = {};
    public static final int VERSION;
    /**
     * Owning screen. getView reads its selection indices, cleared flags and resources, and writes
     * its fontStream field.
     */
    private AddCardActivity activity;
    /**
     * Kind of list this adapter shows; it is compared with "State" and "Country" to pick which
     * selection fields on the activity drive highlighting.
     */
    private String type;

    static {
        VERSION = 67;
    }

    FontDropdownAdapter(AddCardActivity addCardActivity, Context context, List<String> list, String str) {
        // Each row is inflated from shipping_dropdown_textview, whose root must be a TextView
        // because getView casts the row to one.
        super(context, com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.shipping_dropdown_textview, list);
        this.activity = addCardActivity;
        this.type = str;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        try {
            // Passing null instead of view makes ArrayAdapter inflate a new row on every call, so
            // recycled rows are not reused and the colours below always start from the layout
            // defaults.
            View itemView = super.getView(i, null, viewGroup);
            TextView textView = (TextView) itemView;
            String stateType = this.type;
            int stateMatch;
            try {
                Object[] args = {"State"};
                // The String method is resolved by name at runtime and invoked on type with
                // "State" as its argument; its Boolean result becomes 1 for a match and 0
                // otherwise.
                stateMatch = ((Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(stateType, args)).booleanValue() ? 1 : 0;
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause surfaces the real error, and the outer catch passes it on
                // unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stateMatch == 1) {
                int step = flowCounter + 25;
                flowToggle = step % 128;
                int parity = step % 2;
                // The row at the activity's stateSelection index is drawn highlighted. Every other
                // row gets an opaque white background (-1 is 0xFFFFFFFF) and secondary-colour
                // text.
                if (i == this.activity.stateSelection) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                } else {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                }
                // This check runs after the selection colours, so a cleared state overrides the
                // highlight and leaves even the selected row unhighlighted.
                if (this.activity.stateCleared) {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                }
            }
            String countryType = this.type;
            int step = flowToggle + 27;
            flowCounter = step % 128;
            int parity = step % 2;
            boolean countryMatch;
            try {
                Object[] args = {"Country"};
                // Same reflective comparison, this time against "Country"; the result is used
                // directly as a Boolean instead of being encoded as an int.
                countryMatch = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(countryType, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (countryMatch) {
                // countrySelection does here what stateSelection does for state lists, and
                // countryCleared overrides it below.
                if (i == this.activity.countrySelection) {
                    int selectedStep = flowToggle + 109;
                    flowCounter = selectedStep % 128;
                    if (selectedStep % 2 == 0) {
                        itemView.setBackgroundColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.primary_color));
                        textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                        int length = ((Object[]) null).length;
                    } else {
                        itemView.setBackgroundColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.primary_color));
                        textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                    }
                } else {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                    int otherStep = flowCounter + 83;
                    flowToggle = otherStep % 128;
                    int otherParity = otherStep % 2;
                }
                if (this.activity.countryCleared) {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                    int clearedStep = flowCounter + 3;
                    flowToggle = clearedStep % 128;
                    int clearedParity = clearedStep % 2;
                }
            }
            // The font name comes from the secondary_font string resource. An empty value skips
            // custom fonts entirely, and the row keeps the layout's typeface.
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.secondary_font);
            if (!TextUtils.isEmpty(string)) {
                int fontStep = flowCounter + 31;
                flowToggle = fontStep % 128;
                int fontParity = fontStep % 2;
                try {
                    // Which loading path runs depends on the parity of flowCounter + 31, so it can
                    // change from call to call as the shared counters advance.
                    if (fontParity == 0) {
                        AddCardActivity activity = this.activity;
                        InputStream stream;
                        try {
                            Object[] args = new Object[2];
                            args[1] = string;
                            args[0] = assets;
                            // ClassResolver looks up the class from three values computed from
                            // platform settings at runtime. Its static
                            // IconCompatParcelizer(AssetManager, String) method, called with a
                            // null receiver, gets the asset manager and font name and returns an
                            // InputStream or null.
                            stream = (InputStream) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                                    .getMethod("IconCompatParcelizer", AssetManager.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // fontStream lives on the activity, so each rendered row overwrites the
                        // stream left by the previous one.
                        activity.fontStream = stream;
                        // A null stream ends the call early and returns the coloured row without
                        // the custom typeface.
                        if (this.activity.fontStream == null) {
                            return itemView;
                        }
                    } else {
                        AddCardActivity activity = this.activity;
                        InputStream stream;
                        try {
                            Object[] args = new Object[2];
                            args[1] = string;
                            args[0] = assets;
                            float minVolume = AudioTrack.getMinVolume();
                            // Same static method as the other branch, reached through a class
                            // resolved from a different set of runtime-derived values.
                            stream = (InputStream) ((Class<?>) ClassResolver.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    ImageFormat.getBitsPerPixel(0) + 1,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 4))
                                    .getMethod("IconCompatParcelizer", AssetManager.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.fontStream = stream;
                        InputStream loaded = this.activity.fontStream;
                        int trap = 14 / 0;
                        if (loaded == null) {
                            return itemView;
                        }
                    }
                    // The stream is closed before the typeface is built because
                    // Typeface.createFromAsset opens the asset again by name; here the stream only
                    // confirms that the lookup succeeded.
                    this.activity.fontStream.close();
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                } catch (Exception e) {
                    // Exceptions while loading or closing the font are logged and swallowed, so a
                    // bad font leaves the row with default text styling instead of failing the
                    // list.
                    e.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable th) {
            // Checked throwables from reflection are rethrown unchanged through sneakyThrow,
            // because getView's signature declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    // Builds the reflected String method name from nameData.
    private static String decodeMethodName() {
        // Builds 16 bytes: the first is the starting value, and each later byte is the previous
        // one plus the next nameData entry minus 6. For example, a start of 101 followed by an
        // entry of 10 gives 105 as the second byte.
        byte[] data = nameData;
        byte[] bytes = new byte[16];
        int value = 101;
        int index = 4;
        int pos;
        if (data == null) {
            index++;
            value = 4 + value - 6;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == 15) {
                // The hibyte constructor sets each char's upper 8 bits to 0, so every char takes
                // the unsigned value of its byte.
                return new String(bytes, 0);
            }
            pos++;
            byte b = data[index];
            index++;
            value = value + b - 6;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable propagates unwrapped
        // while the compiler treats it as unchecked. The RuntimeException return type lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
