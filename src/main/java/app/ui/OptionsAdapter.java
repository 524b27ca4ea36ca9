/*
 * Adapter that shows a list of survey options as single-choice radio rows. The constructor reads
 * font paths from string resources and opens each configured font through a static method looked
 * up by reflection, which takes the AssetManager and the path. It keeps the secondary font as the
 * typeface applied to every row label. getView binds each option's label and selected flag, and a
 * tap on a row's radio button moves the single selected flag to that option, redraws the list and
 * notifies the listener. getSelectedOption reads the flag back.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class OptionsAdapter extends BaseAdapter {

	Context context;
	/**
	 * Shared with the caller; the adapter changes each option's selected field in place.
	 */
	List<SurveyOption> options;
	SurveyFragment.OnOptionSelectedListener listener;
	boolean useHeaderFont;

	private InputStream headerFontStream;
	private InputStream primaryFontStream;
	private InputStream secondaryFontStream;

	/**
	 * Secondary font applied to every label; it stays null if that font path is empty or loading
	 * fails, and null is then passed to setTypeface.
	 */
	private Typeface typeface;

	public OptionsAdapter(Context context, List<SurveyOption> options, SurveyFragment.OnOptionSelectedListener listener) {
		this.context = context;
		this.options = options;
		this.listener = listener;

		String headerFontPath = context.getResources().getString(R.string.header_font);
		String primaryFontPath = context.getResources().getString(R.string.primary_font);
		String secondaryFontPath = context.getResources().getString(R.string.secondary_font);

		AssetManager assetManager = context.getResources().getAssets();

		// An empty primary path skips loading entirely; any failure other than an Error is printed
		// and construction continues without that font.
		if (!TextUtils.isEmpty(primaryFontPath)) {
			try {
				Class cls = (Class) ReflectionLoader.loadClass(
						(char) (1 - Long.signum(Process.getElapsedCpuTime())), Process.myPid() >> 22,
						5 - Long.signum(Process.getElapsedCpuTime()));

				// The looked-up method must be public and static, since it is invoked with a null
				// receiver, and its result is cast to an InputStream for the asset path.
				Method method = cls.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
				primaryFontStream = (InputStream) method.invoke(null, assetManager, primaryFontPath);

				if (primaryFontStream != null) {
					try {
						Typeface.createFromAsset(context.getAssets(), primaryFontPath);
					} finally {
						// Closed in finally so the stream is released even if typeface creation
						// throws.
						primaryFontStream.close();
					}
				}
			} catch (InvocationTargetException e) {
				// Report what the invoked method threw rather than the reflection wrapper
				Throwable cause = e.getCause();
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				(cause != null ? cause : e).printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (!TextUtils.isEmpty(secondaryFontPath)) {
			try {
				Class cls = (Class) ReflectionLoader.loadClass(
						(char) TextUtils.getOffsetAfter("", 0), -1 - TextUtils.indexOf("", '0', 0, 0),
						4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));

				Method method = cls.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
				secondaryFontStream = (InputStream) method.invoke(null, assetManager, secondaryFontPath);

				if (secondaryFontStream != null) {
					try {
						// Only this typeface is stored; it is built from the asset path, not from
						// the stream just opened.
						typeface = Typeface.createFromAsset(context.getAssets(), secondaryFontPath);
					} finally {
						secondaryFontStream.close();
					}
				}
			} catch (InvocationTargetException e) {
				// Report what the invoked method threw rather than the reflection wrapper
				Throwable cause = e.getCause();
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				(cause != null ? cause : e).printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (useHeaderFont && !TextUtils.isEmpty(headerFontPath)) {
			try {
				float complexValue = TypedValue.complexToFloat(0);
				Class cls = (Class) ReflectionLoader.loadClass(
						(char) ExpandableListView.getPackedPositionGroup(0L), ExpandableListView.getPackedPositionGroup(0L),
						(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 4);

				Method method = cls.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
				headerFontStream = (InputStream) method.invoke(null, assetManager, headerFontPath);

				if (headerFontStream != null) {
					Typeface.createFromAsset(context.getAssets(), headerFontPath);
				}
			} catch (InvocationTargetException e) {
				// Report what the invoked method threw rather than the reflection wrapper
				Throwable cause = e.getCause();
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				(cause != null ? cause : e).printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	/**
	 * Caches a row's views in its tag so recycled rows skip findViewById.
	 */
	final class ViewHolder{
		RadioButton radioButton;
		TextView textView;
		RelativeLayout radioContainer;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		SurveyOption option = options.get(position);


		// A new row is inflated only when there is none to recycle; inflating with a null parent
		// means the root's layout parameters are not resolved against the list.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.survey_question_list_item_single_choice_design1, null);


			viewHolder.radioButton = (RadioButton) convertView
					.findViewById(R.id.singleChoiceRadio);
			viewHolder.textView = (TextView) convertView.findViewById(R.id.tvChoice);
			viewHolder.radioContainer = (RelativeLayout) convertView.findViewById(R.id.rl_radio_button);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.textView.setText(option.label);
		viewHolder.textView.setTypeface(typeface);
		if (option.selected) {
			viewHolder.radioButton.setChecked(true);
			viewHolder.radioContainer.setBackgroundResource(R.drawable.enable_background_finger_print);
		} else {
			viewHolder.radioButton.setChecked(false);
			viewHolder.radioContainer.setBackgroundResource(R.drawable.disable_background_finger_print);
		}

		final ViewHolder clickHolder = viewHolder;

		// A fresh listener is set on every bind so a recycled radio button acts on the position it
		// now shows rather than the one it was first bound to.
		viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only a click that leaves the button checked changes the selection. Every option
				// is cleared and this one is marked, so at most one stays selected, then
				// notifyDataSetChanged rebinds all rows so the others show unchecked.
				if (clickHolder.radioButton.isChecked()) {
					for (int j = 0; j < options.size(); j++) {
						SurveyOption option = options.get(j);
						if (option.selected) {
							option.selected = false;
						}
					}
					options.get(position).selected = true;
					notifyDataSetChanged();

					if (listener != null) {
						listener.onOptionSelected();
					}
				}
				useHeaderFont = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
			}
		});

		return convertView;
	}

	/**
	 * Returns the first option whose selected flag is set, or null when none is, such as before
	 * any tap.
	 */
	public SurveyOption getSelectedOption() {
		for (int i = 0; i < options.size(); i++) {
			SurveyOption option = options.get(i);
			if (option.selected) {
				return option;
			}
		}
		return null;
	}
}
