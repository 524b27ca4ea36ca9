/*
 * Supplies the consecutive integers from min to max inclusive as list text, with position 0 giving
 * min.
 */
package app.ui;

import android.content.Context;

public class NumberRangeAdapter extends TextAdapterBase {
    private int max;
    private int min;
    private java.lang.String format;

    public NumberRangeAdapter(final Context context, final int n, final int n2) {
        this(context, n, n2, null);
    }

    private NumberRangeAdapter(final Context context, final int min, final int max, final java.lang.String format) {
        super(context);
        this.min = min;
        this.max = max;
        this.format = format;
    }

    @Override
    public CharSequence getText(int n) {
        // Example: min 5 and max 9 give a count of 5; position 2 yields "7", and positions outside
        // 0..4 yield null.
        if (n >= 0 && n < this.max - this.min + 1) {
            final int value = this.min + n;
            final java.lang.String format = this.format;
            if (format != null) {
                // With a format set, the value goes through String.format, so for instance "%02d"
                // turns 7 into "07"; the public constructor always leaves format null.
                return java.lang.String.format(format, value);
            }
            return Integer.toString(value);
        }
        return null;
    }

    @Override
    public final int getCount() {
        return this.max - this.min + 1;
    }
}
