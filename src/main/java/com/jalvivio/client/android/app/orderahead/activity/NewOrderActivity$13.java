/*
 * Editor-action listener for the store search field that acts only on the search action. It first
 * records in the store adapter whether location can be used, then chooses a search from the
 * trimmed text: a city search, a two-letter state search, a postal-code search, a nearby search,
 * or loading every store. Before each search, a class resolved through ReflectionLoader.read gets
 * a static call with the application context, "zipcity" and a flag. The keyboard is then hidden.
 * False is returned, so the event is never consumed.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.ReflectionLoader;
import app.ui.StoreListAdapter;

final class NewOrderActivity$13 implements TextView.OnEditorActionListener {
    private NewOrderActivity activity;

    NewOrderActivity$13(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            // IME_ACTION_SEARCH
            if (actionId == 3) {
                // prepareSearch runs before every kind of search, including the empty-text cases.
                this.activity.prepareSearch();
                // A result of 0 from checkSelfPermission means granted. The adapter flag is
                // refreshed on each search and the rows are rebound so they reflect it.
                if (NewOrderActivity.isLocationEnabled(this.activity) && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    StoreListAdapter storeAdapter = this.activity.storeAdapter;
                    storeAdapter.locationAvailable = true;
                    storeAdapter.notifyDataSetChanged();
                } else {
                    StoreListAdapter storeAdapter = this.activity.storeAdapter;
                    storeAdapter.locationAvailable = false;
                    storeAdapter.notifyDataSetChanged();
                }
                // Non-empty trimmed text picks a text-based search. Blank or whitespace-only text
                // falls through to the location-based branches.
                if (this.activity.searchEditText.getText().toString().trim().length() > 0) {
                    if (this.activity.textSearchEnabled) {
                        // A city search needs city search enabled, more than two characters and at
                        // least one non-digit. For example, "Austin" goes here, "10001" goes to
                        // postal code, and with city search off "Austin" also goes to postal code.
                        if (this.activity.citySearchEnabled && this.activity.searchEditText.getText().toString().trim().length() > 2
                                && !TextUtils.isDigitsOnly(this.activity.searchEditText.getText().toString().trim())) {
                            this.activity.titleTextView.setText(this.activity.getString(R.string.new_order_choose_location_title_text));
                            Context context = this.activity.getApplicationContext();
                            try {
                                Object[] args = {context, "zipcity", Boolean.TRUE};
                                // The three arguments to ReflectionLoader.read are computed from
                                // platform calls. The result is cast to Class, and its static
                                // IconCompatParcelizer(Context, String, Boolean) is invoked with a
                                // null receiver.
                                char c = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
                                int offset = 47 - ExpandableListView.getPackedPositionGroup(0L);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ReflectionLoader.read(c, offset, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5)).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                // invoke wraps the called method's exception in its cause, so the
                                // cause is rethrown. A lookup failure with no cause is rethrown as
                                // is.
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                }
                                throw cause;
                            }
                            // access$1000 receives the trimmed text and the activity after the
                            // title switches to choosing a location.
                            NewOrderActivity.access$1000(this.activity, this.activity.searchEditText.getText().toString().trim(), this.activity);
                        } else if (this.activity.searchEditText.getText().toString().trim().length() == 2
                                && !TextUtils.isDigitsOnly(this.activity.searchEditText.getText().toString().trim())) {
                            // Two letters that are not digits.
                            this.activity.titleTextView.setText(this.activity.getString(R.string.new_order_choose_location_title_text));
                            Context context = this.activity.getApplicationContext();
                            try {
                                Object[] args = {context, "zipcity", Boolean.FALSE};
                                char c = (char) (21901 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class) ReflectionLoader.read(c, 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 5 - View.combineMeasuredStates(0, 0))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                }
                                throw cause;
                            }
                            // Exactly two non-digit characters, such as "TX", start a
                            // StateSearchTask on the trimmed text. This branch does not depend on
                            // citySearchEnabled.
                            this.activity.new StateSearchTask(this.activity.searchEditText.getText().toString().trim()).execute(new Void[0]);
                        } else {
                            Context context = this.activity.getApplicationContext();
                            try {
                                Object[] args = {context, "zipcity", Boolean.TRUE};
                                char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ReflectionLoader.read(c, 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                }
                                throw cause;
                            }
                            // Every remaining non-empty text runs a postal-code search, for
                            // example "10001", or "ab1" when city search is off.
                            NewOrderActivity.access$900(this.activity, NewOrderActivity.SearchType.POSTAL_CODE);
                        }
                    } else {
                        // With text search disabled, any non-empty text is treated as a
                        // postal-code search.
                        Context context = this.activity.getApplicationContext();
                        try {
                            Object[] args = {context, "zipcity", Boolean.TRUE};
                            float length = PointF.length(0.0F, 0.0F);
                            char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21901);
                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ReflectionLoader.read(c, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4)).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                        NewOrderActivity.access$900(this.activity, NewOrderActivity.SearchType.POSTAL_CODE);
                    }
                } else if (NewOrderActivity.isLocationEnabled(this.activity) && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    // This check treats anything other than -1 (denied) as granted, so empty text
                    // with working location gives a nearby search.
                    NewOrderActivity.access$900(this.activity, NewOrderActivity.SearchType.NEAR_BY_LOCATION);
                } else {
                    Context context = this.activity.getApplicationContext();
                    try {
                        Object[] args = {context, "zipcity", Boolean.FALSE};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ReflectionLoader.read((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900), 46 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getTapTimeout() >> 16) + 5)).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                    // With no text and no usable location, every store is loaded. The byte
                    // argument only picks the task's constructor.
                    this.activity.new LoadAllStoresTask((byte) 0).execute(new Void[0]);
                }
                ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.getWindow().getCurrentFocus().getWindowToken(), 0);
            }
            // Returning false lets the framework's default handling of the action run as well.
            return false;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the reflective calls leave a method that
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }


}
