package app.ui;

import android.view.View;

import java.util.ArrayList;

final class PopulateDropdownClickListener implements View.OnClickListener {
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

    /**
     * Constructor
     */
    PopulateDropdownClickListener(RewardActivity activity, ArrayList<String> names, ArrayList<String> ids) {
        this.activity = activity;
        this.names = names;
        items = ids;
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard before the State dropdown is filled with names and items.
        activity.hideKeyboard();

        // Populate dropdown
        RewardActivity.populateDropdown(activity,
                activity.stateTextView,
                activity.stateDropdownView,
                "State", names, items);

        // Hide the error message if it is shown
        if (activity.stateLayout.getVisibility() == View.VISIBLE) {
            // Opening the dropdown hides any State error from a failed submit. The next failed
            // submit shows the error again if no state is chosen.
            activity.stateLayout.setVisibility(View.GONE);
        }
    }

}
