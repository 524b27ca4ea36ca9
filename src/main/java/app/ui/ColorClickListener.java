/*
 * Handles a tap on a vehicle color cell: it first tells the adapter's selection listener which
 * color and position were tapped, then speaks a message through VehicleColorAdapter.announce. The
 * wording depends on the adapter's swiping flag, which announce clears after a non-empty message.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ColorClickListener implements View.OnClickListener {
    private VehicleColorAdapter adapter;
    private Flags2 color;
    private int position;

    ColorClickListener(VehicleColorAdapter adapter, Flags2 color, int position) {
        this.adapter = adapter;
        this.color = color;
        this.position = position;

    }

    @Override
    public final void onClick(View v) {
        if ( VehicleColorAdapter.getListener(adapter) != null) {
             VehicleColorAdapter.getListener(adapter).onItemSelected(color, position);
        }
        // A null or empty name gets no announcement, although the listener above has already been
        // told.
        if (!(color == null || color.name.isEmpty())) {
            if (!adapter.swiping) {
                VehicleColorAdapter.announce(adapter, v, adapter.activity.getResources().getString(R.string.vehile_screen_color_ada_part_first) + " " + color.name + " " + adapter.activity.getResources().getString(R.string.vehile_screen_color_ada_part_last));
            } else {
                // Swipe wording uses a one-based position and the list size twice; for the third
                // of five colors it reads the name, 3, the first string, 5, the second string, 5,
                // the third string.
                VehicleColorAdapter.announce(adapter, v, color.name + " " + (position + 1) + " " + adapter.activity.getResources().getString(R.string.vehile_screen_color_swipe_first) + " " + adapter.colors.size() + " " + adapter.activity.getResources().getString(R.string.vehile_screen_color_swipe_second) + " " + adapter.colors.size() + " " + adapter.activity.getResources().getString(R.string.vehile_screen_color_swipe_third));
            }
        }
    }
}
