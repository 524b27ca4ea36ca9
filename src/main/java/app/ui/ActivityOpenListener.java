package app.ui;

import android.content.Intent;
import android.view.View;

final class ActivityOpenListener implements View.OnClickListener {

    /**
     * Reference to the outer instance
     */
    private RatingScreen geofence;

    /**
     * Constructor for intializing the reference to the outer instance.
     *
     * @param mainFragment
     */
    ActivityOpenListener(final RatingScreen mainFragment) {
        this.geofence = mainFragment;
    }


    @Override
    public void onClick(View v) {
        /**
         * open result activity
         */
        geofence.startActivity(new Intent(geofence, ResultActivity.class));
    }

}
