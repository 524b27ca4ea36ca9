/*
 * Binds a list of CustomMessageDialog.ActionItem entries to row views for a RecyclerSupport list.
 * The constructor derives all sizes from the container once, and each ActionViewHolder applies
 * them when its view is built. onBindViewHolder then sets the label, an icon id from a reflected
 * helper, a second helper call on the row layout and per-position margins. Exceptions from the
 * reflected calls are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class ReferButtonAdapter extends RecyclerSupport.Adapter<RecyclerSupport.ViewHolder> {
    private int containerHeight;
    private int containerWidth;
    Typeface typeface;
    private List<CustomMessageDialog.ActionItem> items;
    private Activity activity;
    /**
     * Pixel sizes set in the constructor and read by every ActionViewHolder, so they exist before
     * any holder is created.
     */
    private int textTopMargin, itemWidth, itemHeight, sideMargin, topMargin, gap;

    ReferButtonAdapter(Activity activity, List<CustomMessageDialog.ActionItem> items, int width, int height) {
        this.activity = activity;
        this.containerWidth = width;
        this.containerHeight = height;
        this.items = items;
        activity.getLayoutInflater();

        // Casts truncate toward zero: a 1000 x 2000 container gives itemWidth 70, sideMargin 18,
        // gap 29, textTopMargin 10 and topMargin 22, and icons stay square because itemHeight
        // copies itemWidth.
        textTopMargin = (int) (0.005 * containerHeight);
        itemWidth = (int) (0.07 * containerWidth);
        itemHeight = itemWidth;
        sideMargin = (int) (0.0185 * containerWidth);
        topMargin = (int) (0.0112 * containerHeight);
        gap = (int) (0.029 * containerWidth);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerSupport.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerSupport.ViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_button_info_action, parent, false);
        viewHolder = new ActionViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerSupport.ViewHolder viewHolder, int position) {

        final ActionViewHolder holder = (ActionViewHolder) viewHolder;
        CustomMessageDialog.ActionItem actionItem = items.get(position);
        final String name = actionItem.label;
        final String type = "button";

        // The helper classes are resolved at runtime and their methods invoked by name.
        int icon;
        // Calls the static write(Context, String) of a class found through ClassResolver with the
        // icon name; the Integer it returns is used as a drawable resource id below.
        try {
            icon = (Integer) ((Class<?>) ClassResolver.resolve((char) (Color.alpha(0) + 21901),
                    46 - TextUtils.indexOf("", '0', 0), 5 - TextUtils.indexOf("", "", 0)))
                    .getMethod("write", Context.class, String.class).invoke(null, activity, actionItem.iconName);
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception, so its cause is rethrown when present,
            // otherwise the reflection failure itself.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        holder.nameView.setText(name);
        holder.iconView.setImageDrawable(activity.getResources().getDrawable(icon));

        // Second reflected static call, given the row layout, the label, "button" and false; its
        // result is ignored.
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class<?>) ClassResolver.resolve((char) (21949 - AndroidCharacter.getMirror('0')),
                    TextUtils.indexOf("", "") + 47, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, holder.actionLayout, name, type, false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        RecyclerSupport.LayoutParams layoutParams = (RecyclerSupport.LayoutParams) holder.actionLayout.getLayoutParams();

        // Only horizontal margins change: first row gets gap on the right, last row gap on the
        // left, others twice gap both sides (58 each with gap 29); a single item takes the first
        // branch.
        if (position == 0) {
            layoutParams.setMargins(0, 0, gap, 0);
        } else if (position == items.size() - 1) {
            layoutParams.setMargins(gap, 0, 0, 0);
        } else {
            layoutParams.setMargins(gap << 1, 0, gap << 1, 0);
        }

        holder.actionLayout.setLayoutParams(layoutParams);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sizes and font are applied once per created view, not on each bind.
     */
    public final class ActionViewHolder extends RecyclerSupport.ViewHolder {
        private LinearLayout actionLayout;
        private ImageView iconView;
        private TextView nameView;

        public ActionViewHolder(View view) {
            super(view);
            actionLayout = (LinearLayout) view.findViewById(R.id.referInfoActionLinearLayout);
            iconView = (ImageView) view.findViewById(R.id.referInfoIconImageView);
            nameView = (TextView) view.findViewById(R.id.referInfoNameTextView);

            // The icon's params are cast to FrameLayout and the label's to LinearLayout, so the
            // inflated layout must nest them that way.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconView.getLayoutParams();
            params.setMargins(sideMargin, topMargin, sideMargin, topMargin);
            params.width = itemWidth;
            params.height = itemHeight;
            iconView.setLayoutParams(params);

            ViewGroup.MarginLayoutParams nameParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            nameParams.setMargins(0, textTopMargin, 0, 0);
            nameView.setLayoutParams(nameParams);

            String primaryFontReg = activity.getResources().getString(R.string.primary_font);

            AssetManager am = activity.getResources().getAssets();

            if (!TextUtils.isEmpty(primaryFontReg)) {
                try {
                    // The helper's stream is closed at once; an Exception here or from
                    // createFromAsset is printed and the label keeps its default font, while an
                    // Error propagates.
                    try {
                        ((java.io.InputStream) ((Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0),
                                -1 - TextUtils.lastIndexOf("", '0'), 3 - MotionEvent.axisFromString("")))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, am, primaryFontReg)).close();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    typeface = Typeface.createFromAsset(ReferButtonAdapter.this.activity.getAssets(), primaryFontReg);
                    nameView.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
