/*
 * Binds a list of OrderNavigator.Item payment options into grid cells of a RecyclerListView,
 * sizing each cell and its icon as fixed fractions of the screen dimensions given to the
 * constructor. The constructor computes the pixel sizes once, each PaymentOptionViewHolder reads
 * them from its enclosing adapter when it is created, and onBindViewHolder fills in the title,
 * icon and tag on every bind. At both steps the text views are also handed to a static "write"
 * method on a class obtained from ClassResolver at runtime. Clicks on a cell go through
 * PaymentOptionClickListener to the public clickListener field, which must be set before any cell
 * is tapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class PaymentOptionAdapter extends RecyclerListView.Adapter {
    /**
     * Public so the owner can assign it after construction; it is read only when a cell is
     * clicked, so a null value fails at click time, not at bind time.
     */
    public PaymentOptionAdapter.OnItemClickListener clickListener;
    /**
     * These sizes are written once in the constructor and read by PaymentOptionViewHolder
     * instances, so changing them afterwards affects only holders created later.
     */
    int itemHeight;
    int imageHeight;
    int itemWidth;
    int imageWidth;
    int margin;
    private int screenHeight = 0;
    private int screenWidth = 0;
    private Activity activity;
    private List<OrderNavigator.Item> items;

    public PaymentOptionAdapter(Activity activity, int screenWidth, int screenHeight, List<OrderNavigator.Item> items) {
        this.activity = activity;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.items = items;

        // Widths, the square image side and the margin scale with screen width, but item height
        // scales with screen height; the int casts truncate, e.g. a 1080 px wide screen gives
        // itemWidth (int) 306.72 = 306 and margin (int) 26.676 = 26.
        this.itemWidth = (int) (screenWidth * 0.284);
        this.itemHeight = (int) (screenHeight * 0.1343);
        this.imageHeight = (int) (screenWidth * 0.1481);
        this.imageWidth = (int) (screenWidth * 0.1481);
        this.margin = (int) (screenWidth * 0.0247);
    }

    @Override
    public RecyclerListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies layout params while the list attaches the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_option_grid_item, parent, false);
        return new PaymentOptionViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so viewType in onCreateViewHolder equals the
        // position, though that method ignores it.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerListView.ViewHolder holder, int position) {
        try {
            PaymentOptionViewHolder itemHolder = (PaymentOptionViewHolder) holder;
            // Reads the list passed to the constructor, so any change to that list must keep
            // getItemCount in step with the positions being bound.
            OrderNavigator.Item item = items.get(position);
            String title = item.title;
            long icon = item.iconResId;

            itemHolder.textView.setText(title);
            // iconResId is stored as a long but narrowed to int for the resource lookup.
            itemHolder.imageView.setImageDrawable(activity.getResources().getDrawable((int) icon));
            itemHolder.contentLayout.setTag(position);
            // Only the last setTag value stays on the view, so code reading getTag() from the
            // clicked view gets the OrderNavigator.Item, not the position.
            itemHolder.contentLayout.setTag(item);

            TextView textView = itemHolder.textView;
            String stringToSet;
            // The match is case-sensitive: "VISA CREDIT" shows as "Credit or Debit card", while
            // "Credit" keeps its own title.
            if(title.contains("CREDIT")) {
                stringToSet = "Credit or Debit card";
            }
            else {
                stringToSet = title;
            }

            // Calls a helper whose class is resolved at runtime
            try {
                // The indices, not the order of filling, decide the argument order, which must
                // match the (View, String) signature looked up below.
                Object[] args = new Object[2];
                args[1] = stringToSet;
                args[0] = textView;
                // These three computed values are used only as inputs to ClassResolver.resolve to
                // select the class whose "write" method is called.
                char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(key, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the called method throws in an
                // InvocationTargetException, so its cause is rethrown to surface the real error;
                // reflection failures without a cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A fresh listener is attached on each bind; it keeps the adapter rather than the
            // callback, so it picks up whatever clickListener holds at click time.
            itemHolder.contentLayout.setOnClickListener(new PaymentOptionClickListener(this));
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave through sneakyThrow without being
            // wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so it can read the size fields of the adapter that created it; sizing
     * happens once here, not on each bind.
     */
    public final class PaymentOptionViewHolder extends RecyclerListView.ViewHolder {
        private View itemView;
        TextView textView;
        ImageView imageView;
        LinearLayout contentLayout;

        public PaymentOptionViewHolder(View itemView) {
            super(itemView);
            try {
                this.itemView = itemView;
                contentLayout = itemView.findViewById(R.id.contentLayout);
                itemView.findViewById(R.id.contentImageLayout);
                imageView = itemView.findViewById(R.id.paymentOptionImageView);
                textView = itemView.findViewById(R.id.paymentTextView);
                // The cast requires contentLayout to sit in a RelativeLayout; the bottom margin is
                // three margins, e.g. 26 gives 78 px.
                RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                itemParams.setMargins(0, 0, 0, margin * 3);
                itemParams.width = PaymentOptionAdapter.this.itemWidth;
                itemParams.height = PaymentOptionAdapter.this.itemHeight;
                contentLayout.setLayoutParams(itemParams);
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // Integer division splits the margin between the two sides, e.g. 26 gives 13 px
                // left and right.
                imageParams.setMargins(margin / 2, 0, margin / 2, 0);
                imageParams.width = imageWidth;
                imageParams.height = imageHeight;
                imageView.setLayoutParams(imageParams);
                // Reaches the private activity field through the static accessor below.
                Activity activity = PaymentOptionAdapter.getActivity(PaymentOptionAdapter.this);

                // Reads a value and calls a helper, both from classes resolved at runtime
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The static field "RemoteActionCompatParcelizer" of the resolved class is read
                // with get(null), and its value becomes the String argument of the call below.
                Object fieldValue = ((Class<?>) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("RemoteActionCompatParcelizer")
                        .get(null);
                View[] views = {textView};
                try {
                    // Argument order must match the (Context, String, View[]) signature requested
                    // from getMethod.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve(key,
                            41 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (byte) KeyEvent.getModifierMetaStateMask() + 6))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Static accessor used by the inner view holder to get the adapter's activity.
     */
    static Activity getActivity(PaymentOptionAdapter owner) {
        return owner.activity;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown unchanged
        // whatever its type; callers write "throw sneakyThrow(...)" only so the compiler treats
        // the path as ending.
        throw (T) thrown;
    }

    /**
     * Implemented by the adapter's owner; it receives the clicked contentLayout view, whose tag
     * holds the item.
     */
    public interface OnItemClickListener {

        void onClick(View v);
    }
}
