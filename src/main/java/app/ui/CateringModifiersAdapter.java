/*
 * Shows a single-group expandable list whose children are Place menu items, each with a
 * radio-style check box, sized from the width and height base values given to the constructor.
 * getChildView styles each row, applies a reflectively loaded "write" helper to the name, and
 * appends a formatted price. For the child at SelectionState.selectedPosition while
 * MenuActivity.hasSelection is set, it also pushes the item's name, price, description and image
 * into MenuActivity's static views. A check box tap either saves the quantity and starts
 * CateringExtrasActivity, for items with modifiers, or updates that shared selection. Both paths
 * call notifyDataSetChanged so every row redraws from the shared state.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

/**
 * One header group whose children are all entries of items. Tapping a child's check box either
 * records it as the selection in MenuActivity's static state or, when the item has
 * modifiers, opens the modifier screen (CateringExtrasActivity, the QuantityListener it named).
 */
public final class CateringModifiersAdapter extends BaseExpandableListAdapter {
    public List<Place> items;
    public List<RouteRecord> modifiers;
    Activity activity;
    CheckInHeader header;
    private int horizontalMargin = 0;
    private int verticalMargin = 0;
    /**
     * Base width and height from which the margins and check box size are derived in the
     * constructor.
     */
    private int widthBase;
    private int heightBase;

    private int checkBoxWidth = 0;
    private int checkBoxHeight = 0;
    /**
     * This holds only the most recently bound row's check box. Each row's listener is attached
     * while this still points at that row's own box.
     */
    private CheckBox checkBox;
    boolean isEditItem;
    /**
     * One span instance shared by all rows. It colors the price text and removes the underline,
     * and its onClick is empty, so the price is styled but does nothing when tapped.
     */
    private final ClickableSpan priceSpan = new ClickableSpan() {
        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setColor(activity.getResources().getColor(R.color.color_text_fourth));
            textPaint.setUnderlineText(false);
        }

        @Override
        public final void onClick(View view) {
        }
    };
    /**
     * Prepended to each item's icon path to build the image location passed to the image helper.
     */
    private String prefix;

    @Override
    public boolean hasStableIds() {
        // Ids are the positions themselves (see getChildId and getGroupId), so they stay stable
        // only while the list order does.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any group position reports every item, which holds because getGroupCount is fixed at
        // one.
        return this.items.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // groupPosition is ignored, and children index straight into items.
        return this.items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The header has no data object. getGroupView draws fixed text instead.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_header_screen, parent, false);
        }
        TextView subCategoryTextView = convertView.findViewById(R.id.subCategoryNameTextView);
        RelativeLayout contentLayout = convertView.findViewById(R.id.contentLayout);
        ViewGroup.MarginLayoutParams layoutForViewParams = (RelativeLayout.LayoutParams)
                contentLayout.getLayoutParams();
        // The header's bottom margin is half the vertical margin, tighter than child rows, which
        // use the full margin on both sides.
        layoutForViewParams.setMargins(horizontalMargin,
                verticalMargin, horizontalMargin, verticalMargin / 2);
        contentLayout.setLayoutParams(layoutForViewParams);
        subCategoryTextView.setText(
                this.activity.getResources().
                        getString(R.string.combo_select_menu_items_text));
        subCategoryTextView.setTextColor(
                this.activity.getResources().
                        getColor(R.color.theme_one_color_text_primary));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final Place menuSection = this.items.get(childPosition);
            View view;
            if (convertView == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_modifiers_list_items, parent, false);
            } else {
                view = convertView;
            }
            RelativeLayout contentLayout = view.findViewById(R.id.contentLayout);
            TextView nameView = view.findViewById(R.id.modifierItemTextView);
            checkBox = view.findViewById(R.id.modifierItemCheckBox);
            View dividerItem = view.findViewById(R.id.modifierItemDividerView);

            // Look up an encoded helper class and apply its "write" method to the name view.
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            // As in the basket rows, the helper's static "write" field value is passed as the
            // String argument of its write method.
            Object fieldValue = ((Class<?>) ReflectionLoader.load(
                    (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1),
                    TextUtils.indexOf("", "") + 42,
                    5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                    .getField("write")
                    .get(null);
            try {
                ((Class<?>) ReflectionLoader.load(
                        (char) (48 - AndroidCharacter.getMirror('0')),
                        View.MeasureSpec.getSize(0) + 42,
                        TextUtils.indexOf("", '0') + 6))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, this.activity, fieldValue, new View[]{nameView});
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException so the helper's own exception is what
                // propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ViewGroup.MarginLayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin,
                    verticalMargin);
            contentLayout.setLayoutParams(contentLayoutParams);
            RelativeLayout.LayoutParams checkboxLayout = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            checkboxLayout.width = checkBoxWidth;
            checkboxLayout.height = checkBoxHeight;
            checkBox.setLayoutParams(checkboxLayout);
            checkBox.setBackground(activity.getResources().getDrawable(R.drawable.item_radio_button_selector));
            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) dividerItem.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            dividerItem.setLayoutParams(dividerParams);
            final String name = menuSection.name;
            double price = menuSection.price;
            final String description = menuSection.description;
            final String image_path = menuSection.icon;
            // A price is appended only when there is a name and the price is positive. A name with
            // a zero price shows the name alone. An empty or null name clears the row's text.
            if (!TextUtils.isEmpty(name) && price > 0.0d) {
                String formattedPrice;
                try {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The price text comes from a reflectively loaded helper's static method,
                    // which takes the double price and returns a String.
                    formattedPrice = (String) ((Class<?>) ReflectionLoader.load(
                            (char) Gravity.getAbsoluteGravity(0, 0),
                            42 + Color.green(0),
                            6 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", double.class)
                            .invoke(null, price);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String priceStr = " - $ " + formattedPrice;
                String contentDescription = name + priceStr;
                // priceStr is the tail of contentDescription, so indexOf finds it at name.length()
                // unless the name already contains that text. For name "Wrap" with formatted price
                // "5.00", priceStr is " - $ 5.00" (9 chars) and the span covers [4, 13).
                int index = contentDescription.indexOf(priceStr);
                int len = priceStr.length();
                SpannableString spannableString = new SpannableString(contentDescription);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                // not colored.
                spannableString.setSpan(priceSpan, index, index + len, 33);
                nameView.setText(spannableString);
            } else {
                nameView.setText(name);
            }
            // hasSelection and selectedPosition are static, so a selection made in one adapter
            // instance marks the same position in any other.
            if (MenuActivity.hasSelection && SelectionState.selectedPosition == childPosition) {
                checkBox.setChecked(true);
                MenuActivity.menuNameView.setText(name);
                // This uses the raw double, so 4.5 shows as "$ 4.5", unlike the helper-formatted
                // price in the row.
                MenuActivity.itemPriceView.setText("$ " + String.valueOf(price));
                MenuActivity.selectedChildPosition = childPosition;
                if (description == null || description.length() <= 0) {
                    // Items with no description fall back to MenuActivity's default text, rendered
                    // as HTML.
                    MenuActivity.descriptionView.setText(Html.fromHtml(MenuActivity.defaultDescription));
                } else {
                    // The description is decoded twice. The first pass turns escaped entities into
                    // markup, and the second renders it, so "&lt;b&gt;Hot&lt;/b&gt;" ends up as
                    // bold "Hot".
                    MenuActivity.descriptionView.setText(Html.fromHtml(Html.fromHtml(description).toString()));
                }
                if (image_path != null && image_path.length() > 0) {
                    // This cast assumes the host is MenuActivity whenever an image path is
                    // present. The click listener checks instanceof instead.
                    MenuActivity itemActivity = (MenuActivity) this.activity;
                    String imageAbsolutePath = prefix + image_path;
                    // The old background is cleared first, then replaced with the contrast color
                    // behind the image.
                    itemActivity.menuImageBackgroundLayout.setBackground(null);
                    if (!TextUtils.isEmpty(imageAbsolutePath)) {
                        itemActivity.menuImageBackgroundLayout.setBackgroundColor(ContextCompat.getColor(itemActivity, R.color.high_contrast_color));
                        ImageView imageView = itemActivity.menuImageView;
                        // Load the item image through an encoded helper class.
                        try {
                            // The image is loaded through the helper's static "read" method, which
                            // gets the context, the full path, the target view, and add_item_image
                            // as its int argument.
                            char kind = (char) Color.argb(0, 0, 0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            ((Class<?>) ReflectionLoader.load(
                                    kind,
                                    42 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("read", Context.class, String.class, ImageView.class, int.class)
                                    .invoke(null, itemActivity, imageAbsolutePath, imageView, R.drawable.add_item_image);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                // Recycled rows must be unchecked explicitly, or a reused view would keep an
                // earlier row's checked state.
                checkBox.setChecked(false);
            }
            // Captured because "this" inside the anonymous listener refers to the listener, not
            // the adapter.
            final CateringModifiersAdapter adapter = this;
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    // menuSection is captured per row, so the tap acts on the item bound when this
                    // listener was set.
                    if (menuSection.modifiers.size() > 0) {
                        // Clearing the shared selection before leaving means no row redraws as
                        // checked while the extras screen is open.
                        MenuActivity.hasSelection = false;
                        if (activity instanceof MenuActivity) {
                            MenuActivity foodActivity = (MenuActivity) activity;
                            AppPreferences preferences = foodActivity.appPreferences;
                            String quantity = foodActivity.quantityText.getText().toString();
                            // commit() writes synchronously, so the quantity is stored before the
                            // extras screen starts.
                            preferences.preferences.edit().putString("quantity", quantity).commit();
                        }
                        Intent listener = new Intent(adapter.activity, CateringExtrasActivity.class);
                        listener.putExtra("selection_group_items", menuSection);
                        listener.putExtra("store_arg", header);
                        listener.putExtra("isEditItem", isEditItem);
                        listener.putExtra("ChildPositionArg", childPosition);
                        // Request code 16 tags the result that this activity receives back from
                        // the extras screen.
                        activity.startActivityForResult(listener, 16);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Without modifiers, the tapped row becomes the single selection. The redraw
                    // then checks it, unchecks the others, and refills MenuActivity's views during
                    // binding.
                    SelectionState.selectedPosition = childPosition;
                    MenuActivity.hasSelection = true;
                    adapter.notifyDataSetChanged();
                }
            });
            return view;
        } catch (Throwable thrown) {
            // Any failure while building the row propagates unwrapped, checked exceptions
            // included.
            throw rethrow(thrown);
        }
    }


    public CateringModifiersAdapter(Activity activity, List<Place> items, int i, int i2, CheckInHeader storeObj, String str, boolean isEditItem) {
       this.activity = activity;
       this.items = items;
       this.widthBase = i;
        this.heightBase = i2;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int size = this.items.size();
        this.header = storeObj;
        this.prefix = str;
        this.isEditItem = isEditItem;
        // For widthBase 1080 and heightBase 1920, horizontalMargin is 39 (39.96 truncated),
        // verticalMargin is 43 (43.008), and the check box side is 93 (93.312).
        this.horizontalMargin = (int) (this.widthBase * 0.037d);
        this.verticalMargin = (int) (this.heightBase * 0.0224d);
        int boxSize = (int) (this.widthBase * 0.0864);
        this.checkBoxWidth = boxSize;
        this.checkBoxHeight = boxSize;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape without a throws clause. The return type
        // exists only so callers can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
