/*
 * Builds each dropdown row from R.layout.shipping_dropdown_textview and styles it by checkValue. A
 * String method named by decode() is called on checkValue with "State" and then with "Country".
 * For each call that returns true, the row at the activity's stateIndex or countryIndex gets
 * primary_color with high_contrast_color text, and the other rows get white with secondary_color,
 * unless that type's unselected flag makes every row white. Every row then gets the secondary_font
 * typeface if the class from ClassResolver can open that font from the assets.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.List;

final class RewardSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * getView sets this to (sequence + 81) % 128, and to (sequence + 79) % 128 on the Country
     * path, e.g. 81 then 79 when sequence is 0, and never reads it.
     */
    private static int branchState = 1;
    private static int sequence;
    /**
     * decode() reads only indices 4 to 18, one index for each output byte after the first.
     */
    private static byte[] encoded = {123, -22, -79, -33, 18, 10, -14, 17, 13, -36,
            36, 13, 7, 9, -7, -28, 36, 24, -8};
    public static final int DEFAULT_VALUE = 100;
    /**
     * Reference to {@link RewardActivity}
     */
    private RewardActivity activity;
    /**
     * Dropdown type checked against "State" and "Country"
     */
    private String checkValue;

    RewardSpinnerAdapter(RewardActivity activity, Context context, List<String> objects, String checkValue) {
        super(context, R.layout.shipping_dropdown_textview, objects);
        this.activity = activity;
        this.checkValue = checkValue;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null for convertView inflates a fresh row on every call, so no colours carry
            // over from an earlier row; with no text field id, ArrayAdapter needs the layout's
            // root to be a TextView, which makes the cast hold.
            View view = super.getView(position, null, parent);
            TextView textView = (TextView) view;

            int step = sequence + 81;
            branchState = step % 128;
            boolean isState;
            try {
                isState = (Boolean) String.class.getMethod(decode(), String.class).invoke(checkValue, "State");
            } catch (Throwable e) {
                // invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so its cause is rethrown; an exception with no cause
                // is thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Example: with stateIndex 2, row 2 gets primary_color and rows 0, 1 and 3 get white;
            // with stateUnselected true, the later block repaints row 2 white too, so the flag
            // wins over the index.
            if (isState) {
                // If item is selected from dropdown
                if (position == activity.stateIndex) {
                    // Highlight selected item
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                } else {
                    // Else unhighlight item
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }

                // If no item is selected
                if (activity.stateUnselected) {
                    // Unhighlight item
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }

            boolean isCountry;
            try {
                isCountry = (Boolean) String.class.getMethod(decode(), String.class).invoke(checkValue, "Country");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This is not an else: a checkValue that passes both tests gets both colourings, with
            // the Country one applied last.
            if (isCountry) {
                int countryStep = sequence + 79;
                branchState = countryStep % 128;
                // If item is selected from dropdown
                if (position == activity.countryIndex) {
                    // Highlight item
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                } else {
                    // Else unhighlight item
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }

                // If no items are selected
                if (activity.countryUnselected) {
                    // Unhighlight item
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }

            // Re-set font
            AssetManager assets = getContext().getResources().getAssets();
            String fontName = getContext().getResources().getString(R.string.secondary_font);

            if (!TextUtils.isEmpty(fontName)) {
                try {
                    // Open font from assets
                    try {
                        // The static IconCompatParcelizer method of the resolved class gets the
                        // assets and the font name, and its result is kept in activity.fontStream.
                        activity.fontStream = (InputStream) ((Class<?>) ClassResolver.resolve((char) 0, 0, 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assets, fontName);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Check if font stream is null
                    if (activity.fontStream != null) {
                        // The stream only shows that the font opens: it is closed at once, and
                        // createFromAsset reopens the font by its name.
                        activity.fontStream.close();
                        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), fontName);
                        textView.setTypeface(typeFace);
                    }
                } catch (Exception e) {
                    // An Exception while loading the font is printed, and the row keeps its
                    // current typeface.
                    e.printStackTrace();
                }
            }

            return view;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Returns 16 chars: the first is 101, and each next one is the running int plus
     * encoded[position] minus 6, with position going from 4 to 18; new String(bytes, 0) gives each
     * char a zero high byte, so each char is the running total modulo 256.
     */
    private static String decode() {
        byte[] source = encoded;
        byte[] result = new byte[16];
        int value = 101;
        int position = 4;
        int count;
        if (source == null) {
            value = value + position - 6;
            position = 4 + 1;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == 16) {
                return new String(result, 0);
            }
            value = value + source[position] - 6;
            position++;
        }
    }

    // Rethrows without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged; the return type only lets
        // callers write throw rethrow(err).
        throw (T) thrown;
    }
}
