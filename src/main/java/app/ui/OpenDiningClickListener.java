/*
 * Shows the basket's yes/no overlay for an open-dining choice on a tapped row and wires the yes
 * button to that row. This happens only when the activity is a BasketActivity and the
 * is_open_dining_enabled flag is set. Before the overlay appears, a check on the application
 * context compares two result codes and throws LookupFailure when they differ.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

final class OpenDiningClickListener implements View.OnClickListener {
    private ItemListController owner;

    OpenDiningClickListener(ItemListController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int pos = (Integer) view.getTag();
        if (owner.activity instanceof BasketActivity &&
                owner.activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            BasketActivity ba = (BasketActivity) owner.activity;
            // This reads the item's name field, not its key, and the name is what the yes listener
            // receives.
            String key = ((ResultPayload) ItemListController.getItems(owner).get(pos)).name;

            // Integrity check: aborts when the two result codes disagree
            Context baseContext = ba.getBaseContext();
            Context appContext;
            // With no base or application context the check is skipped and the overlay still
            // opens.
            if (baseContext != null) {
                appContext = baseContext.getApplicationContext();
            } else {
                appContext = null;
            }
            if (appContext != null) {
                CheckResult result = ResourceCache.check(new CheckContext(appContext), 0);
                int expected = result.expectedCode();
                if (result.actualCode() != expected) {
                    new ArrayList<>().add(result.details());
                    // Throwing here leaves the overlay hidden and the button listeners unchanged.
                    throw new LookupFailure("518872935");
                }
            }

            int color = ba.getResources().getColor(R.color.background_color);
            int opacity = ba.getResources().getInteger(R.integer.background_color_opacity);

            ba.overlayView.setVisibility(View.VISIBLE);
            ba.overlayView.setBackgroundColor(
                    Color.parseColor(ColorHelper.withOpacity(color, opacity)));

            ba.noButton.setOnClickListener(
                    ba.new OpenDiningNoClickListener());
            ba.yesButton.setOnClickListener(
                    ba.new OpenDiningYesClickListener(key));
        }
    }
}
