package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

/**
 * Applies a popup list choice: shows the text and stores its key and position in static fields by
 * mode.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
	private List items;
	private List values;
	private List keys;
	private TextView selectedView;
	private Activity activity;
	private String mode;
	/**
	 * Reference to {@link RewardActivity}, for the reward shipping form's state and country lists
	 */
	private RewardActivity rewardActivity;
	public DropdownItemClickListener(List items, List values, List keys, TextView selectedView, Activity activity, String mode) {
		this.items = items;
		this.values = values;
		this.keys = keys;
		this.selectedView = selectedView;
		this.activity = activity;
		this.mode = mode;
	}
	/**
	 * For the reward shipping form: items are shown in the dropdown, values are searched for the
	 * selected item, keys are the id strings matched to values by index, and mode is "State" or
	 * "Country".
	 */
	DropdownItemClickListener(RewardActivity activity, List<String> items, List<String> values, List<String> keys,
			TextView selectedView, String mode) {
		this(items, values, keys, selectedView, activity, mode);
		this.rewardActivity = activity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, 
			int position, long id) {
		if (rewardActivity != null) {
			onRewardItemClick(position);
			return;
		}
		try {
			((PopupWindow)(((Class<?>)(ReflectionLoader.read((char)((SystemClock.uptimeMillis()<0L?-1:SystemClock.uptimeMillis()==0L?0:1)+21900),47-(TextUtils.getOffsetAfter("", 0)),(5-(TextUtils.getOffsetAfter("", 0)))))).getField("setTitleOptional").get(null))).dismiss();
			String item = (String)items.get(position);
			// The key is found through the item's first index in values, not through position. An
			// item missing from values gives index -1, and keys.get throws.
			String key = (String)keys.get(values.indexOf(item));
			selectedView.setText(item);
			selectedView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
			// A null mode throws NullPointerException. Matching ignores case.
			if (mode.equalsIgnoreCase("State")) {
				((Class<?>)(ReflectionLoader.read((char)((ViewConfiguration.getScrollDefaultDelay()>>16)+21901),Color.argb(0, 0, 0, 0)+47,(5-(View.resolveSize(0, 0)))))).getField("setUiOptions").set(null,key);
				((Class<?>)(ReflectionLoader.read((char)((ViewConfiguration.getDoubleTapTimeout()>>16)+21901),47-(TextUtils.getOffsetAfter("",0)),(5-(ViewConfiguration.getMaximumFlingVelocity()>>16))))).getField("setStackedBackground").setInt(null,position);
				((Class<?>)(ReflectionLoader.read((char)(21901-(TypedValue.complexToFraction(0, 0.0F, 0.0F)>0.0F?1:TypedValue.complexToFraction(0, 0.0F, 0.0F)==0.0F?0:-1)),(ViewConfiguration.getJumpTapTimeout()>>16)+47,View.MeasureSpec.makeMeasureSpec(0, 0)+5))).getField("setHasNonEmbeddedTabs").setBoolean(null,false);
			}
			if (mode.equalsIgnoreCase("Country")) {
				((Class<?>)(ReflectionLoader.read((char)(21901-(ViewConfiguration.getTouchSlop()>>8)),47-(ViewConfiguration.getKeyRepeatTimeout()>>16),-16777211-Color.rgb(0, 0, 0)))).getField("ComponentActivity$2").set(null,key);
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				((Class<?>)(ReflectionLoader.read((char)(21901-(packedPosition<0L?-1:packedPosition==0L?0:1)),(ViewConfiguration.getPressedStateDuration()>>16)+47,6-(SystemClock.elapsedRealtime()<0L?-1:SystemClock.elapsedRealtime()==0L?0:1)))).getField("setPrimaryBackground").setInt(null,position);
				((Class<?>)(ReflectionLoader.read((char)(21901-Color.blue(0)),47-Color.green(0),(ViewConfiguration.getLongPressTimeout()>>16)+5))).getField("ComponentActivity$3").setBoolean(null,false);
			}
		} catch (Throwable thrown) {
			// Rethrows any Throwable unchanged, checked ones included.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * position indexes items. The chosen name must appear in values, or indexOf gives -1 and get
	 * throws. With duplicates the first match wins. keys must line up with values by index.
	 */
	private void onRewardItemClick(int position) {
        // Close dropdown list
        rewardActivity.dropdownDialog.dismiss();

        // Get display name
        String selectedName = (String) items.get(position);
        // Use display name to find its index
        int index = values.indexOf(selectedName);
        // Use index to get the id string
        String selectedStateId = (String) keys.get(index);

        // Display selected name in the text view
        selectedView.setText(selectedName);
        selectedView.setTextColor(rewardActivity.getResources().getColor(R.color.secondary_color));

        // Update id and selected position for reference use later
        if (mode.equalsIgnoreCase("State")) {
            // stateIndex keeps the position in items, which RewardSpinnerAdapter compares
            // against when highlighting.
            rewardActivity.selectedState = selectedStateId;
            rewardActivity.stateIndex = position;
            // Indicate that selection has been made
            rewardActivity.stateUnselected = false;
        }
        // Both checks ignore case and run independently, so any other mode only updates
        // the text view.
        if (mode.equalsIgnoreCase("Country")) {
            rewardActivity.selectedCountry = selectedStateId;
            rewardActivity.countryIndex = position;
            // Indicate that selection has been made
            rewardActivity.countryUnselected = false;
        }
    }

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
