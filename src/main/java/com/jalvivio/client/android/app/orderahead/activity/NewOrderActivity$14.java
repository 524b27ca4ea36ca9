/*
 * Listener on the radius ProgressSeekBar. Each progress change is mapped to whole miles as a
 * percentage of maxMiles, stored in selectedMiles, passed to access$500, and shown in a label that
 * runs from the configured minimum to the chosen value. When touch tracking starts, a static
 * write(View, String) on a class resolved through ReflectionLoader.read receives the seek bar and
 * a built text.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.ProgressSeekBar;
import app.ui.ReflectionLoader;

final class NewOrderActivity$14 implements ProgressSeekBar.OnProgressChangeListener {
    private NewOrderActivity activity;
    private TextView textView;
    private ProgressSeekBar seekBar;

    NewOrderActivity$14(NewOrderActivity activity, TextView textView, ProgressSeekBar seekBar) {
        this.activity = activity;
        this.textView = textView;
        this.seekBar = seekBar;
    }

    @Override
    public final void onProgressChanged(int progress, boolean fromUser) {
        // access$1100 runs on every change, before the new radius is computed.
        NewOrderActivity.access$1100(this.activity);
        // The value is truncated, not rounded. For example, progress 37 with maxMiles 25 gives
        // 9.25, which becomes 9 miles.
        int miles = (int) (progress / 100.0f * this.activity.maxMiles);
        NewOrderActivity.access$500(this.activity, String.valueOf(miles));

        this.activity.selectedMiles = String.valueOf(miles);
        // The lower bound in the label comes from an integer resource, not from the seek bar.
        this.textView.setText("(Selected " + this.activity.getResources().getInteger(R.integer.new_order_filter_alert_minimum_miles_value) + " - " + String.valueOf(miles) + " miles)");
    }

    @Override
    public final void onStartTrackingTouch(ProgressSeekBar seekBar) {
        try {
            ProgressSeekBar progressSeekBar = this.seekBar;
            // The text is "0", then the miles string resource, then "Adjustable", with no
            // separators.
            String miles = "0" + this.activity.getResources().getString(R.string.new_order_filter_alert_miles_text) + "Adjustable";
            try {
                Object[] args = {progressSeekBar, miles};
                ((Class) ReflectionLoader.read((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901), 47 - TextUtils.indexOf("", ""), 5 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // The called method's exception arrives as the cause and is rethrown. With no
                // cause, the invoke failure itself is rethrown.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Nothing happens when tracking stops, because each change is already applied in
     * onProgressChanged.
     */
    @Override
    public final void onStopTrackingTouch(ProgressSeekBar seekBar) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
