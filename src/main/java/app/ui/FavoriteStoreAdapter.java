/*
 * Binds a list of TimeRangeRecord favorites to RecyclerView rows, showing each record's vendorName
 * and name and attaching a row-tap listener and a delete-icon listener that capture the row's
 * position. The constructor stores the activity and turns the given width and height into sizes as
 * fixed fractions, which FavoriteViewHolder and FavoriteDeleteListener read for margins, paddings
 * and widths. The static dialogShowing flag is shared by both listeners and DialogResetListener so
 * that only one tap is handled at a time, and each new adapter resets it.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

/**
 * Favorite Store List
 */
public final class FavoriteStoreAdapter extends RecyclerView.Adapter {


    /**
     * Favorite store objects
     */
    ArrayList<TimeRangeRecord> stores;
    /**
     * boolean to avoid handling a click twice
     */
    public static boolean dialogShowing = false;
    /**
     * Read by the listener classes through getActivity.
     */
    private Activity activity;
    private int height = 0;
    private int width = 0;
    /**
     * Computed once in the constructor; these are package fields, so the inner holder and the
     * dialog listener read them directly.
     */
    int smallVerticalMargin, deleteImageHeight, deleteImageWidth, deleteImageTopMArgin;
    int horizontalMargin, titleTopMargin, titleSideMargin, containerPaddingHorizontal, containerPaddingVertical;
    int buttonVerticalMargin, buttonSideMargin, buttonPadding, buttonWidth;


    /**
     * Every size below is a truncating int cast of a fraction of width or height, so small inputs
     * can yield 0.
     */
    public FavoriteStoreAdapter(Activity activity, ArrayList<TimeRangeRecord> stores, int width, int height) {
        // A new adapter releases any flag left set by an earlier list.
        dialogShowing = false;
        this.activity = activity;
        this.stores = stores;
        this.height = height;
        this.width = width;
        new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialogTheme));
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a height of 1920 this is (int)(4.8) = 4, and buttonVerticalMargin below is
        // (int)(43.008) = 43.
        smallVerticalMargin = (int) (this.height * .0025);
        horizontalMargin = (int) (this.width * .037);
        // Both the height and the width come from the screen width, so the delete icon stays
        // square: with a width of 1080, each is (int)(81.432) = 81.
        deleteImageHeight = (int) (this.width * .0754);
        deleteImageWidth = (int) (this.width * .0754);
        deleteImageTopMArgin = (int) (this.height * .015);
        buttonVerticalMargin = (int) (this.height * .0224);
        buttonSideMargin = (int) (this.width * .0597);
        buttonPadding = (int) (this.height * .0109);
        buttonWidth = (int) (this.width * .2);
        titleTopMargin = (int) (this.height * .0224);
        titleSideMargin = (int) (this.width * .0788);
        containerPaddingHorizontal = (int) (this.width * .015);
        containerPaddingVertical = (int) (this.height * .012);
    }

    /**
     * Static accessor for the private activity, used by the listener classes in this package.
     */
    static Activity getActivity(FavoriteStoreAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_store_list, parent, false);

        return new FavoriteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder viewHolder = ((FavoriteViewHolder) holder);
        // Listeners are created on each bind with the current position, replacing any set on an
        // earlier bind.
        TimeRangeRecord store = stores.get(position);
        // A null entry leaves the row with no text and no listeners.
        if (store != null) {
            java.lang.String favoritesName = store.name;
            java.lang.String storeName = store.vendorName;
            viewHolder.storeNameTextView.setText(storeName);
            viewHolder.favoritesNameTextView.setText(favoritesName);
            viewHolder.contentLayout.setTag(position);
            viewHolder.contentLayout.setOnClickListener(new FavoriteRowClickListener(this, position));
            viewHolder.favoriteDeleteImageView.setOnClickListener(new FavoriteDeleteListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, and RecyclerView reuses a holder only for the same
        // type, so holders are never shared between positions and onCreateViewHolder runs for each
        // new position.
        return position;
    }

    /**
     * ViewHolder single store row Item
     */
    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        TextView favoritesNameTextView, storeNameTextView;
        private TextView dividerTextView;
        ImageView favoriteDeleteImageView;


        /**
         * Not static: it reads the enclosing adapter's sizes and activity, which the adapter
         * constructor sets before any holder can be created.
         */
        public FavoriteViewHolder(View view) {
            super(view);
            try {
                contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
                favoritesNameTextView = (TextView) view.findViewById(R.id.favoritesNameTextView);
                storeNameTextView = (TextView) view.findViewById(R.id.storeNameTextView);
                dividerTextView = (TextView) view.findViewById(R.id.dividerTextView);
                favoriteDeleteImageView = (ImageView) view.findViewById(R.id.favoriteDeleteImageView);
                // The name views must sit in a LinearLayout and the delete icon in a
                // RelativeLayout; otherwise the casts throw, and rethrow passes the
                // ClassCastException out of the constructor.
                LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) favoritesNameTextView.getLayoutParams();
                lp3.setMargins(horizontalMargin, 0, 0, 0);
                favoritesNameTextView.setLayoutParams(lp3);
                LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
                lp4.setMargins(horizontalMargin, 0, 0, 0);
                storeNameTextView.setLayoutParams(lp4);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dividerTextView.getLayoutParams();
                lp.setMargins(horizontalMargin, smallVerticalMargin, horizontalMargin, smallVerticalMargin);
                dividerTextView.setLayoutParams(lp);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) favoriteDeleteImageView.getLayoutParams();
                // Both vertical margins use deleteImageTopMArgin, e.g. (int)(1920 * .015) = 28
                // with a height of 1920.
                layoutParams.setMargins(horizontalMargin, deleteImageTopMArgin, horizontalMargin, deleteImageTopMArgin);
                layoutParams.width = deleteImageWidth;
                layoutParams.height = deleteImageHeight;
                favoriteDeleteImageView.setLayoutParams(layoutParams);
                // The store name and favorites name views are passed to reflectively resolved helpers
                java.lang.Object storeNameValue = ((java.lang.Class<?>) ClassResolver.resolve((char) TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 42, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                        .getField("write").get(null);
                View[] storeNameViews = {storeNameTextView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = storeNameViews;
                    args[1] = storeNameValue;
                    // The adapter's activity, not the parent's context, is passed as the Context.
                    args[0] = activity;
                    char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    int lookupIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class<?>) ClassResolver.resolve(lookupChar, lookupIndex,
                            4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the exception thrown inside write, so it surfaces instead of the
                    // reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char fieldLookupChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int fieldLookupIndex = Color.alpha(0) + 42;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                java.lang.Object favoritesNameValue = ((java.lang.Class<?>) ClassResolver.resolve(fieldLookupChar, fieldLookupIndex,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4))
                        .getField("IconCompatParcelizer").get(null);
                View[] favoritesNameViews = {favoritesNameTextView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = favoritesNameViews;
                    args[1] = favoritesNameValue;
                    args[0] = activity;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class<?>) ClassResolver.resolve((char) (1
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42,
                            TextUtils.indexOf("", "", 0) + 5))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure while setting up the row leaves the constructor as it was thrown,
                // checked or not, through the erased cast in rethrow.
                throw rethrow(thrown);
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
