/*
 * Renders dropdown rows for month and year lists the same way FontDropdownAdapter does for state
 * and country lists, then applies the secondary font from assets. The type string is tested
 * reflectively against "Month" and "Year". A month list highlights the row at the activity's
 * stateSelection and honours monthCleared, while a year list uses countrySelection and
 * yearCleared. Font loading follows a single path: a static method supplied through ClassResolver
 * returns a stream stored on the activity's fontStream, and the typeface is applied only when that
 * stream is non-null.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

final class MonthYearDropdownAdapter extends ArrayAdapter<String> {
    // Control-flow counters updated on every branch; they only steer the parity checks below.
    private static int flowCounter = 1;
    /**
     * Shared across all instances; each update keeps it and flowCounter within 0..127.
     */
    private static int flowToggle;
    private static byte[] nameData = {};
    public static final int VERSION;
    /**
     * Owning screen, whose selection indices, cleared flags and fontStream field getView reads and
     * writes.
     */
    private AddCardActivity activity;
    private String type;

    static {
        VERSION = 65;
    }

    MonthYearDropdownAdapter(AddCardActivity addCardActivity, Context context, List<String> list, String str) {
        // As with the state adapter, the row layout's root must be a TextView, because getView
        // casts it to one.
        super(context, com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.shipping_dropdown_textview, list);
        this.activity = addCardActivity;
        this.type = str;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        try {
            // A fresh row is inflated on every call, since null is passed for the recycled view.
            View itemView = super.getView(i, null, viewGroup);
            TextView textView = (TextView) itemView;
            String monthType = this.type;
            int monthMatch;
            try {
                Object[] args = {"Month"};
                // Match results are encoded as 31 versus 80 here, and as 0 versus 1 for the year
                // test below. Only the no-match value is compared against, so the other number
                // just means a match.
                monthMatch = ((Boolean) String.class.getMethod(decodeMethodName(-1), String.class)
                        .invoke(monthType, args)).booleanValue() ? 31 : 80;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (monthMatch != 80) {
                int step = flowToggle + 101;
                flowCounter = step % 128;
                int parity = step % 2;
                // Month rows use stateSelection as their selected index, so the chosen month
                // position must be stored there for the highlight to land on the right row.
                if (i == this.activity.stateSelection) {
                    int selectedStep = flowCounter + 15;
                    flowToggle = selectedStep % 128;
                    int selectedParity = selectedStep % 2;
                    itemView.setBackgroundColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                } else {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                }
                // Applied after the selection colours, so a cleared month takes precedence over
                // the highlight.
                if (this.activity.monthCleared) {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                }
            }
            String yearType = this.type;
            int yearMatch;
            try {
                Object[] args = {"Year"};
                yearMatch = ((Boolean) String.class.getMethod(decodeMethodName(-1), String.class)
                        .invoke(yearType, args)).booleanValue() ? 0 : 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (yearMatch != 1) {
                // Year rows read their selected index from countrySelection.
                if (i == this.activity.countrySelection) {
                    int step = flowToggle + 91;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    itemView.setBackgroundColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.high_contrast_color));
                } else {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                }
                // yearCleared is checked after the selection colours, so it takes precedence over
                // them.
                if (this.activity.yearCleared) {
                    int step = flowCounter + 97;
                    flowToggle = step % 128;
                    if (step % 2 != 0) {
                        itemView.setBackgroundColor(-1);
                        textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                        ((MonthYearDropdownAdapter) null).hashCode();
                    } else {
                        itemView.setBackgroundColor(-1);
                        textView.setTextColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                    }
                }
            }
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.secondary_font);
            // An empty secondary_font resource leaves the row's default typeface in place.
            if (!TextUtils.isEmpty(string)) {
                int fontStep = flowCounter + 107;
                flowToggle = fontStep % 128;
                int fontParity = fontStep % 2;
                try {
                    AddCardActivity activity = this.activity;
                    InputStream stream;
                    try {
                        Object[] args = new Object[2];
                        args[1] = string;
                        args[0] = assets;
                        char argb = (char) Color.argb(0, 0, 0, 0);
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // ClassResolver supplies the class from values computed by platform calls
                        // at runtime. Its static IconCompatParcelizer method gets the AssetManager
                        // and font name and returns an InputStream or null.
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(argb, deadChar,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each call replaces the activity's shared fontStream.
                    activity.fontStream = stream;
                    if (this.activity.fontStream != null) {
                        // Closed before createFromAsset, which reopens the asset by name; a null
                        // stream simply skips the typeface.
                        this.activity.fontStream.close();
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                    }
                } catch (Exception e) {
                    // Exceptions here are only logged, so the row keeps its colours with the
                    // default font.
                    e.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable th) {
            // Rethrows checked throwables unchanged even though getView declares none.
            throw sneakyThrow(th);
        }
    }

    // Builds the reflected String method name from nameData.
    private static String decodeMethodName(int offset) {
        byte[] data = nameData;
        // With offset -1 the index starts at 3 and is incremented before each read, so the first
        // entry used is nameData[4], the same starting point as in FontDropdownAdapter.
        int index = offset + 4;
        byte[] bytes = new byte[16];
        int pos;
        int value;
        if (data == null) {
            pos = 0;
            value = 15 + 3 - 6;
        } else {
            value = 101;
            pos = 0;
        }
        while (true) {
            // Each byte after the first is the previous value plus the next entry minus 6. The
            // loop stops after writing position 15, which gives 16 bytes.
            bytes[pos] = (byte) value;
            if (pos == 15) {
                // Hibyte 0 maps each byte to the char with its unsigned value.
                return new String(bytes, 0);
            }
            index++;
            byte b = data[index];
            pos++;
            value = value + b - 6;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable escapes without being wrapped.
        throw (T) thrown;
    }
}
