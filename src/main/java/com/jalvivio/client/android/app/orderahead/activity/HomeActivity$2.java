/*
 * Refreshes the grid cell of the selected home item on whichever thread runs it. It finds the
 * cell's view holder by matching item names, then shows one of three states: the stored check-in
 * code with its time left, the in-store options, or the store options. Exactly one of
 * optionsLayout and checkInLayout is left visible in each state.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.Map;

import app.ui.DrawableHelper;
import app.ui.HomeGridAdapter;

    final class HomeActivity$2 implements Runnable {
        private HomeActivity activity;
        HomeActivity$2(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void run() {
            // The grid, its adapter and the static grid adapter must all exist; otherwise the
            // refresh does nothing.
            if (activity.homeGrid != null
                    && activity.homeGrid.adapter != null
                    && HomeActivity.getGridAdapter() != null) {
                HomeActivity.ItemReceiver selectedItem = HomeActivity.access$3700(activity);
                if (selectedItem == null) {
                    return;
                }
                HomeGridAdapter gridAdapter = HomeActivity.getGridAdapter();
                HomeGridAdapter.GridViewHolder holder = null;
                // holders is keyed by item, but the match is by name ignoring case rather than by
                // identity, so an equal-named instance still finds its holder; the first match
                // wins.
                for (Map.Entry<HomeActivity.ItemReceiver, HomeGridAdapter.GridViewHolder> entry : gridAdapter.holders.entrySet()) {
                    if (entry.getKey().name.equalsIgnoreCase(
                            selectedItem.name)) {
                        holder = gridAdapter.holders
                                .get(entry.getKey());
                        break;
                    }
                }
                // An item with no holder has no cell to update.
                if (holder == null)
                    return;

                // A non-empty CheckInCode, written each tick by the check-in countdowns, takes
                // priority over both store modes.
                if (!TextUtils.isEmpty(activity.session.preferences.getString("CheckInCode", ""))
                        && activity.session.preferences.getString("CheckInCode", "").length() > 0) {
                    holder.checkInCodeText.setText(activity.session.preferences
                            .getString("CheckInCode", ""));
                    // remainingTime is trimmed because it is stored padded; with 45 seconds left
                    // the text is the valid label, "45", then the seconds label. remainingTime
                    // must be non-null here.
                    holder.checkInValidityText
                            .setText(activity.getString(R.string.home_code_valid)
                                    + activity.remainingTime.trim()
                                    + activity.timeUnitLabel);
                    holder.optionsLayout
                            .setVisibility(View.GONE);
                    holder.checkInLayout
                            .setVisibility(View.VISIBLE);
                } else if (activity.inStoreMode) {

                    // Index 1 of inStoreIcons supplies the icon, so the array needs at least two
                    // entries.
                    int iconStoreEnter = activity.inStoreIcons[1];
                    holder.contentText
                            .setText(selectedItem == null ? ""
                                    : selectedItem.name);
                    holder.contentImage
                            .setImageDrawable(DrawableHelper.getDrawable(activity, iconStoreEnter));
                    holder.optionsLayout
                            .setVisibility(View.VISIBLE);
                    holder.checkInLayout
                            .setVisibility(View.GONE);
                } else {
                    // Same layout as the in-store branch, but with the icon at index 1 of
                    // storeIcons.
                    int storeLocation = activity.storeIcons[1];
                    holder.contentText
                            .setText(selectedItem == null ? ""
                                    : selectedItem.name);
                    holder.contentImage
                            .setImageDrawable(DrawableHelper.getDrawable(activity, storeLocation));
                    holder.optionsLayout
                            .setVisibility(View.VISIBLE);
                    holder.checkInLayout
                            .setVisibility(View.GONE);

                }
            }

        }

    }
