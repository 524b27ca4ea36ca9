/*
 * Shows one button per OrderTypeItem and lets the user pick a single order type. Binding colours
 * each button from its item's enabled flag, sets the text for Pickup, Delivery or the curbside
 * fallback, and hands the button with a label string to a helper that ClassResolver returns. When
 * curbside is available and selected, Pickup is also drawn as enabled. A click enables only the
 * tapped item, records whether it was Curbside, redraws every row and reports the chosen type to
 * the activity, which must implement AddressActionListener. The item list is held by reference, so
 * the caller sees the enabled flags change.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ***************************************************
 * Customized Adapter for Order Sub Items(Pickup,
 * Delivery, Curbside) Display
 * ****************************************************
 */

public final class OrderTypeAdapter3 extends RecyclerView.Adapter {
    /**
     * Source of the colours and strings used while binding, and the context passed to the holder's
     * helper call.
     */
    Context context;
    Activity activity;
    /**
     * Changed in place by clicks, which flip each item's enabled flag.
     */
    List<OrderTypeItem> items;
    /**
     * Fixed at construction; when false, clicks never change curbsideSelected and the Pickup
     * override is skipped.
     */
    boolean curbsideAvailable;
    /**
     * Written by clicks and read on the next bind. It starts false, so the override applies only
     * after Curbside has been tapped.
     */
    boolean curbsideSelected = false;

    public OrderTypeAdapter3(Activity activity, Context context, List<OrderTypeItem> items, boolean curbsideAvailable) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        new AppPreferences(this.context);
        this.curbsideAvailable = curbsideAvailable;
    }

    @Override
    public final int getItemCount() {return this.items.size(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the row without a parent view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordertype_curved_layout, null);
        return new ViewHolder(view);
    }

    /**
     * Holds the single button of a row and runs the helper call once, when the row is created.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        ViewHolder(View itemView) {
            super(itemView);
            try {
                button = (Button) itemView.findViewById(R.id.curved_ordertype_btn);
                Context viewContext = context;
                // The helper class is resolved at run time and called by reflection
                float minVolume = AudioTrack.getMinVolume();
                // Reads the resolved class's static MediaBrowserCompat$CustomActionResultReceiver
                // field, which is then passed with the context and the button to a resolved write
                // method.
                Object fieldValue = ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 42,
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {button};
                try {
                    // Argument order matches the reflected signature (Context, String, View[]).
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = viewContext;
                    ((Class) ClassResolver.resolve((char) Color.green(0), (KeyEvent.getMaxKeyCode() >> 16) + 42,
                            View.MeasureSpec.getSize(0) + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the real error from the invoked method instead of the reflection
                    // wrapper; a failure with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable error) {
                // Rethrows unwrapped, checked exceptions included.
                throw rethrow(error);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            OrderTypeItem singleItem = items.get(position);
            // Sets the base colours first; the Pickup override further down depends on this order.
            if (!singleItem.enabled) {
                holder.button.setTextColor(context.getResources().getColor(R.color.secondary_color));
                holder.button.setBackgroundResource(R.drawable.od_order_type_disable);
            } else {
                holder.button.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                holder.button.setBackgroundResource(R.drawable.od_order_type_enabled);
            }

            // Matched case-insensitively. Any type that is neither Pickup nor Delivery gets the
            // curbside text and label, including unknown values.
            if (singleItem.type.equalsIgnoreCase("Pickup")) {
                holder.button.setText(context.getResources().getString(R.string.od_order_type_text_pickup));
                Button button = holder.button;
                String label = context.getResources().getString(R.string.od_order_type_text_pickup_ada_label);
                // Each branch passes the button and its label string to a resolved static
                // write(View, String) method.
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = button;
                    char key = (char) (21901 - View.getDefaultSize(0, 0));
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(key, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the invocation failure as above.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (singleItem.type.equalsIgnoreCase("Delivery")) {
                holder.button.setText(context.getResources().getString(R.string.od_order_type_text_delivery));
                Button button = holder.button;
                String label = context.getResources().getString(R.string.od_order_type_text_delivery_ada_label);
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = button;
                    ((Class) ClassResolver.resolve((char) (Color.red(0) + 21901), Color.blue(0) + 47,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The fallback branch for every other type.
                holder.button.setText(context.getResources().getString(R.string.od_order_type_text_curbside));
                Button button = holder.button;
                String label = context.getResources().getString(R.string.od_order_type_text_curbside_ada_label);
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = button;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve((char) (21902 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // This must run after the base colours. While curbside (a kind of pickup) is chosen,
            // Pickup looks enabled too, even though its own flag is false.
            if (curbsideAvailable && items.get(position).type.equalsIgnoreCase("Pickup"))
                if (curbsideSelected) {
                    // Example: after Curbside is tapped, the click loop sets Pickup's enabled flag
                    // to false, so the earlier branch draws it as disabled; these calls then
                    // replace that with the enabled colour and background.
                    holder.button.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                    holder.button.setBackgroundResource(R.drawable.od_order_type_enabled);
                }


            // click event
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The flag changes only when curbside is available. Tapping Curbside sets it
                    // to true and tapping any other type clears it.
                    if (curbsideAvailable)
                        if (items.get(position).type.equalsIgnoreCase("Curbside"))
                            curbsideSelected = true;
                        else
                            curbsideSelected = false;
                    // Uses the position captured at bind time. With Pickup, Delivery and Curbside,
                    // tapping index 2 leaves only Curbside enabled. Every row is then redrawn and
                    // the type is reported to the activity, whose cast requires it to implement
                    // AddressActionListener.
                    for (int i = 0; i < items.size(); i++)
                        if (position == i)
                            items.get(i).enabled = true;
                        else
                            items.get(i).enabled = false;
                    // Notify any registered observers that the data set has changed.
                    notifyDataSetChanged();
                    ((AddressActionListener) activity).onOrderTypeSelected(items.get(position).type, curbsideAvailable);
                }
            });
        } catch (Throwable error) {
            // Any binding failure leaves the method unwrapped.
            throw rethrow(error);
        }
    }

    /**
     * Erasure makes the cast a no-op, so the original throwable propagates, checked or not, while
     * callers can still write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
