/*
 * Row adapter for the month and year dropdowns. Each row is inflated from the shared dropdown
 * layout. The row whose position matches the host's selection gets the primary background and
 * high-contrast text, and other rows get white with the secondary color. The secondary font from
 * resources is applied when one is set. Month lists compare against host.stateIndex and year lists
 * against host.countryIndex, the fields DateItemClickListener writes. The list type is tested
 * through a String method whose name decodeMethodName builds at run time, and two static counters
 * shared by all instances advance on each call.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.List;

final class DateDropdownAdapter extends ArrayAdapter<String>
{

    /**
     * Read by decodeMethodName from index 4 upward, one entry per generated byte.
     */
    private static byte[] signature = {};
    /**
     * These counters are static, so every adapter instance in the process advances the same pair.
     * Each update takes a value mod 128, which keeps both within 0..127.
     */
    private static int stepBase = 0;
    private static int stepCount = 1;

    public static final int ROW_CODE = Integer.valueOf("160").intValue();

    private ActivityHost host;
    private String type;

    DateDropdownAdapter(@NonNull ActivityHost host, @NonNull Context context, @NonNull List<String> resource, String listtype)
    {
        // When given only a layout id, ArrayAdapter treats the whole inflated row as the TextView,
        // which is why getView casts the row to TextView.
        super(context, R.layout.shipping_dropdown_textview, resource);
        this.host = host;
        this.type = listtype;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        try
        {
            // Worked example: stepCount starts at 1, so step is 52 and stepBase becomes 52. Since
            // 52 is even, the first call takes the else branch.
            int step = stepCount + 51;
            stepBase = step % 128;
            View v;
            TextView field;
            String listType;
            if (step % 2 != 0)
            {
                // Passing null instead of convertView makes ArrayAdapter inflate a new row on
                // every call.
                v = super.getView(position, (View) null, parent);
                field = (TextView) v;
                listType = this.type;
                // always throws a NullPointerException
                try
                {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            else
            {
                v = super.getView(position, (View) null, parent);
                field = (TextView) v;
                listType = this.type;
            }

            boolean isMonth;
            try
            {
                // The Boolean result for "Month" decides whether month coloring applies. A null
                // list type makes invoke throw NullPointerException, which reaches the caller
                // through rethrow.
                isMonth = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(listType, new Object[]{"Month"});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            // for Month drop down
            if (isMonth)
            {
                // Month rows are compared with host.stateIndex, the field DateItemClickListener
                // sets for the Month type.
                int t = this.host.stateIndex;
                if (position == t)
                {
                    v.setBackgroundColor(this.host.getResources().getColor(R.color.primary_color));
                    field.setTextColor(this.host.getResources().getColor(R.color.high_contrast_color));
                    int monthStep = stepCount + 69;
                    stepBase = monthStep % 128;
                    int look = monthStep % 2;
                }
                else
                {
                    v.setBackgroundColor(Color.WHITE);
                    field.setTextColor(this.host.getResources().getColor(R.color.secondary_color));
                }
            }

            String yearType = this.type;
            // Continuing the example for a row that is not highlighted: 52 + 17 = 69, so stepCount
            // becomes 69 and the next call starts from it.
            int vgsample = stepBase + 17;
            stepCount = vgsample % 128;
            int digit = vgsample % 2;

            // for Year drop down
            int type_UP;
            try
            {
                // The same run-time-named method is tried with "Year". Its result is mapped to 93
                // or 73, and only 93 enables year coloring.
                type_UP = ((Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(yearType, new Object[]{"Year"})).booleanValue() ? 93 : 73;
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            if (type_UP == 93)
            {
                // Year rows use host.countryIndex, so a month choice and a year choice are kept in
                // separate host fields.
                int country_UP = this.host.countryIndex;
                if (position == country_UP)
                {
                    v.setBackgroundColor(this.host.getResources().getColor(R.color.primary_color));
                    field.setTextColor(this.host.getResources().getColor(R.color.high_contrast_color));
                }
                else
                {
                    v.setBackgroundColor(Color.WHITE);
                    field.setTextColor(this.host.getResources().getColor(R.color.secondary_color));
                }
            }

            // custom font
            AssetManager am = this.getContext().getResources().getAssets();
            String fontPath = this.getContext().getResources().getString(R.string.secondary_font);
            // An empty secondary_font string skips font loading and leaves the layout's typeface.
            boolean hasFont = !TextUtils.isEmpty(fontPath);

            if (hasFont)
            {
                try
                {
                    InputStream stream;
                    try
                    {
                        // Gets an InputStream for the font path from a static method on the class
                        // ClassResolver returns. A null stream leaves the row's typeface
                        // unchanged.
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                ViewConfiguration.getScrollDefaultDelay() >> 16,
                                3 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, am, fontPath);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stream is stored on host.fontStream and closed at once. The Typeface is
                    // then built from the asset path, not from this stream.
                    this.host.fontStream = stream;
                    if (this.host.fontStream != null)
                    {
                        this.host.fontStream.close();
                        int fontStep = stepBase + 39;
                        stepCount = fontStep % 128;
                        int Isample = fontStep % 2;
                        Typeface myFont = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                        field.setTypeface(myFont);
                    }
                }
                catch (Exception e)
                {
                    // Any Exception while loading the font is only printed, so the row is still
                    // returned with its colors. Errors are not caught here; they reach the outer
                    // rethrow.
                    e.printStackTrace();
                }
            }
            return v;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Builds the name of the String method that is called with the list type.
    private static String decodeMethodName()
    {
        // Fills a 16-byte buffer. The first byte is the starting value, and each later byte is the
        // previous value minus the next signature byte minus 6.
        byte[] source = signature;
        byte[] out = new byte[16];
        int value = 101;
        int index = 4;
        decode:
        {
            byte delta;
            int count;
            if (source == null)
            {
                delta = 16;
                count = 0;
            }
            else
            {
                int first = 0;
                count = first + 1;
                out[first] = (byte) value;
                if (count == 16)
                {
                    break decode;
                }
                delta = source[index];
            }
            while (true)
            {
                index++;
                value = value + -delta - 6;
                int slot = count;
                count = slot + 1;
                out[slot] = (byte) value;
                if (count == 16)
                {
                    break;
                }
                delta = source[index];
            }
        }
        // The second argument of String(byte[], int) is the high byte of every char, so 0 maps
        // each byte to the char with that low byte.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Throws the throwable unchanged through an erased cast, so checked exceptions leave
        // getView undeclared.
        throw (T) thrown;
    }
}
