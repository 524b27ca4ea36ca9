package app.ui;

import android.view.View;

import java.util.ArrayList;

final class CountryDropdownClickListener implements View.OnClickListener {
    /**
     * Reference to {@link RewardActivity}
     */
    private RewardActivity activity;
    /**
     * First list handed to the dropdown
     */
    private ArrayList<String> names;
    /**
     * Second list handed to the dropdown
     */
    private ArrayList<String> items;

    CountryDropdownClickListener(RewardActivity activity, ArrayList<String> names, ArrayList<String> ids) {
        this.activity = activity;
        this.names = names;
        items = ids;
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard before the Country dropdown is filled with names and items.
        activity.hideKeyboard();

        // Populate dropdown
        RewardActivity.populateDropdown(activity,
                activity.countryTextView,
                activity.countryDropdownView,
                "Country", names, items);

        // Hide the error message if it is shown
        if (RewardActivity.countryLayout(activity).getVisibility() == View.VISIBLE) {
            // Opening the dropdown hides any Country error from a failed submit. The next failed
            // submit shows the error again if no country is chosen.
            RewardActivity.countryLayout(activity).setVisibility(View.GONE);
        }
    }
}
