/*
 * Spinner adapter over strings whose closed rows use the font named by the primary_font string
 * resource and whose dropdown rows use the font named by secondary_font. Both paths get the row
 * from ArrayAdapter and ask a class resolved at runtime for an InputStream on the named asset.
 * Only when that stream is non-null do they close it and apply Typeface.createFromAsset to the
 * row's TextView. An empty name, a null stream or an Exception while loading leaves the row with
 * its layout's typeface. Two static counters are shared by every instance and advanced on each
 * call.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;

public final class FontSpinnerAdapter extends ArrayAdapter {
    /**
     * Static, so shared by all adapters; each font call adds a constant to one counter and stores
     * the result modulo 128 in the other. Starting from sequenceB = 1, the first getView sets
     * sequenceA to (1 + 111) % 128 = 112.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Holds the last stream returned for the primary font; once assigned and non-null, it has
     * already been closed.
     */
    private InputStream primaryFontStream;
    /**
     * Overwritten by every getView call, so it only refers to the most recent closed-spinner row.
     */
    private TextView primaryView;
    private InputStream secondaryFontStream;

    /**
     * Without a list the adapter starts empty, and items must be added before any rows appear.
     */
    public FontSpinnerAdapter(Context context) {
        super(context, R.layout.simple_spinner_item_loader);
    }

    public FontSpinnerAdapter(Context context, ArrayList<String> arrayList) {
        super(context, R.layout.simple_spinner_item_loader, arrayList);
    }

    /**
     * Closed spinner rows take the primary font, while dropdown rows go through getDropDownView
     * and take the secondary one.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return applyPrimaryFont(i, view, viewGroup);
    }

    private TextView applyPrimaryFont(int i, View view, ViewGroup viewGroup) {
        // The row layout's root must be a TextView or this cast fails; reuse of the passed view is
        // left to ArrayAdapter.
        this.primaryView = (TextView) super.getView(i, view, viewGroup);
        AssetManager assets = getContext().getResources().getAssets();
        String string = getContext().getResources().getString(R.string.primary_font);
        // An empty name skips font loading entirely, so the row keeps its layout typeface.
        if (!TextUtils.isEmpty(string)) {
            int i2 = sequenceB + 111;
            sequenceA = i2 % 128;
            try {
                InputStream stream;
                // The font asset is opened through a class resolved at runtime
                try {
                    // Arguments are filled in the order of the reflective signature (AssetManager,
                    // String), and the static method is invoked with a null receiver.
                    Object[] args = new Object[2];
                    args[1] = string;
                    args[0] = assets;
                    stream = (InputStream) ((Class) HiddenClasses.lookup((char) Color.green(0),
                            View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) + 5))
                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the invoked method's own failure in
                    // InvocationTargetException, so its cause is rethrown when present; the outer
                    // catch then logs any Exception and leaves the typeface unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
                this.primaryFontStream = stream;
                // The stream only shows that the asset can be opened: it is closed at once, and
                // Typeface.createFromAsset reopens the asset by name.
                if (stream != null) {
                    stream.close();
                    int i3 = sequenceA + 125;
                    sequenceB = i3 % 128;
                    Typeface createFromAsset = Typeface.createFromAsset(getContext().getAssets(), string);
                    this.primaryView.setTypeface(createFromAsset);
                    if (i3 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TextView textView = this.primaryView;
        int i4 = sequenceA + 65;
        sequenceB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 46 / 0;
        }
        return textView;
    }

    /**
     * Follows the same loading sequence as applyPrimaryFont, but reads the secondary_font resource
     * and keeps the view only in a local variable.
     */
    private TextView applySecondaryFont(int i, View view, ViewGroup viewGroup) {
        TextView textView;
        AssetManager assets;
        String string;
        boolean hasFont;
        int i2 = sequenceB + 103;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            textView = (TextView) super.getView(i, view, viewGroup);
            assets = getContext().getResources().getAssets();
            string = getContext().getResources().getString(R.string.secondary_font);
            hasFont = !TextUtils.isEmpty(string);
            ((FontSpinnerAdapter) null).callSuperHashCode();
        } else {
            textView = (TextView) super.getView(i, view, viewGroup);
            assets = getContext().getResources().getAssets();
            string = getContext().getResources().getString(R.string.secondary_font);
            hasFont = !TextUtils.isEmpty(string);
        }
        if (hasFont) {
            try {
                InputStream stream;
                try {
                    Object[] args = new Object[2];
                    args[1] = string;
                    args[0] = assets;
                    stream = (InputStream) ((Class) HiddenClasses.lookup((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            KeyEvent.getDeadChar(0, 0), KeyEvent.keyCodeFromString("") + 4))
                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
                this.secondaryFontStream = stream;
                if (stream != null) {
                    stream.close();
                    int i3 = sequenceA + 89;
                    sequenceB = i3 % 128;
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                    if (i3 % 2 == 0) {
                        int i6 = 89 / 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int i4 = sequenceB + 43;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return textView;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return applySecondaryFont(i, view, viewGroup);
    }

    /**
     * Lets a checked Throwable escape without a throws clause, because the cast to T is erased and
     * checks nothing at runtime. The RuntimeException return type lets callers write throw
     * rethrow(...), so the compiler treats that branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode implementation directly.
     */
    private int callSuperHashCode() {
        return super.hashCode();
    }
}
