package app.ui;

import android.content.Intent;

/**
 * Opens the next level for the tapped row. position indexes menuTree.children, the same list the
 * adapter shows, so the two must stay in step.
 */
final class MenuItemClickListener implements GestureTapListener.OnTapListener {
    private SubCategoryActivity activity;

    MenuItemClickListener(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTap(final int position) {
        Intent acivityIntent = null;
        // A "category" child opens CategoryActivity with its id, name and value copied into a
        // RecordData. Any other type opens another SubCategoryActivity for that child, with
        // activityCount one higher.
        if (activity.menuTree.children.get(position).type.equals("category")) {
            RecordData recordData = new RecordData();
            recordData.id = activity.menuTree.children.get(position).id;
            recordData.name = activity.menuTree.children.get(position).name;
            recordData.value = activity.menuTree.children.get(position).value;
            acivityIntent = new Intent(activity, CategoryActivity.class);
            acivityIntent.putExtra("category", recordData);
            acivityIntent.putExtra("fromCategoryGroup", true);
            acivityIntent.putExtra("categoryGroupName", activity.menuTree.name);
        } else {
            acivityIntent = new Intent(activity, SubCategoryActivity.class);
            acivityIntent.putExtra("hierarchy", activity.menuTree.children.get(position));
            acivityIntent.putExtra("storeId", activity.storeIdValue);
            acivityIntent.putExtra("activityCount", activity.activityCount + 1);
        }
        // Both targets receive the image URL and the store.
        acivityIntent.putExtra("baseImageUrl", activity.baseImageUrl);
        acivityIntent.putExtra("Store", activity.store);
        activity.startActivity(acivityIntent);
    }
}
