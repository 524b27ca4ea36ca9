package app.ui;

import android.view.View;

final class ClearSearchClickListener implements View.OnClickListener {
    /**
     * Reward activity instance.
     */
    private RewardActivity activity;
    /**
     *
     * Constructor
     */
    ClearSearchClickListener(final RewardActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(final View view) {
        // Empties the existing Editable in place, so text watchers on the field still see the
        // change.
        activity.searchEditText.getText().clear();
    }
}
