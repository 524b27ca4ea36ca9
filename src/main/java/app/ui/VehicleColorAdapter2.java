/*
 * Shows a row of square vehicle color swatches and reports the tapped position to a click
 * listener. Each swatch is an inner view inset inside an outer layout, so the outer layout's
 * background shows as a ring around it. The ring is a translucent copy of the color when selected,
 * a border color for unselected white, and empty otherwise. The last entry shows a fixed icon
 * instead of its color. Each bind also passes a text description of the swatch to a helper loaded
 * at runtime, and an exception while binding hides that swatch.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

public final class VehicleColorAdapter2 extends ListViews.Adapter {

    private Activity activity;
    private ArrayList<Flags2> colors;
    private int screenWidth = 0;
    /**
     * Pixel sizes computed in the constructor and applied by each ColorViewHolder.
     */
    int rightMargin = 0, colorWidth = 0, colorHeight = 0, innerMargin = 0;

    OnColorClickListener listener;

    public VehicleColorAdapter2(Activity activity, ArrayList<Flags2> colors, final int screenWidth, OnColorClickListener onColorClickListener) {
        this.activity = activity;
        this.colors = colors;
        this.screenWidth = screenWidth;
        // For a 1080-pixel-wide screen: rightMargin is (int) 26.676 = 26, colorWidth is (int)
        // 133.38 = 133 with the same height so the swatch is square, and innerMargin is (int)
        // 13.284 = 13.
        this.rightMargin = (int) ((0.0247 * this.screenWidth));

        this.colorWidth = (int) (0.1235 * this.screenWidth);
        this.colorHeight = this.colorWidth;

        this.innerMargin = (int) (0.0123 * this.screenWidth);
        this.listener = onColorClickListener;

    }

    @Override
    public ListViews.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_color_items, parent,
                        false);
        ColorViewHolder vh = new ColorViewHolder(v);
        return vh;
    }

    @Override
    public final void onBindViewHolder(ListViews.ViewHolder holder, int position) {
        try {
            ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
            // A null entry returns before any view is touched, leaving the recycled holder's
            // previous look and click listener in place.
            Flags2 colorObject = colors.get(position);
            if (colorObject == null) return;
            String colorName = colorObject.name;
            String carColor = colorObject.hex;
            boolean isSelected = colorObject.selected;
            try {
                // The last item is the "Others" option; descriptions are applied through runtime-loaded helpers
                if (position == colors.size() - 1) {

                    // The Others swatch uses a drawable, so its hex is never parsed. With a
                    // one-item list, that single item is the Others swatch.
                    colorViewHolder.colorView
                            .setBackground(this.activity.getResources().getDrawable(R.drawable.other_color_icon));
                    // Both Others branches call the same four-argument helper with the view, a
                    // fixed description, an empty string and false; only the description depends
                    // on selection.
                    if (isSelected) {
                        try {
                            ((Class<?>) UtilsLoader.loadClass((char) (21901 - View.resolveSizeAndState(0, 0, 0)),
                                    95 - AndroidCharacter.getMirror('0'),
                                    4 - android.os.Process.getGidForName("")))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, colorViewHolder.colorView, "Vehicle color option selected, Others", "", false);
                        } catch (Throwable e) {
                            // The cause is rethrown so the helper's own exception, not the
                            // reflective wrapper, reaches the catch blocks below; there an
                            // Exception hides the swatch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            ((Class<?>) UtilsLoader.loadClass((char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    47 - View.getDefaultSize(0, 0),
                                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, colorViewHolder.colorView, "Vehicle color selection, Others", "", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                } else {
                    if (isSelected) {
                        // Color.parseColor expects a form such as "#RRGGBB" and throws
                        // IllegalArgumentException otherwise, which the catch below turns into a
                        // hidden swatch.
                        colorViewHolder.colorView.setBackgroundColor(Color.parseColor(carColor));
                        colorViewHolder.colorLayout
                                .setBackgroundColor(Color.parseColor(carColor));

                        // Alpha 73 out of 255, about 29 percent, tints the ring around the inset
                        // swatch with a faint copy of the same color.
                        colorViewHolder.colorLayout.getBackground().setAlpha(73);
                        // String.valueOf turns a null name into "null" instead of throwing, giving
                        // for example "Vehicle color option selected, Red".
                        String description = "Vehicle color option selected, ".concat(String.valueOf(colorName));
                        // Selected colors use the helper's two-argument write method; the other
                        // branches use the four-argument method.
                        try {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class<?>) UtilsLoader.loadClass(
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21901),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                                    5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, colorViewHolder.colorView, description);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        colorViewHolder.colorView.setBackgroundColor(Color.parseColor(carColor));
                        colorViewHolder.colorLayout
                                .setBackgroundColor(colorName.equalsIgnoreCase("White") ? activity.getResources()
                                        .getColor(R.color.vehicle_info_white_color_border) : 0);
                        String description = "Vehicle color selection, ".concat(String.valueOf(colorName));
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class<?>) UtilsLoader.loadClass(
                                    (char) (21902 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    47 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, colorViewHolder.colorView, description, "", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                }

                // Reached only when nothing above threw, so a swatch hidden on an earlier bind
                // shows again when this holder is reused.
                colorViewHolder.colorLayout.setVisibility(View.VISIBLE);

                colorViewHolder.colorView.setTag(position);

                colorViewHolder.colorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured at bind time, not the Flags2 object.
                        listener.onColorClick(position);
                    }
                });
            } catch (Exception e) {
                // An Exception hides just this swatch; an Error or other non-Exception throwable
                // falls to the outer catch and propagates.
                e.printStackTrace();
                colorViewHolder.colorLayout.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // No footer here: one item per color, including the final Others entry.
        return colors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports a distinct view type, but onCreateViewHolder ignores the type and
        // builds the same layout for each.
        return position;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked cast to an erased type variable: the throwable passes through unchanged, and
        // the method never returns normally.
        throw (T) thrown;
    }

    public interface OnColorClickListener {
        public void onColorClick(int position);
    }

    /**
     * Sizes the outer layout to a colorWidth square with rightMargin spacing between swatches, and
     * insets the inner color view by innerMargin on every side, which sets the ring thickness.
     */
    public final class ColorViewHolder extends ListViews.ViewHolder {
        View colorView;
        RelativeLayout colorLayout;

        public ColorViewHolder(View itemView) {
            super(itemView);

            colorLayout = itemView.findViewById(R.id.colorLayout);
            colorView = itemView.findViewById(R.id.colorView);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) colorLayout.getLayoutParams();
            params.setMargins(0, 0, rightMargin, 0);
            params.width = colorWidth;
            params.height = colorHeight;
            colorLayout.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) colorView.getLayoutParams();
            params.setMargins(innerMargin, innerMargin, innerMargin, innerMargin);
            colorView.setLayoutParams(params);

        }
    }
}
