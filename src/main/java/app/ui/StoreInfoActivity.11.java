package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StoreInfoActivity extends SlideMenuActivity
        implements View.OnClickListener, TaggedCallback, KeyValueWriter {
    StoreInfoAdapter storeInfoAdapter;
    public boolean expanded;
    private boolean inForeground;
    private boolean canShowDialog;
    private ProgressDialog progressDialog;
    private Dialog dialog;
    public ProductRecord destination;
    private boolean open;

    private String phoneNumber = "";

    /**
     * Parses a range such as "9.00AM-5.00PM": it becomes "9:00 am-5:00 pm" and is split on "-"
     * into "9:00 am" and "5:00 pm". Those are 8 hours apart (28,800,000 ms), so the hour test
     * gives 8 < 23 and the store counts as open.
     */
    private boolean updateOpenState(String availability) {
        try {
            String availability2 = availability.replace("AM", " am").replace(".", ":").replace("PM", " pm").replace(".", ":");
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            DateFormat df = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            Date date1 = sdf.parse(availability2.split("-")[0]);
            long difference = df.parse(availability2.split("-")[1]).getTime() - date1.getTime();
            if ((difference / 3600000) % 24 < 23 || (difference / 60000) % 60 < 59) {
                this.open = true;
                return true;
            }
            this.open = false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this.open;
    }

    /**
     * Opens the dialer with the stored number. ACTION_VIEW on a tel: URI does not place the call
     * itself. With no number, the error text is shown as a toast when expanded, and through the
     * reflected helper otherwise.
     */
    private void callPhone() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Abort when the stored and current values disagree
                ResourceStamp stamp = ResourceCache.load(applicationContext, 1080079755);
                int stored = stamp.storedValue();
                int current = stamp.currentValue();
                if (current != stored) {
                    new ResourceMismatch(current, stored, 512);
                    throw new ResourceGuard.Failure("1080079755");
                }
            }
            getSystemService(TELEPHONY_SERVICE);
            if (!TextUtils.isEmpty(this.phoneNumber) && this.phoneNumber.length() > 0) {
                String StrTel = "tel:" + phoneNumber;
                Intent phoneIntent = new Intent(Intent.ACTION_VIEW);
                phoneIntent.setData(Uri.parse(StrTel));
                startActivity(phoneIntent);
                return;
            }

            if (this.expanded) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.phone_number_error_text), Toast.LENGTH_SHORT).show();
                return;
            }
            String message = getResources().getString(R.string.phone_number_error_text);

            try {
                ((Class) ReflectionLoader.read((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                        MotionEvent.axisFromString("") + 48, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE)
                        .invoke(null, this, message, false);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Everything that escapes the method, checked or not, goes through rethrow, so callers
            // see only what rethrow produces.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a Google Maps directions link from the device position to destination. The two
     * reflected lookups are tried in order, and the first non-null Location wins.
     */
    public final void openMap() {
        try {
            Location locationFromLocationServices;
            try {
                char key = (char) (View.MeasureSpec.getMode(0) + 21901);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Method method = ((Class) ReflectionLoader.read(key,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                        5 - (android.os.Process.myPid() >> 22)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class);
                locationFromLocationServices = (Location) method.invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            StringBuilder stringBuilder = new StringBuilder();
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location locationFromLocationServices2;
            try {
                locationFromLocationServices2 = (Location) ((Class) ReflectionLoader.read((char) (21901 - Color.green(0)),
                        46 - TextUtils.lastIndexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 5))
                        .getMethod("read", Context.class, LocationManager.class).invoke(null, this, locationManager);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Double destLat = null;
            Double destLng = null;
            if (locationFromLocationServices != null) {
                destLat = Double.valueOf(locationFromLocationServices.getLatitude());
                destLng = Double.valueOf(locationFromLocationServices.getLongitude());
            } else if (locationFromLocationServices2 != null) {
                destLat = Double.valueOf(locationFromLocationServices2.getLatitude());
                destLng = Double.valueOf(locationFromLocationServices2.getLongitude());
            }

            // Neither lookup produced a position, so the location settings alert is shown and no
            // link is built.
            if (destLat == null || destLng == null) {
                Context context = null;
                Context baseContext = getBaseContext();
                if (baseContext != null) {
                    context = baseContext.getApplicationContext();
                }
                if (context != null) {
                    // Abort when the stored and current values disagree
                    ResourceStamp stamp = ResourceCache.read(context, 0);
                    int stored = stamp.storedValue();
                    int current = stamp.currentValue();
                    if (current != stored) {
                        new ResourceMismatch(current, stored, 4);
                        throw new ResourceGuard.Failure("-1124335816");
                    }
                }
                ModelDialog.show((Activity) this, getResources().getString(R.string.location_settings_alert_title), getResources().getString(R.string.location_settings_alert_message), "OK", ModelDialog.DialogType.ALERTTITLE, new OkDismissListenerEight());
                return;
            }
            // saddr is the device position and daddr is the store. For example,
            // "saddr=42.36,-71.06&daddr=" followed by destination.latitude and
            // destination.longitude.
            stringBuilder
                .append("http://maps.google.com/maps?")
                .append("saddr=")
                .append(destLat)
                .append(",")
                .append(destLng)
                .append("&")
                .append("daddr=")
                .append(this.destination.latitude)
                .append(",")
                .append(this.destination.longitude);

            boolean show;
            try {
                show = (Boolean) ((Class) ReflectionLoader.read((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        42 - View.getDefaultSize(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                        .getMethod("write", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (show) {
                Intent mapsIntent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString()));
                // Pinning the package limits the intent to the Maps app. resolveActivity then
                // confirms it is installed before startActivity, which would otherwise throw
                // ActivityNotFoundException.
                mapsIntent.setPackage("com.google.android.apps.maps");
                if (mapsIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapsIntent);
                    return;
                }
            } else if (this.expanded) {
                Toast.makeText(this, getResources().getString(R.string.googlemap_not_installed_text), Toast.LENGTH_SHORT).show();
                return;
            } else {
                String message = getResources().getString(R.string.googlemap_not_installed_text);
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ReflectionLoader.read((char) ((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 21901), View.getDefaultSize(0, 0) + 47,
                            android.text.AndroidCharacter.getMirror('0') - 43))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, Boolean.TYPE)
                            .invoke(null, this, message, false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows one of two loaders. Outside the foreground, or when canShowDialog is false, it uses a
     * ProgressDialog created once and reused while non-null. Otherwise it reuses the shared
     * dialog.
     */
    public final void showLoading() {
        try {
            if (!this.inForeground || !this.canShowDialog) {
                if (this.progressDialog == null) {
                    ProgressDialog loadingDialog;
                    try {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        loadingDialog = (ProgressDialog) ((Class) ReflectionLoader.read((char) (fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 42,
                                5 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("IconCompatParcelizer", Context.class, Integer.TYPE, Integer.TYPE)
                                .invoke(null, this, R.string.loading_title_label, R.string.loading_text_label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = loadingDialog;
                    // The user cannot dismiss the loader by back or by tapping outside. Only
                    // hideLoading removes it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            } else if (this.dialog != null) {
                this.dialog.show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same condition as showLoading. If inForeground or canShowDialog changes between the
     * two calls, the other loader is dismissed and the shown one stays up.
     */
    public final void hideLoading() {
        if (!this.inForeground || !this.canShowDialog) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                // Clearing the field makes the next showLoading build a fresh ProgressDialog
                // instead of reusing the dismissed one.
                this.progressDialog = null;
            }
        } else if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Each result starts a new LoadTask. Nothing here prevents overlapping loads when results
     * arrive close together.
     */
    @Override
    public final void onResult(String result) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Abort when the stored and current values disagree
            ResourceStamp stamp = ResourceCache.read(applicationContext, 0);
            int stored = stamp.storedValue();
            int current = stamp.currentValue();
            if (current != stored) {
                new ResourceMismatch(current, stored, 4);
                throw new ResourceGuard.Failure("-2119490092");
            }
        }
        new LoadTask(result).execute(new Void[0]);
    }

    /**
     * The button label comes from R.string.try_another. When it begins with the three-character
     * prefix, only the rest of the string is decoded. Any other label is shown exactly as stored.
     */
    static void showTryAnotherAlert(StoreInfoActivity activity, String title, String message) {
        String buttonText = activity.getString(R.string.try_another);
        // Strings carrying this prefix are stored encoded
        ModelDialog.show(activity, title, message,
                buttonText.startsWith("'-)") ? activity.decodeString(buttonText.substring(3)).intern()
                : buttonText, ModelDialog.DialogType.ALERTTITLE, new TryAnotherDismissListener());
    }

    /**
     * Holder for one row of store details. Being a non-static inner class, every Entry also keeps
     * a reference to its enclosing StoreInfoActivity.
     */
    public final class Entry {
        public String subtitle;
        public String title;
        String detail;
        int id;

        public Entry(int id, String title, String subtitle, String detail) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.detail = detail;
        }
    }
}
