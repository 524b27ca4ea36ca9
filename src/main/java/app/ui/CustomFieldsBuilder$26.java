/*
 * Location listener that keeps the builder's lastLocation at the most accurate fix it receives. A
 * new fix is stored when getLastKnownLocation returns null or the new accuracy radius is smaller,
 * since a smaller radius means a better fix.
 */
package app.ui;

import android.location.Location;

final class CustomFieldsBuilder$26 implements android.location.LocationListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$26(CustomFieldsBuilder fieldsBuilder) {
        this.builder = fieldsBuilder;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (CustomFieldsBuilder.getLastKnownLocation(this.builder) == null || (location.getAccuracy() < CustomFieldsBuilder.getLastKnownLocation(this.builder).getAccuracy())) {
            this.builder.lastLocation = location;
        }
        // After every update, stored or not, the listener is registered again with the builder's
        // locationManager through LocationUpdates.
        LocationUpdates.INSTANCE.requestUpdates(this.builder.locationManager, this);
    }
}
