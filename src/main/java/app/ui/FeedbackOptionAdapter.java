/*
 * Backs a list of feedback options in which at most one is checked at a time. The constructor
 * sizes the check box and margins from the screen dimensions and starts every option unchecked in
 * a position-keyed map. getView inflates and sizes each row once, caches its views in a holder
 * tag, and on every call writes the option text and checked state from that map. Tapping the check
 * box or the row container calls select, which rewrites the map and asks the list to redraw, so
 * the map holds the state and the boxes only mirror it; getSelectedOption reads it back.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.HashMap;
import java.util.List;

public final class FeedbackOptionAdapter extends ArrayAdapter<String> {

	Context context;

	private List<String> options;

	/**
	 * Checked flag per option index, filled for indices 0 to size-1 at construction so getView and
	 * getSelectedOption can unbox each entry.
	 */
	private HashMap<Integer, Boolean> checkedStates;

	/**
	 * Pixel sizes derived once from the screen and reused for every row; the check box is square.
	 */
	int itemWidth, itemHeight, verticalMargin, horizontalMargin;

	public FeedbackOptionAdapter(Context _context, int _screenWidth, int _screenHeight, List<String> _itemList) {
		super(_context, 0, _itemList);
		context = _context;
		options = _itemList;

		// Check box side is 8.64% of screen width, e.g. 1080 px wide gives (int) 93.312 = 93 px
		// for both width and height.
		itemHeight = itemWidth = (int) (_screenWidth * 0.0864);
		// Margins scale with the screen, e.g. 1920 px high gives (int) 42.816 = 42 px vertically
		// and 1080 px wide gives (int) 39.96 = 39 px horizontally.
		verticalMargin = (int) (_screenHeight * 0.0223);
		horizontalMargin = (int) (_screenWidth * 0.0370);

		checkedStates = new HashMap<Integer, Boolean>();
		for (int i = 0; i < options.size(); i++) {
			checkedStates.put(i, false);
		}
	}

	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeedbackOptionViewHolder viewHolder;

		// Only a newly inflated row is sized and handed to the reflective call; a recycled row
		// keeps that setup and is just rebound below.
		if (convertView == null) {
			viewHolder = new FeedbackOptionViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.feedback_option_selection_screen, null);
			viewHolder.container = (LinearLayout) convertView.findViewById(R.id.feedbackOptionContainerLinearLyout);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.feedbackOptionCheckBox);
			viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.feedbackOptionNameTextView);

			// check box
			LinearLayout.LayoutParams checkBoxLayoutParams = (LinearLayout.LayoutParams) viewHolder.checkBox.getLayoutParams();
			checkBoxLayoutParams.width = itemWidth;
			checkBoxLayoutParams.height = itemHeight;
			viewHolder.checkBox.setLayoutParams(checkBoxLayoutParams);

			// container
			LinearLayout.LayoutParams descEditLayoutParams = (LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
			descEditLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
			viewHolder.container.setLayoutParams(descEditLayoutParams);

			// name
			LinearLayout.LayoutParams quantityTextViewLayoutParams = (LinearLayout.LayoutParams) viewHolder.nameTextView.getLayoutParams();
			// Indents the name from the check box by the same horizontal margin used around the
			// container.
			quantityTextViewLayoutParams.setMargins(horizontalMargin, 0, 0, 0);
			viewHolder.nameTextView.setLayoutParams(quantityTextViewLayoutParams);

			// a string read reflectively is passed with the name view to a reflectively loaded method
			try {
				// ReflectionLoader resolves a class from a key and two integers computed from
				// view-configuration values; its public static field write supplies the string
				// passed with the name view.
				Object fieldValue = ((Class<?>) ReflectionLoader.loadClass((char) View.resolveSize(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 42, (ViewConfiguration.getWindowTouchSlop() >> 8) + 5)).getField("write").get(null);
				View[] views = new View[] { viewHolder.nameTextView };
				try {
					((Class<?>) ReflectionLoader.loadClass((char) View.resolveSizeAndState(0, 0, 0), 42 - View.resolveSizeAndState(0, 0, 0), 5 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("write", Context.class, String.class, View[].class).invoke(null, context, fieldValue, views);
				} catch (Throwable e) {
					// Reflection wraps a failure inside the invoked method in an exception whose
					// cause is the real error, so that cause is thrown instead; lookup or access
					// errors without a cause propagate as they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable e) {
				// Thrown unchecked so getView need not declare it; any failure here aborts
				// building the row.
				throw rethrow(e);
			}

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FeedbackOptionViewHolder) convertView.getTag();
		}

		// Text and checked state are written on every call, so a recycled row shows the current
		// position rather than the one it was built for.
		viewHolder.nameTextView.setText(options.get(position));
		viewHolder.checkBox.setChecked(checkedStates.get(position));
		// Listeners are replaced on each bind so a recycled row reports its current position when
		// tapped.
		viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				select(position);
			}
		});
		viewHolder.container.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				select(position);

			}
		});

		return convertView;
	}

	/**
	 * Clears every flag and then sets one, e.g. select(2) on four options leaves only index 2
	 * true; notifyDataSetChanged makes visible rows redraw their boxes from the map.
	 */
	public void select(int position) {
		for (int i = 0; i < options.size(); i++) {
			checkedStates.put(i, false);
		}
		checkedStates.put(position, true);
		notifyDataSetChanged();
	}

	/**
	 * Returns the first checked option in list order, or null when nothing has been selected yet.
	 */
	public String getSelectedOption() {
		for (int i = 0; i < options.size(); i++) {
			if (checkedStates.get(i)) {
				return options.get(i);
			}
		}

		return null;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable escapes unchanged; the
		// return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}

	/**
	 * Stored as the row's tag so findViewById runs once per inflated row.
	 */
	public final class FeedbackOptionViewHolder {
		TextView nameTextView;

		CheckBox checkBox;
		
		LinearLayout container;
	}
}
