package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row's label comes from values at the same position, so values must be at least as long as
 * the adapter's list.
 */
final class ShippingDropdownAdapter extends ArrayAdapter<ProductRecord> {
    /**
     * The step counters are kept modulo 128, so they stay in 0..127.
     */
    private static int stepState = 1;
    private static int stepCount;
    private static byte[] encodedName = {15, -127, 3, 63, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8};
    public static final int MARKER = 220;
    private CustomFieldsBuilder builder;
    private String fieldName;
    private ArrayList values;

    ShippingDropdownAdapter(CustomFieldsBuilder customFieldsBuilder, Context context, List list, ArrayList arrayList, String str) {
        super(context, R.layout.shipping_dropdown_textview, list);
        this.builder = customFieldsBuilder;
        this.values = arrayList;
        this.fieldName = str;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        try {
            // Passing null instead of the recycled view inflates a fresh row every time, so no
            // styling carries over from another position.
            View view2 = super.getView(i, null, viewGroup);
            TextView textView = (TextView) view2;
            Object item = this.values.get(i);
            String valueOf;
            try {
                Object[] args = {item};
                // String.valueOf turns a null entry into the text "null" rather than throwing.
                valueOf = (String) String.class.getMethod("valueOf", Object.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String str2 = this.fieldName;
            int step = stepCount + 93;
            stepState = step % 128;
            int parity = step % 2;
            boolean fieldFlag;
            try {
                Object[] args = {"favoriteStore"};
                byte[] source = encodedName;
                // The method name is always 16 bytes long.
                byte[] nameBytes = new byte[16];
                int value;
                int index;
                int sourceIndex;
                // A non-null source starts the first byte at 101. Otherwise the first byte is 13,
                // and the loop then reads from a null array.
                if ((source == null ? 1 : 0) != 1) {
                    value = 101;
                    index = 0;
                    sourceIndex = 3;
                } else {
                    index = 0;
                    sourceIndex = 3;
                    value = 3 + 16 - 6;
                }
                // Builds the method name from the encoded bytes
                while (true) {
                    // Each next byte is the previous byte plus the next source byte minus 6.
                    // Source is read from index 4 through 18, so encodedName needs at least 19
                    // entries.
                    int next = index + 1;
                    nameBytes[index] = (byte) value;
                    if (next == 16) {
                        break;
                    }
                    sourceIndex++;
                    byte b = source[sourceIndex];
                    index = next;
                    value = value + b - 6;
                }
                // The built name is looked up as a one-String-argument method and called on
                // fieldName with "favoriteStore". Its result must be a Boolean.
                fieldFlag = (Boolean) String.class
                        .getMethod(new String(nameBytes, 0), String.class).invoke(str2, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Selection highlighting applies only to the favorite-store field. Other fields keep
            // the default row styling.
            if (fieldFlag) {
                int favoriteStep = stepCount + 3;
                stepState = favoriteStep % 128;
                int favoriteParity = favoriteStep % 2;
                // The row matching the builder's stored favorite store index is drawn with the
                // primary background and high-contrast text.
                if (i == this.builder.favoriteStoreIndex) {
                    view2.setBackgroundColor(this.builder.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.builder.getResources().getColor(R.color.high_contrast_color));
                    // The value comes first and the fixed text follows, with no separator between
                    // them.
                    String description = new StringBuilder().append(valueOf).append("Store is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                TextUtils.getOffsetBefore("", 0) + 47, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    view2.setBackgroundColor(this.builder.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.builder.getResources().getColor(R.color.secondary_color));
                    // Unselected rows get the inverse colors and a description that begins with
                    // "Double-tap to select".
                    String description = new StringBuilder().append("Double-tap to select").append(valueOf).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("") + 21902),
                                47 - View.getDefaultSize(0, 0), 4 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int resetStep = stepState + 45;
                    stepCount = resetStep % 128;
                    int resetParity = resetStep % 2;
                }
            }
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(R.string.secondary_font);
            // An empty secondary_font string keeps the row's default typeface.
            if (!TextUtils.isEmpty(string)) {
                try {
                    try {
                        Object[] args = new Object[2];
                        args[1] = string;
                        args[0] = assets;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int resolveSize = View.resolveSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(c, resolveSize,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                    int fontStep = stepCount + 83;
                    stepState = fontStep % 128;
                    int fontParity = fontStep % 2;
                    return view2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return view2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
