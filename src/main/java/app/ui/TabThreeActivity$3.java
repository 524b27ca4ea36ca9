/*
 * Location listener that keeps the most accurate fix on the activity and unregisters itself after
 * the first update it gets.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.location.LocationServices;

import app.ui.hasOverlappingRendering;

final class TabThreeActivity$3
        implements hasOverlappingRendering
{

    TabThreeActivity$3(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void IconCompatParcelizer(Location location)
    {
        // getAccuracy is a radius in meters, so smaller is better; a 20 m fix replaces a stored 50
        // m one, an 80 m fix does not.
        if(activity.bestLocation == null || location.getAccuracy() < activity.bestLocation.getAccuracy())
            activity.bestLocation = location;
        LocationServices.FusedLocationApi.removeLocationUpdates(activity.locationClient, this);
    }

    private TabThreeActivity activity;
}
