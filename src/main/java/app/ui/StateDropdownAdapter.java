/*
 * Row adapter for the state and country dropdowns. Each row is inflated from the shared dropdown
 * layout. A row whose position equals the host's selection gets the primary background and
 * high-contrast text, and other rows get white with the secondary color. The secondary font is
 * applied when the resource names one. State lists compare against host.stateIndex and country
 * lists against host.countryIndex, which LocationItemClickListener sets. The list type is tested
 * through a String method named at run time by decodeMethodName, and two static counters shared
 * across instances advance on each call.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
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

final class StateDropdownAdapter extends ArrayAdapter<String>
{
    /**
     * Read by decodeMethodName from index 4 upward, one entry per generated byte after the first.
     */
    private static byte[] signature = {};
    /**
     * Static and shared by every instance. Each update takes a value mod 128, keeping both within
     * 0..127.
     */
    private static int stepBase = 0;
    private static int stepCount = 1;

    private ActivityHost host;
    private String type;
    public static final int ROW_CODE = Integer.valueOf("68").intValue();

    StateDropdownAdapter(@NonNull ActivityHost host, @NonNull Context context, @NonNull List<String> resource, String listtype)
    {
        // With only a layout id, ArrayAdapter expects the inflated row itself to be a TextView,
        // matching the cast in getView.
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
            // Worked example: stepBase starts at 0, so step is 55 and stepCount becomes 55. Since
            // 55 is odd, the first call takes the else branch.
            int step = stepBase + 55;
            stepCount = step % 128;
            View v;
            TextView field;
            String listType;
            if (step % 2 == 0)
            {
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
                // A null convertView makes ArrayAdapter inflate a fresh row each time.
                v = super.getView(position, (View) null, parent);
                field = (TextView) v;
                listType = this.type;
            }

            boolean isState;
            try
            {
                // The result for "State" chooses whether state coloring runs. A null list type
                // makes invoke throw NullPointerException, which rethrow passes on.
                isState = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(listType, new Object[]{"State"});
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

            // When using list of State drop down
            stateColors:
            if (isState)
            {
                // Continuing the example: 55 + 45 = 100 sets stepBase to 100. Since 100 is even,
                // the else-if branch compares the position with host.stateIndex.
                int next = stepCount + 45;
                stepBase = next % 128;
                if (next % 2 != 0)
                {
                    int selected = this.host.stateIndex;
                    // always throws an ArithmeticException
                    try
                    {
                        int quotient = 28 / 0;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                    if (position != selected)
                    {
                        v.setBackgroundColor(Color.WHITE);
                        field.setTextColor(this.host.getResources().getColor(R.color.secondary_color));
                        break stateColors;
                    }
                }
                else if (position != this.host.stateIndex)
                {
                    // A row that is not selected is painted white, and break stateColors jumps
                    // past the highlight. Only the row equal to host.stateIndex reaches the code
                    // below.
                    v.setBackgroundColor(Color.WHITE);
                    field.setTextColor(this.host.getResources().getColor(R.color.secondary_color));
                    break stateColors;
                }

                // On State selection
                v.setBackgroundColor(this.host.getResources().getColor(R.color.primary_color));
                field.setTextColor(this.host.getResources().getColor(R.color.high_contrast_color));
                int after = stepCount + 75;
                stepBase = after % 128;
                int parity = after % 2;
            }

            boolean isCountry;
            try
            {
                // This check reads this.type directly and runs after the state check, so both
                // colorings are evaluated on every call.
                isCountry = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(this.type, new Object[]{"Country"});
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

            // When using country list
            if (isCountry)
            {
                // Country rows compare against host.countryIndex, kept apart from the state
                // selection.
                if (position == this.host.countryIndex)
                {
                    int next = stepCount + 35;
                    stepBase = next % 128;
                    int digit = next % 2;
                    v.setBackgroundColor(this.host.getResources().getColor(R.color.primary_color));
                    field.setTextColor(this.host.getResources().getColor(R.color.high_contrast_color));
                }
                else
                {
                    v.setBackgroundColor(Color.WHITE);
                    field.setTextColor(this.host.getResources().getColor(R.color.secondary_color));
                }
            }

            // application custom font
            AssetManager am = this.getContext().getResources().getAssets();
            String fontPath = this.getContext().getResources().getString(R.string.secondary_font);
            // An empty secondary_font string skips font loading and keeps the layout's typeface.
            boolean hasFont = !TextUtils.isEmpty(fontPath);

            if (hasFont)
            {
                try
                {
                    InputStream stream;
                    try
                    {
                        // Gets an InputStream for the font path from a static method on the class
                        // ClassResolver returns; a null result skips the typeface.
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 4))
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
                    // The stream is kept on host.fontStream and closed right away. The Typeface is
                    // created from the asset path itself.
                    host.fontStream = stream;
                    if (host.fontStream != null)
                    {
                        host.fontStream.close();
                        int fontStep = stepCount + 111;
                        stepBase = fontStep % 128;
                        int digit = fontStep % 2;
                        Typeface myFont = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                        field.setTypeface(myFont);
                    }
                }
                catch (Exception e)
                {
                    // Exceptions during font loading are printed only, and the colored row is
                    // still returned.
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
        // Writes 16 bytes into the buffer. Each byte after the first is the previous value plus
        // the next signature byte minus 6.
        byte[] source = signature;
        byte[] out = new byte[16];
        int value = 101;
        int index = 3;
        int count = 0;
        if (source == null)
        {
            value = value + 15 - 6;
        }
        while (true)
        {
            out[count] = (byte) value;
            index++;
            if (count == 15)
            {
                // The loop returns after storing the sixteenth byte. A high byte of 0 makes each
                // byte become one char of the same low value.
                return new String(out, 0);
            }
            count++;
            value = value + source[index] - 6;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure turns the cast into a no-op, so any throwable, checked or not, leaves getView as
        // it was thrown.
        throw (T) thrown;
    }
}
