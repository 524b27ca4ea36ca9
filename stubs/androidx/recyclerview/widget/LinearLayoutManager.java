// Stand-in for AndroidX's LinearLayoutManager: lays the items out one after another along its
// orientation and scrolls along it; a pending position (and offset) or a restored saved state
// brings that item to the start of the list at the next layout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    private int orientation;

    /** The position to bring to the start at the next layout, or NO_POSITION. */
    public int mPendingScrollPosition = RecyclerView.NO_POSITION;
    /** The offset of that position from the start, or INVALID_OFFSET for none. */
    public int mPendingScrollPositionOffset = INVALID_OFFSET;
    /** A saved state to restore at the next layout, or null. */
    public SavedState mPendingSavedState;
    /** The list this manager lays out. */
    public View mRecyclerView;

    public LinearLayoutManager(int orientation) {
        setOrientation(orientation);
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        requestLayout();
    }

    @Override
    void setRecyclerView(RecyclerView rv) {
        super.setRecyclerView(rv);
        mRecyclerView = rv;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollPositionOffset = INVALID_OFFSET;
        if (mPendingSavedState != null) {
            mPendingSavedState.mAnchorPosition = RecyclerView.NO_POSITION;
        }
        requestLayout();
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isVisible(child)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (isVisible(child)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private boolean isVisible(View child) {
        if (orientation == HORIZONTAL) {
            return getDecoratedRight(child) > getPaddingLeft() && getDecoratedLeft(child) < getWidth() - getPaddingRight();
        }
        return getDecoratedBottom(child) > getPaddingTop() && getDecoratedTop(child) < getHeight() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        SavedState saved = mPendingSavedState;
        if (saved != null && saved.mAnchorPosition >= 0 && mPendingScrollPosition == RecyclerView.NO_POSITION) {
            mPendingScrollPosition = saved.mAnchorPosition;
            mPendingScrollPositionOffset = saved.offset;
        }
        super.onLayoutChildren(recycler, state);
        int position = mPendingScrollPosition;
        if (position != RecyclerView.NO_POSITION && state.getItemCount() > 0) { // an empty list keeps it for its items
            View anchor = findViewByPosition(position);
            if (anchor != null) {
                boolean horizontal = orientation == HORIZONTAL;
                int start = horizontal ? getDecoratedLeft(anchor) - getPaddingLeft() : getDecoratedTop(anchor) - getPaddingTop();
                int offset = mPendingScrollPositionOffset == INVALID_OFFSET ? 0 : mPendingScrollPositionOffset;
                if (horizontal) {
                    scrollHorizontallyBy(start - offset, recycler, state);
                } else {
                    scrollVerticallyBy(start - offset, recycler, state);
                }
            }
            mPendingScrollPosition = RecyclerView.NO_POSITION;
            mPendingScrollPositionOffset = INVALID_OFFSET;
            mPendingSavedState = null;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState();
        int first = findFirstVisibleItemPosition();
        state.mAnchorPosition = first;
        View anchor = first == RecyclerView.NO_POSITION ? null : findViewByPosition(first);
        if (anchor != null) {
            state.offset = orientation == HORIZONTAL ? getDecoratedLeft(anchor) - getPaddingLeft()
                    : getDecoratedTop(anchor) - getPaddingTop();
        }
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            mPendingSavedState = (SavedState) state;
            requestLayout();
        }
    }

    /** The saved state: the first visible position and its offset from the start. */
    public static class SavedState implements Parcelable {
        /** The anchor position, or a negative value when there is none. */
        public int mAnchorPosition = RecyclerView.NO_POSITION;
        int offset;

        public SavedState() {
        }

        SavedState(Parcel in) {
            mAnchorPosition = in.readInt();
            offset = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mAnchorPosition);
            dest.writeInt(offset);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
