/*
 * Lays out vehicle colors as rounded swatches with names, sizing every swatch from the screen
 * width. Each bind paints the swatch from the color's hex value and adds a primary-colored ring
 * when the color is selected. The last entry shows a plus icon drawable instead of its hex color.
 * Taps go to a ColorClickListener, which reaches back through the static getListener and announce
 * helpers. The holder applies a font to the name through runtime-resolved classes and then sizes
 * itself from the adapter's fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class VehicleColorAdapter extends RecyclerView.Adapter {
    ArrayList<Flags2> colors;
    private int itemWidth = 0, itemHeight = 0, screenWidth;
    private int margin = 0, rightMargin = 0;
    private OnItemSelectedListener listener;
    /**
     * Public so that other code can switch to the position-and-count wording; announce resets it
     * after a non-empty message.
     */
    public boolean swiping = false;
    Activity activity;

    public VehicleColorAdapter(Activity activity, ArrayList<Flags2> list, int screenWidth, OnItemSelectedListener listener) {
        this.activity = activity;
        this.colors = list;
        this.screenWidth = screenWidth;
        this.listener = listener;
        // On a 1080-pixel screen this gives a right margin of (int) 26.676 = 26, a square swatch
        // of (int) 133.38 = 133 and an inset of (int) 13.284 = 13 pixels.
        rightMargin = (int) (screenWidth * 0.0247);
        itemHeight = itemWidth = (int) (screenWidth * 0.1235);
        margin = (int) (screenWidth * 0.0123);
        swiping = false;
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.od_vehicle_color_items, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder view, final int position) {
        ColorViewHolder holder = (ColorViewHolder) view;
        Flags2 color = colors.get(position);
        java.lang.String colorString = color.name;
        java.lang.String hexIntValue = color.hex;
        holder.colorName.setText(colorString);
        boolean isSelected = color.selected;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The large fixed radius rounds the swatch; a white swatch also gets a 2-pixel black
        // outline so it does not vanish into a light background.
        shape.setCornerRadius(100);
        if (colorString.equalsIgnoreCase("white")) {
            shape.setStroke(2, activity.getResources().getColor(R.color.black));
        }
        GradientDrawable layoutShape = new GradientDrawable();
        layoutShape.setShape(GradientDrawable.RECTANGLE);
        layoutShape.setCornerRadius(100);
        // Color.parseColor throws IllegalArgumentException for a malformed hex value; the catch
        // only logs it, leaving the cell with whatever backgrounds it already had.
        try {
            // The last entry shows a plus icon in place of a color, so its hex value is never
            // parsed.
            if (position == colors.size() - 1) {
                if (isSelected) {
                    layoutShape.setStroke(4, activity.getResources().getColor(R.color.primary_color));
                    holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.vehiclecolor_plusicon_selected));

                } else {
                    holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.vehiclecolor_plusicon_not_selected));
                }
                holder.colorLayout.setBackground(layoutShape);
            } else {
                // Both branches fill the swatch the same way; selection only adds a 4-pixel
                // primary-colored ring to the outer layout, which is otherwise transparent.
                if (!isSelected) {
                    shape.setColor(Color.parseColor(hexIntValue));
                    layoutShape.setColor(Color.TRANSPARENT);

                    holder.colorView.setBackground(shape);
                    holder.colorLayout.setBackground(layoutShape);

                } else {
                    layoutShape.setStroke(4, activity.getResources().getColor(R.color.primary_color));
                    shape.setColor(Color.parseColor(hexIntValue));
                    holder.colorView.setBackground(shape);
                    holder.colorLayout.setBackground(layoutShape);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is created on each bind with the color object and position captured.
        holder.modelParentLayout.setOnClickListener(new ColorClickListener(this, color, position));

    }

    /**
     * Static accessors give ColorClickListener and the inner holder access to private fields.
     */
    static OnItemSelectedListener getListener(VehicleColorAdapter vehicleColorAdapter) {
        return vehicleColorAdapter.listener;
    }

    static int getMargin(VehicleColorAdapter vehicleColorAdapter) {
        return vehicleColorAdapter.margin;
    }

    /**
     * Null or empty text does nothing and leaves swiping unchanged. Otherwise the text and the
     * tapped view go to the resolved write method, and swiping is cleared only if that call
     * returns normally.
     */
    static void announce(VehicleColorAdapter adapter, View view, java.lang.String announcement) {
        try {
            if (announcement != null && !announcement.isEmpty()) {
                // Calls static write(View, String) on a class resolved at runtime.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = announcement;
                    args[0] = view;
                    ((java.lang.Class) ClassResolver.resolve((char) (21901 - (android.os.Process.myTid() >> 22)),
                            Color.argb(0, 0, 0, 0) + 47, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper so the write method's own exception is the
                    // one rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                adapter.swiping = false;
            }
        } catch (Throwable undeclared) {
            // Any failure leaves announce unchecked, so the tap handler that called it stops there
            // too.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable; the return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Depends on the sizes computed in the adapter constructor. The font call runs first, so a
     * failure there ends construction before any sizing is done.
     */
    final class ColorViewHolder extends RecyclerView.ViewHolder {
        TextView colorName;
        View colorView;
        RelativeLayout modelParentLayout;
        RelativeLayout colorLayout;

        ColorViewHolder(View view) {
            super(view);
            colorLayout = view.findViewById(R.id.colorLayout);
            colorView = view.findViewById(R.id.colorView);
            colorName = view.findViewById(R.id.color_name);
            modelParentLayout = view.findViewById(R.id.model_parent_layout);
            try {
                // Reads a static field and calls a static write(Context, String, View[]) on classes resolved at runtime.
                java.lang.Object fontName = ((java.lang.Class) ClassResolver.resolve((char) Color.alpha(0),
                        42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.combineMeasuredStates(0, 0) + 5))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // Only the name view is passed to the font call.
                View[] views = {colorName};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve((char) (-16777216 - Color.rgb(0, 0, 0)), Color.blue(0) + 42,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the invoked method's own exception rather than the reflection
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
            // The cast requires both views to sit directly inside a RelativeLayout in the item
            // layout; otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) colorLayout.getLayoutParams();
            // The outer layout becomes a square of itemWidth with a gap on its right, and the
            // inner color view is inset by margin on every side.
            params2.setMargins(0, 0, rightMargin, 0);
            params2.width = itemWidth;
            params2.height = itemHeight;
            colorLayout.setLayoutParams(params2);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) colorView.getLayoutParams();
            params.setMargins(getMargin(VehicleColorAdapter.this), getMargin(VehicleColorAdapter.this),
                    getMargin(VehicleColorAdapter.this), getMargin(VehicleColorAdapter.this));
            colorView.setLayoutParams(params);
        }
    }

}
