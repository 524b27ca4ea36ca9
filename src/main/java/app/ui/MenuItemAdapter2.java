/*
 * Binds a list of MenuListItem rows into a RecyclerView, sizing each row's image, margins and
 * arrow from pixel values the constructor derives from the screen size. Each new view holder looks
 * up its child views, applies those sizes, and passes two pairs of text views, with values read
 * from static fields, to reflectively loaded helpers. onBindViewHolder sets the item name, then
 * either hands the image URL to another helper or shows a placeholder, and passes resource-built
 * strings for the name and sold-out labels. View references live in adapter fields that every
 * holder overwrites, so each use first repoints them at the holder in hand.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import app.ui.setLastBaselineToBottomHeight;
import androidx.recyclerview.widget.RecyclerView;

public final class MenuItemAdapter2 extends RecyclerView.Adapter {
    /**
     * These view fields are shared by all rows: each holder constructor points them at the row it
     * just inflated, and onBindViewHolder repoints some of them at the bound holder before use, so
     * they refer only to the most recently created or bound row.
     */
    LinearLayout contentLayout;
    LinearLayout itemLayout;
    TextView nameTextView;
    TextView calTextView;
    TextView priceTextView;
    ImageView itemImageView;
    LinearLayout itemDetailLayout;
    TextView soldOutTextView;
    private Activity activity;
    private List<MenuListItem> items;
    /**
     * Screen dimensions in pixels as given by the caller; they are read only in the constructor to
     * derive the sizes below.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Pixel sizes derived once in the constructor and read by every holder constructor, so they
     * are fixed before the first onCreateViewHolder call.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int detailMargin = 0;
    int priceMarginEnd = 0;
    int itemMarginVertical = 0;
    int textMarginTop = 0;
    int arrowWidth = 0;
    int arrowHeight = 0;

    /**
     * Each size is a fixed fraction of the screen width or height, cast to int, which truncates
     * toward zero.
     */
    public MenuItemAdapter2(Activity activity, List<MenuListItem> list, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.items = list;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        activity.getSystemService("layout_inflater");
        new setLastBaselineToBottomHeight.CustomActionResultReceiver(this.activity.getApplicationContext());
        double d = this.screenWidth;
        // With a 1080 by 1920 screen, 1080 times 0.2963 is 320.004, giving 320, and the image
        // height 1920 times 0.1374 is 263.808, giving 263.
        this.imageWidth = (int) (d * 0.2963d);
        double d2 = this.screenHeight;
        this.imageHeight = (int) (d2 * 0.1374d);
        double d3 = this.screenWidth;
        this.detailMargin = (int) (d3 * 0.037d);
        double d4 = this.screenWidth;
        this.priceMarginEnd = (int) (d4 * 0.02d);
        double d5 = this.screenHeight;
        this.itemMarginVertical = (int) (d5 * 0.0224d);
        double d6 = this.screenHeight;
        this.textMarginTop = (int) (d6 * 0.0075d);
        double d7 = this.screenWidth;
        // Both arrow dimensions come from the screen width, so the arrow is always square; on a
        // 1080 wide screen 66.636 truncates to 66.
        this.arrowHeight = (int) (d7 * 0.0617d);
        this.arrowWidth = (int) (d7 * 0.0617d);
    }

    /**
     * Inner, non-static class so its constructor can read the adapter's derived sizes and write
     * the adapter's shared view fields.
     */
    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView arrowView;
        private LinearLayout rowContentLayout;
        private TextView rowNameTextView;
        private ImageView rowItemImageView;
        private TextView rowSoldOutTextView;

        public MenuItemViewHolder(View view) {
            super(view);
            contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
            itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
            nameTextView = (TextView) view.findViewById(R.id.itemNameTextView);
            calTextView = (TextView) view.findViewById(R.id.calTextView);
            priceTextView = (TextView) view.findViewById(R.id.itemPriceTextView);
            itemImageView = (ImageView) view.findViewById(R.id.itemImageView);
            itemDetailLayout = (LinearLayout) view.findViewById(R.id.itemDetailLayout);
            this.arrowView = (ImageView) view.findViewById(R.id.rightArrowIcon);
            soldOutTextView = (TextView) view.findViewById(R.id.itemSoldOutTextView);
            // Copies into the holder's own fields because the shared adapter fields are
            // overwritten when the next holder is created; onBindViewHolder relies on these
            // copies.
            this.rowContentLayout = contentLayout;
            this.rowNameTextView = nameTextView;
            this.rowItemImageView = itemImageView;
            this.rowSoldOutTextView = soldOutTextView;

            // The casts require itemLayout, the image, the detail layout and both text views to
            // sit in a LinearLayout, otherwise a ClassCastException is thrown here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // Same vertical margin above and below, for example 43 pixels each on a 1920 high
            // screen.
            layoutParams.setMargins(0, itemMarginVertical, 0, itemMarginVertical);
            itemLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) itemImageView.getLayoutParams();
            layoutParams1.width = imageWidth;
            layoutParams1.height = imageHeight;
            itemImageView.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
            layoutParams2.setMargins(detailMargin, 0, detailMargin, 0);
            itemDetailLayout.setLayoutParams(layoutParams2);

            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) priceTextView.getLayoutParams();
            layoutParams3.setMargins(0, textMarginTop, priceMarginEnd, 0);
            priceTextView.setLayoutParams(layoutParams3);

            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) calTextView.getLayoutParams();
            layoutParams4.setMargins(0, textMarginTop, 0, 0);
            calTextView.setLayoutParams(layoutParams4);

            // The arrow's parent must be a RelativeLayout, unlike the other views sized here.
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.arrowView.getLayoutParams();
            layoutParams5.height = arrowHeight;
            layoutParams5.width = arrowWidth;
            this.arrowView.setLayoutParams(layoutParams5);

            // Hands the text views to the reflectively loaded helper together with a value read from a static field
            try {
                // get(null) reads a static field; the value is passed on as the String argument of
                // the write call below.
                Object nameViewsValue = ((Class) ReflectionLoader.loadClass((char) (Long.signum(SystemClock.elapsedRealtime()) - 1), 42 - Gravity.getAbsoluteGravity(0, 0), 5 - TextUtils.indexOf("", ""))).getField("IconCompatParcelizer").get(null);
                try {
                    float length = PointF.length(0.0f, 0.0f);
                    ((Class) ReflectionLoader.loadClass((char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), TextUtils.getOffsetBefore("", 0) + 42, Long.signum(SystemClock.uptimeMillis()) + 4)).getMethod("write", Context.class, String.class, View[].class).invoke(null, activity, nameViewsValue, new View[]{nameTextView, soldOutTextView});
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause is thrown instead; lookup failures
                    // carry no cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
                // The second static field value goes with the price and calorie views.
                Object priceViewsValue = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getField("write").get(null);
                try {
                    ((Class) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 1), 42 - KeyEvent.normalizeMetaState(0), View.getDefaultSize(0, 0) + 5)).getMethod("write", Context.class, String.class, View[].class).invoke(null, activity, priceViewsValue, new View[]{priceTextView, calTextView});
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 == null) {
                        throw e2;
                    }
                    throw cause2;
                }
            } catch (Throwable e4) {
                // Propagates any failure, checked or not, out of the constructor unchanged, so
                // creating the holder fails.
                throw rethrow(e4);
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown without being
     * wrapped or declared; the RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler treats the statement as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final int getItemCount() {
        // The list passed to the constructor must be non-null; it is read directly, so later
        // changes to it show up after a notify call.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates MenuItemViewHolder.
        MenuItemViewHolder holder = (MenuItemViewHolder) viewHolder;
        // Repoints the shared fields at this holder's views, since they may still refer to
        // whichever row was created or bound last.
        contentLayout = holder.rowContentLayout;
        nameTextView = holder.rowNameTextView;
        itemImageView = holder.rowItemImageView;
        soldOutTextView = holder.rowSoldOutTextView;
        // A null entry skips all text and image setup but still gets the position tag and click
        // listener below.
        MenuListItem foodNutritionItem = this.items.get(i);
        if (foodNutritionItem != null) {
            String itemName = foodNutritionItem.name;
            String imageUrl = foodNutritionItem.imageUrl;
            nameTextView.setText(itemName);

            // TextUtils.isEmpty is true for both null and "", so either shows the loading_image
            // drawable instead of calling the loader.
            if (TextUtils.isEmpty(imageUrl)) {
                itemImageView.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.loading_image));
            } else  {
                try {
                    try {
                        ((Class) ReflectionLoader.loadClass((char) KeyEvent.getDeadChar(0, 0), 41 - MotionEvent.axisFromString(""), 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("write", Context.class, String.class, ImageView.class).invoke(null, this.activity, imageUrl, itemImageView);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                } catch (Throwable e2) {
                    throw rethrow(e2);
                }
            }
            // type must be non-null or this throws; the match is exact and case-sensitive, and any
            // other value takes the group strings in the else branch.
            if (foodNutritionItem.type.equals("category")) {
                try {
                    try {
                        ((Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)), TextUtils.indexOf("", '0', 0, 0) + 48, Gravity.getAbsoluteGravity(0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, nameTextView, this.activity.getResources().getString(R.string.navigation_to_ada_text) + itemName + this.activity.getResources().getString(R.string.od_category_group_title_for_category_ada_text));
                    } catch (Throwable e3) {
                        Throwable cause3 = e3.getCause();
                        if (cause3 == null) {
                            throw e3;
                        }
                        throw cause3;
                    }
                } catch (Throwable e4) {
                    throw rethrow(e4);
                }
            } else {
                try {
                    try {
                        ((Class) ReflectionLoader.loadClass((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 21901), TextUtils.getCapsMode("", 0, 0) + 47, Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 4)).getMethod("write", View.class, String.class).invoke(null, nameTextView, this.activity.getResources().getString(R.string.od_category_group_view_title_ada_text) + itemName + this.activity.getResources().getString(R.string.od_category_group_title_for_category_group_ada_text));
                    } catch (Throwable e5) {
                        Throwable cause5 = e5.getCause();
                        if (cause5 == null) {
                            throw e5;
                        }
                        throw cause5;
                    }
                } catch (Throwable e6) {
                    throw rethrow(e6);
                }
            }
            // Runs for every non-null item whatever its type, pairing the sold-out view with the
            // item name followed by the sold-out resource string.
            try {
                try {
                    ((Class) ReflectionLoader.loadClass((char) (Color.green(0) + 21901), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47, TextUtils.indexOf("", '0', 0, 0) + 6)).getMethod("write", View.class, String.class).invoke(null, soldOutTextView, itemName + this.activity.getResources().getString(R.string.items_list_screen_sold_out_ada_text));
                } catch (Throwable e7) {
                    Throwable cause7 = e7.getCause();
                    if (cause7 == null) {
                        throw e7;
                    }
                    throw cause7;
                }
            } catch (Throwable e8) {
                throw rethrow(e8);
            }
        }
        // Stores the position as an Integer tag; the listener only reads it back.
        this.contentLayout.setTag(Integer.valueOf(i));
        this.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.getTag();
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are built for it.
        return new MenuItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_list, viewGroup, false));
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position, and each position gets at least one onCreateViewHolder call.
        return i;
    }
}
