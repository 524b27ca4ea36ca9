package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Reacts to location fixes by storing the coordinates and querying for nearby results.
 */
final class LocationUpdateListener implements LocationListener {
    private IconView iconView;

    private View view;

    LocationUpdateListener(IconView iconView, View view) {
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
                IEngine engine = (IEngine) ((Class<?>) ClassResolver.resolve(
                        (char) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 21901),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47, View.MeasureSpec.getSize(0) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);
                iconView.gatewayResult = engine.query(view.getContext(), IconView.currentLocation(iconView).getLatitude(),
                        IconView.currentLocation(iconView).getLongitude(), Double.valueOf(iconView.maxDistance), null,
                        iconView.locationToken);
            } catch (Exception e) {
                e.getMessage();
                return;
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
