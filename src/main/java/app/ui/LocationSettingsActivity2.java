/*
 * Shows two toggle rows, one for a "gcm_checkbox_mode" choice and one for geofence location, and
 * keeps each checkbox, its row background and the values under keys such as "location_geofence"
 * and "location_service" in step. Those values are passed to or looked up through static methods
 * that are invoked reflectively on classes returned by ClassDecoder.decode. onCreate runs context
 * checks, binds the views and sets the first box states. onResume repeats the location part. When
 * "location_geofence" gives "false", a one-second Timer runs locationTask to watch GPS, and
 * onPause cancels it. Geofence box changes go through onGeofenceToggled, which starts
 * LocationTracker2 through updateLocationTracking. onRequestPermissionsResult handles request code
 * 10 and runs LocationTask, whose result decides whether the geofence row is shown.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;


/**
 * The activity is its own View.OnClickListener for both checkboxes. onClick handles only the ids
 * checkbox_enable_gcm and checkbox_enable_geofence. Row taps and checked-state changes go through
 * separate listeners that onCreate attaches.
 */
public class LocationSettingsActivity2 extends BaseActivity implements View.OnClickListener {
    private ImageView notificationImage;
    private TextView normalText, gcmText, geofenceText;
    /**
     * Left package-private and read through LocationTask's activity field. LocationTask's
     * onPostExecute shows or hides this text together with geofenceLayout.
     */
    TextView geofenceDescText;
    /**
     * Each pair of names on these two lines ends up naming one widget, because onCreate assigns
     * both names from a single findViewById. A setChecked through either name reaches the same box
     * and fires the same listeners.
     */
    CheckBox geofenceCheckBox, locationCheckBox;
    CheckBox gcmCheckBox, notificationCheckBox;
    /**
     * The rows are aliased the same way: geofenceLayout and locationRow are one view, and so are
     * gcmLayout and notificationRow.
     */
    RelativeLayout geofenceLayout, locationRow;
    RelativeLayout gcmLayout, notificationRow;
    /**
     * This field is fetched again in onCreate, onResume and hasLocationPermission, and on every
     * tick of locationTask, so it holds whichever manager was obtained last.
     */
    private LocationManager locationManager;
    /**
     * Refreshed by onCreate, onResume and each locationTask tick, but only locationTask branches
     * on it. It is written from the Timer's thread as well as from the main thread. A tick that
     * gets a null manager leaves the previous value in place.
     */
    private boolean gpsEnabled = false;
    /**
     * Null whenever no timer runs: every cancel in this class is followed by setting the field to
     * null. startTimer relies on this, because it returns early while the field is set.
     */
    private Timer timer;
    /**
     * Only element 0 is read, in onRequestPermissionsResult. That method reaches this field as
     * this.permissions because its own parameter has the same name.
     */
    private String[] permissions = CodecFactory.permissionsLocation();

    /**
     * Never scheduled itself. startTimer wraps it in a fresh TimerTask and calls its run once per
     * second on the Timer's own thread, so this body reads geofenceCheckBox's checked state off
     * the main thread.
     */
    private TimerTask locationTask = new TimerTask() {
        @Override
        public void run() {
            try {
                // If the manager comes back null, gpsEnabled keeps its value from an earlier tick,
                // and the branches below act on that older GPS state.
                locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
                if (locationManager != null) {
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }

                // Each tick, GPS and the box pick one of three outcomes. GPS off with the box
                // unchecked passes "location_service" and "true" to the three-argument method. GPS
                // on with the box unchecked looks "location_service" up and passes
                // "location_geofence" and "true" when the lookup gives "true". A checked box calls
                // nothing. Example: with GPS off and the box unchecked, the first path repeats
                // every second until either one changes.
                if (!gpsEnabled && !geofenceCheckBox.isChecked()) {
                    // the target class is resolved at runtime; invocation errors are unwrapped to their cause
                    try {
                        Object[] args = {LocationSettingsActivity2.this, "location_service", "true"};
                        ((Class) ClassDecoder.decode((char) (View.getDefaultSize(0, 0) + 21901),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target method throws in an
                        // InvocationTargetException. getCause yields the target's own throwable,
                        // which is rethrown so that the caller sees it directly. A throwable with
                        // no cause is rethrown unchanged. Every reflective call in this class ends
                        // in this same catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (gpsEnabled && !geofenceCheckBox.isChecked()) {
                    // The lookup runs twice. This first result is only tested for null, and the
                    // same call is made again below to get the value that is compared.
                    Object serviceValue;
                    try {
                        Object[] args = {LocationSettingsActivity2.this, "location_service"};
                        char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21901);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        serviceValue = ((Class) ClassDecoder.decode(key,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                                (android.os.Process.myTid() >> 22) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the first lookup gives null, nothing is passed for "location_geofence"
                    // on this tick.
                    if (serviceValue != null) {
                        String value;
                        try {
                            Object[] args = {LocationSettingsActivity2.this, "location_service"};
                            char key = (char) (21901 - ExpandableListView.getPackedPositionGroup(0L));
                            int offset = View.getDefaultSize(0, 0) + 47;
                            float length = PointF.length(0.0F, 0.0F);
                            value = (String) ((Class) ClassDecoder.decode(key, offset,
                                    5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // trim() lets a value with surrounding whitespace, such as " true ",
                        // match. The comparison stays case-sensitive, so "TRUE" does not take this
                        // path.
                        if (value.trim().equals("true")) {
                            try {
                                Object[] args = {LocationSettingsActivity2.this, "location_geofence", "true"};
                                ((Class) ClassDecoder.decode((char) (21901 - View.getDefaultSize(0, 0)),
                                        MotionEvent.axisFromString("") + 48, TextUtils.lastIndexOf("", '0') + 6))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // Checked throwables from the reflective calls leave run() through sneakyThrow.
                // Any throwable that escapes run() ends the Timer's thread, and that Timer then
                // runs no further ticks.
                throw sneakyThrow(t);
            }
        }

    };

    /**
     * Five checks run before super.onCreate. Any mismatch throws IntegrityCheckException, so
     * onCreate ends before the layout is set or any view is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check gets the application context through getBaseContext. The check is skipped
            // when the base context or its application context is null.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // Each verify call returns an expected number and an actual number, and only their
                // equality matters. On any difference onCreate throws IntegrityCheckException
                // carrying the code string.
                CheckResult contextCheck = RangeKt.verifyContext(appContext, hashCode());
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityCheckException("-1381350942");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The holder check wraps the application context in a ContextHolder and compares
                // its actual value with its expected value in the same way.
                HolderCheckResult holderCheck = RangeKt.verifyHolder(new ContextHolder(appContext), 0);
                int expected = holderCheck.getExpected();
                if (holderCheck.getActual() != expected) {
                    new ArrayList<>().add(holderCheck.getDetail());
                    throw new IntegrityCheckException("-1381350942");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The same comparison, made for verifyContextFlags with both extra arguments zero.
                CheckResult flagsCheck = RangeKt.verifyContextFlags(appContext, 0, 0);
                int expected = flagsCheck.getExpected();
                int actual = flagsCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 2);
                    throw new IntegrityCheckException("-1381350942");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // verifyContextCode receives the same number that appears, as text, in every
                // IntegrityCheckException thrown from onCreate.
                CheckResult codeCheck = RangeKt.verifyContextCode(appContext, -1381350942);
                int expected = codeCheck.getExpected();
                int actual = codeCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityCheckException("-1381350942");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The entries check receives the count of files that fileList() reports for the
                // app's private files directory. On a mismatch, the expected and actual entry
                // lists are each joined with ", " inside parentheses before the exception is
                // thrown. For example, expected entries a and b give "(a, b)", and a null or empty
                // list gives "()".
                ListCheckResult entriesCheck = RangeKt.verifyContextEntries(appContext, appContext.fileList().length);
                int expected = entriesCheck.getExpected();
                if (entriesCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedText = "";
                    if (entriesCheck.getExpectedEntries() != null) {
                        Iterator<String> iterator = entriesCheck.getExpectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedText = expectedText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedText + ")");
                    String actualText = "";
                    if (entriesCheck.getActualEntries() != null) {
                        Iterator<String> iterator = entriesCheck.getActualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualText = actualText + iterator.next();
                            if (iterator.hasNext()) {
                                actualText = actualText + ", ";
                            }
                        }
                    }
                    details.add("(" + actualText + ")");
                    throw new IntegrityCheckException("-1381350942");
                }
            }
            // super.onCreate and setContentView must come before every findViewById below, because
            // those lookups return null until the layout is set.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_mobile_notification);
            // Captures the GPS provider state once at creation. onResume and locationTask refresh
            // it later.
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (locationManager != null) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
            notificationImage = (ImageView) findViewById(R.id.img_notification);
            normalText = (TextView) findViewById(R.id.tv_normal);
            geofenceDescText = (TextView) findViewById(R.id.tv_geofence_des);
            // The chained assignment gives both fields the same RelativeLayout. The same is done
            // for the checkbox pairs and the geofence row.
            gcmLayout = notificationRow = (RelativeLayout) findViewById(R.id.rl_checkbox_gcm);
            gcmCheckBox = notificationCheckBox = (CheckBox) findViewById(R.id.checkbox_enable_gcm);
            gcmText = (TextView) findViewById(R.id.tv_gcm);
            geofenceLayout = locationRow = (RelativeLayout) findViewById(R.id.rl_checkbox_geofence);
            geofenceCheckBox = locationCheckBox = (CheckBox) findViewById(R.id.checkbox_enable_geofence);
            geofenceText = (TextView) findViewById(R.id.tv_geofence);
            // getActionBar returns null when the theme has no action bar, so the transparent
            // background is set only when there is one.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            // headerView, drawerLayout, helpButton and titleText are inherited fields. They must
            // be non-null at this point, or these calls throw NullPointerException.
            headerView.setVisibility(View.GONE);
            // 1: drawer locked closed
            drawerLayout.setDrawerLockMode(1);
            helpButton.setVisibility(View.VISIBLE);

            // Both boxes send their clicks to this activity's onClick. That method runs after the
            // box has already flipped its own checked state.
            geofenceCheckBox.setOnClickListener(this);
            gcmCheckBox.setOnClickListener(this);
            Intent intent = getIntent();
            titleText.setText(intent.getStringExtra("title"));
            // Both boxes start unchecked. The change listeners are attached further down, so these
            // two calls run no listener code.
            gcmCheckBox.setChecked(false);
            geofenceCheckBox.setChecked(false);

            // Each tap on help builds and shows a fresh Dialog from activity_help_dialog. The
            // layout is inflated through a ContextThemeWrapper so that the DialogAnimation style
            // applies to it.
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog dialog = new Dialog(LocationSettingsActivity2.this);
                    View dialogView = LayoutInflater.from(new ContextThemeWrapper(LocationSettingsActivity2.this, R.style.DialogAnimation))
                            .inflate(R.layout.activity_help_dialog, null, false);
                    // The layout's okButton is used only to dismiss the dialog it belongs to.
                    Button cancelButton = (Button) dialogView.findViewById(R.id.okButton);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(dialogView);
                    // A transparent window background lets the inflated layout's own shape show,
                    // instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }
            });

            // setInt with a null receiver writes a static int field named "read" on the resolved
            // class and sets it to 3. A field that is not a static int makes this throw.
            float complexToFloat = TypedValue.complexToFloat(0);
            ((Class) ClassDecoder.decode((char) (21901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    47 - TextUtils.getOffsetAfter("", 0), ImageFormat.getBitsPerPixel(0) + 6)).getField("read")
                    .setInt(null, 3);
            // Passes the application context, "location_settings" and the int 3 to the resolved
            // class's method with the listed signature.
            try {
                Object[] args = {getApplicationContext(), "location_settings", 3};
                ((Class) ClassDecoder.decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902),
                        (ViewConfiguration.getTouchSlop() >> 8) + 47, (ViewConfiguration.getTouchSlop() >> 8) + 5))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Passes the title view, two empty strings and true to the resolved method that takes
            // a View.
            try {
                Object[] args = {titleText, "", "", true};
                char key = (char) (21901 - Color.blue(0));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassDecoder.decode(key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // As in locationTask, the "gcm_checkbox_mode" lookup runs twice. The first result is
            // tested for null, and the second is the one compared.
            Object gcmMode;
            try {
                Object[] args = {this, "gcm_checkbox_mode"};
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                gcmMode = ((Class) ClassDecoder.decode((char) (21901
                        - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)),
                        47 - View.MeasureSpec.getSize(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (gcmMode != null) {
                Object gcmModeValue;
                try {
                    Object[] args = {this, "gcm_checkbox_mode"};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    gcmModeValue = ((Class) ClassDecoder.decode((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                            + 21900), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only an exact "true" or "false" changes the box. Any other value leaves it
                // unchecked from above, with the row background untouched. The gcm change listener
                // is attached only later, so neither setChecked here runs it.
                if (gcmModeValue.equals("true")) {
                    gcmCheckBox.setChecked(true);
                    gcmLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                }
                if (gcmModeValue.equals("false")) {
                    gcmCheckBox.setChecked(false);
                    gcmLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                }

            }
            // geofenceLayout.requestFocus runs a few lines later. If both rows can take focus, the
            // geofence row therefore ends up holding it.
            gcmLayout.requestFocus();
            // The row is read as the kept choice the box was just set from.
            gcmLayout.setContentDescription(getResources().getString(R.string.notification_gcm_label) + " " + (gcmCheckBox.isChecked() ? " selected" : "unselected"));
            // A tap on the row keeps the choice, as a tap on the box does; the box's change sets the row's label and background.
            gcmLayout.setOnClickListener(new LocationSettingsActivity2$2(this));
            gcmCheckBox.setOnCheckedChangeListener(new LocationSettingsActivity2$3(this));
            geofenceLayout.requestFocus();
            geofenceLayout.setContentDescription(getResources().getString(R.string.location_settings_label) + " " + " " + "unselected");
            // Tapping the row changes the checkbox, which fires the onCheckedChanged listener
            // below and so runs onGeofenceToggled once for the tap.
            geofenceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The background set here is the same one the change listener sets again when
                    // setChecked fires it.
                    if (geofenceCheckBox.isChecked()) {
                        geofenceCheckBox.setChecked(false);
                        geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                    } else {
                        geofenceCheckBox.setChecked(true);
                        geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);

                    }
                }
            });
            // This listener is attached before the geofence value is applied below. The later
            // setChecked(true) calls in onCreate and in syncGeofenceState therefore run
            // onGeofenceToggled. CompoundButton calls the listener only on a real change, so
            // setChecked(false) on the already unchecked box runs nothing.
            geofenceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    if (isChecked) {
                        geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                    } else {

                        geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                    }

                    onGeofenceToggled();

                }
            });

            // The "location_geofence" lookup decides whether the one-second watch runs. A null
            // result leaves the box unchecked and starts no timer.
            Object geofenceMode;
            try {
                Object[] args = {this, "location_geofence"};
                geofenceMode = ((Class) ClassDecoder.decode((char) (21901 - (android.os.Process.myTid() >> 22)),
                        47 - KeyEvent.getDeadChar(0, 0), 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode != null) {
                Object geofenceModeValue;
                try {
                    Object[] args = {this, "location_geofence"};
                    float length = PointF.length(0.0F, 0.0F);
                    char key = (char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    int offset = 47 - TextUtils.getTrimmedLength("");
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    geofenceModeValue = ((Class) ClassDecoder.decode(key, offset,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The value "false" starts the timer and lets syncGeofenceState choose the box
                // from "location_service". Any other non-null value cancels a running timer and
                // sets the box from hasLocationPermission, so GPS and the granted permissions
                // decide the check, not the value.
                if (geofenceModeValue.equals("false")) {
                    startTimer();
                    syncGeofenceState();

                } else {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (hasLocationPermission()) {
                        // When permission is granted, setting true here runs onGeofenceToggled
                        // through the listener. That calls updateLocationTracking(true) and passes
                        // "location_geofence" with "true".
                        geofenceCheckBox.setChecked(true);
                        geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);

                    } else {
                        geofenceCheckBox.setChecked(false);
                        geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);

                    }

                }
            }
            // Both sides come from screenHeight, so the image is square. Example: with
            // screenHeight 2000, h and w are both (int) 910.0 = 910.
            int h = (int) (screenHeight * 0.455);
            int w = (int) (screenHeight * 0.455);

            // A spacing unit of 0.89% of screenWidth, truncated. Example: with screenWidth 1080 it
            // is (int) 9.612 = 9, so the margins below become 36, 18, 45 and 36.
            int frequencyHeight = (int) (screenWidth * 0.0089);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) notificationImage.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            notificationImage.setLayoutParams(layoutParams);

            // getLayoutParams returns the same object that was just changed, so setting the
            // margins keeps the width and height written above.
            ConstraintLayout.LayoutParams normalParams = (ConstraintLayout.LayoutParams) notificationImage.getLayoutParams();
            normalParams.setMargins(0, frequencyHeight * 4, 0, 0);
            notificationImage.setLayoutParams(normalParams);

            ConstraintLayout.LayoutParams highParams = (ConstraintLayout.LayoutParams) geofenceDescText.getLayoutParams();
            highParams.setMargins(0, frequencyHeight * 2, 0, 0);
            geofenceDescText.setLayoutParams(highParams);

            ConstraintLayout.LayoutParams locationParams = (ConstraintLayout.LayoutParams) gcmLayout.getLayoutParams();
            locationParams.setMargins(0, frequencyHeight * 5, 0, 0);
            gcmLayout.setLayoutParams(locationParams);


            ConstraintLayout.LayoutParams gcmParam = (ConstraintLayout.LayoutParams) geofenceLayout.getLayoutParams();
            gcmParam.setMargins(0, frequencyHeight * 4, 0, 0);
            geofenceLayout.setLayoutParams(gcmParam);


            // The font names are asset paths read from string resources. An empty name skips that
            // font. A failing createFromAsset is only printed, and the affected texts keep their
            // default typeface.
            String fontFamilyPrimary = getResources().getString(R.string.primary_font);
            String fontFamilySecondary = getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(fontFamilyPrimary)) {
                try {
                    // The primary font goes to the title only. The secondary font goes to the four
                    // texts in the next block.
                    Typeface typeFace1 = Typeface.createFromAsset(getAssets(), fontFamilyPrimary);
                    titleText.setTypeface(typeFace1);

                } catch (Exception el) {
                    el.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(fontFamilySecondary)) {
                try {
                    Typeface typeFace1 = Typeface.createFromAsset(getAssets(), fontFamilySecondary);
                    gcmText.setTypeface(typeFace1);
                    normalText.setTypeface(typeFace1);
                    geofenceDescText.setTypeface(typeFace1);
                    geofenceText.setTypeface(typeFace1);


                } catch (Exception el) {
                    el.printStackTrace();
                }
            }
        } catch (Throwable t) {
            // Every throwable from the reflective calls above, checked ones included, leaves
            // onCreate unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }

    }

    /**
     * Returns true only when the GPS provider is enabled and both fine and coarse location are
     * granted. From API 29, background location must be granted too. Example: on API 30 with fine
     * and coarse granted but background denied, the result is false; with GPS off it is false
     * whatever is granted. Every call repeats the state check first, which throws
     * IntegrityCheckException on a mismatch.
     */
    private boolean hasLocationPermission() {
        StateCheckResult stateCheck = RangeKt.verifyState(0);
        int expected = stateCheck.getExpected();
        if (stateCheck.getActual() != expected) {
            new ArrayList<>().add(stateCheck.getDetail());
            throw new IntegrityCheckException("-2110984698");
        }
        // Replaces the locationManager field as a side effect. A null manager makes the result
        // false.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean locationEnabled = false;
        // The && chain stops at the first false test, so with GPS off no permission is looked up
        // at all.
        locationEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= 29)
            return locationEnabled && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return locationEnabled;
    }

    /**
     * Returns early while a timer exists, so this method never starts a second one. Callers that
     * cancel the timer must also clear the field before calling this again.
     */
    private void startTimer() {
        if (timer != null) return;
        timer = new Timer();
        try {
            // Each timer gets a fresh TimerTask that runs locationTask, since Timer rejects a
            // TimerTask that was scheduled before, even on a timer since cancelled.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    locationTask.run();
                }
            }, 0, 1000);
        } catch (Exception ex) {
            // A scheduling failure is only printed, and the timer field keeps the new Timer.
            ex.printStackTrace();
        }

    }

    /**
     * Sets the geofence box from "location_service". When the lookup gives "true",
     * hasLocationPermission decides the box and its background. A null lookup or any other value
     * hands over to resetGeofenceState. Example: a null "location_service" lookup followed by a
     * null "location_geofence" lookup ends with the box checked.
     */
    private void syncGeofenceState() {
        try {
            Object serviceValue;
            try {
                Object[] args = {this, "location_service"};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                serviceValue = ((Class) ClassDecoder.decode((char) ((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 21901),
                        47 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                        4 - MotionEvent.axisFromString("")))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (serviceValue != null) {
                Object value;
                try {
                    Object[] args = {this, "location_service"};
                    value = ((Class) ClassDecoder.decode((char) (View.MeasureSpec.getMode(0) + 21901),
                            TextUtils.indexOf("", "", 0, 0) + 47, 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // value is compared as an Object, so only a String equal to "true" takes this
                // branch.
                if (value.equals("true")) {
                    if (hasLocationPermission()) {
                        geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                    } else {
                        geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                    }
                    // hasLocationPermission runs twice here, once for the background and once for
                    // the box. If the box changes, the geofence listener fires and runs
                    // onGeofenceToggled.
                    geofenceCheckBox.setChecked(hasLocationPermission());
                } else {

                    resetGeofenceState();
                }

            } else {
                resetGeofenceState();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Chooses the box from "location_geofence" alone. "false" unchecks it, while a null lookup or
     * any other value checks it. Checking a box that was unchecked runs onGeofenceToggled, which
     * shows the location alert when hasLocationPermission is false.
     */
    private void resetGeofenceState() {
        try {
            Object geofenceMode;
            try {
                Object[] args = {this, "location_geofence"};
                geofenceMode = ((Class) ClassDecoder.decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902),
                        47 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", '0') + 6))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode != null) {
                Object geofenceModeValue;
                try {
                    Object[] args = {this, "location_geofence"};
                    geofenceModeValue = ((Class) ClassDecoder.decode((char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            ExpandableListView.getPackedPositionGroup(0L) + 47,
                            4 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofenceModeValue.equals("false")) {
                    geofenceCheckBox.setChecked(false);


                    geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                } else {

                    geofenceCheckBox.setChecked(true);
                    geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                }

            } else {
                geofenceCheckBox.setChecked(true);
                geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs two context checks, each skipped when there is no application context, and then starts
     * a new LocationTracker2 with the flag. Every call creates a new tracker, even when the flag
     * is the same as last time.
     */
    private void updateLocationTracking(boolean enabled) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            HolderCheckResult holderCheck = RangeKt.verifyHolder(new ContextHolder(appContext), 0);
            int expected = holderCheck.getExpected();
            if (holderCheck.getActual() != expected) {
                new ArrayList<>().add(holderCheck.getDetail());
                throw new IntegrityCheckException("-118049997");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The code passed here is the same number used in this method's exception strings.
            CheckResult codeCheck = RangeKt.verifyContextCode(appContext, -118049997);
            int expected = codeCheck.getExpected();
            int actual = codeCheck.getActual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 512);
                throw new IntegrityCheckException("-118049997");
            }
        }
        new LocationTracker2(this, enabled).start();
    }

    /**
     * As AsyncTask defines, onPreExecute and onPostExecute run on the main thread and
     * doInBackground runs on a worker thread. A task instance executes only once, which is why
     * callers create a new one for each run.
     */
    public final class LocationTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progressDialog;
        /**
         * Written by loadResult on the worker thread. onPostExecute receives the same object as
         * its parameter and uses that.
         */
        private TitledEntries result;
        private LocationSettingsActivity2 activity = LocationSettingsActivity2.this;

        @Override
        protected final Object doInBackground(Void[] voidArr) {
            return loadResult();
        }


        @Override
        protected final void onPreExecute() {
            // The first reflective call takes the activity and returns a Boolean, which is unboxed
            // into connected.
            try {
                boolean connected;
                try {
                    Object[] args = {activity};
                    char key = (char) (21901 - Gravity.getAbsoluteGravity(0, 0));
                    int offset = 47 - TextUtils.indexOf("", "");
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    connected = (Boolean) ((Class) ClassDecoder.decode(key, offset,
                            5 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Returning here skips the progress dialog and super.onPreExecute, but it does not
                // cancel the task. doInBackground and onPostExecute still run.
                if (!connected) {
                    String string = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, string, true};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassDecoder.decode((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 21900),
                                46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // customProgressEnabled, customProgressAvailable and customProgressDialog are
                // inherited fields. onPostExecute tests the same two flags to dismiss whichever
                // dialog was shown.
                if (activity.customProgressEnabled && activity.customProgressAvailable) {
                    activity.customProgressDialog.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        // The resolved "read" method receives the activity, the loading string id
                        // twice and this task. It returns the ProgressDialog that is shown below.
                        Object[] args = {activity, R.string.loading_title_label, R.string.loading_title_label, this};
                        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        dialog = (ProgressDialog) ((Class) ClassDecoder.decode(key,
                                47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    progressDialog.show();
                    // setCancelable(false) stops back presses and outside taps from closing it;
                    // onPostExecute dismisses it.
                    progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Reads a static field named "setHideOnContentScrollEnabled" from the resolved class,
         * casts it to PaymentGateway and asks it to fetch entries for the activity. An
         * IOException, ValidationException or ValidationException2 leaves result null, because
         * each new task starts with the field unset. Any other throwable leaves through
         * sneakyThrow on the worker thread.
         */
        private Object loadResult() {
            try {
                try {
                    char key = (char) (21900 - MotionEvent.axisFromString(""));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    result = ((PaymentGateway) ((Class) ClassDecoder.decode(key,
                            48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).fetchEntries(activity);
                } catch (IOException | ValidationException | ValidationException2 e) {
                    // failures leave the result unset
                }
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Each dialog is dismissed under the same flags that chose it in onPreExecute. A null
         * result changes no visibility. A result with at least one entry shows geofenceDescText
         * and geofenceLayout, while a null or empty entries list hides both. Example: after an
         * IOException the result is null, and the row keeps whatever visibility it had.
         */
        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (activity.customProgressEnabled && activity.customProgressAvailable) {
                activity.customProgressDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (result != null) {
                if (((TitledEntries) result).entries != null && ((TitledEntries) result).entries.size() > 0) {
                    activity.geofenceDescText.setVisibility(View.VISIBLE);
                    activity.geofenceLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.geofenceDescText.setVisibility(View.GONE);
                    activity.geofenceLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onPause() {
        try {
            // super.onPause runs first. Then "stopPopup" and FALSE go to the three-argument
            // method, and the timer is cancelled and cleared so that a later startTimer can build
            // a new one.
            super.onPause();
            try {
                Object[] args = {getApplicationContext(), "stopPopup", Boolean.FALSE};
                ((Class) ClassDecoder.decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21901),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The GPS watch stops while the screen is away; onResume starts it again when the
            // stored choice is off.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            // Before the boxes are touched, the "stopPopup" lookup decides whether the
            // one-argument call with the activity runs. That call runs only when the lookup gives
            // false, and its Boolean result is not used.
            super.onResume();
            boolean isPopupVisible;
            try {
                Object[] args = {getApplicationContext(), "stopPopup"};
                char key = (char) (21900 - ImageFormat.getBitsPerPixel(0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                isPopupVisible = (Boolean) ((Class) ClassDecoder.decode(key,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                        5 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!isPopupVisible) {
                try {
                    Object[] args = {this};
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 21900);
                    int offset = KeyEvent.keyCodeFromString("") + 47;
                    long threadTime1 = SystemClock.currentThreadTimeMillis();
                    ((Boolean) ((Class) ClassDecoder.decode(key, offset,
                            6 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // gpsEnabled is refreshed here for locationTask's next tick.
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (locationManager != null) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }

            // The box is first set from hasLocationPermission, which fires onGeofenceToggled if
            // the state changes. Its state is then passed for "location_geofence" as the text
            // "true" or "false", the text that StringBuilder.append(boolean) produces.
            geofenceCheckBox.setChecked(hasLocationPermission());
            StringBuilder sb = new StringBuilder();
            sb.append(geofenceCheckBox.isChecked());
            String str = sb.toString();
            try {
                Object[] args = {this, "location_geofence", str};
                char key = (char) (Color.alpha(0) + 21901);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassDecoder.decode(key, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hasLocationPermission()) {
                geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
            } else {
                geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
            }

            // The "location_geofence" lookup right after that call picks the branch. "false" makes
            // sure the timer runs and then syncs from "location_service". Any other non-null value
            // stops the timer, sets the box from hasLocationPermission and then syncs as well.
            Object geofenceMode;
            try {
                Object[] args = {this, "location_geofence"};
                geofenceMode = ((Class) ClassDecoder.decode((char) (Color.green(0) + 21901),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 48, (byte) KeyEvent.getModifierMetaStateMask() + 6))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode != null) {
                Object geofenceModeValue;
                try {
                    Object[] args = {this, "location_geofence"};
                    geofenceModeValue = ((Class) ClassDecoder.decode((char) (21901 - View.MeasureSpec.getMode(0)),
                            46 - android.os.Process.getGidForName(""), 5 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofenceModeValue.equals("false")) {
                    // startTimer already returns when a timer exists, so this null test only skips
                    // the call.
                    if (timer == null)
                        startTimer();
                    syncGeofenceState();

                } else {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    geofenceCheckBox.setChecked(hasLocationPermission());
                    if (hasLocationPermission()) {
                        geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                    } else {
                        geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                    }
                    // syncGeofenceState can override the box just set. When "location_service" is
                    // not "true", it falls through to resetGeofenceState, which reads
                    // "location_geofence" again.
                    syncGeofenceState();
                }
            }

            Object screens;
            try {
                // The "read" method is called twice with 10 and the screens_array resource id, and
                // the first result is only tested for null. The second result goes to a method
                // whose second parameter is a String, so Method.invoke throws
                // IllegalArgumentException if that result is of another type.
                Object[] args = {this, 10, R.array.screens_array};
                char key = (char) (android.text.AndroidCharacter.getMirror('0') + 21853);
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float minVolume = AudioTrack.getMinVolume();
                screens = ((Class) ClassDecoder.decode(key,
                        (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 47,
                        5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (screens != null) {
                Object screensValue;
                try {
                    Object[] args = {this, 10, R.array.screens_array};
                    screensValue = ((Class) ClassDecoder.decode((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21901),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            View.combineMeasuredStates(0, 0) + 5))
                            .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this, screensValue};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassDecoder.decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                            + 21900), View.resolveSize(0, 0) + 47, (android.os.Process.myTid() >> 22) + 5))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Activity.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs the entries check with the request code and then handles only request code 10. Any
        // other code reaches super and nothing more.
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                ListCheckResult entriesCheck = RangeKt.verifyContextEntries(appContext, requestCode);
                int expected = entriesCheck.getExpected();
                // On a mismatch, the message parts are built as in onCreate: each list is joined
                // with ", " inside parentheses, and a null list gives "()".
                if (entriesCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedText = "";
                    if (entriesCheck.getExpectedEntries() != null) {
                        Iterator<String> iterator = entriesCheck.getExpectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedText = expectedText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedText + ")");
                    String actualText = "";
                    if (entriesCheck.getActualEntries() != null) {
                        Iterator<String> iterator = entriesCheck.getActualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualText = actualText + iterator.next();
                            if (iterator.hasNext()) {
                                actualText = actualText + ", ";
                            }
                        }
                    }
                    details.add("(" + actualText + ")");
                    throw new IntegrityCheckException("538624162");
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == 10) {
                // Only the first grant result picks the branch. hasLocationPermission then checks
                // GPS and every needed permission again, so a grant of the first permission alone
                // can still leave the box unchecked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A new LocationTask runs on each grant, because a task executes only once.
                    // Its result decides whether the geofence row stays visible.
                    new LocationTask().execute();
                    if (hasLocationPermission()) {
                        // setChecked(true) runs onGeofenceToggled when the box was unchecked. That
                        // path also calls updateLocationTracking(true) before the call below.
                        geofenceCheckBox.setChecked(true);
                        geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                        updateLocationTracking(true);
                    } else {
                        geofenceCheckBox.setChecked(false);
                        geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                        updateLocationTracking(false);
                    }

                    // On grant without background location, a confirm dialog is offered. Yes asks
                    // again with code 10, so the answer comes back through this method. No only
                    // closes it (tracking was stopped above).
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ModelDialog.show(this, getResources().getString(R.string.no_background_locations_found_tile), getResources().getString(R.string.no_background_locations_found), "OK", "CANCEL", ModelDialog.DialogType.ALERTCONFIRMATION, new LocationSettingsActivity2$8(this)); // the yes/no pair answers


                    }


                } else {
                    // Permission was denied or request was cancelled
                    if (grantResults.length > 0 && this.permissions[0] == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            updateLocationTracking(true);
                        }
                    } else {
                        // An empty grantResults, as when the request is interrupted, or any other
                        // denial also runs LocationTask, so the row's visibility is refreshed.
                        new LocationTask().execute();
                    }
                }

                // Every result for request code 10, granted or not, ends by passing "stopPopup"
                // and TRUE. onPause passes FALSE for the same key.
                try {
                    Object[] args = {getApplicationContext(), "stopPopup", Boolean.TRUE};
                    ((Class) ClassDecoder.decode((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
                            Drawable.resolveOpacity(0, 0) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * This is reached from the checkbox change listener, so it runs once for each change of the
     * box, whether a tap on the row or the box or a setChecked call made it.
     */
    final void onGeofenceToggled() {
        try {
            // There are three paths. A checked box with permission starts tracking and passes
            // "location_geofence" with "true". A checked box without permission shows an alert and
            // stops tracking. An unchecked box passes "false" and a null "location_service" value,
            // stops tracking and starts the GPS watch.
            if (geofenceCheckBox.isChecked()) {
                if (hasLocationPermission()) {
                    updateLocationTracking(true);
                    geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                    StringBuilder sb = new StringBuilder();
                    sb.append(geofenceCheckBox.isChecked());
                    String str = sb.toString();
                    try {
                        Object[] args = {this, "location_geofence", str};
                        ((Class) ClassDecoder.decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902),
                                47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {

                    // The ModelDialog is used when either is_Signin_refresh_enabled or
                    // is_design1_enabled is true; otherwise a platform AlertDialog is shown. In
                    // both, pressing OK unchecks the box.
                    if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled) || getResources()
                            .getBoolean(R.bool.is_design1_enabled)) {

                        ModelDialog.show(this, getResources().getString(R.string.location_settings_alert_title),
                                getResources().getString(R.string.location_settings_alert_message),
                                "OK", ModelDialog.DialogType.ALERTTITLE, new DialogResultCallback() {
                                    @Override
                                    public void onResult(int whichButton, Dialog dialog) {
                                        if (whichButton == R.id.okButton) {
                                            // Unchecking fires the listener again, so
                                            // onGeofenceToggled reruns on the unchecked path. It
                                            // passes "false", starts the timer and calls
                                            // updateLocationTracking(false) a second time.
                                            geofenceCheckBox.setChecked(false);
                                            geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    } else {
                        AlertDialog.Builder bld = new AlertDialog.Builder(this);
                        bld.setTitle(R.string.location_settings_alert_title);
                        bld.setMessage(R.string.location_settings_alert_message);
                        bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                geofenceCheckBox.setChecked(false);
                                geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                            }
                        });
                        bld.show();
                    }
                    // This runs at once, while the alert is still open, so tracking stops whether
                    // or not OK is pressed.
                    updateLocationTracking(false);
                }
            } else {
                geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(geofenceCheckBox.isChecked());
                String str2 = sb2.toString();
                try {
                    Object[] args = {this, "location_geofence", str2};
                    ((Class) ClassDecoder.decode((char) (21901 - Gravity.getAbsoluteGravity(0, 0)),
                            47 - ExpandableListView.getPackedPositionGroup(0L),
                            ExpandableListView.getPackedPositionType(0L) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The args array holds null for the String parameter, and Method.invoke passes
                    // it on as null.
                    Object[] args = {this, "location_service", null};
                    ((Class) ClassDecoder.decode((char) ((android.os.Process.myTid() >> 22) + 21901),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                updateLocationTracking(false);
                // Starts the one-second GPS watch once the box is off. locationTask acts only
                // while the box stays unchecked.
                if (timer == null) {
                    startTimer();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These four overrides only call the superclass and return its result, so the contexts and
     * resources the activity uses are the ones the superclass provides.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onClick(View view) {
        try {
            // The state check runs on every click of either box. By the time onClick runs,
            // CompoundButton has already flipped the box, so isChecked gives the new state.
            StateCheckResult stateCheck = RangeKt.verifyState(0);
            int expected = stateCheck.getExpected();
            if (stateCheck.getActual() != expected) {
                new ArrayList<>().add(stateCheck.getDetail());
                throw new IntegrityCheckException("-1326620324");
            }
            if (view.getId() == R.id.checkbox_enable_gcm) {
                // The gcm choice is passed as the text "true" or "false" under
                // "gcm_checkbox_mode", the same key onCreate looks up to set this box.
                if (gcmCheckBox.isChecked()) {
                    gcmLayout.setBackgroundResource(R.drawable.enable_background_finger_print);

                    StringBuilder sb = new StringBuilder();
                    sb.append(true);
                    String str = sb.toString();
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", str};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassDecoder.decode((char) (21900
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    gcmLayout.setBackgroundResource(R.drawable.disable_background_finger_print);

                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(false);
                    String str2 = sb2.toString();
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", str2};
                        char key = (char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassDecoder.decode(key,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46,
                                5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (view.getId() == R.id.checkbox_enable_geofence) {


                // Sets the same background that the change listener already set for this click.
                if (geofenceCheckBox.isChecked()) {
                    geofenceLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                } else {
                    geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                }
                // The checkbox's onCheckedChanged listener has already run onGeofenceToggled for
                // this click.


            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }


    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown leaves with its own type, whether checked
        // or not. The RuntimeException return type only lets callers write throw sneakyThrow(t);
        // the method never returns.
        throw (T) thrown;
    }


}
