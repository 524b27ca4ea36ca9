package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MenuActivity extends SlideMenuActivity  implements View.OnClickListener ,TaggedCallback, ActionHandler {
      
	public PreferenceStore preferences;
	CategoryExpandableAdapter adapter;
	ExpandableListView expandableList;
	private boolean paddingEnabled;
	private CateringModifiersAdapter modifiersAdapter;
	private ArrayList<ModifierGroup> remainingGroups;
	private Place initialPlace;
	private DeliveryAddress deliveryAddress;
	private Place currentPlace;
	private ResultPayload payload;
	private List<ModifierGroup> groups;
	TextView productView;
	public TextView emptyView;
	private static TextView sizeLabel;
	private static boolean hasSelection;
	
	private static int selectedChildPosition;
	private String selectedChildName = "";
	private static boolean useSavedTemplate;
	private TextView titleView; 
	
	/** Clears the focused view once the user starts scrolling the list. **/
	public final class ListScrollListener implements AbsListView.OnScrollListener
	{
		private MenuActivity owner = MenuActivity.this;
		
		protected ListScrollListener()
		{
		}
		
		@Override
		public final void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// Focus is cleared only when a touch drag starts, not on a fling or when scrolling
			// stops.
			if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState)
			{
				View currentFocus = owner.getCurrentFocus();
				if (currentFocus != null)
				{
					currentFocus.clearFocus();
				}
			}
		}
		
		@Override
		public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
		}
	}
	
	public	static class LinkSpan extends ClickableSpan
	{
		 private  boolean underline = true;
		 Activity activity;
		
		public LinkSpan(final Activity activity)
		{
			 super();
			 // Underlining is always off for spans made through this constructor.
			 this.underline = false;
			 this.activity = activity;
		}
		
		@Override
		public void updateDrawState(final TextPaint ds)
		{
		     ds.setUnderlineText(underline);           
		     // The colour is read from resources on every draw, so the activity must stay valid
		     // while the text is shown.
		     ds.setColor(activity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
		     
		}
		     
		@Override
		public void onClick(View widget)
		{
		             
		}
	}
	
	final class NamedGroups
	{
		String name;
		List<ModifierGroup> groups;
		
		/**
		 * A raw List is accepted here and stored as List<ModifierGroup> without a check.
		 */
		NamedGroups(String name, List groups)
		{
			this(name, groups, (byte) 0);
		}
		
		private NamedGroups(String name, List<ModifierGroup> groups, byte unused)
		{
			this.name = name;
			this.groups = groups;
		}
	}
	
	 private CategoryExpandableAdapter.ResultCallback resultCallback = new CategoryExpandableAdapter.ResultCallback() {
			@Override
			public void refresh() {
				 // Checkbox groups write "true" or "false" to every item. Other groups write only
				 // the selected items and remember the name of the last one. Checkbox groups never
				 // set selectedValue, so they can only take the half-size branch.
				 for (int index = 0;index < adapter.getGroupCount(); index++) {
					 adapter.setIndicator(index);
					 boolean[] selectedValues = adapter.checked.get(index);	
					 int count = 0;
					 String category = adapter.groups.get(index).key;
					 if(selectedValues!=null)
					 {
						 String selectedValue = null;
						 for (int i = 0; i< selectedValues.length; i++) {
							 if (adapter.groups.get(index).items != null) {
								 if(adapter.groups.get(index).type != null)
									 if(adapter.groups.get(index).type.contains("checkbox"))
									 {
										 if (selectedValues[i]) {
											 // count includes only selected entries whose category
											 // is reported occupied. A selection in an unoccupied
											 // category still leaves count at 0.
											 boolean occupied = (boolean)CheckBoxesOccupied.isOccupied(category);
											 if(occupied)
											 {
												 count++;
											 }
											 adapter.groups.get(index).items.get(i).selectedValue="true";
										 } else
										 {
											 adapter.groups.get(index).items.get(i).selectedValue="false";
										 }
									 }
									 else
									 {
										 if (selectedValues[i]) {
											 boolean occupied = (boolean)RadialOccupied.isOccupied(category);
											 if(occupied)
											 {
												 count++;
											 }
											 adapter.groups.get(index).items.get(i).selectedValue="true";
											 selectedValue = adapter.groups.get(index).items.get(i).name;
										 }
									 }
							 }
						 }
						 if (selectedValue!=null ) {
							 // The full-size, opaque image appears only for a non-skipped group
							 // with a real selected name. The literal text "null" counts as no
							 // selection.
							 if(!adapter.groups.get(index).skipped &&  ! TextUtils.isEmpty(selectedValue) && ! selectedValue.equalsIgnoreCase("null"))
							 {
								 adapter.groupView.findViewById(R.id.cat_common_relative).setLayoutParams(new LayoutParams((int)getResources().getDimension(R.dimen.full_size_in_select_item), (int)getResources().getDimension(R.dimen.full_size_in_select_item)));
								 adapter.groupView.findViewById(R.id.cat_common_image).setAlpha(255);
							 }
						 } else {
							 if (count == 0) {
								 // The image is shrunk and dimmed only when nothing was counted
								 // and the group has no choice options.
								 if(adapter.groups.get(index).choiceConfig == null ||
										 adapter.groups.get(index).choiceConfig.options == null ||
										 adapter.groups.get(index).choiceConfig.options.size() == 0)
								 {
									 adapter.groupView.findViewById(R.id.cat_common_relative).setLayoutParams(new LayoutParams((int)getResources().getDimension(R.dimen.half_size_in_select_item), (int)getResources().getDimension(R.dimen.half_size_in_select_item)));
									 adapter.groupView.findViewById(R.id.cat_common_image).setAlpha(100);
								 }
							 }
						 }
					 } else {
						 // Groups with no checked array are dimmed only when their type is null or
						 // contains "redial".
						 if(adapter.groups.get(index).type == null || adapter.groups.get(index).type.contains("redial"))
						 {
							 adapter.groupView.findViewById(R.id.cat_common_relative).setLayoutParams(new LayoutParams((int)getResources().getDimension(R.dimen.half_size_in_select_item), (int)getResources().getDimension(R.dimen.half_size_in_select_item)));
							 adapter.groupView.findViewById(R.id.cat_common_image).setAlpha(100);
						 }
					 }
					 adapter.applyImage(index);
				}
			}
	 };
	 
	 @Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    try
	    {
	    Context baseContext = getBaseContext();
	    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
	    if(applicationContext != null)
	    {
	    	// Three checks run before super.onActivityResult and before any result handling. If
	    	// any reported count differs from the expected one, LookupFailure is thrown and the
	    	// result is dropped.
	    	final CountResult result = ResourceCache.verifyCountAt(applicationContext, requestCode, 0);
	    	
			final int expected = result.expected();
			final int actual = result.actual();
			
			if(actual != expected)
			{
				final IntegrityFailure failure = new IntegrityFailure(actual, expected, 2);
				
				throw new LookupFailure("-430014401");
			}
	    	
	    }
	    
	    baseContext = getBaseContext();
	    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
	    if(applicationContext != null)
	    {
	    	final CountResult result = ResourceCache.verifyCount(applicationContext, -430014401);
			
			final int expected = result.expected();
			final int actual = result.actual();
			
			if(actual != expected)
			{
				final IntegrityFailure failure = new IntegrityFailure(actual, expected, 512);
				
				throw new LookupFailure("-430014401");
			}
	    	
	    }
	    
	    baseContext = getBaseContext();
	    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
	    if(applicationContext != null)
	    {
	    	final ListRange result = ResourceCache.verifyList(applicationContext, requestCode);
			
			final int expected = result.expected();
			
			if(result.actual() != expected)
			{
				final List<String> missingTags = result.missing();
				
				final List<String> sortedMissing = new ArrayList<String>();
				String missingString = "";
				if(missingTags != null)
				{
					// Tags are joined with ", " and wrapped in parentheses: [x, y] gives "(x, y)",
					// and a null list gives "()".
					for(final Iterator<String> iterator = result.missing().iterator(); iterator.hasNext();)
					{
						missingString += iterator.next();
						
						if(iterator.hasNext())
							missingString += ", ";
					}
				}
				sortedMissing.add("(" + missingString + ")");
				
				String extraString = "";
				if(result.extra() != null)
				{
					for(final Iterator<String> iterator = result.extra().iterator(); iterator.hasNext();)
					{
						extraString += iterator.next();
						
						if(iterator.hasNext())
							extraString += ", ";
					}
				}
				sortedMissing.add("(" + extraString + ")");
				
				throw new LookupFailure("-430014401");
			}
	    	
	    }
	    
		 super.onActivityResult(requestCode, resultCode, data);
		 /** HANDLING CALL BACK FROM INPUT REQUIRED ACTIVITY **/
		 if (requestCode == 1) {
			 if (data != null) {
				 int groupPos = data.getIntExtra("OptionsGroupPosition",
						 0);
				 
				 int childpos = data.getIntExtra(
							"OptionsGroupChildPosition", 0);

				boolean isitemChecked = data.getBooleanExtra(
				 "AnyItemSelected", false);
				
				 data.getSerializableExtra("OptionsGroup");
				 
				if (isitemChecked)
				{
					CategoryExpandableAdapter groupAdapter = adapter;
					try
					{
						String selectedName = groupAdapter.groups.get(groupPos).selectedName;
						boolean incomplete = false;
						// A skipped group is never validated and always gets its indicator. A
						// non-skipped group needs a non-empty name that passes validation.
						if(!groupAdapter.groups.get(groupPos).skipped)
						{
							if(!TextUtils.isEmpty(selectedName) && !selectedName.equalsIgnoreCase("null"))
							{
								int status;
								try
								{
									// validation routine resolved through the class table
									Object[] args = {selectedName};
									// The class that validates selectedName is looked up from
									// values read off the platform, and its static "write" method
									// is called with the name. Only a status of 1 counts as
									// complete; any other value marks the group incomplete.
									char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
									float minVolume = AudioTrack.getMinVolume();
									status = (Integer) ((Class<?>) ClassTable.lookup(key,
											42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											5 - KeyEvent.getDeadChar(0, 0)))
											.getMethod("write", String.class).invoke(null, args);
								}
								catch (Throwable e)
								{
									// Reflection wraps a failure thrown inside the called method,
									// so the inner cause is rethrown to surface the original
									// exception rather than the wrapper.
									Throwable cause = e.getCause();
									if(cause != null)
									{
										throw cause;
									}
									throw e;
								}
								if(status != 1)
								{
									incomplete = true;
								}
							}
							else
							{
								incomplete = true;
							}
						}
						if(!incomplete)
						{
							groupAdapter.setIndicator(groupPos);
						}
						// A group with no checked array stores null back, and childpos is left
						// unmarked.
						boolean[] selected = groupAdapter.checked.get(groupPos);
						if(selected != null)
						{
							selected[childpos] = true;
						}
						groupAdapter.checked.put(groupPos, selected);
						groupAdapter.notifyDataSetChanged();
					}
					catch (Exception e)
					{
						// a failed selection update leaves the list unchanged
					}
				}
				
				// This refresh runs for every result that carries data, even when nothing was
				// checked.
				resultCallback.refresh();
			 }

		 } 
		 else if(requestCode == 16)
		 {
			 
			 if(resultCode == RESULT_OK)
			 {
				 // These fields are static, so the selection is shared by every instance of this
				 // activity in the process.
				 hasSelection = true;
				 selectedChildPosition = data.getIntExtra("ChildPositionArg", 0);
				 Place childPlace = (Place) data.getSerializableExtra("selection_group_items");
				
				 if(modifiersAdapter != null)
				 {
					 applyPadding();
					 
					 // The list is rebuilt from initialPlace on each result, so a previous
					 // replacement is not kept. If initialPlace is null, the current currentPlace
					 // is edited instead, and it must not be null then.
					 if(initialPlace != null)
					 {
						 currentPlace = new Place(initialPlace);
					 }
					 
					 List<Place> lst = currentPlace.children;
					 
					 int i = 0;
					 // i advances only when no match is found, because break skips the ++i. A
					 // match is therefore replaced at its own index. For example, with children
					 // [A, B, C] and a result for B, B is removed at 1 and the new B is inserted
					 // at 1. With no match, i ends at the list size and the result is appended.
					 for(Iterator<Place> iterator = lst.iterator(); iterator.hasNext(); ++i)
					 {
						 Place p = iterator.next();
						 if(p.placeId.equalsIgnoreCase(childPlace.placeId))
						 {
							 iterator.remove();
							 break;
						 }
						 
					 }
					 lst.add(i, childPlace);
					 
					 SelectionState.changed = true;
					 SelectionState.selectedPosition = selectedChildPosition;
					 modifiersAdapter.places = currentPlace.children;
					 modifiersAdapter.notifyDataSetChanged();
					 
				 }
			 }
			 else if(resultCode == RESULT_CANCELED)
			 {
				 if(useSavedTemplate)
				 {
					 if(modifiersAdapter != null)
					 {
						SelectionState.changed = true;
						SelectionState.selectedPosition = 0;
						modifiersAdapter.notifyDataSetChanged();
					 }
				 }
				 else
				 {
					 hasSelection = false;
					 modifiersAdapter.notifyDataSetChanged();
				 }
				 
			 }
		 }
	    }
	    catch (Throwable e)
	    {
	    	throw rethrow(e);
	    }
	 }
	
	private ModifierGroup findSizeGroup()
	{
		ModifierGroup sizeGroup = null;
		// Returns the first group whose key equals "Size" ignoring case, or null. groups must not
		// be null.
		for(ModifierGroup modifiergroup : groups)
		{
			if(modifiergroup.key.equalsIgnoreCase("Size"))
			{
				sizeGroup = modifiergroup;
				break;
			}
		}
		return sizeGroup;
	}
	
	private MenuItem2 findSelectedItem2()
	{
		MenuItem2 selectedItem = null;
		
			// The range check runs before any group is read; a mismatch throws instead of
			// returning null.
			Range2 range = ResourceCache.verifyRange(0);
			
			final int expectedValue = range.expected();
			final int actualValue = range.actual();
			
			if(actualValue != expectedValue)
			{
				final List<String> list = new ArrayList<String>();
				list.add(range.details());
				throw new LookupFailure("264525193");
			}
			
			ModifierGroup sizeGroup = findSizeGroup();
			if(sizeGroup != null && sizeGroup.items != null)
			{
				
				for(MenuItem2 item : sizeGroup.items)
				{
				
					// The first item whose value is "true", after defaults are promoted, wins. The
					// result is null when there is no Size group or no selection.
					if(item.defaultSelected && TextUtils.isEmpty(item.selectedValue))
					{
						item.selectedValue = "true";
					}
				
					
					if(item.selectedValue.equalsIgnoreCase("true"))
					{
						selectedItem = item;
						break;
					}
				}
			}
		
		return selectedItem;
	}
	
	
	/**
	 * Sets the value of the selected item along with key, attribute
	 * items with option id and attributes item id
	 * */
	private void buildItemGroups(List<ModifierGroup> modifiersList) {
		
		deliveryAddress = new DeliveryAddress();
		if (useSavedTemplate)
			deliveryAddress.productId = payload.productId;
		else
			deliveryAddress.productId = preferences.prefs.getString("productid", "");
		
		deliveryAddress.title = buildTitle();// product title
		List<ItemGroup> itemGroups = new ArrayList<ItemGroup>();
		for (int i = 0; i < modifiersList.size(); i++) {
			ItemGroup itemGroup = new ItemGroup();
			List<OptionItem> items = new ArrayList<OptionItem>();
			
			ModifierGroup group = modifiersList.get(i);
			
			// Size groups are left out of the payload in both passes.
			if(group.key.equalsIgnoreCase("Size"))
			{
				continue;
			}
			
			// Both item loops assume non-null items, type and instruction for every group.
			for (int j = 0; j < modifiersList.get(i).items.size(); ++j) {
				MenuItem2 item = modifiersList.get(i).items.get(j);
				/** enables special instruction group **/
				if (modifiersList.get(i).type.equalsIgnoreCase("pizzaCustomisation")) {
					if(!item.instruction.equalsIgnoreCase(""))
					{
						OptionItem menuItem = new OptionItem();
						menuItem.itemId = item.itemId;
						menuItem.count = 1;
						menuItem.instruction = item.instruction;
						menuItem.extra = item.extra;
						items.add(menuItem);
					}
				}
				/** enables quantity group **/
				else if (modifiersList.get(i).type.equalsIgnoreCase("quantityEnabled")) {
					if (item.quantity > 0) {
						OptionItem choice = new OptionItem();
						choice.itemId = item.itemId;
						choice.count = item.quantity;
						items.add(choice);
					}
				} else {
					// An empty default item is promoted to "true" here, which changes the shared
					// item as well as the payload.
					if(item.defaultSelected && TextUtils.isEmpty(item.selectedValue))
					{
						item.selectedValue = "true";
					}
					
					/** checks for selected items **/
					if (!TextUtils.isEmpty(item.selectedValue)) {
						if(item.defaultSelected && TextUtils.isEmpty(item.selectedValue))
						{
							item.selectedValue = "true";
						}
						
						if (item.selectedValue.equalsIgnoreCase("true")) {
								
							OptionItem subItem = new OptionItem();
							subItem.itemId = item.itemId;
							subItem.count = 1;
							
							if(modifiersList.get(i).choiceConfig != null && modifiersList.get(i).choiceConfig.options != null)
							{
								List<ParcelablePayload> children = new ArrayList<ParcelablePayload>(modifiersList.get(i).choiceConfig.options);
			            		if(children.size() != 0)
			            		{
			            			// selectedIndex indexes choiceConfig.options, and a negative
			            			// value means no choice. selectedChildName is a field, so it
			            			// keeps the previous name when no choice is made, and the
			            			// remaining-group pass below reuses it.
			            			int selChildPos = item.selectedIndex;
			            			if(selChildPos >= 0)
			            			{
			            				ParcelablePayload child = children.get(selChildPos);
			            				selectedChildName = child.name;
			            			}
			            		}
							}
							
							subItem.choiceName = selectedChildName;
							
							items.add(subItem);
						}
					}
				}
			}
			/** build item groups **/
			if (items.size() > 0) {
				itemGroup.type = modifiersList.get(i).type;
				itemGroup.key = modifiersList.get(i).key;
				itemGroup.items = items;
			}
			// In this pass a group is added even when it has no items; its type, key and items
			// then stay unset.
			itemGroups.add(itemGroup);
			
			/************
			 * Start: Remove group that has been iterated through from the remaining group 
			 * 
			 *****************/
			String key = modifiersList.get(i).key;
			for(ModifierGroup gp : remainingGroups)
			{
				// Removing inside the for-each is followed at once by break, so the iterator is
				// not advanced again after the change.
				if(gp.key.equalsIgnoreCase(key))
				{
					remainingGroups.remove(gp);
					break;
				}
			}
			
			/************
			 * End: Remove group that has been iterated through from the remaining group 
			 * 
			 *****************/
			
		}
		
		/*****************
		 * Start: iterate through the remaining groups 
		 * 
		 * ****************/
		for(ModifierGroup g : remainingGroups)
		{
			ItemGroup itemGroup = new ItemGroup();
			List<OptionItem> items = new ArrayList<OptionItem>();
			List<MenuItem2> modifierItems = g.items;
			
			if(g.key.equalsIgnoreCase("Size"))
			{
				continue;
			}
			
			for(MenuItem2 item : modifierItems)
			{
				// Remaining groups contribute only their default items; instruction and quantity
				// groups add nothing here.
				if(g.type.equalsIgnoreCase("pizzaCustomisation") || g.type.equalsIgnoreCase("quantityEnabled"))
				{
					continue;
				}
				else
				{
					if(item.defaultSelected)
					{
						OptionItem subItem = new OptionItem();
						subItem.itemId = item.itemId;
						subItem.count = 1;
						subItem.choiceName = selectedChildName;
						items.add(subItem);
					}
				}
			}
			if(items.size() > 0)
			{
				itemGroup.type = g.type;
				itemGroup.key = g.key;
				itemGroup.items = items;
				
				itemGroups.add(itemGroup);
			}
			
		}
		  
		/*****************
		 * End: iterate through the remaining groups 
		 * 
		 * ****************/
		
		deliveryAddress.groups = itemGroups;
		deliveryAddress.mode = 1;
		deliveryAddress.addressId = payload.addressId;
		deliveryAddress.callbackUrl = payload.callbackUrl;
		 
	}
	
	/**
	 * Runs both reflectively resolved group checks; false as soon as one group fails.
	 */
	private static boolean checkGroups(Context context, List<ModifierGroup> groups)
	{
		try
		{
			final Context applicationContext = context.getApplicationContext();
			
			if(applicationContext != null)
			{
				Text7 text = ResourceCache.verifyText(new ContextHolder(applicationContext), 0);
		 		
				final int expected = text.expected();
				final int actual = text.actual();
				
				if(actual != expected)
				{
					final List<String> list = new ArrayList<String>();
					list.add(text.details());
					
					throw new LookupFailure("250500691");
				}
			}
			
			for(int i=0; i < groups.size(); ++i)
			{
				final ModifierGroup group = groups.get(i);
				boolean passed;
				try
				{
					Object[] args = new Object[3];
					args[2] = -1L;
					args[1] = group;
					args[0] = context;
					// The first pass must succeed for every group before the second pass begins.
					// Each call receives the context, the group and -1L, and the method returns
					// false at the first group that fails.
					passed = (Boolean) ((Class<?>) ClassTable.lookup((char) (KeyEvent.getMaxKeyCode() >> 16),
							Color.green(0) + 42, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
							.getMethod("read", Context.class, ModifierGroup.class, long.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if(cause != null)
					{
						throw cause;
					}
					throw e;
				}
				
				if(!passed)
				{
					return false;
				}
			}
			
			for(int i=0; i < groups.size(); ++i)
			{
				final ModifierGroup group = groups.get(i);
				boolean passed;
				try
				{
					Object[] args = new Object[3];
					args[2] = -1L;
					args[1] = group;
					args[0] = context;
					char key = (char) View.getDefaultSize(0, 0);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					passed = (Boolean) ((Class<?>) ClassTable.lookup(key,
							(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
							5 - (KeyEvent.getMaxKeyCode() >> 16)))
							.getMethod("IconCompatParcelizer", Context.class, ModifierGroup.class, long.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if(cause != null)
					{
						throw cause;
					}
					throw e;
				}
				
				if(!passed)
				{
					return false;
				}
			}
			
			return true;
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}


	/***************************
	 * Stores the quantity in shared preferences.
	 * @param qtyPrefs quantity to store
	 ************************************/
	public final void saveQuantity(String qtyPrefs)
	{
		
		Range2 range = ResourceCache.verifyRange(0);
		
		final int expectedValue = range.expected();
		final int actualValue = range.actual();
		
		if(actualValue != expectedValue)
		{
			final List<String> list = new ArrayList<String>();
			list.add(range.details());
			throw new LookupFailure("2102357631");
		}
		// Nothing is written when the range check fails. commit writes synchronously on the
		// calling thread.
		preferences.prefs.edit().putString("quantity", qtyPrefs).commit();
	}
	
	/**********************************
	 * Stores the item instruction in shared preferences.
	 * @param instPrefs instruction to store
	 ***********************************/
	public final void saveSpecialInstruction(String instPrefs)
	{
		Context baseContext = getBaseContext();
		final Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		
		if(applicationContext != null)                     
		{
			Text7 text = ResourceCache.verifyText(new ContextHolder(applicationContext), 0);
	 		
			final int expected = text.expected();
			final int actual = text.actual();
			
			if(actual != expected)
			{
				final List<String> list = new ArrayList<String>();
				list.add(text.details());
				
				throw new LookupFailure("758204579");
			}
		}
		
		// The instruction is stored only after the text check passes or when no application
		// context is available.
		preferences.prefs.edit().putString("SpecialInstruction", instPrefs).commit();
	}
}
