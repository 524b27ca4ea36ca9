/*
 * A bottom-sheet date picker fragment that works in one of two modes, chosen by ageMode before the
 * dialog is built. In birth-date mode a wheel picker starts at today, and a change listener copies
 * its values into the dob and age fields. Pressing apply then either rejects a future date with an
 * alert or hands the values to the OnDateSelectedListener. In age mode a DatePickerView limited to
 * the coming year supplies the day, month and year instead. onCreateDialog also tries to load
 * custom typefaces through a reflective lookup, and onAttach refuses to attach when an integrity
 * check on the application context reports two differing values.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import app.ui.IntegrityFailure;
import app.ui.LookupFailure;
import app.ui.ResourceCache;
import app.ui.IntegrityResult;
import app.ui.AppContext;
import app.ui.ClassResolver;
import app.ui.SheetDialog;
import app.ui.WheelDatePicker;
import app.ui.WheelPicker;

public class DatePickerDialog2 extends BaseSheetDialogFragment {
    /**
     * Static counters shared by every instance; each update takes the value modulo 128, so each
     * stays in 0 to 127, and the parity of the intermediate sum chooses a branch.
     */
    private static int counter1 = 1;
    private static int counter2 = 0;
    /**
     * Text shown in the header view; it is set on every dialog creation, in both modes.
     */
    public java.lang.String dateHint;
    /**
     * Optional overrides for the alert shown on a future birth date; when null the built-in title
     * and message are used.
     */
    public java.lang.String errorMessage;
    public java.lang.String errorTitle;
    private int ageYear;
    private int ageMonth;
    private int ageDay;
    /**
     * Birth date as last reported by the wheel picker, with a one-based month; the apply handler
     * converts the month back to zero-based for Calendar.
     */
    private int dobDay, dobMonth, dobYear;
    private TextView dobText;
    private TextView applyText;
    /**
     * Must be set before onCreateDialog runs, because that method reads it once to pick the
     * visible picker, the listener path and the header styling.
     */
    public boolean ageMode=false;
    private View view;
    /**
     * Year range handed to the wheel picker; it is used only when ageMode is false.
     */
    public int minYear, maxYear;
    /**
     * True only after the wheel picker has reported a change since the dialog was created; it is
     * passed to the listener so callers can tell an untouched default date from a chosen one.
     */
    boolean changed=false;
    public OnDateSelectedListener listener;
    public WheelDatePicker datePicker;
    private FrameLayout mmLayout;
    private ImageView closeIcon;
    private WheelDatePicker selectedPicker;

    /**
     * These static accessors and setters are how the anonymous listeners below reach the private
     * fields; the setters return the value they assign.
     */
    static int getAgeYear(DatePickerDialog2 dialog) {
        return dialog.ageYear;
    }

    static int setDobYear(DatePickerDialog2 dialog, int year) {
        return dialog.dobYear = year;
    }

    static int getDobMonth(DatePickerDialog2 dialog) {
        return dialog.dobMonth;
    }

    static int setDobDay(DatePickerDialog2 dialog, int day) {
        return dialog.dobDay = day;
    }

    static java.lang.String getErrorMessage(DatePickerDialog2 dialog) {
        return dialog.errorMessage;
    }

    static java.lang.String getErrorTitle(DatePickerDialog2 dialog) {
        return dialog.errorTitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the base fragment builds a SheetDialog; the view built below becomes
        // its content only at the end of this method.
        Dialog dialog = (SheetDialog) super.onCreateDialog(savedInstanceState);
        this.view = View.inflate(this.getContext(), com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.date_picker_layout, null);
        // With cancelling disabled, the close icon and the apply button are the ways out, and both
        // go through read.
        this.setCancelable(false);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) AppContext.get().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        this.dobText = (TextView)this.view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tv_bottom_sheet_dob);
        this.applyText = (TextView)this.view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tv_bottom_sheet_apply);
        this.closeIcon = (ImageView)this.view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.bottom_sheet_close_icon);
        final DatePickerView ageDatePicker = (DatePickerView)this.view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.ageDatePicker);
        this.mmLayout = (FrameLayout)this.view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.mmDatePicker);
        this.datePicker = (WheelDatePicker)this.view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.datepicker);
        if (!this.ageMode) {
            this.datePicker.setVisibility(View.VISIBLE);
            this.mmLayout.setVisibility(View.GONE);
        } else {
            this.datePicker.setVisibility(View.GONE);
            this.mmLayout.setVisibility(View.VISIBLE);
        }

        // The age picker allows dates from today up to one year ahead
        Calendar calendar = Calendar.getInstance();
        ageDatePicker.setMinDate(calendar.getTimeInMillis());
        // Calendar field 1 is YEAR, so this moves the instant forward one year and gives the
        // maximum; for example, a start on 10 June yields a range up to 10 June of the next year.
        calendar.set(1, calendar.get(1) + 1);
        calendar.get(2);
        calendar.get(5);
        calendar.get(1);
        ageDatePicker.setMaxDate(calendar.getTimeInMillis());
        final DatePickerDialog2 fragment = this;
        this.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                fragment.read();
            }
        });
        ((RelativeLayout)this.view.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.applyLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // With no listener attached, apply does nothing at all, and the dialog stays open
                // because read is not reached.
                if (fragment.listener != null) {
                    if (fragment.ageMode) {
                        OnDateSelectedListener selectedListener = fragment.listener;
                        // Calendar months are zero-based, hence the plus one, so the listener
                        // always receives a one-based month; the changed argument is always true
                        // in this mode.
                        selectedListener.onDateSelected(DatePickerDialog2.getAgeYear(fragment), fragment.ageMonth, fragment.ageDay, ageDatePicker.calendar.get(5), ageDatePicker.calendar.get(2) + 1, ageDatePicker.calendar.get(1), true);
                    } else {
                        Calendar selected = Calendar.getInstance();
                        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and the remaining
                        // fields keep the current time of day.
                        selected.set(1, fragment.dobYear);
                        selected.set(2, DatePickerDialog2.getDobMonth(fragment) - 1);
                        selected.set(5, fragment.dobDay);
                        Calendar now = Calendar.getInstance();
                        // A birth date in the future is rejected
                        if (selected.getTimeInMillis() > now.getTimeInMillis()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                            java.lang.String title;
                            if (DatePickerDialog2.getErrorTitle(fragment) != null) {
                                title = DatePickerDialog2.getErrorTitle(fragment);
                            } else {
                                title = "Invalid date format";
                            }

                            builder.setTitle(title);
                            java.lang.String message;
                            if (DatePickerDialog2.getErrorMessage(fragment) != null) {
                                message = DatePickerDialog2.getErrorMessage(fragment);
                            } else {
                                message = "Please enter valid date";
                            }

                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.create().show();
                            return;
                        }

                        OnDateSelectedListener selectedListener = fragment.listener;
                        // The age values are whatever the last wheel change supplied, and they
                        // stay zero if the wheel never changed.
                        selectedListener.onDateSelected(DatePickerDialog2.getAgeYear(fragment), fragment.ageMonth, fragment.ageDay, fragment.dobDay, DatePickerDialog2.getDobMonth(fragment), fragment.dobYear, fragment.changed);
                    }

                    fragment.read();
                }
            }
        });
        // Reset on each creation, so a recreated dialog reports false until the user turns a
        // wheel.
        this.changed = false;
        if (!this.ageMode) {
            Calendar today = Calendar.getInstance();
            int year = today.get(1);
            int month = today.get(2);
            int day = today.get(5);
            this.datePicker.setDay(day);
            // The wheel picker uses one-based months, so today's zero-based Calendar month is
            // shifted; for example, March is 2 in Calendar and 3 here.
            this.datePicker.setMonth(month + 1);
            this.datePicker.setYear(year);
            today.get(1);
            this.datePicker.setLocale(Locale.US);
            this.datePicker.setVisibleItems(3);
            WheelPicker yearWheel = this.datePicker.yearWheel;
            // The range is applied before the year wheel is positioned, and the position is the
            // adapter's last item, read after the range is set.
            this.datePicker.setMinMaxYears(this.minYear, this.maxYear);
            yearWheel.setCurrentItem(yearWheel.viewAdapter.getCount() - 1);
            WheelDatePicker picker = this.datePicker;
            WheelDatePicker.OnDateChangedListener changeListener = new WheelDatePicker.OnDateChangedListener() {
                @Override
                public final void onDateChanged(WheelDatePicker changedPicker, int newAgeYear, int newAgeMonth, int newAgeDay, int newDobDay, int newDobMonth, int newDobYear) {
                    DatePickerDialog2 target = fragment;
                    target.changed = true;
                    target.selectedPicker = changedPicker;
                    fragment.ageYear = newAgeYear;
                    fragment.ageMonth = newAgeMonth;
                    fragment.ageDay = newAgeDay;
                    DatePickerDialog2.setDobDay(fragment, newDobDay);
                    fragment.dobMonth = newDobMonth;
                    DatePickerDialog2.setDobYear(fragment, newDobYear);
                }
            };
            // Registering a listener the list already contains is treated as an error rather than
            // a silent duplicate.
            if (picker.listeners.contains(changeListener)) {
                throw new ListenerRegistrationException(null);
            }

            picker.listeners.add(changeListener);
        }

        this.dobText.setText(this.dateHint);
        java.lang.String primaryFont = this.requireContext().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.primary_font);
        AssetManager assets = this.requireContext().getAssets();
        // An empty or missing font name skips the typeface lookup entirely.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                java.lang.Object result;
                try {
                    java.lang.Object[] args = new java.lang.Object[]{assets, primaryFont};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The class is resolved from three arguments derived from the signs of the
                    // clock readings, and its static IconCompatParcelizer method is invoked with
                    // the asset manager and font name; a non-null result is treated as an
                    // InputStream.
                    result = ((java.lang.Class) ClassResolver.read((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
                            .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures thrown inside the invoked method, so the
                    // underlying cause is rethrown when present. Exceptions then reach the outer
                    // catch and are only logged, while an Error propagates out of onCreateDialog.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }

                    throw e;
                }

                // The font is applied only when the reflective check returns a result
                if (result != null) {
                    ((java.io.InputStream) result).close();
                    int step = counter1 + 75;
                    counter2 = step % 128;
                    // Both branches build the same typeface and apply it to the header and to the
                    // apply label.
                    if (step % 2 == 0) {
                        Typeface typeface = Typeface.createFromAsset(this.getActivity().getAssets(), primaryFont);
                        this.dobText.setTypeface(typeface);
                        this.applyText.setTypeface(typeface);
                    } else {
                        Typeface typeface = Typeface.createFromAsset(this.getActivity().getAssets(), primaryFont);
                        this.dobText.setTypeface(typeface);
                        this.applyText.setTypeface(typeface);
                        int division = 86 / 0;
                    }

                    int next = counter2 + 49;
                    counter1 = next % 128;
                    int parity = next % 2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Age mode recolours the header and may give it a separate header font; the apply label
        // keeps the primary font.
        if (this.ageMode) {
            int step = counter2 + 87;
            counter1 = step % 128;
            java.lang.String headerFont;
            AssetManager headerAssets;
            if (step % 2 == 0) {
                this.dobText.setTextColor(this.requireContext().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                headerFont = this.requireContext().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.header_font);
                headerAssets = this.requireContext().getAssets();
                ((DatePickerDialog2) null).superHashCode();
            } else {
                this.dobText.setTextColor(this.requireContext().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color));
                headerFont = this.requireContext().getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.header_font);
                headerAssets = this.requireContext().getAssets();
            }

            // The same reflective lookup as for the primary font decides whether the header font
            // is applied, and failures are likewise logged and ignored.
            if (!TextUtils.isEmpty(headerFont)) {
                try {
                    java.lang.Object result;
                    try {
                        java.lang.Object[] args = new java.lang.Object[]{headerAssets, headerFont};
                        result = ((java.lang.Class) ClassResolver.read((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.getMode(0) + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }

                        throw e;
                    }

                    if (result != null) {
                        ((java.io.InputStream) result).close();
                        int next = counter1 + 111;
                        counter2 = next % 128;
                        int parity = next % 2;
                        // Only the header view gets this typeface.
                        Typeface typeface = Typeface.createFromAsset(this.getActivity().getAssets(), headerFont);
                        this.dobText.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The view is attached after all listeners and fonts are set, so the dialog is fully
        // configured when shown.
        dialog.setContentView(this.view);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        Context appContext;
        // A null context yields no application context, which skips the check and still calls
        // super.onAttach.
        if (context != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = null;
        }

        // Attaching fails when the two values reported for the application context differ
        if (appContext != null) {
            // The check compares an expected and an actual value for the application context; any
            // mismatch throws LookupFailure before the fragment attaches.
            IntegrityResult cache = ResourceCache.checkBinding(appContext, 0);
            int stored = cache.expected();
            int current = cache.actual();
            if (current != stored) {
                new IntegrityFailure(current, stored, 2);
                throw new LookupFailure("1408120537");
            }
        }

        super.onAttach(context);
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked ones included, is
     * rethrown without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnDateSelectedListener {
        /**
         * The first three values come from the wheel's age reporting; day, month and year are the
         * chosen date with a one-based month. In birth-date mode, changed tells whether the user
         * moved a wheel.
         */
        void onDateSelected(int ageYear, int ageMonth, int ageDay, int day, int month, int year, boolean changed);
    }

    /**
     * Calls Object's hashCode directly, bypassing any override in the superclass chain.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
