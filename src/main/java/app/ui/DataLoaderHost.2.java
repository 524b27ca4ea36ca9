package app.ui;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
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

/**
 * Adapter for an expandable list of categories. Each group header shows the category name, a
 * summary of the chosen options and an arrow that reflects the expanded state.
 */
public final class DataLoaderHost extends BaseExpandableListAdapter  {
    public List<Category> categories;
    /**
     * Scratch buffer for one header's summary. It is cleared at the end of getGroupView, so each
     * normal bind starts from an empty list.
     */
    private List<java.lang.String> selectedOptions = new ArrayList<>();
    /**
     * Entries are expected as "groupName:optionName", the form matched in the dependency check
     * near the end of getGroupView.
     */
    public List<java.lang.String> selectedKeys = new ArrayList<>();
    /**
     * Stays empty until the header named "Size" is bound. Other headers then compare their item
     * sizes and available sizes against it.
     */
    java.lang.String selectedSize = "";
    private int horizontalMargin;
    private int verticalMargin;
    Context context;
    boolean initialized = false;
    boolean expandable;

    @Override
    public final View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            java.lang.String summaryText;
            Category item = this.categories.get(groupPosition);
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.add_item_header_list, parent, false);
            }
            View headerDividerView = convertView.findViewById(R.id.itemDividerView);
            TextView headerTextTextView = (TextView) convertView.findViewById(R.id.addItemBelowHeaderTextView);
            TextView headerTextView = (TextView) convertView.findViewById(R.id.addItemHeaderTextView);
            ImageView imgOpenDiningArrow = (ImageView) convertView.findViewById(R.id.odModifierUpArrow);
            RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin); //left,top,right,bottom
            contentLayout.setLayoutParams(params);
            // The helper classes below are resolved at runtime and called reflectively.
            char lookupKey = (char) View.combineMeasuredStates(0, 0);
            int lookupOffset = TextUtils.indexOf("", "", 0, 0) + 42;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The static field is read with get(null). Its value is the string passed, along with
            // headerTextView, to the write call below.
            java.lang.Object fieldValue = ((java.lang.Class) ClassResolver.read(lookupKey, lookupOffset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4)).getField("IconCompatParcelizer")
                    .get(null);
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.read((char) ExpandableListView.getPackedPositionType(0L), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42, 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, this.context, fieldValue, new View[]{headerTextView});
            } catch (Throwable e) {
                // Reflective invoke wraps the helper's exception. Rethrowing the cause surfaces
                // the helper's own error, and a failure with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            headerTextView.setTextColor(this.context.getResources().getColor(R.color.primary_color));
            headerTextView.setText(item.name);
            try {
                java.lang.String headingText = this.context.getResources().getString(R.string.ada_combo_heading_text);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassResolver.read((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21901), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46, 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, headerTextView, item.name, headingText, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The casts assume these views sit in a RelativeLayout; any other parent fails with
            // ClassCastException.
            ViewGroup.MarginLayoutParams headerMarginLayoutParams = (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
            headerMarginLayoutParams.setMargins(0, 0, 0, 0);
            headerTextView.setLayoutParams(headerMarginLayoutParams);
            ViewGroup.MarginLayoutParams headerTextMarginLayoutParams = (RelativeLayout.LayoutParams) headerTextTextView.getLayoutParams();
            headerTextMarginLayoutParams.setMargins(0, this.verticalMargin / 2 , 0, this.verticalMargin / 2);
            headerTextTextView.setLayoutParams(headerTextMarginLayoutParams);
            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) imgOpenDiningArrow.getLayoutParams();
            // These values are raw pixels, not dp, so the arrow's size differs between screen
            // densities.
            arrowLayoutParams.setMargins(0, 8, 0, 0);
            arrowLayoutParams.width = 60;
            arrowLayoutParams.height = 60;
            imgOpenDiningArrow.setLayoutParams(arrowLayoutParams);
            // With open dining disabled the header keeps only its name and margins: no summary,
            // arrow state or visibility handling.
            if (!this.context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                return convertView;
            }
            if (this.categories.isEmpty()) {
                return convertView;
            }
            // An item counts as chosen when its portion is non-empty. For example, portions
            // "whole", "" and "left" add two names.
            if ( categories.size()>0 && this.categories.get(groupPosition).customizationType.equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0 ; i < this.categories.get(groupPosition).items.size(); i++){
                    if (!this.categories.get(groupPosition).items.get(i).portion.equalsIgnoreCase(""))
                    {
                        selectedOptions.add(this.categories.get(groupPosition).items.get(i).name);
                    }
                }
                summaryText = TextUtils.join(", ",selectedOptions);
            } else if (categories.size()>0 && this.categories.get(groupPosition).customizationType.equalsIgnoreCase("quantityEnabled")) {
                for (int i = 0 ; i < this.categories.get(groupPosition).items.size(); i++){
                    if (this.categories.get(groupPosition).items.get(i).name != null &&
                            !this.categories.get(groupPosition).items.get(i).name.equalsIgnoreCase("") &&
                            this.categories.get(groupPosition).items.get(i).quantity > 0)
                    {
                        selectedOptions.add(this.categories.get(groupPosition).items.get(i).name);
                    }
                }
                summaryText = TextUtils.join(", ",selectedOptions);
            } else {
                // Default-selected items with no selected value get "true" written into the model,
                // so later binds treat them as chosen. A chosen item is listed only if it has no
                // size or its size matches selectedSize ignoring case. With selectedSize "Large",
                // sizes "", "large" and "Small" list the first two.
                for (int i =0 ; i< this.categories.get(groupPosition).items.size() ; i++)
                {
                    CategoryItem productCard = this.categories.get(groupPosition).items.get(i);
                    if (productCard.defaultSelected && TextUtils.isEmpty(productCard.selected))
                    {
                        productCard.selected = "true";
                    }
                    if (productCard.selected.equalsIgnoreCase("true")) {
                        java.lang.String str = this.categories.get(groupPosition).items.get(i).size;
                        if(TextUtils.isEmpty(str) || str.equalsIgnoreCase(selectedSize)) {
                            selectedOptions.add(this.categories.get(groupPosition).items.get(i).name);
                        }
                    }
                }

                summaryText = TextUtils.join(", ",selectedOptions);
            }

            // When the header is collapsed, the branch below makes these views visible again.
            if (summaryText.length() == 0) {
                headerTextTextView.setVisibility(View.GONE);
                headerDividerView.setVisibility(View.GONE);
            }

            // loadCategories is called on every header bind while initialized is false.
            if (!this.initialized) {
                this.loadCategories();
            }
            // Collapsed: the summary falls back to defaultSelection. If that is empty too, the
            // header announces whether the category takes one option or several.
            if (!isExpanded) {
                headerTextTextView.setVisibility(View.VISIBLE);
                headerDividerView.setVisibility(View.VISIBLE);
                imgOpenDiningArrow.setImageResource( R.drawable.open_dining_item_modifier_down_arrow);
                if (TextUtils.isEmpty(summaryText)) {
                    summaryText = item.defaultSelection;
                }
                headerTextTextView.setText(summaryText);

                if (TextUtils.isEmpty(headerTextTextView.getText().toString())) {
                    if (item.multipleSelection == true) {
                        java.lang.String appendedHeaderText = this.context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + item.name + " " + this.context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                        try {
                            ((java.lang.Class) ClassResolver.read((char) (TextUtils.getOffsetBefore("", 0) + 21901), View.MeasureSpec.getMode(0) + 47, Color.blue(0) + 5)).getMethod("RemoteActionCompatParcelizer",View.class, java.lang.String.class, java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        java.lang.String appendedHeaderText = this.context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + item.name + " " + this.context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
                        try {
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassResolver.read((char) (21901 - View.resolveSize(0, 0)), TextUtils.indexOf("", '0', 0) + 48, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4)).getMethod( "RemoteActionCompatParcelizer",View.class, java.lang.String.class,java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (headerTextTextView.getText().toString()!= null && headerTextTextView.getText().toString().length() > 0) {
                    // Builds "<name> ,<customized with> <summary>" for the header view.
                    java.lang.String appendedHeaderText = item.name + " ," + this.context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " +summaryText;
                    try {
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.read((char) (21901 - (ViewConfiguration.getEdgeSlop() >> 16)), 46 - TextUtils.lastIndexOf("", '0', 0), (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 4)).getMethod( "RemoteActionCompatParcelizer",View.class, java.lang.String.class, java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Expanded: the summary line is hidden and defaultSelection is cleared on the
                // model, so later collapsed binds no longer fall back to it.
                java.lang.String appendedHeaderText = this.context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + item.name + " " + this.context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                try {
                    char resolverKey = (char) (21901 - TextUtils.indexOf("", "", 0, 0));
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.read(resolverKey, 48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5)).getMethod("RemoteActionCompatParcelizer",View.class, java.lang.String.class, java.lang.String.class,boolean.class).invoke(null,headerTextView, appendedHeaderText, "",true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                headerTextTextView.setVisibility(View.GONE);
                headerDividerView.setVisibility(View.GONE);
                item.defaultSelection=null;
                imgOpenDiningArrow.setImageResource( R.drawable.open_dining_item_modifier_down_up_arrow);
            }

            // The name is matched case-sensitively. selectedSize takes this header's summary only
            // while it is empty. After that it changes only when the summary is empty, and then
            // takes defaultSelection, which may already be null.
            if (item.name.equals("Size")) {

                if (TextUtils.isEmpty(selectedSize)) {
                    selectedSize = summaryText;
                } else if (TextUtils.isEmpty(summaryText)) {
                    selectedSize = item.defaultSelection;
                }
            }

            // For a collapsed header with a size chosen, the category is available only when
            // availableSizes is null, empty or contains selectedSize ignoring case.
            boolean isCategoryAvailable = true;
            if (!(isExpanded || TextUtils.isEmpty(selectedSize))) {

                if (item.availableSizes != null && item.availableSizes.size() > 0) {
                    isCategoryAvailable = false;
                    for(int i = 0; i < item.availableSizes.size(); i++) {
                        if (selectedSize.equalsIgnoreCase(item.availableSizes.get(i))) {
                            isCategoryAvailable = true;
                            contentLayout.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            contentLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }

            // This overrides any visibility set above. The final state comes only from the
            // dependency check that follows.
            contentLayout.setVisibility(View.GONE);
            // Content shows only if some dependency option's "group:option" key is in
            // selectedKeys. The break leaves only the inner loop.
            if (item.dependsOnSelection && isCategoryAvailable) {
                if (item.dependencyGroups != null && !item.dependencyGroups.isEmpty()) {
                    boolean toShow = false;
                    for (List<SelectOption> options : item.dependencyGroups) {
                        for (SelectOption sizeOption : options) {
                            if (selectedKeys.contains(sizeOption.groupName + ":" + sizeOption.optionName)) {
                                contentLayout.setVisibility(View.VISIBLE);
                                toShow = true;
                                break;
                            }
                        }
                    }
                    if (!toShow) {
                        // The flag is cleared on the model, so later binds of this group take the
                        // hidden branch without checking again.
                        this.categories.get(groupPosition).dependsOnSelection = false;
                    }
                } else if (isCategoryAvailable) {
                    contentLayout.setVisibility(View.VISIBLE);
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
            } else {
                contentLayout.setVisibility(View.GONE);
            }
            // Empties the scratch buffer for the next header.
            this.selectedOptions.clear();

            return convertView;
        } catch (Throwable throwable) {
            // Every Throwable, including checked ones from the reflective calls, passes through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }


}
