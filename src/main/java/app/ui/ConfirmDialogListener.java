/*
 * Routes the two buttons of a confirm dialog, choosing a path by which constructor built the
 * instance. The Activity instance stores the fingerprint flag through a static method of a class
 * resolved at run time; on the no path it also opens the system security settings screen. The
 * LocationSettingsActivity instance hands every result to onClick, which may request background
 * location permission. Each constructor sets only its own field, and exceptions from the
 * reflective calls are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

/**
 * Handles the fingerprint confirm dialog. Yes passes false under "isEnableFingerPrint"; no passes
 * true and opens the system security settings. Built for the location settings screen, it handles
 * that screen's background-location dialog instead (onClick).
 */
public final class ConfirmDialogListener implements DialogClickListener {
    /**
     * Set only by the public constructor; it is the Context for the stored flag and it launches
     * the settings screen.
     */
    private Activity activity;
    /**
     * Set only by the package-private constructor; when it is non-null it takes over all result
     * handling.
     */
    private LocationSettingsActivity locationSettings;

    public ConfirmDialogListener(Activity activity) {
        this.activity = activity;
    }

    ConfirmDialogListener(LocationSettingsActivity activeActivity) {
        this.locationSettings = activeActivity;
    }

    @Override
    public final void onDialogResult(int equals, Dialog dialog) {
        // Location-settings instances return here, so they never reach the fingerprint branches,
        // where activity would be null.
        if (locationSettings != null) {
            onClick(equals, dialog);
            return;
        }
        try {
            if (equals == R.id.confirm_yes_btn) {
                boolean isEnableFP = false;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The helper class is looked up through ClassResolver, and its static
                    // IconCompatParcelizer(Context, String, Boolean) is called with the key and
                    // the flag.
                    Class clz = (Class) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 21902), 47 - View.combineMeasuredStates(0, 0),
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Method method = clz.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class);
                    method.invoke(null, activity, "isEnableFingerPrint", isEnableFP);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The dialog closes only after the flag was stored; if the call throws, the dialog
                // stays open.
                dialog.dismiss();
            } else if (equals == R.id.confirm_no_btn) {
                boolean isEnableFP = true;
                try {
                    Class clz = (Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0) + 21901),
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16), 5 - Color.argb(0, 0, 0, 0));
                    Method method = clz.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class);
                    method.invoke(null, activity, "isEnableFingerPrint", isEnableFP);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The security settings screen is started only after true has been stored, and the
                // dialog closes last.
                Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves the method as it is, although onDialogResult
            // declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onClick(int clickedId, Dialog dialog) {
        if (clickedId == R.id.confirm_yes_btn) {
            dialog.dismiss();
            // Dismisses first, then asks PermissionRequester for background location with request
            // code 10.
            PermissionRequester.request(this.locationSettings, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (clickedId == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
        dialog.dismiss();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the inferred type parameter T lets a checked throwable pass without a
        // declaration; the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
