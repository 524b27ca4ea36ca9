/*
 * Keeps a horizontally scrolling card list looping over configRecords and, after each scroll,
 * makes the card picked by the snap helper the selected one. The first visible position is folded
 * back into range by moving the layout manager. The snapped position is then reduced modulo the
 * record count and saved in activity.scrollPosition. That index drives each record's enabled flag,
 * the indicator adapter, the title text and its label, the call to onCardSelected and a refresh of
 * the card adapter. configRecords must be non-empty, since the modulo on the snapped position
 * divides by its size.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class CardSelectionListener extends ItemListView.ScrollListener {
    private GiftCardCreateActivity activity;

    CardSelectionListener(GiftCardCreateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(final ItemListView listView, final int dx, final int dy) {
        try {
            super.onScrolled(listView, dx, dy);
            final int position = ((androidx.recyclerview.widget.LinearLayoutManager)listView.layoutManager).findFirstVisibleItemPosition();
            // Keeps the looping card list inside its range.
            adjustPosition: {
                // With 4 records, positions 5 and 9 jump back to 1.
                if (position != 1 && position % this.activity.configRecords.size() == 1) {
                    ((androidx.recyclerview.widget.LinearLayoutManager)listView.layoutManager).scrollToPosition(1);
                }
                else {
                    // Positions from 0 up to the record count, and larger ones with a remainder of
                    // 0, are left in place; only position 0 is moved.
                    if (position == 1 || position <= this.activity.configRecords.size() || position % this.activity.configRecords.size() <= 1) {
                        if (position == 0) {
                            // At position 0 the list jumps forward by one full set of records, to
                            // position n, and keeps the current offset by storing the negative
                            // scroll offset as the pending offset.
                            final int size = this.activity.configRecords.size();
                            final int computeHorizontalScrollOffset = listView.computeHorizontalScrollOffset();
                            final androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = (androidx.recyclerview.widget.LinearLayoutManager)listView.layoutManager;
                            linearLayoutManager.mPendingScrollPosition = size;
                            linearLayoutManager.mPendingScrollPositionOffset = -computeHorizontalScrollOffset;
                            androidx.recyclerview.widget.LinearLayoutManager.SavedState savedState = ((androidx.recyclerview.widget.LinearLayoutManager)listView.layoutManager).mPendingSavedState;
                            if (savedState != null) {
                                // Clears any saved anchor so the saved state does not take
                                // precedence over the pending position at the next layout.
                                savedState.mAnchorPosition = -1;
                            }
                            final View hostView = ((androidx.recyclerview.widget.LinearLayoutManager)listView.layoutManager).mRecyclerView;
                            if (hostView != null) {
                                // The pending position only takes effect on the next layout pass.
                                hostView.requestLayout();
                            }
                            listView.computeHorizontalScrollOffset();
                        }
                        break adjustPosition;
                    }
                    ((androidx.recyclerview.widget.LinearLayoutManager)listView.layoutManager).scrollToPosition(position % this.activity.configRecords.size());
                    this.activity.configRecords.size();
                }
            }
            final View snapView = this.activity.decorHelper.findSnapView(this.activity.giftCardLayoutManager);
            // Taken from the snap view rather than from position above, so the selection follows
            // the card the snap helper picks.
            this.activity.scrollPosition = ((androidx.recyclerview.widget.RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewLayoutPosition();
            final int size2 = this.activity.configRecords.size();
            final GiftCardCreateActivity activity = this.activity;
            int index;
            // A layout position of 6 with 4 records becomes 2; smaller positions are kept.
            if ((index = activity.scrollPosition) >= size2) {
                index = activity.scrollPosition % size2;
            }
            activity.scrollPosition = index;
            for (int i = 0; i < this.activity.configRecords.size(); ++i) {
                // Only the record at scrollPosition ends up enabled.
                this.activity.configRecords.get(i).enabled = (this.activity.scrollPosition == i);
            }
            final GiftIndicatorAdapter indicatorAdapter = this.activity.indicatorAdapter;
            final int selected = this.activity.scrollPosition;
            final int count = this.activity.configRecords.size();
            // The indicator's position and count are both set before notifyChanged, so the redraw
            // sees both.
            indicatorAdapter.selectedPosition = selected;
            indicatorAdapter.itemCount = count;
            indicatorAdapter.observable.notifyChanged();
            this.activity.titleView.setText(this.activity.configRecords.get(this.activity.scrollPosition).firstValue);
            final TextView titleView = this.activity.titleView;
            final StringBuilder sb = new StringBuilder();
            sb.append(this.activity.configRecords.get(this.activity.scrollPosition).firstValue);
            sb.append(" ");
            sb.append(this.activity.getResources().getString(R.string.ada_label_for_egift_create_card_selected_card_text));
            final String titleLabel = sb.toString();
            // Hands the view and its label to write(View, String) on a reflectively loaded class.
            try {
                Object[] args = new Object[2];
                args[1] = titleLabel;
                args[0] = titleView;
                ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "", 0) + 21901), Color.red(0) + 47,
                        5 - Gravity.getAbsoluteGravity(0, 0))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The title and the card list are passed together in one array to a second
            // reflectively loaded method.
            final View[] views = {this.activity.titleView, this.activity.giftCardRecycler};
            try {
                Object[] args = {views};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char c = (char) (21901 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int i = (android.os.Process.myTid() >> 22) + 47;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.loadClass(c, i,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final GiftCardCreateActivity owner = this.activity;
            // Runs after the enabled flags, indicator and title are updated, with the record now
            // selected.
            GiftCardCreateActivity.onCardSelected(owner, owner.configRecords.get(this.activity.scrollPosition));
            this.activity.configRecords.get(this.activity.scrollPosition);
            // The card adapter is refreshed last, once the enabled flags have changed.
            this.activity.giftCardAdapter.observable.notifyChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
