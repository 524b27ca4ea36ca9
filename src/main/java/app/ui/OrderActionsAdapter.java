/*
 * Fills a RecyclerView with order actions, each row an icon and a title, and turns a tap on a row
 * into the step that row's type selects. The constructor derives margins and a square icon size
 * from count and dimension, and reads the open-dining flag from resources. Each ViewHolder applies
 * those sizes and passes its text view to a helper class that ClassResolver returns. Binding gets
 * the icon's resource id from another resolved helper, stores the row position as the layout's
 * tag, and installs a click listener that reads the tag back. Most actions act on the hosting
 * OrderActivity2, whose fields and methods the listener and showEmailField use directly.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ***************************************************
 * Customized Adapter for Order Actions Screen
 * ****************************************************
 */

public final class OrderActionsAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources, starting intents and, in several actions, a cast to OrderActivity2.
     */
    Activity activity;
    /**
     * Indexed by adapter position when binding and by the stored tag when clicking; getItemCount
     * follows its size.
     */
    List<OrderActivity2.Item> actions;
    /**
     * These three fields are overwritten by every ViewHolder that is created, so they always refer
     * to the views of the most recently created row, not the row being bound.
     */
    private TextView textView;
    private ImageView iconView;
    private LinearLayout actionLayout;
    /**
     * The icon is square, so one computed side is used for both width and height.
     */
    int itemWidth, itemHeight;
    int horizontalMargin, verticalMargin;
    /**
     * Scale bases for the margins and icon size; they are read only in the constructor.
     */
    private int count = 0, dimension = 0;
    /**
     * Read once at construction, so a change to the resource later has no effect on an existing
     * adapter.
     */
    private boolean openDiningEnabled = false;

    public OrderActionsAdapter(Activity activity, List<OrderActivity2.Item> actions, int count, int dimension) {
        this.activity = activity;
        this.count = count;
        this.dimension = dimension;
        this.actions = actions;
        new AlertDialog.Builder(new ContextThemeWrapper(this.activity, R.style.AlertDialogTheme));
        this.activity.getLayoutInflater();
        // The int cast truncates. With dimension 1920, the vertical margin is (int) 13.44 = 13.
        // With count 1080, the horizontal margin is (int) 39.96 = 39 and the icon side is (int)
        // 80.028 = 80.
        verticalMargin = (int) (dimension * 0.007);
        horizontalMargin = (int) (count * 0.037);
        itemWidth = itemHeight = (int) (count * 0.0741);
        openDiningEnabled = this.activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
    }

    /**
     * Caches one row's layout, icon and text view, and sizes them once when the row is created
     * rather than on each bind.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView holderTextView;
        private ImageView holderIconView;
        private LinearLayout holderActionLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // The views are first stored in the adapter's shared fields and then copied into
                // this holder, so each holder keeps its own row's views.
                actionLayout = (LinearLayout) itemView.findViewById(R.id.actionLayout);
                iconView = (ImageView) itemView.findViewById(R.id.actionImageView);
                textView = (TextView) itemView.findViewById(R.id.actionTextView);
                holderActionLayout = actionLayout;
                holderIconView = iconView;
                holderTextView = textView;
                // The cast requires the icon and text views to sit inside a LinearLayout. The
                // params are changed and then set back so the new size and margins take effect.
                LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                imageLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                imageLayoutParams.width=itemWidth;
                imageLayoutParams.height=itemHeight;
                iconView.setLayoutParams(imageLayoutParams);
                LinearLayout.LayoutParams txtLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Only the text gets a left margin, which spaces it from the icon; both views
                // share the same top and bottom margin.
                txtLayoutParams.setMargins(horizontalMargin, verticalMargin, 0, verticalMargin);
                textView.setLayoutParams(txtLayoutParams);
                // The helper class is resolved at run time and called by reflection
                Object fieldValue = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42,
                        4 - (byte) KeyEvent.getModifierMetaStateMask())).getField("write").get(null);
                // The text view is wrapped in a one-element array to match the View[] parameter of
                // the reflected write method.
                View[] views = {textView};
                try {
                    // Argument order follows the reflected signature (Context, String, View[]):
                    // the activity, the value of the resolved class's static write field, and the
                    // view array.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset = View.combineMeasuredStates(0, 0) + 42;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.resolve(key, offset, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective call wraps a failure of the invoked method in an exception
                    // whose cause is the real error. Throwing the cause surfaces that error;
                    // lookup failures with no cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable error) {
                // Passes any failure out of the constructor without wrapping, including checked
                // exceptions.
                throw rethrow(error);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // One row per entry in actions.
        return actions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_actions_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // The title and icon name come from the same entry at this position.
            final String text = actions.get(position).title;
            String iconName = actions.get(position).iconName;
            int resId;
            try {
                Object[] args = new Object[2];
                args[1] = iconName;
                args[0] = activity;
                // The resolved helper's static RemoteActionCompatParcelizer method takes the
                // activity and the icon name and returns an Integer, which is unboxed here into
                // the drawable resource id that is shown.
                resId = (Integer) ((Class) ClassResolver.resolve((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                        android.os.Process.getGidForName("") + 43, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ViewHolder boundHolder = (ViewHolder) holder;
            boundHolder.holderTextView.setText(text);
            boundHolder.holderIconView.setImageDrawable(activity.getResources().getDrawable(resId));
            // Recycled rows are re-tagged on every bind, so the listener always reads the position
            // of the data currently shown rather than the position the view first had.
            boundHolder.holderActionLayout.setTag(position);
            boundHolder.holderActionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Unboxes the Integer stored as the tag during binding.
                        int actionPosition = (int) v.getTag();

                        // Null entries are ignored, and a type outside 0 to 4 matches no case, so
                        // a tap does nothing.
                        if (actions.get(actionPosition) != null) {
                            switch (actions.get(actionPosition).type) {
                                // Type 0 asks the host activity to expand its details; it does
                                // nothing when the activity is not an OrderActivity2.
                                case 0:
                                    if (activity instanceof OrderActivity2) {
                                        OrderActivity2 orderActivity = (OrderActivity2) activity;
                                        orderActivity.expandDetails();
                                    }
                                    break;
                                case 1:
                                    if (activity instanceof OrderActivity2) {
                                        OrderActivity2 mActivity = (OrderActivity2) activity;
                                        // A static flag on OrderActivity2 chooses the branch: when
                                        // it is set, a message is passed to a resolved helper;
                                        // otherwise the status text is cleared and the status view
                                        // is shown.
                                        if (OrderActivity2.isInDevelopment) {
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = "Development in Progress";
                                                args[0] = mActivity;
                                                ((Class) ClassResolver.resolve((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                                        TextUtils.getOffsetBefore("", 0) + 42, 5 - Color.red(0)))
                                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else {
                                            mActivity.statusText.setText("");
                                            mActivity.statusView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                case 2:
                                    // Type 2 opens a view intent whose URI is the
                                    // review_in_play_store string followed by this app's package
                                    // name.
                                    Intent linkintent = new Intent(Intent.ACTION_VIEW);
                                    linkintent.setData(Uri.parse(activity.getString(R.string.review_in_play_store)
                                            + activity.getPackageName()));
                                    activity.startActivity(linkintent);
                                    break;
                                case 3:
                                    // Three outcomes. With open dining and no feedback submitted
                                    // yet, FeedbackActivity opens for this order. With open dining
                                    // and feedback already submitted, a message goes to a resolved
                                    // helper. Otherwise FeedbackNavigator opens with the order id
                                    // under "OrderIdArg". The order-id casts require the activity
                                    // to be an OrderActivity2.
                                    if ( isOpenDining(OrderActionsAdapter.this) && !OrderActivity2.isFeedbackSubmitted) {
                                        Intent intent = new Intent(activity, FeedbackActivity.class);
                                        intent.putExtra(FeedbackActivity.OD_ORDER_ID, ((OrderActivity2) activity).getOrderId());
                                        activity.startActivity(intent);
                                    } else if (isOpenDining(OrderActionsAdapter.this) && OrderActivity2.isFeedbackSubmitted) {
                                        String message = activity.getString(R.string.od_feedback_already_submitted_text);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = message;
                                            args[0] = activity;
                                            ((Class) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0),
                                                    TextUtils.getOffsetAfter("", 0) + 42, Drawable.resolveOpacity(0, 0) + 5))
                                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                                    String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        Intent intent = new Intent(activity, FeedbackNavigator.class);
                                        intent.putExtra("OrderIdArg", ((OrderActivity2) activity).getOrderId());
                                        activity.startActivity(intent);
                                    }
                                    break;
                                case 4:
                                    // Type 4 reveals the email entry field on the host activity.
                                    showEmailField(OrderActionsAdapter.this);
                                    break;
                            }
                        }
                    } catch (Throwable error) {
                        // Same unwrapped rethrow as in binding, so a failure inside a click
                        // reaches the caller unchanged.
                        throw rethrow(error);
                    }
                }
            });
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Makes the email view visible and prefills it with the stored "emailaddress" preference, or
     * an empty string when none is stored. It has no effect unless the activity is an
     * OrderActivity2.
     */
    static void showEmailField(OrderActionsAdapter mAdapter) {
        if (mAdapter.activity instanceof OrderActivity2) {
            OrderActivity2 activity = (OrderActivity2) mAdapter.activity;
            activity.emailView.setVisibility(View.VISIBLE);
            activity.emailText.setText(activity.preferences.sharedPreferences.getString("emailaddress", ""));
        }
    }

    /**
     * Static accessor for the flag read in the constructor.
     */
    static boolean isOpenDining(OrderActionsAdapter order){
        return order.openDiningEnabled;
    }

    /**
     * Returns the text view of the most recently created holder, or null before any holder exists.
     */
    static TextView getTextView(OrderActionsAdapter order) {
        return order.textView;
    }

    /**
     * Type erasure turns the cast to T into no cast at run time, so the original throwable,
     * checked or not, propagates unwrapped. The RuntimeException return type lets callers write
     * "throw rethrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
