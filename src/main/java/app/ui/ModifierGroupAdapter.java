/*
 * Turns a list of modifier groups (RouteRecord) and their options (Place2) into an expandable
 * list. Each group header shows the group name and a colored "Choose ..." hint built from the
 * group's type and selection limits. Each child row shows a radio button, a checkbox or a quantity
 * seek bar, chosen by the group's type string. Checkbox and radio listeners write quantity strings
 * "0"/"1" and selectedCount straight into the shared model and then call notifyDataSetChanged, so
 * every row is rebuilt from the model. Seek-bar releases instead pass the change to the hosting
 * activity's updateQuantity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class ModifierGroupAdapter extends BaseExpandableListAdapter {
	/**
	 * The caller's list itself, not a copy: listeners mutate its groups and options in place, so
	 * the caller sees every selection change.
	 */
	List<RouteRecord> groups;

	/**
	 * Holds the views of one inflated row so that the anonymous listeners created in getChildView
	 * can capture them through a final reference. Only one of the three control layouts is made
	 * visible per row.
	 */
	static final class ItemViewHolder {
		RelativeLayout radioButtonLayout;
		TextView radioTypeNameText;
		RadioButton itemRadioButton;

		RelativeLayout checkboxLayout;
		TextView checkBoxTypeNameText;
		CheckBox itemCheckBox;

		RelativeLayout progressBarLayout;
		RelativeLayout quantityUpdateLayout;
		TextView progressBarText;
		LinearLayout progressBarValueLayout;
		TextView progressBarQuantityText;
		ProgressSeekBar valueProgressBar;
		RelativeLayout progressMinMaxLayout;
		TextView minimumQuantityText;
		TextView maximumQuantityText;

		View itemDividerView;

	}

	/**
	 * The sizes below are pixel values derived once from the screen size given to the constructor.
	 * For example, a width of 1080 gives headerMarginHorizontal = (int)(0.037 * 1080) = 39,
	 * because the cast truncates 39.96.
	 */
	private int headerMarginHorizontal = 0;
	private int headerMarginVertical = 0;
	/**
	 * controlWidth and controlHeight both derive from the screen width, so radio buttons and
	 * checkboxes are square: with a width of 1080 both are (int) 93.312 = 93.
	 */
	private int controlWidth;
	private int controlHeight;
	private int itemMarginX;
	private int progressBarWidth;
	private int progressBarHeight;
	private int labelMarginX;
	private int labelMarginTop;
	/**
	 * Adapter-wide rather than per row, so all seek bars share it. onProgressChanged sets it, and
	 * onStopTrackingTouch reads it and resets it after acting on a user drag.
	 */
	boolean userSeeking = false;
	/**
	 * Progress captured when a touch starts, compared against the final progress when the touch
	 * stops to decide between "add" and "minus". Also shared by all rows.
	 */
	int previousProgress;
	Activity activity;
	private int widthPx;
	private int heightPx;
	/**
	 * Scale factor for maximum quantities. It stays 0 when the "quantity" preference is empty,
	 * which makes every scaled maximum and seek-bar range 0.
	 */
	int multiplier;
	private PreferenceStore preferences;

	/**
	 * Screen dimensions are in pixels and must be set before the margin and size fields are
	 * derived from them below.
	 */
	public ModifierGroupAdapter(Activity activity, List<RouteRecord> groups, int screenWidthPx, int screenHeightPx) {
		this.activity = activity;
		this.groups = groups;
		this.heightPx = screenHeightPx;
		this.widthPx = screenWidthPx;
		activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.groups.size();

		headerMarginHorizontal = (int) (0.037 * widthPx);
		headerMarginVertical = (int) (0.0224 * heightPx);

		controlWidth = (int) (0.0864 * widthPx);
		controlHeight = (int) (0.0864 * widthPx);

		itemMarginX = (int) (0.0494 * widthPx);

		progressBarWidth = (int) (0.109 * widthPx);
		progressBarHeight = (int) (0.075 * widthPx);

		labelMarginX = (int) (0.01 * widthPx);
		labelMarginTop = (int) (0.003 * heightPx);

		// preferences must exist before loadMultiplier runs, because loadMultiplier reads from it.
		preferences = new PreferenceStore(activity.getApplicationContext());

		loadMultiplier();
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		return groups.get(groupPosition).modifiers.size();

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		Place2 objects = groups.get(groupPosition).modifiers
				.get(childPosition);
		return objects;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions within the group, so two children in different groups can share an id.
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {

		// Any Throwable raised while building the row, checked ones included, leaves this method
		// unchecked through rethrow.
		try {
			final Place2 child = (Place2) getChild(groupPosition, childPosition);

			String SubModifierTypeFlag;

			// The group's type string decides which of the three control layouts is shown. The
			// comparisons below ignore case.
			SubModifierTypeFlag = groups.get(groupPosition).type;

			View view = null;

			LayoutInflater inflater = LayoutInflater.from(parent.getContext());

			// A fresh row is inflated on every call and convertView is ignored, so the listeners
			// and layout params set below always apply to a new view.
			view = inflater.inflate(R.layout.catering_modifiers_extras_items,
					parent, false);
			final ItemViewHolder holder = new ItemViewHolder();
			holder.radioButtonLayout = (RelativeLayout) view
					.findViewById(R.id.radioButtonLayout);
			holder.radioTypeNameText = (TextView) view
					.findViewById(R.id.radioTypeNameTextView);
			holder.itemRadioButton = (RadioButton) view
					.findViewById(R.id.itemRadioButton);

			holder.checkboxLayout = (RelativeLayout) view
					.findViewById(R.id.checkboxLayout);
			holder.checkBoxTypeNameText = (TextView) view
					.findViewById(R.id.checkBoxTypeNameTextView);
			holder.itemCheckBox = (CheckBox) view
					.findViewById(R.id.itemCheckBox);

			holder.progressBarLayout = (RelativeLayout) view
					.findViewById(R.id.progressBarLayout);
			holder.quantityUpdateLayout = (RelativeLayout) view
					.findViewById(R.id.quantityUpdateLayout);

			holder.progressBarText = (TextView) view
					.findViewById(R.id.progressBarTextView);
			holder.progressBarValueLayout = (LinearLayout) view
					.findViewById(R.id.progressBarValueLayout);
			holder.progressBarQuantityText = (TextView) view
					.findViewById(R.id.progressBarQuantityTextView);
			holder.valueProgressBar = (ProgressSeekBar) view
					.findViewById(R.id.valueProgressBar);
			holder.progressMinMaxLayout = (RelativeLayout) view
					.findViewById(R.id.progressMinMaxLayout);
			holder.minimumQuantityText = (TextView) view
					.findViewById(R.id.seekBarMinimumQuantityTextView);
			holder.maximumQuantityText = (TextView) view
					.findViewById(R.id.seekBarMaximumQuantityTextView);

			holder.itemDividerView = (View) view
					.findViewById(R.id.itemDividerView);

			// Resolves a helper class at runtime and applies it to the quantity view.
			Object quantityStyle = ((Class<?>) ClassTable.lookup((char) Color.blue(0),
					(android.os.Process.myPid() >> 22) + 42,
					(ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
					.getField("write").get(null);
			// A reflective invoke wraps any exception thrown inside the called method. This
			// unwraps one level so the underlying exception propagates, and falls back to the
			// exception itself when there is no cause.
			try {
				((Class<?>) ClassTable.lookup((char) Gravity.getAbsoluteGravity(0, 0),
						MotionEvent.axisFromString("") + 43,
						5 - KeyEvent.keyCodeFromString("")))
						.getMethod("write", Context.class, String.class, View[].class)
						.invoke(null, activity, quantityStyle,
								new View[] { holder.progressBarQuantityText });
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			view.setTag(holder);

			LinearLayout.LayoutParams layoutParams;
			RelativeLayout.LayoutParams relativeParams;
			LinearLayout.LayoutParams linearParams;

			// These casts depend on the parent types declared in the row layout. A mismatch raises
			// ClassCastException, which is rethrown by the outer catch.
			layoutParams = (android.widget.LinearLayout.LayoutParams) holder.radioButtonLayout
					.getLayoutParams();
			layoutParams.setMargins(itemMarginX, 0, itemMarginX, 0);
			holder.radioButtonLayout.setLayoutParams(layoutParams);

			relativeParams = (RelativeLayout.LayoutParams) holder.itemRadioButton
					.getLayoutParams();
			relativeParams.width = controlWidth;
			relativeParams.height = controlHeight;
			holder.itemRadioButton.setLayoutParams(relativeParams);

			layoutParams = (android.widget.LinearLayout.LayoutParams) holder.checkboxLayout
					.getLayoutParams();
			layoutParams.setMargins(itemMarginX, 0, itemMarginX, 0);
			holder.checkboxLayout.setLayoutParams(layoutParams);

			relativeParams = (RelativeLayout.LayoutParams) holder.itemCheckBox
					.getLayoutParams();
			relativeParams.width = controlWidth;
			relativeParams.height = controlHeight;
			holder.itemCheckBox.setLayoutParams(relativeParams);

			relativeParams = (RelativeLayout.LayoutParams) holder.valueProgressBar
					.getLayoutParams();
			relativeParams.setMargins(itemMarginX, 0, itemMarginX, 0);
			holder.valueProgressBar.setLayoutParams(relativeParams);

			relativeParams = (android.widget.RelativeLayout.LayoutParams) holder.progressMinMaxLayout
					.getLayoutParams();
			relativeParams.setMargins(itemMarginX, 0, itemMarginX, 0);
			holder.progressMinMaxLayout.setLayoutParams(relativeParams);

			relativeParams = (RelativeLayout.LayoutParams) holder.quantityUpdateLayout
					.getLayoutParams();
			relativeParams.setMargins(itemMarginX, 0, itemMarginX, 0);
			holder.quantityUpdateLayout.setLayoutParams(relativeParams);

			linearParams = (LinearLayout.LayoutParams) holder.itemDividerView
					.getLayoutParams();
			// The divider gets the same margins as the group header content, so they line up.
			linearParams.setMargins(headerMarginHorizontal,
					headerMarginVertical, headerMarginHorizontal,
					headerMarginVertical);
			holder.itemDividerView.setLayoutParams(linearParams);

			relativeParams = (RelativeLayout.LayoutParams) holder.progressBarValueLayout
					.getLayoutParams();
			relativeParams.width = progressBarWidth;
			relativeParams.height = progressBarHeight;
			holder.progressBarValueLayout.setLayoutParams(relativeParams);

			linearParams = (LinearLayout.LayoutParams) holder.progressBarQuantityText
					.getLayoutParams();
			linearParams.setMargins(labelMarginX, labelMarginTop,
					labelMarginX, 0);
			holder.progressBarQuantityText.setLayoutParams(linearParams);

			// Quantities arrive as strings and are parsed as floats, then rounded. For example,
			// maxQuantity "2.6" gives 3. A non-numeric string throws NumberFormatException, which
			// leaves through rethrow.
			final int maximumQuantity = (int) (Math.round(Float
					.parseFloat(groups.get(groupPosition).maxQuantity)));

			float minimumQuantity = Float.parseFloat(groups.get(groupPosition).minQuantity);
			int selectedQuantity = Math.round(Float
					.parseFloat(child.quantity));
			holder.progressBarQuantityText.setText(String
					.valueOf(selectedQuantity));
			// The range labels run from a fixed 0 to the scaled maximum. For example, maxQuantity
			// "2" with multiplier 3 shows "6".
			holder.minimumQuantityText.setText("0");
			holder.maximumQuantityText.setText(String
					.valueOf(maximumQuantity * multiplier));

			if (SubModifierTypeFlag.equalsIgnoreCase("dropdown")) {
				holder.radioButtonLayout.setVisibility(View.VISIBLE);
				holder.progressBarLayout.setVisibility(View.GONE);
				holder.checkboxLayout.setVisibility(View.GONE);
				holder.radioTypeNameText
						.setText(child.name);
				// Only for a single-selection group with exactly one pick is the radio state taken
				// from the model ("1" means checked). Otherwise the button keeps the checked state
				// it has in the layout.
				if (groups.get(groupPosition).maxSelection
						.equals("1")
						&& groups.get(groupPosition).selectedCount == 1) {
					if (groups.get(groupPosition).modifiers
							.get(childPosition).quantity
							.equals("1")) {
						holder.itemRadioButton.setChecked(true);
					} else {
						holder.itemRadioButton.setChecked(false);
					}
				}
			} else if (SubModifierTypeFlag
					.equalsIgnoreCase("group quantity")) {
				holder.radioButtonLayout.setVisibility(View.GONE);
				holder.progressBarLayout.setVisibility(View.VISIBLE);
				holder.checkboxLayout.setVisibility(View.GONE);
				holder.progressBarText
						.setText(child.name);
				// The bar's range is the truncated maximum times multiplier, for example "2.0"
				// with multiplier 3 gives 6. Its starting progress is the option's rounded
				// quantity, without scaling.
				holder.valueProgressBar.setTag(childPosition);
				holder.valueProgressBar.setMax((int) (Float
						.parseFloat(groups.get(groupPosition).maxQuantity)) * multiplier);

				holder.valueProgressBar
						.setProgress(Math
								.round(Float
										.parseFloat(child.quantity)));
				System.out.println("the progress vlaue is " + multiplier + " "
						+ Math
								.round(Float
										.parseFloat(child.quantity)));
			} else if (SubModifierTypeFlag.equalsIgnoreCase("checkbox")) {
				holder.radioButtonLayout.setVisibility(View.GONE);
				holder.progressBarLayout.setVisibility(View.GONE);
				holder.checkboxLayout.setVisibility(View.VISIBLE);
				holder.checkBoxTypeNameText
						.setText(child.name);
				// A single-selection group with one pick sets the checkbox both ways from the
				// model. Any other group only ever sets it to checked, when the option's quantity
				// is "1".
				if (groups.get(groupPosition).maxSelection
						.equals("1")
						&& groups.get(groupPosition).selectedCount == 1) {
					if (groups.get(groupPosition).modifiers
							.get(childPosition).quantity
							.equals("1")) {
						holder.itemCheckBox.setChecked(true);
					} else {
						holder.itemCheckBox.setChecked(false);
					}
				} else {
					if (groups.get(groupPosition).modifiers
							.get(childPosition).quantity
							.equals("1")) {
						holder.itemCheckBox.setChecked(true);
					}
				}
				holder.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Single selection: every option at "1" is reset to "0" and this option
						// becomes the only "1", whether the box was checked or unchecked. The box
						// is then cleared, and the rebuild triggered by notifyDataSetChanged shows
						// it checked again from the model.
						if (groups.get(groupPosition).maxSelection
								.equals("1")) {
							for (int i = 0; i < groups.get(groupPosition).modifiers
									.size(); i++) {
								if (groups.get(groupPosition).modifiers
										.get(i).quantity
										.equals("1")) {
									groups.get(groupPosition).modifiers
											.get(i).quantity = "0";
								}
							}
							groups.get(groupPosition).selectedCount = 1;
							groups.get(groupPosition).modifiers
									.get(childPosition).quantity = "1";

							holder.itemCheckBox.setChecked(false);

						} else {
							// Multiple selection: the count follows each toggle with no upper
							// bound here. For example, checking two boxes from a count of 0 leaves
							// selectedCount at 2.
							if (isChecked) {
								groups.get(groupPosition).selectedCount++;

								groups.get(groupPosition).modifiers
										.get(childPosition).quantity = "1";
								holder.itemCheckBox.setChecked(true);

							} else {
								groups.get(groupPosition).selectedCount--;
								groups.get(groupPosition).modifiers
										.get(childPosition).quantity = "0";
								holder.itemCheckBox.setChecked(false);
							}
						}

						// Rebuilds every row and header so that all visible controls reflect the
						// changed model.
						notifyDataSetChanged();

					}
				});

			} else {
				// Any type other than the three known ones shows the radio layout without setting
				// its label or checked state.
				holder.radioButtonLayout.setVisibility(View.VISIBLE);
				holder.progressBarLayout.setVisibility(View.GONE);
				holder.checkboxLayout.setVisibility(View.GONE);
			}

			// The seek-bar listener is attached to every row, even where the bar is hidden.
			// onStopTrackingTouch acts only when the bar is shown.
			holder.valueProgressBar
					.setOnProgressChangeListener(new ProgressSeekBar.OnProgressChangeListener() {

						@Override
						public void onProgressChanged(int progress,
								boolean fromUser) {
							userSeeking = fromUser;
						}

						@Override
						public void onStartTrackingTouch(ProgressSeekBar seekBar) {
							previousProgress = seekBar
									.currentProgress;
						}

						@Override
						public void onStopTrackingTouch(ProgressSeekBar seekBar) {
							// A release with progress at least previousProgress counts as "add"
							// with delta progress - previousProgress; a lower progress counts as
							// "minus" with a positive delta. For example, 2 to 5 sends "add" with
							// 3, and 5 to 1 sends "minus" with 4. An unchanged position sends
							// "add" with 0.
							int progress = seekBar
									.currentProgress;

							if (seekBar.isShown()) {

								if (userSeeking) {
									if (seekBar
											.currentProgress >= previousProgress) {

										// When maxSelection is not "0" and the group already has
										// selections, an increase is allowed only for an option
										// whose quantity is already above 0. Otherwise the bar
										// snaps back to previousProgress without telling the
										// activity.
										if (!groups
												.get(groupPosition).maxSelection
												.equalsIgnoreCase("0")) {
											if (groups
													.get(groupPosition).selectedCount > 0) {
												if (Math
														.round(Float
																.parseFloat(groups
																		.get(groupPosition).modifiers
																		.get(childPosition).quantity)) > 0) {

													// The update goes to whichever of the two activity
													// types hosts the list. Any other host gets no
													// callback, and the bar keeps its new position.
													if (activity instanceof CateringExtrasActivity) {
														((CateringExtrasActivity) activity)
																.updateQuantity(groupPosition,
																		childPosition,
																		progress,
																		"add",
																		multiplier,
																		progress - previousProgress);
													} else if (activity instanceof MenuActivity) {
														((MenuActivity) activity)
																.updateQuantity(groupPosition,
																		childPosition,
																		progress,
																		"add",
																		multiplier,
																		progress - previousProgress);
													}
												} else {
													holder.valueProgressBar
															.setProgress(previousProgress);
												}
											} else {
												if (activity instanceof CateringExtrasActivity) {
													((CateringExtrasActivity) activity)
															.updateQuantity(groupPosition,
																	childPosition,
																	progress,
																	"add",
																	multiplier,
																	progress - previousProgress);
												} else if (activity instanceof MenuActivity) {
													((MenuActivity) activity)
															.updateQuantity(groupPosition,
																	childPosition,
																	progress,
																	"add",
																	multiplier,
																	progress - previousProgress);
												}
											}
										} else {
											System.out
													.println("the max qty "
															+ Float.parseFloat(groups
																	.get(groupPosition).maxQuantity)
															+ " "
															+ groups
																	.get(groupPosition).selectedCount);
											// When maxSelection is "0", the cap is the rounded
											// maxQuantity times multiplier. For example, with "3"
											// and multiplier 2 the bar snaps back once
											// selectedCount reaches 6.
											if (groups
													.get(groupPosition).selectedCount >= (Math
													.round(Float.parseFloat(groups
															.get(groupPosition).maxQuantity)) * multiplier)) {
												holder.valueProgressBar
														.setProgress(previousProgress);
											} else {
												if (activity instanceof CateringExtrasActivity) {
													((CateringExtrasActivity) activity)
															.updateQuantity(groupPosition,
																	childPosition,
																	progress,
																	"add",
																	multiplier,
																	progress - previousProgress);
												} else if (activity instanceof MenuActivity) {
													((MenuActivity) activity)
															.updateQuantity(
																	groupPosition,
																	childPosition,
																	progress,
																	"add",
																	multiplier,
																	progress - previousProgress);
												}
											}
										}

									} else {
										if (activity instanceof CateringExtrasActivity) {
											((CateringExtrasActivity) activity)
													.updateQuantity(groupPosition,
															childPosition,
															progress,
															"minus",
															multiplier,
															previousProgress
																	- progress);
										} else if (activity instanceof MenuActivity) {
											((MenuActivity) activity)
													.updateQuantity(groupPosition,
															childPosition,
															progress,
															"minus",
															multiplier,
															previousProgress
																	- progress);
										}
									}

									// The flag is cleared only after a user drag has been handled,
									// so a release that follows programmatic progress changes does
									// nothing.
									userSeeking = false;
								}

							}
						}
					});

			// The radio listener is attached to every row. It changes the model only when
			// maxSelection parses to 1, and a non-integer maxSelection throws from inside the
			// listener.
			holder.itemRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(
						CompoundButton buttonView,
						boolean isChecked) {

					// Same single-choice update as the checkbox: all options are reset to "0",
					// this one is set to "1" and the count becomes 1. The button is then cleared
					// and the rebuild restores its checked state from the model.
					if (Integer
							.parseInt(groups.get(groupPosition).maxSelection) == 1) {
						for (int i = 0; i < groups.get(groupPosition).modifiers
								.size(); i++) {
							if (groups.get(groupPosition).modifiers
									.get(i).quantity
									.equals("1")) {
								groups.get(groupPosition).modifiers
										.get(i).quantity = "0";
							}
						}
						groups.get(groupPosition).selectedCount = 1;
						groups.get(groupPosition).modifiers
								.get(childPosition).quantity = "1";

						holder.itemRadioButton.setChecked(false);
						notifyDataSetChanged();
					}
				}
			});

			return view;
		} catch (Throwable t) {
			// Declared as a throw so the compiler treats the catch as ending the method; rethrow
			// itself never returns.
			throw rethrow(t);
		}

	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public int getGroupCount() {

		return groups.size();
	}

	@Override
	public Object getGroup(int groupPosition) {

		RouteRecord sub = groups.get(groupPosition);
		return sub;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Like the child rows, the header is inflated fresh on every call, and the convertView
	 * argument is overwritten.
	 */
	@Override
	public View getGroupView(int groupPosition, final boolean isExpanded, View convertView,
			ViewGroup parent) {

		try {
			RouteRecord subCategory = groups.get(groupPosition);
			LayoutInflater inflater = LayoutInflater
					.from(parent.getContext());
			convertView = inflater.inflate(
					R.layout.mm_sub_category_header_screen, parent, false);

			TextView subCategoryName = (TextView) convertView
					.findViewById(R.id.subCategoryNameTextView);
			RelativeLayout contentLayout = (RelativeLayout) convertView
					.findViewById(R.id.contentLayout);
			TextView subCategoryChoose = (TextView) convertView
					.findViewById(R.id.subCategoryChooseTextView);
			TextView number = (TextView) convertView
					.findViewById(R.id.subCategoryChooseNumberTextView);

			RelativeLayout.LayoutParams relativeParams;

			relativeParams = (RelativeLayout.LayoutParams) contentLayout
					.getLayoutParams();
			// The bottom margin is half the vertical margin. For example, a height of 1920 gives a
			// vertical margin of (int) 43.008 = 43 and a bottom margin of 21.
			relativeParams.setMargins(headerMarginHorizontal,
					headerMarginVertical, headerMarginHorizontal,
					headerMarginVertical / 2);
			contentLayout.setLayoutParams(relativeParams);

			// Resolves a helper class at runtime and applies it to the name and number views.
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			Object nameStyle = ((Class<?>) ClassTable.lookup(
					(char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
					42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
					(android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
					.getField("IconCompatParcelizer").get(null);
			// Unwraps the reflective exception cause the same way as in getChildView, once for the
			// name view and once for the number view.
			try {
				((Class<?>) ClassTable.lookup((char) Color.argb(0, 0, 0, 0),
						TextUtils.indexOf("", "") + 42, Color.alpha(0) + 5))
						.getMethod("write", Context.class, String.class, View[].class)
						.invoke(null, activity, nameStyle, new View[] { subCategoryName });
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			Object numberStyle = ((Class<?>) ClassTable.lookup((char) TextUtils.indexOf("", "", 0),
					41 - (byte) KeyEvent.getModifierMetaStateMask(),
					5 - TextUtils.getOffsetBefore("", 0)))
					.getField("IconCompatParcelizer").get(null);
			try {
				((Class<?>) ClassTable.lookup((char) TextUtils.indexOf("", "", 0),
						TextUtils.indexOf("", '0', 0, 0) + 43, 5 - Color.red(0)))
						.getMethod("write", Context.class, String.class, View[].class)
						.invoke(null, activity, numberStyle, new View[] { number });
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			subCategoryName.setText(subCategory.name);
			// The rounded maxQuantity is scaled by multiplier. For example, "2.4" with multiplier
			// 2 gives 2 * 2 = 4.
			int maximum_qfuantity = (int) (Math
					.round(Float
							.parseFloat(groups.get(groupPosition).maxQuantity)))
					* multiplier;
			String typeFlag = groups.get(groupPosition).type;

			// The first "group quantity" branch needs a positive maxSelection and a scaled maximum
			// above 1, and it shows both numbers. For example, a maximum of 4 with maxSelection
			// "2" reads "Choose 4 from, up to 2 option".
			if (typeFlag.equalsIgnoreCase("group quantity")) {
				if (Integer.parseInt(groups
						.get(groupPosition).maxSelection) > 0
						&& maximum_qfuantity > 1) {
					// The color is the resource's int value joined into the font tag in decimal
					// form.
					String text = "Choose <font color='"
							+ activity
									.getResources()
									.getColor(
											R.color.primary_color)
							+ "'>"
							+ (maximum_qfuantity)
							+ "</font> "
							+ "from"
							+ ", "
							+ "up to <font color='"
							+ activity
									.getResources()
									.getColor(
											R.color.primary_color)
							+ "'>"
							+ groups
									.get(groupPosition).maxSelection
							+ "</font> option";
					// Html.fromHtml with a flags argument exists from API 24 (N). Older devices
					// use the single-argument form.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						subCategoryChoose.setText(Html.fromHtml(text,
								Html.FROM_HTML_MODE_LEGACY));
					} else {
						subCategoryChoose
								.setText(Html.fromHtml(text));
					}
				} else if (Integer.parseInt(groups
						.get(groupPosition).maxSelection) == 1
						&& maximum_qfuantity == 1) {
					String text = "Choose <font color='"
							+ activity
									.getResources()
									.getColor(
											R.color.primary_color)
							+ "'>"
							+ (maximum_qfuantity)
							+ "</font> "
							+ "option";
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						subCategoryChoose.setText(Html.fromHtml(text,
								Html.FROM_HTML_MODE_LEGACY));
					} else {
						subCategoryChoose
								.setText(Html.fromHtml(text));
					}
				} else {
					// Covers the remaining cases, such as maxSelection "0" or a multiplier of 0,
					// and shows only the scaled maximum. For example, a multiplier of 0 gives
					// "Choose 0".
					String text = "Choose <font color='"
							+ activity
									.getResources()
									.getColor(
											R.color.primary_color)
							+ "'>"
							+ (maximum_qfuantity) + "</font>";
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						subCategoryChoose.setText(Html.fromHtml(text,
								Html.FROM_HTML_MODE_LEGACY));
					} else {
						subCategoryChoose
								.setText(Html.fromHtml(text));
					}
				}
			} else if (typeFlag.equalsIgnoreCase("checkbox")) {
				// For checkboxes the hint shows a min-to-max range when the two limits differ, and
				// a single count when they are equal. For example, "2" and "2" reads "Choose 2
				// option".
				if (Integer.parseInt(groups
						.get(groupPosition).minSelection) != Integer
						.parseInt(groups.get(groupPosition).maxSelection)) {
					String text = "Choose from" + "<font color='"
							+ activity
									.getResources()
									.getColor(
											R.color.primary_color)
							+ "'>"
							+ groups
									.get(groupPosition).minSelection
							+ "</font>" + " to " + "<font color='"
							+ activity
									.getResources()
									.getColor(
											R.color.primary_color)
							+ "'>"
							+ groups
									.get(groupPosition).maxSelection
							+ "</font>" + " option";
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						subCategoryChoose.setText(Html.fromHtml(text,
								Html.FROM_HTML_MODE_LEGACY));
					} else {
						subCategoryChoose
								.setText(Html.fromHtml(text));
					}
				} else {
					String text = "Choose " + "<font color='"
							+ activity
									.getResources()
									.getColor(
											R.color.primary_color)
							+ "'>"
							+ groups
									.get(groupPosition).minSelection
							+ "</font>" + " " + " option";
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						subCategoryChoose.setText(Html.fromHtml(text,
								Html.FROM_HTML_MODE_LEGACY));
					} else {
						subCategoryChoose
								.setText(Html.fromHtml(text));
					}
				}
			} else if (typeFlag.equalsIgnoreCase("dropdown")) {
				// Dropdown groups always ask for exactly one option, whatever their limits. Other
				// types keep the hint text from the layout.
				String text = "Choose "
						+ "<font color='"
						+ activity
								.getResources()
								.getColor(R.color.primary_color)
						+ "'>1</font>" + " option";
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					subCategoryChoose.setText(Html.fromHtml(text,
							Html.FROM_HTML_MODE_LEGACY));
				} else {
					subCategoryChoose.setText(Html.fromHtml(text));
				}
			}

			return convertView;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public boolean hasStableIds() {
		// Ids are reported as stable although they are only positions, so they stay valid only
		// while the list order does not change.
		return true;
	}

	/**
	 * The unchecked cast to T is erased at runtime, and T is inferred as RuntimeException at the
	 * call sites. That lets any Throwable, checked ones included, be thrown without a throws
	 * clause. The RuntimeException return type exists only so callers can write "throw
	 * rethrow(t)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		@SuppressWarnings("unchecked")
		T rethrown = (T) throwable;
		throw rethrown;
	}

	/**
	 * Reads the "quantity" preference string and parses it into multiplier. An empty value keeps
	 * the current multiplier, 0 on first use, and a non-integer value throws
	 * NumberFormatException. Rows built earlier keep the old value until they are rebuilt.
	 */
	public void loadMultiplier() {
		if (preferences.sharedPreferences.getString("quantity", "") != null
				&& !preferences.sharedPreferences.getString("quantity", "").equals("")) {
			multiplier = Integer.parseInt(preferences.sharedPreferences.getString(
					"quantity", ""));
		}
	}
}
