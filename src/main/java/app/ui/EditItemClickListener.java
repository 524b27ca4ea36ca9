/*
 * Opens the basket's shared edit panel for a tapped row in one of two modes held on
 * ItemListController. Edit mode records the row as the selected item together with its numeric id,
 * and delete mode records its key and keeps the item as pending. Both modes tint the panel, move
 * accessibility focus to its title and install their own cancel and done listeners, so the same
 * two buttons behave differently depending on which mode opened the panel. Edit mode is checked
 * first and wins when both flags are set. With neither flag set, a tap does nothing.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class EditItemClickListener implements View.OnClickListener {
    private ItemListController owner;
    private int position;

    EditItemClickListener(ItemListController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The tag index is used only for the delete-mode key, and every other lookup uses the
        // position field. Both must refer to the same row, or the key and the pending item will
        // come from different rows.
        int pos = (Integer) view.getTag();
        if (owner.activity instanceof BasketActivity) {
            if (owner.editMode) {
                BasketActivity ba = (BasketActivity) owner.activity;
                ResultPayload item = (ResultPayload) ItemListController.getItems(owner).get(position);

                // Runs before the new values are assigned, so the assignments that follow are what
                // the panel works with.
                ba.clearEditState();
                ba.selectedItem = item;
                ba.itemId = item.numericId;

                int color = ba.getResources().getColor(R.color.background_color);
                int opacity = ba.getResources().getInteger(R.integer.background_color_opacity);

                ba.editPanel.setVisibility(View.VISIBLE);
                ba.editPanel.setBackgroundColor(
                        Color.parseColor(ColorHelper.withOpacity(color, opacity)));
                // Focus is requested and announced, then reinforced with a focused event and an
                // accessibility-focus action, so a screen reader moves to the panel title.
                ba.editTitleView.requestFocus();
                ba.editTitleView.announceForAccessibility(ba.getResources().getString(
                        R.string.basket_edit_item_title_text));
                ba.editTitleView.setFocusable(true);
                ba.editTitleView.setFocusableInTouchMode(true);
                ba.editTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                ba.editTitleView.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                // These are reassigned on every opening because the delete branch puts different
                // listeners on the same two buttons.
                ba.cancelButton.setOnClickListener(
                        ba.new EditCancelClickListener());
                ba.editDoneButton.setOnClickListener(
                        ba.new EditDoneClickListener());
            } else if (owner.deleteMode) {
                BasketActivity ba = (BasketActivity) owner.activity;
                String key = ((ResultPayload) ItemListController.getItems(owner).get(pos)).key;
                int p = position;
                ResultPayload item = (ResultPayload) ItemListController.getItems(owner).get(position);

                ba.clearEditState();
                ba.itemKey = key;
                ba.pendingItem = item;

                int color = ba.getResources().getColor(R.color.background_color);
                int opacity = ba.getResources().getInteger(R.integer.background_color_opacity);

                ba.editPanel.setVisibility(View.VISIBLE);
                ba.editPanel.setBackgroundColor(
                        Color.parseColor(ColorHelper.withOpacity(color, opacity)));
                ba.editTitleView.requestFocus();
                ba.editTitleView.announceForAccessibility(ba.getResources().getString(
                        R.string.basket_edit_item_title_text));
                ba.editTitleView.setFocusable(true);
                ba.editTitleView.setFocusableInTouchMode(true);
                ba.editTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                ba.editTitleView.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                // Delete mode swaps in its own cancel and done listeners. The done listener gets
                // the position field captured at construction, not the tag index.
                ba.cancelButton.setOnClickListener(
                        ba.new DeleteCancelClickListener());
                ba.editDoneButton.setOnClickListener(
                        ba.new DeleteDoneClickListener(p));
            }
        }
    }
}
