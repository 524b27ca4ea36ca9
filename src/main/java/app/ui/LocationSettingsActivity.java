/*
 * Runs a location settings screen with a location checkbox and a notification checkbox, and keeps
 * the location box in step with the GPS provider and with the results of static methods reached by
 * reflection on the class that ClassDecoder.decode returns. Those methods take a context and a
 * string key such as "location_geofence", "location_service", "gcm_checkbox_mode" or "stopPopup";
 * IconCompatParcelizer also takes a value, and MediaBrowserCompat$ItemReceiver returns one.
 * onCreate and onResume run SettingsStore checks, set the checkbox from GPS state and the
 * "location_geofence" result, and start a one-second poll timer when that result is "false".
 * onPause cancels the timer. Checkbox clicks pass the new state on and start LocationTracker2. A
 * granted result for permission request 10 runs LoadTask, which shows or hides the geofence
 * layouts.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Relies on titleView and contentContainer from BaseActivity2. State is shared across threads: the
 * poll task runs on a Timer thread and LoadTask does its fetch on an AsyncTask worker, while every
 * other method runs on the UI thread.
 */
public class LocationSettingsActivity extends BaseActivity2 {
    private static final String TAG = LocationSettingsActivity.class.getSimpleName();
    private LinearLayout geofenceLayout;
    private CheckBox gcmCheckBox;
    private LinearLayout geofenceTextLayout;
    private String gcmMode;
    /**
     * Volatile because the poll task writes it from the timer thread while onCheckboxClicked,
     * syncCheckBoxState and onRequestPermissionsResult read it on the UI thread; volatile makes
     * each write visible to the other thread.
     */
    private volatile boolean gpsEnabled = false;
    private CheckBox locationCheckBox;
    private LocationManager locationManager;
    /**
     * Built once when the activity is created; onRequestPermissionsResult reads only element 0.
     */
    private String[] permissions = CodecFactory.permissionsLocation();
    /**
     * Null means no poll is running. startPolling creates a timer only when this is null, and
     * onCreate, onResume and onPause cancel it and set it back to null, so a non-null value always
     * marks a live timer.
     */
    private Timer pollTimer;
    /**
     * Runs once a second on the Timer's own thread, not the UI thread. Each timer that
     * startPolling creates runs this one task object through a task of its own.
     */
    private TimerTask pollTask = new TimerTask() {
        @Override
        public final void run() {
            // There are two cases, both for an unchecked box. With GPS off and the box unchecked,
            // IconCompatParcelizer gets "location_service" and "true". With GPS on and the box
            // unchecked, the "location_service" result is checked and may lead to a call with
            // "location_geofence" and "true". A checked box leads to no call.
            try {
                // The manager is fetched again on every tick, so gpsEnabled reflects the provider
                // state as of the latest second rather than the value from onCreate.
                LocationSettingsActivity.this.locationManager = (LocationManager) LocationSettingsActivity.this.getApplicationContext().getSystemService("location");
                LocationSettingsActivity.this.gpsEnabled = LocationSettingsActivity.this.locationManager.isProviderEnabled("gps");
                if (!LocationSettingsActivity.this.gpsEnabled && !LocationSettingsActivity.this.locationCheckBox.isChecked()) {
                    try {
                        ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, LocationSettingsActivity.this, "location_service", "true");
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException that Method.invoke throws, so the
                        // exception raised inside the reflected method is what propagates. When
                        // there is no cause, as with NoSuchMethodException or
                        // IllegalAccessException, the original exception is rethrown. Every
                        // reflective call in this class repeats this pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (LocationSettingsActivity.this.gpsEnabled && !LocationSettingsActivity.this.locationCheckBox.isChecked()) {
                    Object storedService;
                    try {
                        // The method is called twice: once to test for null and once more, below,
                        // to get the value that is used.
                        storedService = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, LocationSettingsActivity.this, "location_service");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null result makes no further call for this tick.
                    if (storedService != null) {
                        String serviceMode;
                        try {
                            serviceMode = (String) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, LocationSettingsActivity.this, "location_service");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The trim lets padded text match. For example, a result of " true "
                        // becomes "true", so IconCompatParcelizer gets "location_geofence" and
                        // "true". A non-String result fails earlier at the cast with
                        // ClassCastException.
                        if (serviceMode.trim().equals("true")) {
                            try {
                                ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, LocationSettingsActivity.this, "location_geofence", "true");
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
                // Any failure escapes run on the timer thread. With java.util.Timer, an exception
                // thrown by a task ends that timer's thread, so no later ticks run for this timer.
                throw rethrow(t);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Three SettingsStore checks run before super.onCreate. Each one is skipped when no
        // application context is available, and any mismatch throws IntegrityException out of
        // onCreate.
        try {
            // Integrity checks: a mismatch aborts with an exception.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The activity's hashCode is passed in, and the check compares the expected and
                // actual counts on the returned CountCheck.
                CountCheck countCheck = SettingsStore.readCount(applicationContext, hashCode());
                int expected = countCheck.getExpected();
                int actual = countCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityException("-1244299730");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CountCheck countCheck = SettingsStore.writeCount(applicationContext, -1244299730);
                int expected = countCheck.getExpected();
                int actual = countCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityException("-1244299730");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String actualEntries = "";
            if (applicationContext != null) {
                // The number of files in the app's private file list is passed in. On a mismatch,
                // each entry list is joined with ", " inside parentheses; expected entries a and b
                // give "(a, b)", and a null list gives "()". The exception is thrown in every
                // mismatch case.
                ListCheck listCheck = SettingsStore.readList(applicationContext, applicationContext.fileList().length);
                int expected = listCheck.getExpected();
                if (listCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedEntries = "";
                    if (listCheck.getExpectedEntries() != null) {
                        Iterator<String> iterator = listCheck.getExpectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedEntries = expectedEntries + iterator.next();
                            if (iterator.hasNext()) {
                                expectedEntries = expectedEntries + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedEntries + ")");
                    if (listCheck.getActualEntries() != null) {
                        Iterator<String> iterator = listCheck.getActualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualEntries = actualEntries + iterator.next();
                            if (iterator.hasNext()) {
                                actualEntries = actualEntries + ", ";
                            }
                        }
                    }
                    details.add("(" + actualEntries + ")");
                    throw new IntegrityException("-1244299730");
                }
            }
            // The base setup runs only after all three checks have passed, so a failed check ends
            // onCreate before the base class initialises.
            super.onCreate(savedInstanceState);
            // This is the first reading of GPS state. onCheckboxClicked relies on it until the
            // poll task or onResume refreshes it.
            this.locationManager = (LocationManager) getSystemService("location");
            this.gpsEnabled = this.locationManager.isProviderEnabled("gps");
            ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("read").setInt(null, 3);
            try {
                ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, getApplicationContext(), "location_settings", 3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On recreation, this restores the PaymentGateway that onSaveInstanceState put under
            // SAVED_STATE_KEY into the static field setHideOnContentScrollEnabled, which LoadTask
            // later reads. On a first launch the bundle is null and the field is left as it is.
            if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.SAVED_STATE_KEY)) {
                PaymentGateway gateway = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.SAVED_STATE_KEY);
                ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getField("setHideOnContentScrollEnabled").set(null, gateway);
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // This range check runs after base setup but before any views are built; a
                // mismatch throws.
                RangeCheck rangeCheck = SettingsStore.readRange(new ContextHolder(applicationContext), 0);
                int expected = rangeCheck.getExpected();
                if (rangeCheck.getActual() != expected) {
                    new ArrayList<>().add(rangeCheck.getDetail());
                    throw new IntegrityException("-1960699946");
                }
            }
            // The layout is inflated without a parent. The value 8 is View.GONE, which hides the
            // header and the bottom bar of the inflated layout.
            View location_settings = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.location_settings, null, false);
            ((RelativeLayout) location_settings.findViewById(R.id.location_set_header)).setVisibility(8);
            Intent intent = getIntent();
            this.titleView.setText(intent.getStringExtra("title"));
            ((LinearLayout) location_settings.findViewById(R.id.bottombar)).setVisibility(8);
            this.contentContainer.addView(location_settings, 0);
            // These lookups go through the activity, so they work only after addView has put the
            // inflated layout into the activity's view tree; moving them above that line would
            // return null.
            this.locationCheckBox = (CheckBox) findViewById(R.id.location_setting_checkbox);
            this.geofenceTextLayout = (LinearLayout) findViewById(R.id.layout_geofencetext);
            this.geofenceLayout = (LinearLayout) findViewById(R.id.layout_geofence);
            this.gcmCheckBox = (CheckBox) findViewById(R.id.gcm_notification_checkbox);
            Object storedGcmMode;
            try {
                // A null result leaves the notification checkbox as the layout defines it and
                // leaves gcmMode null.
                storedGcmMode = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, this, "gcm_checkbox_mode");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGcmMode != null) {
                String mode;
                try {
                    mode = (String) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.gcmMode = mode;
                // Only the exact strings "true" and "false" change the box; any other value keeps
                // the layout default.
                if (mode.equals("true")) {
                    this.gcmCheckBox.setChecked(true);
                }
                if (this.gcmMode.equals("false")) {
                    this.gcmCheckBox.setChecked(false);
                }
            }
            Object storedGeofence;
            try {
                storedGeofence = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null result skips both branches, so the location box keeps its layout default and
            // no poll starts.
            if (storedGeofence != null) {
                Object geofenceMode;
                try {
                    geofenceMode = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If the value is "false", polling starts and the box is set by syncCheckBoxState,
                // then onCreate returns. Any other value cancels any poll timer and checks the
                // box.
                if (geofenceMode.equals("false")) {
                    startPolling();
                    syncCheckBoxState();
                    return;
                }
                if (this.pollTimer != null) {
                    this.pollTimer.cancel();
                    this.pollTimer = null;
                }
                this.locationCheckBox.setChecked(true);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Replaces gcmCheckBox with the clicked view, then passes "gcm_checkbox_mode" with "true" or
     * "false" to IconCompatParcelizer to match the state after the click. onCreate later sets the
     * box from the result for the same key.
     */
    public void ongcmCheckboxClicked(View view) {
        try {
            this.gcmCheckBox = (CheckBox) view;
            if (this.gcmCheckBox.isChecked()) {
                try {
                    ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode", "true");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode", "false");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Two SettingsStore checks run first, and a mismatch throws before the click is acted on.
     * After that there are three paths: box checked with GPS off, box checked with GPS on, and box
     * unchecked.
     */
    public void onCheckboxClicked(View view) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                RangeCheck rangeCheck = SettingsStore.readRange(new ContextHolder(applicationContext), 0);
                int expected = rangeCheck.getExpected();
                if (rangeCheck.getActual() != expected) {
                    new ArrayList<>().add(rangeCheck.getDetail());
                    throw new IntegrityException("1322368766");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CountCheck countCheck = SettingsStore.writeCount(applicationContext, 1322368766);
                int expected = countCheck.getExpected();
                int actual = countCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityException("1322368766");
                }
            }
            this.locationCheckBox = (CheckBox) view;
            // If the box is checked while GPS is off, a dialog is shown and nothing is passed to
            // IconCompatParcelizer. The box stays checked until the user presses OK.
            if (this.locationCheckBox.isChecked()) {
                if (!this.gpsEnabled) {
                    // The resource flag chooses ConfirmDialog or the platform AlertDialog. Both
                    // uncheck the box on OK; the ConfirmDialog listener acts only for
                    // R.id.okButton and dismisses the dialog itself.
                    if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        ConfirmDialog.show(this, getResources().getString(R.string.location_settings_alert_title), getResources().getString(R.string.location_settings_alert_message), "OK", ConfirmDialog.DialogType.ALERTTITLE, new DialogClickListener() {
                            @Override
                            public final void onClick(int buttonId, Dialog dialog) {
                                if (buttonId == R.id.okButton) {
                                    locationCheckBox.setChecked(false);
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.location_settings_alert_title);
                        builder.setMessage(R.string.location_settings_alert_message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                locationCheckBox.setChecked(false);
                            }
                        });
                        builder.show();
                    }
                    // The tracker starts with false as soon as the dialog is shown, without
                    // waiting for the user to press OK.
                    new LocationTracker2(this, false).start();
                    return;
                }
                // With GPS on, the tracker starts with true. The checkbox is checked on this path,
                // so String.valueOf gives "true" for "location_geofence".
                new LocationTracker2(this, true).start();
                String checkboxStatus = String.valueOf(this.locationCheckBox.isChecked());
                try {
                    ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "location_geofence", checkboxStatus);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return;
            }
            // If the box is unchecked, "false" goes with "location_geofence" and null with
            // "location_service", the tracker starts with false, and polling starts. The next
            // onResume then takes its polling branch, because the key's result compares equal to
            // "false" there.
            String checkboxStatus = String.valueOf(this.locationCheckBox.isChecked());
            try {
                ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, this, "location_geofence", checkboxStatus);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, this, "location_service", null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            new LocationTracker2(this, false).start();
            // Keeps a poll that is already running instead of replacing it.
            if (this.pollTimer == null) {
                startPolling();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {
        try {
            // Cancelling here stops the poll task while the screen is not in the foreground;
            // onResume starts it again when "location_geofence" gives "false".
            super.onPause();
            if (this.pollTimer != null) {
                this.pollTimer.cancel();
                this.pollTimer = null;
            }
            // The Boolean.class parameter type selects a different IconCompatParcelizer overload
            // from the (Context, String, String) one used for the other keys.
            try {
                ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, getApplicationContext(), "stopPopup", Boolean.FALSE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            // Two checks run before super.onResume: a range check and a state check. Either one
            // throws IntegrityException on a mismatch.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                RangeCheck rangeCheck = SettingsStore.readRange(new ContextHolder(applicationContext), 0);
                int expected = rangeCheck.getExpected();
                if (rangeCheck.getActual() != expected) {
                    new ArrayList<>().add(rangeCheck.getDetail());
                    throw new IntegrityException("2030658901");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CountCheck countCheck = SettingsStore.readState(applicationContext, 0);
                int expected = countCheck.getExpected();
                int actual = countCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new IntegrityException("2030658901");
                }
            }
            super.onResume();
            boolean stopPopup;
            try {
                // The result is unboxed to boolean, so a null return would throw
                // NullPointerException here. onPause passes FALSE and onRequestPermissionsResult
                // passes TRUE for this key. When a permission result arrives between a pause and
                // this resume, the (Activity) overload below is skipped.
                stopPopup = (Boolean) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, getApplicationContext(), "stopPopup");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!stopPopup) {
                try {
                    ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.locationManager = (LocationManager) getSystemService("location");
            this.gpsEnabled = this.locationManager.isProviderEnabled("gps");
            // The box is set from the current GPS state first. The "location_geofence" branch
            // below may then change it again through syncCheckBoxState.
            this.locationCheckBox.setChecked(this.gpsEnabled);
            Object storedGeofence;
            try {
                storedGeofence = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                Object geofenceMode;
                try {
                    geofenceMode = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If the value is "false", polling is kept running or started, and the box is
                // synced. Any other non-null value cancels polling, resets the box to the GPS
                // state and then syncs. A null result leaves the box at the GPS state with no
                // poll.
                if (geofenceMode.equals("false")) {
                    if (this.pollTimer == null) {
                        startPolling();
                    }
                    syncCheckBoxState();
                    return;
                }
                if (this.pollTimer != null) {
                    this.pollTimer.cancel();
                    this.pollTimer = null;
                }
                this.locationCheckBox.setChecked(this.gpsEnabled);
                syncCheckBoxState();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Does nothing when a timer already exists. Each new Timer gets a fresh wrapper TimerTask that
     * delegates to pollTask, because java.util.Timer rejects a TimerTask instance that has already
     * been scheduled. With delay 0 and period 1000 ms, the first tick runs at once and later ticks
     * follow each second. If scheduling throws, pollTimer still holds the new Timer.
     */
    private void startPolling() {
        if (this.pollTimer == null) {
            this.pollTimer = new Timer();
            try {
                this.pollTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        pollTask.run();
                    }
                }, 0, 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The checkbox is looked up by id on each call; it is the same view that onCreate stored in
     * locationCheckBox. If "location_service" gives "true", the box follows gpsEnabled. Any other
     * value, or null, hands the decision to applyCheckedState.
     */
    private void syncCheckBoxState() {
        try {
            CheckBox checkBox = (CheckBox) findViewById(R.id.location_setting_checkbox);
            Object storedService;
            try {
                storedService = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, this, "location_service");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedService != null) {
                Object serviceMode;
                try {
                    serviceMode = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, this, "location_service");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This is an exact match with no trim, unlike the poll task, so " true " takes the
                // else path here.
                if (serviceMode.equals("true")) {
                    checkBox.setChecked(this.gpsEnabled);
                } else {
                    applyCheckedState();
                }
            } else {
                applyCheckedState();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the box from "location_geofence": "false" unchecks it, and any other value or a null
     * result checks it. For example, "true" gives a checked box, and so does no value at all.
     */
    private void applyCheckedState() {
        try {
            Object storedGeofence;
            try {
                storedGeofence = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                Object geofenceMode;
                try {
                    geofenceMode = ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofenceMode.equals("false")) {
                    this.locationCheckBox.setChecked(false);
                    return;
                } else {
                    this.locationCheckBox.setChecked(true);
                    return;
                }
            } else {
                this.locationCheckBox.setChecked(true);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The static field is written before super saves view state, and onCreate reads it
            // back from the same key. The value must implement Serializable or the cast throws
            // ClassCastException; a null value passes the cast.
            outState.putSerializable(PackageConstants.SAVED_STATE_KEY, (Serializable) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        // A labelled check runs before leaving the screen and throws on a mismatch.
        LabeledCheck labeledCheck = SettingsStore.readLabeled(0);
        int expected = labeledCheck.getExpected();
        if (labeledCheck.getActual() != expected) {
            new ArrayList<>().add(labeledCheck.getDetail());
            throw new IntegrityException("94789067");
        }
        // -1 is Activity.RESULT_OK, so the caller sees a success result whenever back is pressed
        // and the check passes.
        setResult(-1);
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The request code is passed to the check before anything else is handled.
                CountCheck countCheck = SettingsStore.readCount(applicationContext, requestCode);
                int expected = countCheck.getExpected();
                int actual = countCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityException("1910604630");
                }
            }
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
            // Only request code 10 is handled. Every other code returns before the "stopPopup"
            // call below.
            if (requestCode != 10) {
                return;
            }
            // 0 is PackageManager.PERMISSION_GRANTED. A granted first result starts LoadTask, then
            // sets the checkbox and the tracker flag both from gpsEnabled.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                new LoadTask().execute(new Void[0]);
                if (this.gpsEnabled) {
                    this.locationCheckBox.setChecked(true);
                    new LocationTracker2(this, true).start();
                } else {
                    this.locationCheckBox.setChecked(false);
                    new LocationTracker2(this, false).start();
                }
                // If background location is not granted, a confirmation dialog is shown, and
                // ConfirmDialogListener handles its buttons with this activity.
                if (!(PermissionChecker.check(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0)) {
                    ConfirmDialog.showConfirmation(this, getResources().getString(R.string.no_background_locations_found_tile), getResources().getString(R.string.no_background_locations_found), "OK", "CANCEL", ConfirmDialog.DialogType.ALERTCONFIRMATION, new ConfirmDialogListener(this));
                }
            } else if (grantResults.length > 0 && this.permissions[0] == "android.permission.ACCESS_BACKGROUND_LOCATION" && grantResults[0] == 0) {
                new LocationTracker2(this, true).start();
            }
            // This runs for every request-code-10 result, granted or not. It lets the following
            // onResume skip the (Activity) call.
            try {
                ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, getApplicationContext(), "stopPopup", Boolean.TRUE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is not checked at run time, so the original throwable is thrown
        // unchanged even when it is a checked exception. The RuntimeException return type lets
        // callers write "throw rethrow(t)" so the compiler sees that the path ends. The method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * doInBackground runs the fetch on an AsyncTask worker thread; onPostExecute then applies the
     * result to the activity's views on the UI thread. The task keeps a reference to the enclosing
     * activity for both steps.
     */
    public final class LoadTask extends AsyncTask<Void, Void, Object> {
        private LocationSettingsActivity activity = LocationSettingsActivity.this;
        private TitledEntries result;

        public LoadTask() {
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return load();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The PaymentGateway is taken from the static field that onCreate restores, and its
         * fetchEntries is given the activity. IOException and the two validation exceptions are
         * caught, and any other throwable propagates from the worker thread.
         */
        private Object load() {
            try {
                try {
                    this.result = ((PaymentGateway) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).fetchEntries(this.activity);
                } catch (IOException e) {
                    // The result stays unset.
                } catch (ValidationException e) {
                    // The result stays unset.
                } catch (ValidationException2 e) {
                    // The result stays unset.
                }
                // Null when the fetch threw one of the caught exceptions, because the field is
                // never assigned in that case.
                return this.result;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final void onPostExecute(Object output) {
            super.onPostExecute(output);
            // 0 is View.VISIBLE and 8 is View.GONE. For example, three entries show both layouts,
            // while zero entries or a null list hide them. A null output leaves both layouts as
            // they were.
            if (output != null && ((TitledEntries) output).entries != null && ((TitledEntries) output).entries.size() > 0) {
                this.activity.geofenceTextLayout.setVisibility(0);
                this.activity.geofenceLayout.setVisibility(0);
            } else if (output != null) {
                this.activity.geofenceTextLayout.setVisibility(8);
                this.activity.geofenceLayout.setVisibility(8);
            }
        }
    }
}
