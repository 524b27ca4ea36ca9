/*
 * Handles a tap on an item of a month or year list: it dismisses the popup, copies the tapped
 * string into a TextView, recolours it and records the tapped position. The constructor that ran
 * decides the path. The package-private one stores an AddCardActivity, and the listener writes
 * straight into that activity's fields. The public one leaves cardActivity null, and the same
 * steps go through static fields of classes resolved by ReflectionLoader.read. The type string is
 * matched case-insensitively against "Month" and "Year"; any other value only updates the text and
 * colour.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.List;

public final class MonthYearItemClickListener implements AdapterView.OnItemClickListener {

    private AddCardActivity cardActivity;
    private List<String> listFullData;
    private List<String> listTextData;
    private TextView cardTextView;
    private String cardType;

    /**
     * The first list argument, not the second, becomes listTextData, which is the list read by
     * position in onItemClickCard.
     */
    MonthYearItemClickListener(AddCardActivity addCardActivity, List<String> list, List<String> list2, TextView cardTextView, String str) {
        this.cardActivity = addCardActivity;
        this.listTextData = list;
        this.listFullData = list2;
        this.cardTextView = cardTextView;
        this.cardType = str;
    }

    private void onItemClickCard(AdapterView<?> adapterView, View view, int i, long j) {
        // The popup is dismissed before the list lookup, so a position outside listTextData throws
        // IndexOutOfBoundsException after the popup is already gone.
        this.cardActivity.popupWindow.dismiss();
        String str = (String) this.listTextData.get(i);
        this.listFullData.indexOf(str);
        this.cardTextView.setText(str);
        this.cardTextView.setTextColor(this.cardActivity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
        // Month stores the position in stateSelection and Year stores it in countrySelection, and
        // each clears its own flag. For example, tapping index 2 in a Month list sets
        // stateSelection to 2 and monthCleared to false.
        if (this.cardType.equalsIgnoreCase("Month")) {
            this.cardActivity.stateSelection = i;
            this.cardActivity.monthCleared = false;
        }
        if (this.cardType.equalsIgnoreCase("Year")) {
            this.cardActivity.countrySelection = i;
            this.cardActivity.yearCleared = false;
        }
    }



    private List items;
    private List values;
    private TextView textView;
    private Activity activity;
    private java.lang.String type;

    public MonthYearItemClickListener(List items, List values, TextView textView, Activity activity, java.lang.String type) {
        this.items = items;
        this.values = values;
        this.textView = textView;
        this.activity = activity;
        this.type = type;
    }

    private void onItemClickMain(AdapterView<?> parent, View view, int position, long id) {
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((PopupWindow) ((java.lang.Class) ReflectionLoader.read((char) ((elapsedRealtimeNanos < 0L ? -1
                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900), Color.rgb(0, 0, 0) + 16777263,
                    ExpandableListView.getPackedPositionGroup(0L) + 5)).getDeclaredField("setTitleOptional").get(null))
                    .dismiss();
            java.lang.String month = (java.lang.String) this.items.get(position);
            this.values.indexOf(month);
            textView.setText(month);
            textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
            // These are two independent ifs rather than else-if. Since equalsIgnoreCase cannot
            // match both words, at most one block runs.
            if (type.equalsIgnoreCase("Month")) {
                ((java.lang.Class) ReflectionLoader.read((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                        View.resolveSizeAndState(0, 0, 0) + 47, (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                        .getField("setStackedBackground").setInt(null, position);
                ((java.lang.Class) ReflectionLoader.read((char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 47, (KeyEvent.getMaxKeyCode() >> 16) + 5))
                        .getField("setSubtitle").setBoolean(null, false);
            }
            // As in the card path, the Year branch stores the position in an int field and clears
            // a boolean flag; here both are static fields set with a null receiver.
            if (type.equalsIgnoreCase("Year")) {
                char yearKey = (char) (21901 - Color.red(0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ReflectionLoader.read(yearKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                        5 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setPrimaryBackground")
                        .setInt(null, position);
                char flagKey = (char) (21901 - View.MeasureSpec.getMode(0));
                int flagOffset = 47 - (ViewConfiguration.getScrollBarSize() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ReflectionLoader.read(flagKey, flagOffset, 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getField("setOverflowIcon").setBoolean(null, false);
            }
        } catch (Throwable thrown) {
            // Reflection failures and list errors leave through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the card constructor sets cardActivity, so a non-null value marks a listener built
        // for AddCardActivity.
        if (cardActivity != null) {
            onItemClickCard(adapterView, view, i, j);
        } else {
            onItemClickMain(adapterView, view, i, j);
        }
    }

}
