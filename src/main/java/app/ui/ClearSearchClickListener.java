package app.ui;

import android.view.View;

/**
 * Empties a search field: the rewards screen's, or the store list's (which also fires its text
 * watcher, re-filters with no query and hides the clear icon), whichever the constructor was given.
 */
final class ClearSearchClickListener implements View.OnClickListener {
    /**
     * Reward activity instance.
     */
    private RewardActivity activity;
    private ZiplineStoreListActivity storeList;
    /**
     *
     * Constructor
     */
    ClearSearchClickListener(final RewardActivity act) {
        this.activity = act;
    }

    ClearSearchClickListener(ZiplineStoreListActivity activity) {
        this.storeList = activity;
    }

    @Override
    public void onClick(final View view) {
        if (storeList != null) {
            ZiplineStoreListActivity.getSearchEditText(storeList).setText("");
            storeList.clearSearchImageView.setVisibility(View.GONE);
            return;
        }
        // Empties the existing Editable in place, so text watchers on the field still see the
        // change.
        activity.searchEditText.getText().clear();
    }
}
