/*
 * Builds the header rows of an expandable list in which each row stands for one batch of a combo;
 * no row ever has children, so the list only shows groups. getGroupView inflates a new row for
 * every call and fills it from the batch. When an order in ComboSelectionState.selectedOrders
 * carries the same group position, the row's subheader is replaced by a multi-line summary of the
 * chosen item, size and options. Row sizes come from the static screenWidth, which the constructor
 * sets and ViewHolder also reads, so an adapter must be constructed before any holder is built. A
 * tap stores JSON in preferences, starts MenuActivity or MenuItemsActivity, and records the group
 * position and batch price in static fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over a list of Batch objects; each group position is an index into batches, and every
 * group view is built by getGroupView.
 */
public final class ComboExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * When true, every row is drawn in the chosen style with its container disabled, whether or
     * not a matching order exists.
     */
    private boolean showSelected;
    Activity activity;
    List<Batch> batches;
    PreferenceStore preferences;
    /**
     * On click, picks whether the "description" extra comes from the batch's own description or
     * from the catalog JSON; it is also forwarded as "use_step_description".
     */
    boolean useName;
    /**
     * Static, so it is shared by every adapter and every ViewHolder; the most recent constructor
     * call decides the sizes of all rows built after it.
     */
    static int screenWidth;

    public ComboExpandableAdapter(Activity activity, List<Batch> batches,
                                  int screenWidth, PreferenceStore preferences, boolean showSelected, boolean useName) {
        this.batches = batches;
        this.activity = activity;
        // Writing the static here means creating a second adapter with a different width also
        // changes the sizes of rows that the first adapter builds later.
        ComboExpandableAdapter.screenWidth = screenWidth;
        this.preferences = preferences;
        this.showSelected = showSelected;
        this.useName = useName;
    }

    @Override
    public int getGroupCount() {
        // batches must be non-null here; the group count is simply its size.
        return batches.size();
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 0; hasStableIds returns false, so the list does not depend on
        // these ids.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int arg1, boolean arg2,
                             View arg3, ViewGroup arg4) {
        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // With zero children per group, expanding a group shows nothing, and getChild and
        // getChildView are never asked for a real child.
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View arg2, ViewGroup arg3) {
        try {
            LayoutInflater layoutInflater = LayoutInflater
                    .from(arg3.getContext());
            // The recycled view in arg2 is overwritten, so each call inflates a fresh row; the
            // layout-param changes made below therefore never carry over from one row to another.
            arg2 = layoutInflater.inflate(
                    R.layout.add_combo_item_header_list, arg3, false);
            ViewHolder viewHolder = new ViewHolder(arg2);

            batches.get(groupPosition);
            if (batches != null) {
                // A positive quantity is prefixed to the name, e.g. quantity 2 and name "Sides"
                // give "2 x Sides"; quantity 0 shows only "Sides".
                if (batches.get(groupPosition).quantity > 0L) {
                    viewHolder.headerText.setText(batches.get(groupPosition).quantity + " x "
                            + batches.get(groupPosition).name);
                } else {
                    viewHolder.headerText
                            .setText(batches.get(groupPosition).name);
                }
            }

            viewHolder.subHeaderText
                    .setText(batches.get(groupPosition).description);

            // Options text starts hidden and is shown again only in the selected branch or the
            // showSelected branch.
            viewHolder.optionsText.setVisibility(View.GONE);
            String description = "";
            List<Order.Option> readList = null;
            // Stays false when no order matches this group, which leads to the unselected branch
            // below.
            boolean selected = false;
            // Every order whose groupPosition equals this group marks the row selected. Each match
            // resets description to its own item name, so with two matching orders only the last
            // one's summary is shown.
            for (Order writeSideList : ComboSelectionState.selectedOrders) {
                if (writeSideList.groupPosition == groupPosition) {
                    readList = writeSideList.options;
                    description = writeSideList.itemName;
                    // The size line is added only when the order name is non-empty, e.g. itemName
                    // "Fries" with name "Large" gives "Fries\n+ Size: Large".
                    description = description
                            + (!TextUtils.isEmpty(writeSideList.name) ? "\n+ Size: "
                            + writeSideList.name : "");

                    if (readList != null && !readList.isEmpty()) {
                        for (Order.Option w : readList) {
                            String type = w.type;
                            // Only the "Extra Toppings" type, matched ignoring case, gets the " -
                            // Whole" suffix in its label.
                            if (w.type.equalsIgnoreCase("Extra Toppings")) {
                                type = w.type + " - Whole";
                            }
                            String name = w.name;
                            // When value is "quantityEnabled", the option name gets a count, e.g.
                            // quantity 3 and name "Bacon" give "3 x Bacon".
                            if (w.value.equalsIgnoreCase("quantityEnabled")) {
                                name = w.quantity + " x " + w.name;
                            }
                            String price = String.valueOf(w.price);
                            String prefix = w.prefix;
                            // A newline goes before an option line only when description already
                            // holds text, so the summary never starts with a blank line.
                            if (!TextUtils.isEmpty(description)) {
                                description = description + "\n";
                            }
                            // Each option adds one line such as "+ Extra Toppings - Whole: Add 3 x
                            // Bacon" when prefix is "Add".
                            description = description + "+ " + type + ": "
                                    + prefix + " " + name + (price.equalsIgnoreCase("double") ? " - " + price : "");
                        }
                    }
                    selected = true;
                }
            }

            // Both sizes scale with the screen width; for a width of 1080 the margin is 39 px
            // (39.96 truncated) and the icon side is 53 px (53.352 truncated).
            int separationMargin = (int) (screenWidth * 0.037);
            int iconWidth = (int) (ComboExpandableAdapter.screenWidth * 0.0494);
            if (!batches.get(groupPosition).marked) { // a slot's last row
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.dividerView.setVisibility(View.VISIBLE);

            }

            if (batches.get(groupPosition).isLast) { // a slot's row after its first
                viewHolder.headerText.setVisibility(View.GONE);
                // For these rows the header is hidden, and the icon is pinned to the top with zero
                // margins, which replaces the bottom margin the ViewHolder set.
                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) ViewHolder
                        .getIcon(viewHolder).getLayoutParams();
                iconParams.width = iconWidth;
                iconParams.height = iconWidth;
                iconParams.setMargins(0, 0, 0, 0);
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,
                        RelativeLayout.TRUE);
                ViewHolder.getIcon(viewHolder).setLayoutParams(iconParams);

            } else {
                viewHolder.headerText.setVisibility(View.VISIBLE);
            }

            // Selected rows show the summary in the options text, hide the subheader and swap the
            // icon to the selected drawable.
            if (selected) {
                viewHolder.optionsText.setText(description);
                RelativeLayout finalContentLayout = ViewHolder.getContainer(viewHolder);


                // The label joins the batch name, a string resource and the full summary with no
                // separators added here, and is passed with the row container to a reflectively
                // found write(View, String).
                String label = batches.get(groupPosition).name
                        + activity.getResources()
                        .getString(
                                R.string.ada_combotiem_sideitem_customization_complete_text)
                        + description;
                // Helper classes and methods are resolved reflectively at runtime.
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = finalContentLayout;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ReflectionLoader.load((char) (21901 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            47 - (ViewConfiguration.getTapTimeout() >> 16), 5 - View.combineMeasuredStates(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException; rethrowing its cause surfaces the target's own
                    // exception, which the outer catch then passes on unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                RelativeLayout.LayoutParams optionTextParams = (RelativeLayout.LayoutParams) viewHolder.optionsText.getLayoutParams();
                optionTextParams.setMargins(0, 0, 20, 0);
                viewHolder.optionsText.setLayoutParams(optionTextParams);

                viewHolder.subHeaderText.setVisibility(View.GONE);
                viewHolder.optionsText.setVisibility(View.VISIBLE);
                ViewHolder.getIcon(viewHolder).setImageDrawable(activity
                        .getResources().getDrawable(
                                R.drawable.combo_side_selected_icon));
            } else {
                viewHolder.subHeaderText.setVisibility(View.VISIBLE);
                RelativeLayout finalContentLayout = ViewHolder.getContainer(viewHolder);


                // For quantity 2 and name "Sides" the label is "2", the resource text and "Sides",
                // joined by single spaces.
                String label = String.valueOf(batches.get(groupPosition).quantity)
                        + " " +
                        activity.getResources().getString(
                                R.string.ada_combo_item_quantityof_text) + " " +
                        batches.get(groupPosition).name;

                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = finalContentLayout;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class<?>) ReflectionLoader.load((char) (21901
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            TextUtils.lastIndexOf("", '0') + 48, View.resolveSizeAndState(0, 0, 0) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as above, so a failure inside the invoked method is rethrown
                    // under its own type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            Activity hostActivity = this.activity;
            char headerClassKey = (char) ExpandableListView.getPackedPositionType(0L);
            int headerClassIndex = View.MeasureSpec.getMode(0) + 42;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A static field is read reflectively and then passed as the String argument of
            // write(Context, String, View[]), applied to the header text only.
            Object headerValue = ((Class<?>) ReflectionLoader.load(headerClassKey, headerClassIndex,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                    .getField("IconCompatParcelizer").get(null);
            View[] headerViews = {viewHolder.headerText};
            try {
                // Argument order must match the looked-up signature: the host activity, the field
                // value, then the array of views.
                Object[] args = new Object[3];
                args[2] = headerViews;
                args[1] = headerValue;
                args[0] = hostActivity;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.load((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 42 - Color.red(0),
                        TextUtils.getOffsetAfter("", 0) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A second static field is read the same way and applied to both the subheader and the
            // options text.
            Object detailValue = ((Class<?>) ReflectionLoader.load((char) TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getTouchSlop() >> 8) + 42, TextUtils.indexOf("", '0') + 6)).getField("write")
                    .get(null);
            View[] detailViews = {viewHolder.subHeaderText, viewHolder.optionsText};
            try {
                Object[] args = new Object[3];
                args[2] = detailViews;
                args[1] = detailValue;
                args[0] = hostActivity;
                ((Class<?>) ReflectionLoader.load((char) (48 - AndroidCharacter.getMirror('0')),
                        Color.argb(0, 0, 0, 0) + 42, (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (batches.get(groupPosition).quantity > 0L) {
                TextView headerView = viewHolder.headerText;
                // The header label reads "choose 2 Sides" for quantity 2 and name "Sides"; when
                // quantity is zero or less, the else branch passes only the name.
                String label = "choose " + batches.get(groupPosition).quantity + " " + batches.get(groupPosition).name;
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = headerView;
                    ((Class<?>) ReflectionLoader.load((char) (Color.alpha(0) + 21901), 47 - TextUtils.getCapsMode("", 0, 0),
                            TextUtils.indexOf("", "", 0) + 5)).getMethod("write", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                TextView headerView = viewHolder.headerText;
                String label = batches.get(groupPosition).name;
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = headerView;
                    ((Class<?>) ReflectionLoader.load((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21901),
                            TextUtils.getOffsetBefore("", 0) + 47, 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // In showSelected mode the chosen style is forced regardless of selected, and the
            // texts set earlier may be overwritten from the batch's first item.
            if (showSelected) {
                ViewHolder.getIcon(viewHolder).setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) ViewHolder
                        .getIcon(viewHolder).getLayoutParams();
                iconParams.width = iconWidth;
                iconParams.height = iconWidth;
                // Sets vertical margins of separationMargin and centers the icon, so these
                // settings also overrule the top-aligned, zero-margin layout given to isLast rows
                // above.
                iconParams.setMargins(0, separationMargin, 0, separationMargin);
                iconParams.addRule(RelativeLayout.CENTER_IN_PARENT,
                        RelativeLayout.TRUE);
                ViewHolder.getIcon(viewHolder).setLayoutParams(iconParams);

                RelativeLayout.LayoutParams optionTextParams = (RelativeLayout.LayoutParams) viewHolder.optionsText.getLayoutParams();
                optionTextParams.setMargins(0, 0, 20, 0);
                viewHolder.optionsText.setLayoutParams(optionTextParams);

                viewHolder.subHeaderText.setVisibility(View.VISIBLE);
                viewHolder.optionsText.setVisibility(View.VISIBLE);
                // With a null or empty items list, the subheader and options texts keep whatever
                // was set earlier in this method.
                if (batches.get(groupPosition).items != null && batches.get(groupPosition).items.size() > 0) {
                    if (batches.get(groupPosition).items.get(0).catalog.name != null)
                        viewHolder.subHeaderText.setText(batches.get(groupPosition).items.get(0).catalog.name);

                    if (batches.get(groupPosition).items.get(0).catalog.prices != null && batches.get(groupPosition).items.get(0).catalog.prices.size() > 0) {
                        // The price list's first element is cast to PriceEntry; a non-empty name
                        // shows "+ Size: name", otherwise the options line is hidden.
                        if (((PriceEntry) batches.get(groupPosition).items.get(0).catalog.prices.get(0)).name != null && !((PriceEntry) batches.get(groupPosition).items.get(0).catalog.prices.get(0)).name.isEmpty())
                            viewHolder.optionsText.setText("+ Size: " + ((PriceEntry) batches.get(groupPosition).items.get(0).catalog.prices.get(0)).name);
                        else viewHolder.optionsText.setVisibility(View.GONE);
                    }

                }
                ViewHolder.getIcon(viewHolder).setImageDrawable(activity
                        .getResources().getDrawable(
                                R.drawable.combo_side_selected_icon));
                // A disabled view does not perform clicks, so in this mode the listener attached
                // below does not run when the row is tapped.
                ViewHolder.getContainer(viewHolder).setEnabled(false);
            } else {
                ViewHolder.getIcon(viewHolder).setVisibility(View.VISIBLE);
                // Enabling the container lets taps reach the click listener attached below.
                ViewHolder.getContainer(viewHolder).setEnabled(true);
            }
            // The listener captures groupPosition and reads batches when the tap happens, so
            // changes to the list after binding affect what is opened.
            ViewHolder.getContainer(viewHolder).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Opens the item menu only when the batch has exactly one item whose
                            // catalog has at least one section or more than one price; e.g. one
                            // item with two prices takes this path, while two items, or one item
                            // with one price and no sections, take the else path.
                            if (batches.get(groupPosition).items
                                    .size() == 1
                                    &&
                                    ((batches.get(groupPosition).items
                                            .get(0).catalog.sections != null && batches.get(groupPosition).items
                                            .get(0).catalog.sections.size() > 0)
                                            ||
                                            (batches.get(groupPosition).items
                                                    .get(0).catalog.prices != null && batches.get(groupPosition).items
                                                    .get(0).catalog.prices.size() > 1))) {

                                String string;
                                // The catalog is serialized to JSON and committed synchronously
                                // under "SelectedItem" before any activity is started.
                                JsonConverter converter = new JsonConverter();
                                Catalog catalog = batches.get(groupPosition).items
                                        .get(0).catalog;
                                if (catalog == null) {
                                    string = converter.toJson(JsonNullValue.INSTANCE);
                                } else {
                                    string = converter.toJson(catalog, catalog.getClass());
                                }
                                preferences.prefs.edit()
                                        .putString("SelectedItem", string).commit();
                                JSONObject productJson;
                                String nameToSend = "";
                                try {
                                    productJson = new JSONObject(
                                            string);
                                    // The result is unused, but a missing "name" key throws
                                    // JSONException here; nameToSend then stays an empty string
                                    // even when useName is true.
                                    productJson.getString("name");
                                    // useName picks the batch description; otherwise the catalog
                                    // JSON's "description" is used, and a missing key leaves
                                    // nameToSend empty.
                                    nameToSend = useName ? batches.get(groupPosition).description :
                                            productJson.getString("description");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Only a ComboItemQuantityActivity host starts the next screen;
                                // with any other host the tap just updates the static fields
                                // below.
                                if (activity instanceof ComboItemQuantityActivity) {
                                    ComboItemQuantityActivity quantityActivity = (ComboItemQuantityActivity) activity;
                                    Batch batch = batches.get(groupPosition);
                                    long comboGroupPosition = groupPosition;
                                    Intent intent = new Intent(quantityActivity, MenuActivity.class);
                                    intent.putExtra("BackgroundImageUrl", quantityActivity.backgroundImageUrl);
                                    intent.putExtra("MenuName", batch.items.get(0).catalog.name);
                                    intent.putExtra("MenuDescription", quantityActivity.menuDescription);
                                    intent.putExtra("Store", quantityActivity.store);
                                    intent.putExtra("itemprice", quantityActivity.itemPrice);
                                    intent.putExtra("fromCategoryGroup", quantityActivity.fromCategoryGroup);
                                    intent.putExtra("categoryGroupName", quantityActivity.categoryGroupName);
                                    intent.putExtra("combo_enable", true);
                                    intent.putExtra("comboItemId", batch.items.get(0).comboItemId);
                                    intent.putExtra("optionQuantity", batch.items.get(0).optionQuantity);
                                    intent.putExtra("optionCredit", batch.items.get(0).optionCredit);
                                    intent.putExtra("allOptionCredit", batch.items.get(0).allOptionCredit);
                                    // groupPosition is widened to long, so a receiver has to read
                                    // "comboGroupPosition" as a long extra, while
                                    // "comboChildPosition" is always the int 0.
                                    intent.putExtra("comboGroupPosition", comboGroupPosition);
                                    intent.putExtra("comboChildPosition", 0);
                                    intent.putExtra("description", nameToSend);
                                    JsonConverter storeConverter = new JsonConverter();
                                    PreferenceStore activityPreferences = quantityActivity.preferences;
                                    CheckInHeader store = quantityActivity.store;
                                    String storeJson = store == null
                                            ? storeConverter.toJson(JsonNullValue.INSTANCE)
                                            : storeConverter.toJson(store, store.getClass());
                                    // The store is both passed as an extra and saved as JSON under
                                    // "Store", or as JSON null when it is absent.
                                    activityPreferences.prefs.edit().putString("Store", storeJson).commit();
                                    quantityActivity.startActivity(intent);
                                }
                                // These static fields record the opened group and its batch price;
                                // they are set even when no activity was started.
                                ComboItemQuantityActivity.selectedGroupPosition = groupPosition;
                                ComboSelectionState.selectedPrice = batches.get(groupPosition).price;

                            } else {
                                if (activity instanceof ComboItemQuantityActivity) {
                                    ComboItemQuantityActivity quantityActivity = (ComboItemQuantityActivity) activity;
                                    Batch batch = batches.get(groupPosition);
                                    boolean useStepDescription = useName;
                                    long comboGroupPosition = groupPosition;
                                    // Stops when the runtime integrity check does not match.
                                    IntegrityCheck integrityCheck = IntegrityChecks.get(0);
                                    int expected = integrityCheck.expectedValue();
                                    if (integrityCheck.actualValue() != expected) {
                                        new ArrayList<>().add(integrityCheck.details());
                                        // This throw happens inside onClick, long after
                                        // getGroupView has returned, so the try/catch around the
                                        // binding code does not see it.
                                        throw new IntegrityException("1545841372");
                                    }
                                    Intent intent = new Intent(quantityActivity, MenuItemsActivity.class);
                                    // The whole batch travels as the "itemSlot" extra, which needs
                                    // Batch to be Serializable or Parcelable for this putExtra
                                    // overload.
                                    intent.putExtra("itemSlot", batch);
                                    intent.putExtra("BackgroundImageUrl", quantityActivity.backgroundImageUrl);
                                    intent.putExtra("MenuName", quantityActivity.menuName);
                                    intent.putExtra("MenuDescription", quantityActivity.menuDescription);
                                    intent.putExtra("Store", quantityActivity.store);
                                    intent.putExtra("itemprice", quantityActivity.itemPrice);
                                    intent.putExtra("fromCategoryGroup", quantityActivity.fromCategoryGroup);
                                    intent.putExtra("categoryGroupName", quantityActivity.categoryGroupName);
                                    intent.putExtra("use_step_description", useStepDescription);
                                    intent.putExtra("comboGroupPosition", comboGroupPosition);
                                    JsonConverter storeConverter = new JsonConverter();
                                    PreferenceStore activityPreferences = quantityActivity.preferences;
                                    CheckInHeader store = quantityActivity.store;
                                    String storeJson = store == null
                                            ? storeConverter.toJson(JsonNullValue.INSTANCE)
                                            : storeConverter.toJson(store, store.getClass());
                                    activityPreferences.prefs.edit().putString("Store", storeJson).commit();
                                    quantityActivity.startActivity(intent);

                                }
                                ComboItemQuantityActivity.selectedGroupPosition = groupPosition;
                                ComboSelectionState.selectedPrice = batches.get(groupPosition).price;
                            }
                        }
                    });
            // Returns the holder's convertView, the row inflated at the top of this call.
            return viewHolder.convertView;
        } catch (Throwable thrown) {
            // Any checked or unchecked throwable, including the unwrapped causes above, leaves
            // this method with its original type and is not wrapped.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the boxed integer 0 for every position instead of the batch.
        return 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only allows callers to write "throw sneakyThrow(...)" and
        // is never actually returned.
        throw (T) thrown;
    }

    /**
     * Looks up the six row views once and gives them base sizes from the static screenWidth;
     * getGroupView later adjusts some of these per row.
     */
    public static final class ViewHolder extends ItemList.Holder {
        private TextView headerText;
        private TextView subHeaderText;
        private RelativeLayout contentLayout;
        private TextView optionsText;
        private ImageView arrowIcon;
        private View dividerView;

        static ImageView getIcon(ViewHolder viewHolder) {
            return viewHolder.arrowIcon;
        }

        static RelativeLayout getContainer(ViewHolder viewHolder) {
            return viewHolder.contentLayout;
        }

        public ViewHolder(View view) {
            super(view);
            headerText = (TextView) view
                    .findViewById(R.id.addItemHeaderTextView);
            subHeaderText = (TextView) view
                    .findViewById(R.id.addItemBelowHeaderTextView);
            optionsText = (TextView) view
                    .findViewById(R.id.comboOptionsTextView);
            contentLayout = (RelativeLayout) view
                    .findViewById(R.id.contentLayout);
            arrowIcon = (ImageView) view
                    .findViewById(R.id.odModifierUpArrow);
            dividerView = view
                    .findViewById(R.id.itemDividerView);
            // Uses the same formulas as getGroupView, so icon sizes and margins match between the
            // base layout and the per-row changes.
            int separationMargin = (int) (screenWidth * 0.037);
            int iconWidth = (int) (ComboExpandableAdapter.screenWidth * 0.0494);
            // Padding goes on the left, right and bottom only; the top edge has none.
            contentLayout.setPadding(separationMargin, 0, separationMargin,
                    separationMargin);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) arrowIcon
                    .getLayoutParams();
            iconParams.width = iconWidth;
            iconParams.height = iconWidth;
            // The bottom margin set here is replaced for isLast rows and for showSelected rows in
            // getGroupView.
            iconParams.setMargins(0, 0, 0, separationMargin);
            iconParams.addRule(RelativeLayout.CENTER_IN_PARENT,
                    RelativeLayout.TRUE);
            arrowIcon.setLayoutParams(iconParams);

            // The cast requires the divider's parent to be a RelativeLayout; the top margin
            // separates the divider from the content above it.
            ViewGroup.MarginLayoutParams dividerViewParams = (RelativeLayout.LayoutParams) dividerView
                    .getLayoutParams();
            dividerViewParams.setMargins(0, separationMargin, 0, 0);
            dividerView.setLayoutParams(dividerViewParams);
        }

    }
}
