/*
 * Binds an expandable list of reward records: each group row shows one reward with a radio button
 * or checkbox, and a group has at most one child row showing its expiry date. Selection state is
 * kept per record id in idChecked, or per key in keyChecked when openDiningEnabled is read as true
 * from resources. In open-dining multi-select mode, row 0 is a radio "none" choice and the other
 * rows are checkboxes whose original keys collect in the static selectedKeys map. Click listeners
 * call clearSelection, onItemChecked or onItemSelected, which update the records and maps and then
 * redraw through super.notifyDataSetChanged. The host must be a RewardSelectionActivity, because
 * several methods cast the activity to it, and the getSelected methods read the resulting state
 * back.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Uses positions as ids: each group's id is its index, and each child's id is its index within the
 * group.
 */
public final class RewardSelectionAdapter2 extends BaseExpandableListAdapter {
    
    /**
     * Static, so every adapter instance shares it, and each constructor call overwrites it from
     * the resource.
     */
    public static boolean multiSelectEnabled = false;
    public static boolean openDiningEnabled = false;
    /**
     * Works as a set whose key and value are the same string. Each construction replaces it with a
     * new map, and getSelectedKeys exposes its key set.
     */
    public static HashMap<String, String> selectedKeys;
    /**
     * This and the other view fields are reassigned each time getGroupView binds a row. They refer
     * to the most recently bound row and are read later in that same call.
     */
    private TextView applicableContentTextView;
    private LinearLayout buttonLayout;
    /**
     * Pixel sizes stay 0 until the constructor derives them from the width and height it receives.
     */
    private int buttonHeight = 0;
    private int buttonWidth = 0;
    private int childLeftMargin = 0;
    private LinearLayout contentLayout;
    private int dividerMargin = 0;
    private int horizontalMargin = 0;
    private TextView itemNameTextView;
    private LinearLayout itemDetailLayout;
    private LinearLayout itemLayout;
    /**
     * Holds the last bound group whose record was selected, and is 0 until one is bound. The
     * open-dining single-select branch of onItemChecked clears this row before marking the new
     * one.
     */
    private int lastSelectedPosition;
    private TextView quantityAvailableTextView;
    private int smallTopMargin = 0;
    private int topMargin = 0;
    private int verticalMargin = 0;
    private int baseWidth = 0;
    private int baseHeight = 0;
    private Activity activity;
    /**
     * Holds the list passed to the constructor directly, so changes the caller makes to that list
     * appear in this adapter.
     */
    ArrayList<SettingsRecord> items;
    /**
     * Maps record id to checked state, and is used when open dining is off. If two records share
     * an id, the later record's value wins.
     */
    private HashMap<Long, Boolean> idChecked;
    /**
     * Maps record key to checked state, and is used when open dining is on.
     */
    private HashMap<String, Boolean> keyChecked;
    /**
     * The flags must be read, and the maps created, before initState runs, because initState
     * branches on openDiningEnabled and fills those maps.
     */
    public RewardSelectionAdapter2(Activity activity,
                                  ArrayList<SettingsRecord> items, int width, int height) {
        multiSelectEnabled = activity.getResources().getBoolean(R.bool.theme_one_is_od_reward_multi_select_enable);
        openDiningEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        this.activity = activity;
        this.items = items;
        baseHeight = height;
        baseWidth = width;
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new AppContextHelper.Initializer(this.activity.getApplicationContext());
        idChecked = new HashMap<Long, Boolean>();
        keyChecked = new HashMap<String, Boolean>();
        //for open dining
        selectedKeys = new HashMap<String, String>();
        initState();
        // Margins are fractions of the base size, truncated by the int cast. For a width of 1080,
        // horizontalMargin is (int)39.96 = 39 and buttonWidth is (int)82.512 = 82.
        horizontalMargin = verticalMargin = (int) (baseWidth * 0.037);
        topMargin = (int) (baseHeight * 0.0224);
        dividerMargin = (int) (baseWidth * 0.009);
        smallTopMargin = (int) (baseHeight * 0.002);
        childLeftMargin = (int) (baseWidth * 0.0247);
        buttonWidth = buttonHeight = (int) (baseWidth * 0.0764);
    }
    /**
     * Copies each record's selected flag into the map for the active mode. In open-dining mode it
     * also saves the key into selectedKey, because the click handlers later overwrite key with
     * "true" or "false" while selectedKeys must keep using the original key.
     */
    private void initState()
    {
    	if(openDiningEnabled)
    	{
    		 for (int i = 0; i < items.size(); i++) {
    			 SettingsRecord sr = items.get(i);
    			 keyChecked.put(sr.key, sr.selected);
    			 sr.selectedKey = sr.key;
    		 }
    	}
    	else{
	        for (int i = 0; i < items.size(); i++) {
	            SettingsRecord sr = items.get(i);
	            idChecked.put(sr.id, sr.selected);
	        }
	    }
    }
    /**
     * Unchecks every record in the active map and in the record's checked flag. The selected flags
     * are left as they are.
     */
    final void clearSelection() {
        if(openDiningEnabled)
        {
        	  for (SettingsRecord sr : items) {
                  keyChecked.put(sr.key, false);
                  sr.checked = false;
              }
        }
        else{
	        for (SettingsRecord sr : items) {
	            idChecked.put(sr.id, false);
	            sr.checked = false;
	        }
        }
    }
    
    /**
     * Handles radio-style choices and ends by redrawing. In open-dining multi-select mode,
     * normalizeSelection then resets every record so that only row 0 is selected.
     */
    final void onItemChecked(long id, boolean status, int position) {
    	
    	//for od - multi select
    		if(openDiningEnabled && multiSelectEnabled)
    		{
    			items.get(position).checked = status;
    			keyChecked.put(items.get(position).key, status);
    			normalizeSelection(items);
    		}
    	 
    	
        //for od - single select
        if(openDiningEnabled && !multiSelectEnabled)
        {
        	// The click handlers call clearSelection before this method, so the keyChecked entry
        	// for the previous row is already false. Only its record flags need clearing here.
        	items.get(lastSelectedPosition).checked = false;
        	items.get(lastSelectedPosition).selected = false;
	        items.get(position).selected = true;
	        keyChecked.put(items.get(position).key, status);
        }
        else
        {
            idChecked.put(id, status);
        }
        // Calls the base method rather than the override. The override reruns initState, which
        // would reload the maps from the records' selected flags and overwrite the state just set.
        super.notifyDataSetChanged();
    }
    /**
     * Handles the open-dining checkboxes. Any checkbox change also unchecks row 0, the none
     * choice, and removes the "None" entry that getSelectedKeys adds when it is called with that
     * string.
     */
    final void onItemSelected(long id, boolean status, int position) 
    {
    	//for od - only multi select
    	items.get(position).checked = status;
    	if(openDiningEnabled)
    	{
    		if(status)
    		{
	    		items.get(position).checked = true;
	    		items.get(position).selected = true;
	    		keyChecked.put(items.get(position).key, status);
    		}
    		else
    		{
	    		items.get(position).checked = false;
	    		items.get(position).selected = false;
	    		keyChecked.put(items.get(position).key, status);
    		}
    		
    		items.get(0).checked = false;
    		items.get(0).selected = false;
    		keyChecked.put(items.get(0).key, false);
    		selectedKeys.remove("None");
    		
    		// The handler removes the row's key before calling this method. If that leaves
    		// selectedKeys empty, so no checkbox is selected, row 0 becomes selected again.
    		if(selectedKeys.isEmpty())
    		{
    			normalizeSelection(items);
    		}
    	}
    	else
    	{
    		idChecked.put(id, status);
    	}
    	
        super.notifyDataSetChanged();
    }

    /**
     * Gets the data associated with the given child
     */
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns the group's expiry string whatever the child position, since a group has at most
        // one child.
        return items.get(groupPosition).expiry;
    }


    /**
     * Gets the ID for the given child within the given group
     */
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    /**
     * Gets a View that displays the data for the given child within the given
     * group
     * <p/>
     * This lists the expiration date for the reward.
     *
     * @return {@link View} object
     */
    public final View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                                   View childView, ViewGroup parent) {
        // Inflates a new view only when the list supplies no recycled one.
        if (childView == null) {
            childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_child_selected_list, parent,
                    false);
        }
        int size = this.getChildrenCount(groupPosition);
        String expiryDate = items.get(groupPosition).expiry;
        TextView rewardExpirationDate = (TextView) childView
                .findViewById(R.id.rewardChildItemTextView);
        View dividerLine = childView.findViewById(R.id.rewardChildDividerDotedView);
        ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) rewardExpirationDate
                .getLayoutParams();
        marginLayoutParams.setMargins(childLeftMargin, 0, 0, 0);
        rewardExpirationDate.setLayoutParams(marginLayoutParams);
        // Shows the dotted divider only under the last child. With at most one child, that is
        // child 0.
        dividerLine.setVisibility((size - 1 == childPosition) ? View.VISIBLE : View.GONE);
        childView.setPadding(0, 0, 0, 0);
        // Non-lenient parsing makes an out-of-range month or day fail instead of rolling over into
        // the next month. That failure leads into the dashed-format attempt.
        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        inDateFormat.setLenient(false);
        SimpleDateFormat outDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            // Tries "yyyyMMdd" first, then "yyyy-MM-dd". If both fail, date stays null and the
            // text view is cleared.
            date = inDateFormat.parse(expiryDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // fall back to the dashed date format
            SimpleDateFormat inDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                date = inDateFormat1.parse(expiryDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        if (date != null) {
            String outStr = outDateFormat.format(date);
            rewardExpirationDate.setText(1 + "-Expires on " + outStr);
        } else {
            rewardExpirationDate.setText("");
        }
        // Loads a class through ReflectionLoader, using arguments built from system readings, and
        // reads its static "write" field. The value is passed later as the String argument of
        // write, so it must be a String or null.
        char fieldClassKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object fieldValue;
        try {
            fieldValue = ((Class<?>) ReflectionLoader.loadClass(fieldClassKey,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41,
                    6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                    .getField("write").get(null);
        } catch (Throwable e) {
            // Any failure is rethrown unchecked, so this method declares no exceptions.
            throw rethrow(e);
        }
        // The expiry text view is the only view given to the write call.
        View[] views = {
                rewardExpirationDate
        };
        // Calls a static write(Context, String, View[]) on a second loaded class, passing the
        // activity, the field value and the views.
        try {
            Object[] args = new Object[]{activity, fieldValue, views};
            char classKey = (char) TextUtils.getCapsMode("", 0, 0);
            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 42;
            float maxVolume = AudioTrack.getMaxVolume();
            ((Class<?>) ReflectionLoader.loadClass(classKey, classIndex,
                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                    .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the called method, so its cause is rethrown
            // to surface the real error. Lookup failures that have no cause are rethrown as they
            // are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        return childView;
    }


    /**
     * Gets the number of children in a specified group.
     */
    public final int getChildrenCount(int groupPosition) {
        // Returns 0 for a null, empty or "null" (in any case) expiry, and 1 otherwise. For
        // example, "NULL" gives no child row.
        String expdate = items.get(groupPosition).expiry;
        if (TextUtils.isEmpty(expdate) || expdate.equalsIgnoreCase("null")) {
            return 0;
        }
        return 1;
    }


    /**
     * Gets the data associated with the given group
     */
    public final Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }


    /**
     * Gets the number of groups
     */
    public final int getGroupCount() {
        return this.items.size();
    }


    /**
     * Gets the ID for the group at the given position
     */
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }


    /**
     * Gets a View that displays the given group
     * <p/>
     * This view displays Group view with radio button and reward name, applicable content text on item level.
     *
     * @return {@link View} object
     */

    public final View getGroupView(final int groupPosition, final boolean isExpanded,
                                   View convertView, ViewGroup parent) {
        View groupView;
        // Reuses the recycled row when one is given. Because of that, every widget below must be
        // reset on each bind.
        if (convertView == null) {
            groupView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.reward_selected_item_list, parent, false);
        } else {
            groupView = convertView;
        }
        contentLayout = (LinearLayout) groupView.findViewById(R.id.contentLayout);
        itemLayout = (LinearLayout) groupView.findViewById(R.id.itemLayout);
        ImageView groupIndicator = (ImageView) groupView.findViewById(R.id.ivGroupIndicator);
        itemNameTextView = (TextView) groupView.findViewById(R.id.itemNameTextView);
        applicableContentTextView = (TextView) groupView
                .findViewById(R.id.itemApplicableContentTextView);
        quantityAvailableTextView = (TextView) groupView
                .findViewById(R.id.itemQuantityAvailableTextView);
        itemDetailLayout = (LinearLayout) groupView.findViewById(R.id.itemDetailLayout);
        buttonLayout = (LinearLayout) groupView.findViewById(R.id.buttonlayout);
        final RadioButton button = (RadioButton) groupView.findViewById(R.id.radioButton);
        final CheckBox checkBox = (CheckBox) groupView.findViewById(R.id.checkBox);
        View childIndicator = groupView.findViewById(R.id.rewardGroupDividerDotedView);
        LinearLayout.LayoutParams itemLayoutParams= (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
        // Negative side margins of 20 px stretch the item layout past its parent's edges. The top
        // margin is split by integer division, so a topMargin of 43 gives 21 above and 21 below.
        itemLayoutParams.setMargins(-20, topMargin/2, -20, topMargin/2);
        itemLayout.setLayoutParams(itemLayoutParams);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemDetailLayout
                .getLayoutParams();
        // Negative top and bottom margins of dividerMargin pull the detail block slightly over its
        // neighbours.
        layoutParams.setMargins(0, -dividerMargin, horizontalMargin, -dividerMargin);
        itemDetailLayout.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams quantityAvailableTextViewlayout = (LinearLayout.LayoutParams) quantityAvailableTextView
                .getLayoutParams();
        quantityAvailableTextViewlayout.setMargins(topMargin, smallTopMargin, 0, smallTopMargin);
        quantityAvailableTextView.setLayoutParams(quantityAvailableTextViewlayout);
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) buttonLayout
                .getLayoutParams();
        // The left margin is twice horizontalMargin, so 39 becomes 78.
        buttonLayoutParams.setMargins(horizontalMargin << 1, 0, horizontalMargin,
                verticalMargin);
        buttonLayout.setLayoutParams(buttonLayoutParams);

        LinearLayout.LayoutParams radioLayoutParams = (LinearLayout.LayoutParams) button
                .getLayoutParams();
        radioLayoutParams.width = buttonWidth;
        radioLayoutParams.height = buttonHeight;
        button.setLayoutParams(radioLayoutParams);
        
        LinearLayout.LayoutParams checkboxLayoutParams = (LinearLayout.LayoutParams) checkBox
                .getLayoutParams();
        checkboxLayoutParams.width = buttonWidth;
        checkboxLayoutParams.height = buttonHeight;
        // Gives the checkbox double the small margin above and below.
        checkboxLayoutParams.setMargins(0, smallTopMargin<<1, 0, smallTopMargin<<1);
        checkBox.setLayoutParams(checkboxLayoutParams);
        
        int childrenCount = getChildrenCount(groupPosition);
        // The expand indicator and divider are touched only for groups that have an expiry child.
        // A collapsed group shows the dotted divider, while an expanded group hides it because the
        // child view draws its own divider.
        if (childrenCount != 0) {
            groupIndicator.setActivated(isExpanded);
            if (!isExpanded) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) childIndicator
                        .getLayoutParams();
                marginLayoutParams.setMargins(0, 3, 0, 0);
                childIndicator.setLayoutParams(marginLayoutParams);
                childIndicator.setVisibility(View.VISIBLE);
            } else {
                childIndicator.setVisibility(View.GONE);
            }
        }
        final SettingsRecord reward = items.get(groupPosition);
        // Parses the amount's string form, so an amount whose text is not numeric throws
        // NumberFormatException.
        final Double rewardAmount = Double.parseDouble(String.valueOf(reward.amount));
        DecimalFormat decimalFormat1 = new DecimalFormat("##.##");
        String grandTotal;
        try {
            // Calls a no-argument static method on a loaded class and parses its String result as
            // a double. That double caps the value shown for dollar-type rewards below.
            grandTotal = (String) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    TextUtils.getOffsetAfter("", 0) + 42, Color.argb(0, 0, 0, 0) + 5))
                    .getMethod("PlaybackStateCompat$CustomAction", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        Double grandTotalAmount = Double.parseDouble(grandTotal);

        if (openDiningEnabled)
    	{
        	// In open-dining mode the label is set only when offerLabel is non-null, with a space
        	// between each part.
        	if(reward.offerLabel!=null)
        	{
	    		String apply = "";
	    		apply = activity.getResources().getString(R.string.od_apply_label);
	    		String applyRewardLabel = "(" + apply + " " + reward.offerLabel + " " + reward.description + ")";
	    		applicableContentTextView.setText(applyRewardLabel);
	    	}
        } else if (rewardAmount > 0) {
            // Compares the formatted amount with "0" as strings. For 5.0 the result "5" is
            // greater, so "5" is shown. For 0.001 the "##.##" format gives "0", which compares
            // equal, so " 0.001" is shown instead.
            quantityAvailableTextView.setText(decimalFormat1.format(rewardAmount).compareTo(
                    BigDecimal.ZERO.toString()) > 0 ? decimalFormat1.format(rewardAmount) : " "
                    + rewardAmount);

            String rewardsName = reward.description;
            if (rewardsName != null) {
                // For a description containing "dollars" or "bucks", shows the smaller of the
                // amount and the parsed total. A reward of 20.0 against a total of 12.5 shows
                // 12.5. When the two are equal, the total is shown, which is the same value.
                if (rewardsName.toLowerCase().contains("dollars") || rewardsName.toLowerCase().contains("bucks")) {
                    if (grandTotalAmount > rewardAmount) {
                        applicableContentTextView.setText("("
                                + activity.getResources().getString(R.string.apply_reward_value,
                                String.valueOf(rewardAmount)) + ")");
                    } else {
                        applicableContentTextView.setText("("
                                + activity.getResources().getString(R.string.apply_reward_value,
                                String.valueOf(grandTotalAmount)) + ")");
                    }
                } else {
                    String apply = "";
                    apply = activity.getResources().getString(R.string.olo_apply_label);
                    // Unlike the open-dining label, this one has no space between the label and
                    // the description.
                    String applyRewardLabel = "(" + apply + reward.description + ")";
                    applicableContentTextView.setText(applyRewardLabel);
                }
            }
        }
        itemNameTextView.setText(reward.description);
        if (items.get(groupPosition).selected) {
            // Only rows bound so far can update this, so it reflects the last selected row that
            // was drawn.
            lastSelectedPosition = groupPosition;
        }
        // Tag the content layout with its group position
        contentLayout.setTag(groupPosition);
        
        if(openDiningEnabled)
        {
	        // Refreshes the key map from the record on every bind, so the record's selected flag
	        // is the source of truth in open-dining mode.
	        keyChecked.put(reward.key, reward.selected);
        }
        
        // The checked flag comes from selected in open-dining mode, and from idChecked otherwise.
        reward.checked = openDiningEnabled ? reward.selected : idChecked.get(reward.id);
        
        
        // Radio click. In multi-select mode, row 0 clears every row, marks itself through
        // onItemChecked, whose normalizeSelection leaves row 0 selected, and empties selectedKeys.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) 
            {
            	if(openDiningEnabled && multiSelectEnabled)
            	{
            		if(groupPosition == 0)
            		{
            			clearSelection();
	                    items.get(groupPosition).checked = button.isChecked();
	                    onItemChecked(reward.id, button.isChecked(), groupPosition);
	                    //clear all selected keys
	                    selectedKeys.clear();	
            		}
    	    		else
    	    		{
    	    			// Toggles the checkbox itself. Checking adds the original selectedKey to
    	    			// selectedKeys and sets key to "true", and unchecking reverses both. Map
    	    			// entries written afterwards under key use that "true" or "false" string.
    	    			if(!checkBox.isChecked())
    	    			{
    	    				selectedKeys.put(reward.selectedKey, reward.selectedKey);
    	    				reward.key = "true";
    	    				checkBox.setChecked(true);
    	    				items.get(groupPosition).checked = checkBox.isChecked();
            	    		onItemSelected(reward.id, checkBox.isChecked(), groupPosition);
    	    			}
    	    			else
    	    			{
    						selectedKeys.remove(reward.selectedKey);
    						reward.key = "false";
    						checkBox.setChecked(false);
    						onItemSelected(reward.id, checkBox.isChecked(), groupPosition);
    						items.get(groupPosition).checked = false;
    	    			}
    	    		}
            		
            	}
            	else
            	{
            		// Single-select mode keeps exactly one entry in selectedKeys, this row's key.
            		if(openDiningEnabled && !multiSelectEnabled)
            	    {
            	    	selectedKeys.clear();
            	    	selectedKeys.put(reward.key,reward.key);
            	    	
            	    }
            		// Clearing first ensures only this row ends up checked in the active map.
            		clearSelection();
	                items.get(groupPosition).checked = button.isChecked();
	                onItemChecked(reward.id, button.isChecked(), groupPosition);
            	}
            }
        });
        
        // A CheckBox toggles its own state before the click listener runs, so isChecked already
        // holds the new state here.
        checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				if(checkBox.isChecked())
	    		{
					selectedKeys.put(reward.selectedKey, reward.selectedKey);
					reward.key = "true";
					items.get(groupPosition).checked = checkBox.isChecked();
		    		onItemSelected(reward.id, checkBox.isChecked(), groupPosition);
	    		}
				else
	    		{
					selectedKeys.remove(reward.selectedKey);
					reward.key = "false";
					onItemSelected(reward.id, checkBox.isChecked(), groupPosition);
		    		items.get(groupPosition).checked = false;
	    		}
			
			}
		});
       
        // Row click. It mirrors the radio handler, except that outside multi-select mode it always
        // passes true, so tapping a row selects it even while its button is unchecked.
        groupView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				if(openDiningEnabled && multiSelectEnabled)
				{
					if(groupPosition == 0)
            		{
            			clearSelection();
	                    items.get(groupPosition).checked = button.isChecked();
	                    onItemChecked(reward.id, button.isChecked(), groupPosition);
	                    //clear all selected keys
	                    selectedKeys.clear();	
	                    
            		}
					else
					{
						if(!checkBox.isChecked())
						{
							selectedKeys.put(reward.selectedKey, reward.selectedKey);
							reward.key = "true";
							checkBox.setChecked(true);
							items.get(groupPosition).checked = checkBox.isChecked();
		    				onItemSelected(reward.id, checkBox.isChecked(), groupPosition);
						}
						else
						{
							selectedKeys.remove(reward.selectedKey);
							reward.key = "false";
			    			checkBox.setChecked(false);
			    			onItemSelected(reward.id, checkBox.isChecked(), groupPosition);
			    			items.get(groupPosition).checked = false;
						}
					}
				}
				else
				{
					if(openDiningEnabled && !multiSelectEnabled)
					{
						selectedKeys.clear();
						selectedKeys.put(reward.key,reward.key);
					}
					clearSelection();
					items.get(groupPosition).checked = button.isChecked();
					onItemChecked(reward.id, true, groupPosition);
				}
				
			}
		});
       
        // Restores the widgets from the maps after the listeners are attached. setChecked does not
        // trigger an OnClickListener, so this cannot start the handlers above.
        if(openDiningEnabled && multiSelectEnabled)
		{
			button.setChecked(keyChecked.get(reward.key));
			checkBox.setChecked(keyChecked.get(reward.key));
			if (keyChecked.get(reward.key)) {
				// Re-adds each checked row's original key, so selectedKeys is rebuilt as rows are
				// drawn.
				selectedKeys.put(reward.selectedKey, reward.selectedKey);
			}
		}
		else if(openDiningEnabled && !multiSelectEnabled)
    	{
    		button.setChecked(keyChecked.get(reward.key));
    	}
		else
		{
			button.setChecked(idChecked.get(reward.id));
		}
         
        // In multi-select open-dining mode, row 0 shows the radio button and every other row shows
        // a checkbox. In the other modes, all rows show the radio button.
        if(openDiningEnabled && multiSelectEnabled)
		{
			if(groupPosition != 0)
			{
				button.setVisibility(View.GONE);
				checkBox.setVisibility(View.VISIBLE);
			}
			else
			{
				button.setVisibility(View.VISIBLE);
				checkBox.setVisibility(View.GONE);
			}
			
		}
		else
		{
			button.setVisibility(View.VISIBLE);
			checkBox.setVisibility(View.GONE);
		}
        
        // Reads the "write" field again from a loaded class. The value is used as the String
        // argument for the three text views of this row.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object fieldValue;
        try {
            fieldValue = ((Class<?>) ReflectionLoader.loadClass((char) (1
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5)).getField("write").get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        View[] views = {
                itemNameTextView, quantityAvailableTextView, applicableContentTextView
        };
        // Wrapped exceptions are unwrapped to their cause, as in the child view.
        try {
            Object[] args = new Object[]{activity, fieldValue, views};
            ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 42 - Color.red(0),
                    5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        
        StringBuilder contentDescription;
        
        // Builds the text from the description, the applicable-content text and the unselected
        // string when neither widget is checked, and from the selected string otherwise. It then
        // passes the text, the detail layout, " " and false to the static
        // RemoteActionCompatParcelizer method of a loaded class.
        if(!checkBox.isChecked() && !button.isChecked())
        {
        	contentDescription = new StringBuilder();
            contentDescription.append(reward.description);
            contentDescription.append(applicableContentTextView.getText().toString());
            contentDescription.append(" ");
            contentDescription.append(activity.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text));
            try {
                Object[] args = new Object[]{itemDetailLayout, contentDescription.toString(), " ", false};
                ((Class<?>) ReflectionLoader.loadClass((char) (KeyEvent.normalizeMetaState(0) + 21901),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        else
        {
        	contentDescription = new StringBuilder();
        	contentDescription.append(reward.description);
            contentDescription.append(applicableContentTextView.getText().toString());
            contentDescription.append(" ");
            contentDescription.append(activity.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text));
            try {
                Object[] args = new Object[]{itemDetailLayout, contentDescription.toString(), " ", false};
                char classKey = (char) (View.resolveSize(0, 0) + 21901);
                int classIndex = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ReflectionLoader.loadClass(classKey, classIndex,
                        6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        return groupView;
    }

    /**
     * Unchecks every record and leaves only index 0 selected. A null or empty list is left
     * untouched.
     */
    private static void normalizeSelection(final ArrayList<SettingsRecord> rewards)
    {
    	if(rewards!=null)
    	{
	    	for(int i=0;i<rewards.size();i++)
	    	{
	    		if(i == 0 )
	    		{
	    			rewards.get(i).checked = false;
		    		rewards.get(i).selected = false;
		    		rewards.get(i).selected = true;
	    			
	    		}
	    		else
	    		{
	    			rewards.get(i).checked = false;
		    		rewards.get(i).selected = false;
		    		rewards.get(i).selected = false;
	    		}
	    	}
    	}
    }
    /**
     * Indicates whether the child and group IDs are stable across changes to
     * the underlying data
     */
    public final boolean hasStableIds() {
        // Ids are positions, so they change whenever the list changes.
        return false;
    }


    /**
     * Whether the child at the specified position is selectable
     */
    public final boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }


    /**
     * Returns the list of selected reward IDs
     */
    public final List<String> getSelectedIds() {
        // For each of the activity's rewards, in its order, finds the first item with the same id,
        // then stops searching. The item's id is added when it is checked in its flag or in
        // idChecked, the reward was not already selected, and the id is not -1. For example, a
        // newly checked item with id 7 whose reward was unselected yields "7".
        List<String> selected = new ArrayList<String>();
        for (SettingsRecord reward : ((RewardSelectionActivity) activity).rewards) {
            for (SettingsRecord item : items) {
                if (item.id == reward.id) {
                    if ((item.checked || idChecked.get(item.id)) && !reward.selected &&
                            item.id != -1) {
                        selected.add(String.valueOf(item.id));
                        break;
                    } else {
                        break;
                    }
                }
            }
        }
        return selected;
    }

    /**
     * Returns the selected reward items that are no longer checked
     */
    public final List<SettingsRecord> getSelectedItems() {
        // Works only when open dining is off, and returns an empty list otherwise. It collects
        // items whose reward was selected but that are no longer both flagged checked and mapped
        // checked, skipping id -1.
        List<SettingsRecord> selected = new ArrayList<SettingsRecord>();
        for (SettingsRecord reward : ((RewardSelectionActivity) activity).rewards) {
        	if(!openDiningEnabled)
        	{
	            for (SettingsRecord item : items) {
	                if (item.id == reward.id) {
	                    if (!(item.checked && idChecked.get(item.id)) && reward.selected && item.id != -1) {
	                        selected.add(item);
	                        break;
	                    } else {
	                        break;
	                    }
	                }
	            }
	        }
        }
        return selected;
    }
    
    /**
     * Returns the keys of the selected rewards
     */
    public final Collection<String> getSelectedKeys(String none) 
    {
    	// With open dining off, returns a singleton of the first checked item's key, or null when
    	// no item is checked. With open dining on, adds the given none string and returns the
    	// map's live key set, so later changes to selectedKeys show in the result.
    	Collection<String> selected = null;
        if(!openDiningEnabled)
        {
        	
            for (SettingsRecord item : items) 
            {
                if (item.checked)
                {
                	selected = Collections.singleton(item.key);
                    break;
                } 
            }
        }
        else
        {
        	Collection<String> selectedValue = null;
        	selectedKeys.put(none, none);
        	selectedValue =  selectedKeys.keySet();
        	selected = selectedValue;
        }
        return selected;
    }

    /**
     * Handler for when the data set is changed
     * <p/>
     * If the activity has rewards, show its views, else hide them.
     */
    @Override
    public final void notifyDataSetChanged() {
        // Shows the activity's banner, buttons and list only when it has rewards, redraws, and
        // then reloads the maps from the records' selected flags through initState.
        RewardSelectionActivity activity = (RewardSelectionActivity) this.activity;
        final boolean rewardsEmpty = activity.rewards == null || activity.rewards.isEmpty();
        activity.bannerLayout.setVisibility((rewardsEmpty ? View.GONE : View.VISIBLE));
        activity.actionButtonsLayout.setVisibility((rewardsEmpty ? View.GONE : View.VISIBLE));
        activity.itemsList.setVisibility((rewardsEmpty ? View.GONE : View.VISIBLE));
        super.notifyDataSetChanged();
        initState();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so a checked exception escapes without a throws
        // clause. The method never returns; the return type only lets callers write throw
        // rethrow(e) so the compiler treats the branch as finished.
        throw (T) thrown;
    }
}
