package app.ui;

import android.content.Context;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.google.android.gms.location.LocationServices;
import app.ui.hasOverlappingRendering;

import android.location.Location;

final class LocationUpdateListener implements LocationReceiver, LocationListener, hasOverlappingRendering {
    /** The listener of the other screens that use this name, when one of them made it. */
    private Object piece;

    LocationUpdateListener(IconView iconView, View view) {
        this.piece = new ForIconView(iconView, view);
    }

    LocationUpdateListener(SignupActivity activity) {
        this.piece = new ForSignupActivity(activity);
    }

    /** The pump activation screen's GPS and network listener: each fix goes to the screen. */
    LocationUpdateListener(PumpActivationActivity activity) {
        this.piece = activity;
    }

    private StoreFormActivity storeForm;

    LocationUpdateListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onLocationChanged(Location location_in) {
        if (piece instanceof LocationListener) { ((LocationListener) piece).onLocationChanged(location_in); return; }
        // Keeps the fix with the smaller accuracy radius; the first fix is always kept while none
        // is stored.
        if (this.storeForm.bestLocation == null || location_in.getAccuracy() < this.storeForm.bestLocation.getAccuracy()) {
            this.storeForm.bestLocation = location_in;
        }
        // Runs after every fix, whether or not the fix was kept.
        LocationServices.FusedLocationApi.removeLocationUpdates(this.storeForm.locationClient, this);
    }

    @Override
    public final void IconCompatParcelizer(Location location) {
        if (piece instanceof hasOverlappingRendering) {
            ((hasOverlappingRendering) piece).IconCompatParcelizer(location);
            return;
        }
        onLocationChanged(location);
    }

/**
 * Reacts to location fixes by storing the coordinates and querying for nearby results.
 */
static final class ForIconView implements LocationListener {
    private IconView iconView;

    private View view;

    ForIconView(IconView iconView, View view) {
        this.iconView = iconView;
        this.view = view;
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // This runs before lastLocation is replaced, so it is called while the previous fix is
            // still stored.
            IconView.onNewLocation(iconView);
            iconView.lastLocation = location;
            Context context = view.getContext();
            // Coordinates come from currentLocation, not directly from the location argument.
            double latitude = IconView.currentLocation(iconView).getLatitude();
            double longitude = IconView.currentLocation(iconView).getLongitude();
            // helper class resolved at runtime, its method looked up by name
            try {
                Object[] args = {context, latitude, longitude};
                float maxVolume = AudioTrack.getMaxVolume();
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 21902),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4))
                        .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                float zero = TypedValue.complexToFloat(0);
                // The engine is read from a static field on the resolved class, not constructed
                // here.
                PaymentGateway engine = (PaymentGateway) ((Class<?>) ClassResolver.resolve(
                        (char) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 21901),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47, View.MeasureSpec.getSize(0) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);
                iconView.gatewayResult = engine.save(view.getContext(), IconView.currentLocation(iconView).getLatitude(),
                        IconView.currentLocation(iconView).getLongitude(), Double.valueOf(iconView.maxDistance), null,
                        iconView.locationToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The header is shown only when there is at least one item.
            if (iconView.items != null && iconView.items.size() > 0) {
                IconView.showHeader(iconView, IconView.currentHeader(iconView));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Provider and status changes are ignored. Only new fixes matter.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/**
 * Keeps the best location seen so far on the activity.
 */
static final class ForSignupActivity implements hasOverlappingRendering {

    /*
     * Internal fields
     */
    private SignupActivity signupActivity;

    ForSignupActivity(SignupActivity activity) {
        this.signupActivity = activity;
    }

    /*
     * Overriding methods
     */

    @Override
    public void IconCompatParcelizer(Location location) {
        // keep the more accurate location
        if (signupActivity.getBestLocation() == null ||
                location.getAccuracy() < signupActivity.getBestLocation().getAccuracy()) {
            // A smaller getAccuracy radius wins; on a tie the stored location stays.
            signupActivity.bestLocation = location;
        }
        // Runs after every update, whether or not the new location was kept.
        LocationServices.FusedLocationApi.removeLocationUpdates(signupActivity.locationClient, this);
    }
}
}
