package app.ui;

import app.ui.getOutlineAmbientShadowColor;
import app.ui.getOutlineSpotShadowColor;

/**
 * Callback that keeps the result on the activity and moves to the first location.
 */
final class PumpActivationActivity$1 implements getOutlineSpotShadowColor {

    private PumpActivationActivity activity;

    PumpActivationActivity$1(PumpActivationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void IconCompatParcelizer(getOutlineAmbientShadowColor result) {
        activity.currentResult = result;
        // Reads index 0, so an empty locations list throws IndexOutOfBoundsException.
        activity.showLocation(activity.locations.get(0).IconCompatParcelizer, activity.locations.get(0).RemoteActionCompatParcelizer);
    }
}
