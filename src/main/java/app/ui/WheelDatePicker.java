/*
 * Builds a three-wheel date picker for day, month and year from a layout. Each wheel's position
 * listener turns positions into dates: days and months are index plus one, and years are index
 * plus minYear. The day wheel is rebuilt whenever the month's length changes, and listeners get
 * the old and new dates. selectedDay remembers the user's last chosen day so it can return when a
 * longer month comes back. ignoreDayChange keeps the clamping in adjustDay from counting as a user
 * choice. Before inflating, initView compares two counts from SettingsStore and fails when they
 * differ.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public class WheelDatePicker extends LinearLayout {

    public WheelDatePicker(Context ctx) {
        super(ctx);
        initView(ctx);
    }

    public WheelDatePicker(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        initView(ctx);
    }

    public WheelDatePicker(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        initView(ctx);
    }

    /**
     * notifyListeners walks a copy of this list, so a listener may add or remove listeners during
     * its callback.
     */
    public List<OnDateChangedListener> listeners = new ArrayList<OnDateChangedListener>();
    /**
     * Year wheel index 0 stands for minYear; a year is read as yearWheel.currentItem + minYear.
     */
    int minYear;
    private int maxYear;

    /**
     * The lower bound the year wheel's previous index is measured from. It differs from minYear
     * only while setMinMaxYears moves the year wheel.
     */
    private int prevMinYear;

    /**
     * The 1-based day last picked on the day wheel; adjustDay restores it when the month grows
     * long enough again.
     */
    private int selectedDay;

    /**
     * While true, the day listener neither updates selectedDay nor notifies. adjustDay sets it
     * around its own moves of the day wheel.
     */
    private boolean ignoreDayChange;
    WheelPicker dayWheel;
    WheelPicker monthWheel;
    public WheelPicker yearWheel;

    private void initView(Context ctx) {

        // The count check runs only when a context is given.
        Context applicationContext = (ctx != null) ? ctx.getApplicationContext() : null;

        if (applicationContext != null) {
            CountResult countResult = SettingsStore.getCountResult(applicationContext, 0, 0);
            final int totalConfigItemCount = countResult.getTotalConfigItemCount();
            final int writeCount = countResult.getWriteCount();
            // Construction fails with a SettingsException whenever the write count and the total
            // config item count differ.
            if (writeCount != totalConfigItemCount) {
                new ValidationFailure(writeCount, totalConfigItemCount, 2);
                throw new SettingsException("1559236684");
            }
        }

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.wheel_datepicker, this, true);

        minYear = 1970;
        maxYear = 2070;
        // Matches minYear so the year listener reads old and new positions against the same range
        // outside setMinMaxYears.
        prevMinYear = minYear;

        ignoreDayChange = false;
        selectedDay = 15;

        yearWheel = ((WheelPicker) findViewById(R.id.wheelYear));
        // Lets the anonymous listeners below reach this picker's wheels and private state.
        final WheelDatePicker wheel = this;
        yearWheel.setTag("wheelYear");
        yearWheel.setViewAdapter(new NumberRangeAdapter(ctx, minYear, maxYear));
        // Index 2000 - 1970 = 30 selects the year 2000; with month index 6 and day index 14 below,
        // the start date is 15 July 2000.
        yearWheel.setCurrentItem(2000 - minYear);
        yearWheel.setVisibleItems(3);
        // Each wheel's shadows use the primary color at half its alpha.
        yearWheel.setShadowsColors(fadeColor(getResources().getColor(R.color.primary_color)));

        yearWheel.positionListeners.add(new PositionListener() {

            @Override
            public final void onPositionChanged(int oldpostion, int newpostion) {

                final int selectedMonth = wheel.monthWheel.currentItem + 1;
                final int oldDay = wheel.dayWheel.currentItem + 1;
                // The old position is measured from prevMinYear because setMinMaxYears changes the
                // range first. Position 30 still reads as 2000 after minYear moves from 1970 to
                // 1990.
                int prevYear = oldpostion + wheel.prevMinYear;
                int newYear = newpostion + wheel.minYear;

                final GregorianCalendar calendar = new GregorianCalendar();
                final boolean wasLeap = calendar.isLeapYear(prevYear);
                final boolean leap = calendar.isLeapYear(newYear);
                // Only February's length depends on the year, so the day wheel is rebuilt only
                // when leap status changes while February is selected. For example, 29 Feb 2000
                // moving to 2001 gives lengths 28 and 29, and adjustDay clamps the day to 28.
                if (leap != wasLeap && 2 == selectedMonth) {
                    int maxDaysInMonth = daysInMonth(newYear, 2);
                    int maxDaysInPrevMonth = daysInMonth(prevYear, 2);
                    int prevDay = wheel.dayWheel.currentItem;
                    wheel.dayWheel.setViewAdapter(
                            new NumberRangeAdapter(ctx, 1, maxDaysInMonth));
                    wheel.adjustDay(maxDaysInMonth, maxDaysInPrevMonth,
                            prevDay + 1, wheel.selectedDay);
                }
                // oldDay was read before adjustDay, while the new day is read after it, so a clamp
                // shows up as a day change in the same notification.
                wheel.notifyListeners(
                        oldDay,
                        wheel.monthWheel.currentItem + 1, prevYear,
                        wheel.dayWheel.currentItem + 1,
                        wheel.monthWheel.currentItem + 1,
                        newpostion + wheel.minYear);
            }
        });

        monthWheel = (WheelPicker) findViewById(R.id.wheelMonth);
        monthWheel.setTag("wheelMonth");
        monthWheel.setViewAdapter(new MonthAdapter(ctx));
        monthWheel.setCurrentItem(7 - 1);
        monthWheel.setVisibleItems(3);
        monthWheel.setShadowsColors(fadeColor(getResources().getColor(R.color.primary_color)));

        monthWheel.positionListeners.add(new PositionListener() {

            @Override
            public final void onPositionChanged(int oldpostion, int newpostion) {

                final int oldDay = wheel.dayWheel.currentItem + 1;
                final int year = wheel.yearWheel.currentItem + wheel.minYear;
                int prevMonth = oldpostion + 1;
                int newMonth = newpostion + 1;
                int newDaysInMonth = daysInMonth(year, newMonth);
                int prevDaysInMonth = daysInMonth(year, prevMonth);

                // Day wheel is rebuilt only when the two months differ in length. For example, 31
                // January to February 2001 clamps to 28, and moving on to March restores 31 from
                // selectedDay.
                if (prevDaysInMonth != newDaysInMonth) {
                    int prevDay = wheel.dayWheel.currentItem;
                    wheel.dayWheel.setViewAdapter(
                            new NumberRangeAdapter(ctx, 1, newDaysInMonth));
                    wheel.adjustDay(newDaysInMonth, prevDaysInMonth,
                            prevDay + 1, wheel.selectedDay);
                }
                wheel.notifyListeners(
                        oldDay, prevMonth, year,
                        wheel.dayWheel.currentItem + 1, newMonth, year
                );
            }
        });


        dayWheel = ((WheelPicker) findViewById(R.id.wheelDay));
        dayWheel.setTag("wheelDay");
        // The initial day range is 1 to 31, the length of July 2000.
        NumberRangeAdapter dayAdapter = new NumberRangeAdapter(ctx, 1,
                daysInMonth(2000, 7));
        dayWheel.setViewAdapter((dayAdapter));
        dayWheel.setCurrentItem(15 - 1);
        dayWheel.setVisibleItems(3);
        dayWheel.setShadowsColors(fadeColor(getResources().getColor(R.color.primary_color)));

        dayWheel.positionListeners.add(new PositionListener() {

            @Override
            public final void onPositionChanged(int oldpostion, int newpostion) {
                // Only user-driven moves update selectedDay and notify; moves made by adjustDay
                // are skipped.
                if (!ignoreDayChange) {
                    int newDay = newpostion + 1;
                    selectedDay = newDay;

                    int year = wheel.yearWheel.currentItem + wheel.minYear;
                    int month = wheel.monthWheel.currentItem + 1;
                    wheel.notifyListeners(
                            oldpostion + 1, month, year,
                            newDay, month, year);
                }
            }
        });
    }

    // month is 1-based
    private static int daysInMonth(int year, int month) {
        GregorianCalendar calendar = new GregorianCalendar();
        // Any month outside 1 to 12 falls to the default and counts as 31 days.
        switch (month) {

            case 2:

                // GregorianCalendar.isLeapYear applies Gregorian rules after the 1582 cutover. So
                // 1900 gives 28 days and 2000 gives 29.
                return calendar.isLeapYear(year) ? 29 : 28;

            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            default:
                return 31;
        }
    }

    /**
     * Keeps the RGB channels and halves alpha with rounding, so 255 becomes round(127.5) = 128.
     */
    private static int fadeColor(int color) {
        return Color.argb(Math.round(Color.alpha(color) * 0.5f),
                Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Rejects negative or inverted bounds and does nothing when the range is unchanged. The
     * current year is kept if it lies in the new range, otherwise the wheel jumps to minYear. For
     * example, 2000 with a new range of 2010 to 2020 becomes 2010 at index 0.
     */
    public void setMinMaxYears(int minYear, int maxYear) {
        if (minYear < 0) {
            throw new IllegalArgumentException("minYear");
        }
        if (maxYear < 0) {
            throw new IllegalArgumentException("maxYear");
        }
        if (minYear > maxYear) {
            throw new IllegalArgumentException("minYear should be <= maxYear");
        }
        if (this.minYear != minYear || this.maxYear != maxYear) {
            int newCurrentYear = yearWheel.currentItem + this.minYear;
            // Holds the old lower bound while setYear moves the wheel, so the year listener reads
            // the old position correctly; it is reset after the move.
            prevMinYear = this.minYear;
            this.minYear = minYear;
            this.maxYear = maxYear;
            yearWheel.setViewAdapter(new NumberRangeAdapter(getContext(), minYear, maxYear));
            if (newCurrentYear < minYear || newCurrentYear > maxYear) {
                newCurrentYear = minYear;
            }
            setYear(newCurrentYear);
            prevMinYear = minYear;
        }
    }

    /**
     * Accepts 1 to 31, then clamps to the current month's length. For example, setDay(31) in
     * February 2001 selects 28 at index 27.
     */
    public void setDay(int day) {
        if (day <= 0 || day > 31) {
            throw new IllegalArgumentException("day should be between 1 and 31");
        }
        final int month = monthWheel.currentItem + 1;
        final int newDay = Math.min(day, daysInMonth(yearWheel.currentItem + minYear, month));
        dayWheel.setCurrentItem(newDay - 1);
    }

    /**
     * Moves only the month wheel; any change to the day wheel is left to that wheel's position
     * listener.
     */
    public void setMonth(int month) {
        if (month <= 0 || month > 12) {
            throw new IllegalArgumentException("month should be between 1 and 12");
        }
        monthWheel.setCurrentItem(month - 1);
    }

    /**
     * The year must lie within the current range; its index is year - minYear.
     */
    public void setYear(int year) {
        if (year < minYear || year > maxYear) {
            throw new IllegalArgumentException("year should be between minYear and maxYear");
        }
        yearWheel.setCurrentItem(year - minYear);
    }

    /**
     * Applies the same count to all three wheels and then re-lays out the picker.
     */
    public void setVisibleItems(int count) {
        dayWheel.setVisibleItems(count);
        monthWheel.setVisibleItems(count);
        yearWheel.setVisibleItems(count);
        requestLayout();
    }

    /**
     * Only locales that MonthAdapter supports are accepted; the month wheel is redrawn so the new
     * names appear.
     */
    public void setLocale(Locale locale) {
        if (locale == null) {
            throw new IllegalArgumentException("locale is null");
        }
        if (!MonthAdapter.isSupportedLocale(locale)) {
            throw new IllegalArgumentException("Specified locale is not supported yet.");
        }
        MonthAdapter adapter = (MonthAdapter) monthWheel.viewAdapter;
        if (!MonthAdapter.isSupportedLocale(locale)) {
            throw new UnsupportedOperationException("Specified locale is not supported yet.");
        }
        adapter.locale = locale;
        monthWheel.invalidate();
    }

    public interface OnDateChangedListener {
        public void onDateChanged(WheelDatePicker view, int oldDay, int oldMonth, int oldYear,
                                  int newDay, int newMonth, int newYear);
    }

    private void notifyListeners(int oldDay, int oldMonth, int oldYear, int newDay,
                                 int newMonth, int newYear) {
        // Skips making a copy when no listener is registered.
        if (!listeners.isEmpty()) {
            for (OnDateChangedListener l : new ArrayList<OnDateChangedListener>(listeners)) {
                l.onDateChanged(this, oldDay, oldMonth, oldYear, newDay, newMonth, newYear);
            }
        }
    }

    // Keeps the selected day within the new month length, restoring the user's day when it fits again.
    private void adjustDay(int newDaysInMonth, int oldDaysInMonth, int prevDay,
                            int selectedDay) {
        // When the month shrinks, a day that still fits is kept and a larger one is clamped to the
        // last day. selectedDay is left alone so it can be restored later.
        if (oldDaysInMonth > newDaysInMonth) {
            if (prevDay <= newDaysInMonth) {
                return;
            }
            ignoreDayChange = true;
            dayWheel.setCurrentItem(newDaysInMonth - 1);
        } else if (oldDaysInMonth < newDaysInMonth) {
            if (prevDay == selectedDay) {
                return;
            }
            ignoreDayChange = true;
            if (selectedDay <= newDaysInMonth) {
                dayWheel.setCurrentItem(selectedDay - 1);
            } else {
                dayWheel.setCurrentItem(newDaysInMonth - 1);
            }
        }
        // Early returns never set the flag, so only the paths that moved the wheel need this
        // reset.
        ignoreDayChange = false;
    }

    /**
     * A 1-to-12 number adapter whose entries show month names for the chosen locale.
     */
    public static final class MonthAdapter extends NumberRangeAdapter {

        public MonthAdapter(Context ctx) {
            // Starts with US English month names.
            this(ctx, new Locale("en", "US"));
        }

        private MonthAdapter(Context ctx, Locale locale) {
            super(ctx, 1, 12);
            if (!isSupportedLocale(locale)) {
                throw new UnsupportedOperationException("Specified locale is not supported yet.");
            }
            this.locale = locale;
        }

        /**
         * Read on every getText call; setLocale replaces it after checking that it is supported.
         */
        Locale locale;

        /**
         * Only ru_RU and en_US are supported.
         */
        public static boolean isSupportedLocale(Locale locale) {
            return new Locale("ru", "RU").equals(locale)
                    || new Locale("en", "US").equals(locale);
        }

        @Override
        public final CharSequence getText(int index) {
            // Returns null for an index outside the adapter's range.
            if (index >= 0 && index < getCount()) {
                int month = index + 1;
                // Months 1 to 12 pass through; any other value throws
                // NoWhenBranchMatchedException.
                switch (month) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Russian months are full lowercase names; US English months are three-letter
                // uppercase abbreviations.
                if (locale.equals(new Locale("ru", "RU"))) {
                    switch (month) {
                        case 1:
                            return "январь";
                        case 2:
                            return "февраль";
                        case 3:
                            return "март";
                        case 4:
                            return "апрель";
                        case 5:
                            return "май";
                        case 6:
                            return "июнь";
                        case 7:
                            return "июль";
                        case 8:
                            return "август";
                        case 9:
                            return "сентябрь";
                        case 10:
                            return "октябрь";
                        case 11:
                            return "ноябрь";
                        case 12:
                            return "декабрь";
                        default:
                            return null;
                    }
                } else if (locale.equals(new Locale("en", "US"))) {
                    switch (month) {
                        case 1:
                            return "JAN";
                        case 2:
                            return "FEB";
                        case 3:
                            return "MAR";
                        case 4:
                            return "APR";
                        case 5:
                            return "MAY";
                        case 6:
                            return "JUN";
                        case 7:
                            return "JUL";
                        case 8:
                            return "AUG";
                        case 9:
                            return "SEP";
                        case 10:
                            return "OCT";
                        case 11:
                            return "NOV";
                        case 12:
                            return "DEC";
                        default:
                            return null;
                    }
                } else {
                    // The constructor and setLocale accept only the two locales above, so any
                    // other locale reaching this point throws.
                    throw new NoWhenBranchMatchedException();
                }
            }
            return null;
        }
    }

}
