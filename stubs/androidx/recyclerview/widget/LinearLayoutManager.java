// Stand-in for AndroidX's LinearLayoutManager (members under the names the app's shrinker gave them
// where the app calls them so): lays the items out one after another along its orientation and
// scrolls along it; a pending position (and offset) or a restored saved state brings that item to
// the start of the list at the next layout.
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
    public int MediaBrowserCompat$MediaItem = RecyclerView.NO_POSITION;
    /** The offset of that position from the start, or INVALID_OFFSET for none. */
    public int MediaBrowserCompat$SearchResultReceiver = INVALID_OFFSET;
    /** A saved state to restore at the next layout, or null. */
    public write MediaBrowserCompat$ItemReceiver;
    /** The list this manager lays out. */
    public View ParcelableVolumeInfo;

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
        ParcelableVolumeInfo = rv;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    /** The adapter position of the view, from its layout params. */
    public static int MediaDescriptionCompat(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }

    /** scrollToPosition */
    public void write(int position) {
        scrollToPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        MediaBrowserCompat$MediaItem = position;
        MediaBrowserCompat$SearchResultReceiver = INVALID_OFFSET;
        if (MediaBrowserCompat$ItemReceiver != null) {
            MediaBrowserCompat$ItemReceiver.read = RecyclerView.NO_POSITION;
        }
        requestLayout();
    }

    /** findFirstVisibleItemPosition */
    public int MediaBrowserCompat$SearchResultReceiver() {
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
        write saved = MediaBrowserCompat$ItemReceiver;
        if (saved != null && saved.read >= 0 && MediaBrowserCompat$MediaItem == RecyclerView.NO_POSITION) {
            MediaBrowserCompat$MediaItem = saved.read;
            MediaBrowserCompat$SearchResultReceiver = saved.offset;
        }
        super.onLayoutChildren(recycler, state);
        int position = MediaBrowserCompat$MediaItem;
        if (position != RecyclerView.NO_POSITION && state.getItemCount() > 0) { // an empty list keeps it for its items
            View anchor = findViewByPosition(position);
            if (anchor != null) {
                boolean horizontal = orientation == HORIZONTAL;
                int start = horizontal ? getDecoratedLeft(anchor) - getPaddingLeft() : getDecoratedTop(anchor) - getPaddingTop();
                int offset = MediaBrowserCompat$SearchResultReceiver == INVALID_OFFSET ? 0 : MediaBrowserCompat$SearchResultReceiver;
                if (horizontal) {
                    scrollHorizontallyBy(start - offset, recycler, state);
                } else {
                    scrollVerticallyBy(start - offset, recycler, state);
                }
            }
            MediaBrowserCompat$MediaItem = RecyclerView.NO_POSITION;
            MediaBrowserCompat$SearchResultReceiver = INVALID_OFFSET;
            MediaBrowserCompat$ItemReceiver = null;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        write state = new write();
        int first = MediaBrowserCompat$SearchResultReceiver();
        state.read = first;
        View anchor = first == RecyclerView.NO_POSITION ? null : findViewByPosition(first);
        if (anchor != null) {
            state.offset = orientation == HORIZONTAL ? getDecoratedLeft(anchor) - getPaddingLeft()
                    : getDecoratedTop(anchor) - getPaddingTop();
        }
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof write) {
            MediaBrowserCompat$ItemReceiver = (write) state;
            requestLayout();
        }
    }

    /** The saved state (SavedState): the first visible position and its offset from the start. */
    public static class write implements Parcelable {
        /** The anchor position, or a negative value when there is none. */
        public int read = RecyclerView.NO_POSITION;
        int offset;

        public write() {
        }

        write(Parcel in) {
            read = in.readInt();
            offset = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(read);
            dest.writeInt(offset);
        }

        public static final Creator<write> CREATOR = new Creator<write>() {
            @Override
            public write createFromParcel(Parcel in) {
                return new write(in);
            }

            @Override
            public write[] newArray(int size) {
                return new write[size];
            }
        };
    }
}
