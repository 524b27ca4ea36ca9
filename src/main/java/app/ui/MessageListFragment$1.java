/*
 * Handles a long press on a message row by making that row the one selected row. The listener
 * keeps the fragment, the row position, the message and the row's view holder from when it was
 * created. On a long press it either enters selection mode or moves the selection to this row. It
 * then repaints the row in the selected colors, shows the shared CardActivity banner and marks the
 * message read in the fragment's repository. Selection state lives in the fragment's selectionMode
 * and selectedPosition fields and in each message's selected flag.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class MessageListFragment$1 implements View.OnLongClickListener {
    private MessageListFragment fragment;
    private int position;
    private SurveyMessage item;
    private MessageListFragment.ItemHolder holder;

    MessageListFragment$1(MessageListFragment fragment, int position, SurveyMessage item, MessageListFragment.ItemHolder holder) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Entering selection mode has no earlier row to clear, and only this branch swaps the icon
        // to the high-contrast read drawable.
        if (!MessageListFragment.isSelectionMode(this.fragment)) {
            this.fragment.selectionMode = true;
            this.fragment.selectedPosition = this.position;
            this.item.selected = true;
            this.holder.container.setBackgroundResource(R.color.primary_color);
            this.holder.titleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
            this.holder.subtitleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
            CardActivity.banner.setVisibility(View.VISIBLE);
            this.holder.iconView.setImageResource(R.drawable.read_highcontrast);
            MessageListFragment.getRepository(this.fragment).markRead(((SurveyMessage)this.fragment.messages.get(this.position)).id.longValue());
        }
        else {
            // Move the selection from the previously selected item to this one
            final MessageListFragment fragment1 = this.fragment;
            // Both this call and the next line read selectedPosition before it is overwritten
            // below, so they act on the previously selected row; reordering them would make them
            // target this row instead.
            MessageListFragment.deselectItem(fragment1, MessageListFragment.getSelectedPosition(fragment1));
            ((SurveyMessage)this.fragment.messages.get(MessageListFragment.getSelectedPosition(this.fragment))).selected = false;
            this.fragment.selectedPosition = this.position;
            this.item.selected = true;
            this.holder.container.setBackgroundResource(R.color.primary_color);
            this.holder.titleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
            this.holder.subtitleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
            CardActivity.banner.setVisibility(View.VISIBLE);
            MessageListFragment.getRepository(this.fragment).markRead(((SurveyMessage)this.fragment.messages.get(this.position)).id.longValue());
        }
        // Returning true consumes the long press, so Android does not also fire the row's click
        // listener for it.
        return true;
    }
}
