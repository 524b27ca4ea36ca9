/*
 * Runs the zip or postal search when the keyboard's search action fires in the zip field. It first
 * collapses the search UI, clears the selection, hides the keyboard and records the trimmed entry
 * under "postal_Code" through a reflectively invoked static method. Blank input shows an alert, or
 * runs ZipSearchTask when neither dialog style is enabled. Non-blank input is routed by its shape
 * and by the activity's location flags to one of four searches: postal-code, state,
 * current-location or fallback-location. Each search is preceded by reflective writes of
 * "showdistance" and "showdistancestate".
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DefaultTabActivity$7 implements TextView.OnEditorActionListener {
    /**
     * The enclosing activity whose views, flags and inner task classes every branch uses.
     */
    private DefaultTabActivity activity;

    DefaultTabActivity$7(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        try {
            // The value written in each branch for the display flag that branch switches off.
            Boolean falseValue = Boolean.FALSE;
            // 3 is the IME "search" action
            if (i == 3) {
                // Clearing focus and re-enabling the action button undo what the focus listener
                // set when the field gained focus.
                this.activity.zipInput.clearFocus();
                this.activity.actionButton.setEnabled(true);
                this.activity.progressView.setVisibility(8);
                // Drops items selected in a previous search before any new search starts.
                this.activity.selectedItems.clear();
                ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.zipInput.getWindowToken(), 0);
                DefaultTabActivity defaultTabActivity = this.activity;
                java.lang.String trim = defaultTabActivity.zipInput.getText().toString().trim();
                // getMethod picks the (Context, String, String) overload by its parameter types,
                // while the branches below look up the (Context, String, Boolean) overload of the
                // same name. Each lookup fails with NoSuchMethodException if the resolved class
                // lacks that exact overload.
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = trim;
                    args[1] = "postal_Code";
                    args[0] = defaultTabActivity;
                    char c = (char) (Color.red(0) + 21901);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassResolver.resolve(c,
                            47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            5 - TextUtils.indexOf("", "")))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                            java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the called method's own exception instead of the reflection
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The check uses trimmed text, so whitespace-only input such as "   " counts as
                // empty here even though the raw field length is positive.
                if (this.activity.zipInput.getText().toString().trim().length() == 0) {
                    if (this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        // With the sign-in refresh flag, the app's ModelDialog is shown; otherwise
                        // a platform AlertDialog is used if the activity enables alert dialogs.
                        ModelDialog.show(this.activity, "Zip/Postal code cannot be empty", "OK", ModelDialog.DialogType.ALERT, new DefaultTabActivity$7$1());
                    } else if (DefaultTabActivity.isAlertDialogEnabled(this.activity)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                        builder.setMessage("Zip/Postal code cannot be empty");
                        builder.setPositiveButton("OK", new DefaultTabActivity$7$2());
                        builder.show();
                    } else {
                        // When neither dialog style is enabled, the empty entry is not reported
                        // and ZipSearchTask runs instead.
                        this.activity.new ZipSearchTask().execute(new Void[0]);
                    }
                } else if (this.activity.zipInput.length() > 0) {
                    // Hides earlier results before the new search fills them in.
                    this.activity.resultsView.setVisibility(8);
                    if (this.activity.zipInput.getText().toString().length() > 0) {
                        if (this.activity.isLocationEnabled) {
                            // A postal search needs the postal flag plus more than two characters
                            // that are not all digits, for example "M5V 3L9". Both length checks
                            // use the untrimmed text.
                            if (this.activity.isPostalEnabled
                                    && this.activity.zipInput.getText().toString().length() > 2
                                    && !TextUtils.isDigitsOnly(this.activity.zipInput.getText().toString())) {
                                Context applicationContext = this.activity.getApplicationContext();
                                Boolean trueValue = Boolean.TRUE;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    // The postal path turns distance display on and the state flag
                                    // off.
                                    args[2] = trueValue;
                                    args[1] = "showdistance";
                                    args[0] = applicationContext;
                                    char c = (char) (View.getDefaultSize(0, 0) + 21901);
                                    int offset = 47 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((java.lang.Class) ClassResolver.resolve(c, offset,
                                            5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                            Boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Context applicationContext1 = this.activity.getApplicationContext();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = falseValue;
                                    args[1] = "showdistancestate";
                                    args[0] = applicationContext1;
                                    char c = (char) (21900 - ExpandableListView.getPackedPositionChild(0L));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((java.lang.Class) ClassResolver.resolve(c,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                                            5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                            Boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Passes the untrimmed text, whereas StateSearchTask below
                                // receives trimmed text.
                                DefaultTabActivity.searchByPostalCode(this.activity, this.activity.zipInput.getText().toString());
                            } else if (this.activity.zipInput.getText().toString().length() == 2
                                    && !TextUtils.isDigitsOnly(this.activity.zipInput.getText().toString())) {
                                // 0 is PERMISSION_GRANTED. With a ready location search and
                                // fine-location permission, the state flag is switched on;
                                // otherwise distance display is switched off.
                                if (DefaultTabActivity.isLocationSearchReady(this.activity)
                                        && ContextCompat.checkSelfPermission(this.activity,
                                        "android.permission.ACCESS_FINE_LOCATION") == 0) {
                                    Context applicationContext = this.activity.getApplicationContext();
                                    Boolean trueValue = Boolean.TRUE;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = trueValue;
                                        args[1] = "showdistancestate";
                                        args[0] = applicationContext;
                                        char c = (char) (21900 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        int offset = TextUtils.indexOf("", "", 0) + 47;
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((java.lang.Class) ClassResolver.resolve(c, offset,
                                                6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, Boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    Context applicationContext = this.activity.getApplicationContext();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = falseValue;
                                        args[1] = "showdistance";
                                        args[0] = applicationContext;
                                        ((java.lang.Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16799117),
                                                47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 5))
                                                .getMethod("IconCompatParcelizer", Context.class,
                                                java.lang.String.class, Boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // The state search runs in both sub-cases; only the flag written
                                // beforehand differs.
                                this.activity.new StateSearchTask(this.activity.zipInput.getText().toString().trim()).execute(new Void[0]);
                            } else {
                                // Reached by all-digit entries such as "10001", by single
                                // characters, and by longer text when postal search is off.
                                Context applicationContext = this.activity.getApplicationContext();
                                Boolean trueValue = Boolean.TRUE;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = trueValue;
                                    args[1] = "showdistance";
                                    args[0] = applicationContext;
                                    ((java.lang.Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8)
                                            + 21901), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                                            5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                            Boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Context applicationContext1 = this.activity.getApplicationContext();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = falseValue;
                                    args[1] = "showdistancestate";
                                    args[0] = applicationContext1;
                                    ((java.lang.Class) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 47,
                                            5 - View.MeasureSpec.getMode(0)))
                                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                            Boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // CurrentLocationTask is started with no Location argument.
                                this.activity.new CurrentLocationTask().execute(new Location[0]);
                            }
                        } else {
                            // With location disabled, every non-blank entry, whatever its shape,
                            // searches around fallbackLocation.
                            Context applicationContext = this.activity.getApplicationContext();
                            Boolean trueValue = Boolean.TRUE;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = trueValue;
                                args[1] = "showdistance";
                                args[0] = applicationContext;
                                char c = (char) (android.os.Process.getGidForName("") + 21902);
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassResolver.resolve(c, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                        Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Context applicationContext1 = this.activity.getApplicationContext();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = falseValue;
                                args[1] = "showdistancestate";
                                args[0] = applicationContext1;
                                ((java.lang.Class) ClassResolver.resolve((char) (21901 - KeyEvent.keyCodeFromString("")),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                        Gravity.getAbsoluteGravity(0, 0) + 5))
                                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                        Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.activity.new CurrentLocationTask().execute(new Location[0]);
                        }
                    } else {
                        Context applicationContext = this.activity.getApplicationContext();
                        Boolean trueValue = Boolean.TRUE;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = trueValue;
                            args[1] = "showdistance";
                            args[0] = applicationContext;
                            ((java.lang.Class) ClassResolver.resolve((char) (21901
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    95 - android.text.AndroidCharacter.getMirror('0'), 5 - View.MeasureSpec.getSize(0)))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                    Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Context applicationContext1 = this.activity.getApplicationContext();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = falseValue;
                            args[1] = "showdistancestate";
                            args[0] = applicationContext1;
                            char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21901);
                            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve(c, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                    Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Uses the activity's stored fallback location rather than a live fix.
                        this.activity.new LocationSearchTask(this.activity.fallbackLocation).execute(new Location[0]);
                    }
                }
            }
            // Returning false tells the TextView the action was not consumed. Actions other than
            // search skip straight to this line.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable leave onEditorAction without being declared.
        throw (T) thrown;
    }
}
