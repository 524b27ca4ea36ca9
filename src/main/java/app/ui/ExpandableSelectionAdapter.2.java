package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import java.util.Iterator;
import java.util.List;

public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {

	Context context;
	private int verticalPadding, horizontalPadding;
	private List<String> selectedValues = new ArrayList<String>();
	private boolean hasDecor = false;

	public List<Category> categories;
	String selectedSize = "";
	public List<String> selectedKeys = new ArrayList<String>();

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
		try {
			Category categoryHeader = (Category) categories.get(groupPosition);
			View v = convertView;
			if (v == null) {
				LayoutInflater inflater = LayoutInflater.from(parent
						.getContext());
				v = inflater.inflate(
						R.layout.add_item_header_list, parent,
						false);
			}

			View itemDividerView = (View) v
					.findViewById(R.id.itemDividerView);
			TextView addItemBelowHeaderTextView = (TextView) v
					.findViewById(R.id.addItemBelowHeaderTextView);
			TextView textView = null;

			textView = (TextView) v
					.findViewById(R.id.addItemHeaderTextView);

			ImageView upArrow = (ImageView) v
					.findViewById(R.id.odModifierUpArrow);

			RelativeLayout headerLayout = null;

			headerLayout = (RelativeLayout) v
					.findViewById(R.id.contentLayout);
			RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
			// Margins are reapplied on every bind because a recycled convertView may carry another
			// group's settings.
			contentLayoutParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding); // left, top, right, bottom
			headerLayout.setLayoutParams(contentLayoutParams);

			// Styles the header text through a helper class resolved at runtime.
			Object headerStyle = ((Class) ClassDecoder.read((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
					(android.os.Process.getThreadPriority(0) + 20 >> 6) + 42,
					5 - (ViewConfiguration.getTapTimeout() >> 16))).getField("IconCompatParcelizer").get(null);
			View[] styledViews = {textView};
			try {
				// The slots must match the parameter types looked up below (Context, String,
				// View[]). headerStyle therefore has to be a String, or invoke throws
				// IllegalArgumentException.
				Object[] args = new Object[3];
				args[2] = styledViews;
				args[1] = headerStyle;
				args[0] = context;
				((Class) ClassDecoder.read((char) View.MeasureSpec.getMode(0), View.getDefaultSize(0, 0) + 42,
						5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
						.getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
			} catch (Throwable e) {
				// Reflective calls wrap the helper's own exception in an
				// InvocationTargetException; rethrowing the cause lets the helper's original
				// exception reach the outer catch instead of the wrapper.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			textView.setTextColor(context.getResources().getColor(R.color.secondary_color));
			textView.setText(categoryHeader.name);
			// Passes the header view and its description to a helper resolved at runtime.
			try {
				// The slots follow the looked-up signature (View, String, String, boolean), so
				// reordering them breaks the call at run time.
				Object[] args = new Object[4];
				args[3] = true;
				args[2] = "heading";
				args[1] = categoryHeader.name;
				args[0] = textView;
				((Class) ClassDecoder.read((char) (View.resolveSize(0, 0) + 21901),
						(ViewConfiguration.getJumpTapTimeout() >> 16) + 47, 4 - TextUtils.lastIndexOf("", '0')))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
						String.class, boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
			headerLayoutParams.setMargins(0, 0, 0, 0); // left, top, right, bottom
			textView.setLayoutParams(headerLayoutParams);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addItemBelowHeaderTextView.getLayoutParams();
			params.setMargins(0, verticalPadding / 2, 0, verticalPadding / 2); // left, top, right, bottom
			addItemBelowHeaderTextView.setLayoutParams(params);


			RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) upArrow.getLayoutParams();
			// setMargins and width/height take pixels, so 8 and 60 are not scaled by screen
			// density.
			arrowParams.setMargins(0, 8, 0, 0); // left, top, right, bottom
			arrowParams.width = 60;
			arrowParams.height = 60;
			upArrow.setLayoutParams(arrowParams);

			if (context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
				if(categories.isEmpty()){
					return v;
				} else{
					String selectedValue;
					if (categories.size() > 0) {
						if (categories.get(groupPosition).type.equalsIgnoreCase("pizzaCustomisation")) {
							for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
								// A non-empty customisation is what marks a pizza item as chosen.
								if (!categories.get(groupPosition).items.get(i).customisation.equalsIgnoreCase("")) {
									selectedValues.add(categories.get(groupPosition).items.get(i).name);
								}
							}
							selectedValue = TextUtils.join(", ", selectedValues);
						} else {
							for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
								CategoryItem item = categories.get(groupPosition).items.get(i);
								// Unset default items are marked selected on the model itself, so
								// defaults count as chosen on this and every later render.
								if (TextUtils.isEmpty(item.selected)) {
									if (item.isDefault) {
										item.selected = "true";
									}
								}

								// selected must be non-null here. Only default items get a value
								// above, so a null on a non-default item throws.
								if (categories.get(groupPosition).items.get(i).selected.equalsIgnoreCase("true")) {
									// An item without a size always counts. A sized item counts
									// only when its size matches the chosen size, ignoring case.
									// For example, "large" matches a selectedSize of "Large".
									if (TextUtils.isEmpty(categories.get(groupPosition).items.get(i).size)
											|| categories.get(groupPosition).items.get(i).size.equalsIgnoreCase(selectedSize)) {
										selectedValues.add(categories.get(groupPosition).items.get(i).name);
									}
								}
							}
							selectedValue = TextUtils.join(", ", selectedValues);
						}
					} else {
						selectedValue = "";
					}

					if (selectedValue.length() == 0) {
						addItemBelowHeaderTextView.setVisibility(View.GONE);
						itemDividerView.setVisibility(View.GONE);
					}
					if (!hasDecor) {
						loadCategories();
					}

					if (!isExpanded) {
						addItemBelowHeaderTextView.setVisibility(View.VISIBLE);
						itemDividerView.setVisibility(View.VISIBLE);
						upArrow.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
						// summary is the fallback text, but an expanded render nulls it, so after
						// one expansion only real selections show.
						if (TextUtils.isEmpty(selectedValue)) {
							selectedValue = categoryHeader.summary;
						}
						addItemBelowHeaderTextView.setText(selectedValue);
						if (TextUtils.isEmpty(addItemBelowHeaderTextView.getText().toString())) {
							if (categoryHeader.multipleSelection) {
								String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + categoryHeader.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
								try {
									Object[] args = new Object[4];
									args[3] = false;
									args[2] = "";
									args[1] = description;
									args[0] = textView;
									((Class) ClassDecoder.read((char) (Color.alpha(0) + 21901),
											47 - View.MeasureSpec.getSize(0), 4 - TextUtils.lastIndexOf("", '0')))
											.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
											String.class, boolean.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							} else {
								String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + categoryHeader.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
								try {
									Object[] args = new Object[4];
									args[3] = false;
									args[2] = "";
									args[1] = description;
									args[0] = textView;
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									((Class) ClassDecoder.read((char) (21902
											- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
											(android.os.Process.myTid() >> 22) + 47, 5 - View.resolveSizeAndState(0, 0, 0)))
											.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
											String.class, boolean.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} else {
							if (addItemBelowHeaderTextView.getText().toString() != null && addItemBelowHeaderTextView.getText().toString().length() > 0) {
								String description = categoryHeader.name + " ," + context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " + selectedValue;
								try {
									Object[] args = new Object[4];
									args[3] = false;
									args[2] = "";
									args[1] = description;
									args[0] = textView;
									float length = PointF.length(0.0F, 0.0F);
									((Class) ClassDecoder.read((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
											47 - ExpandableListView.getPackedPositionType(0L), KeyEvent.getDeadChar(0, 0) + 5))
											.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
											String.class, boolean.class).invoke(null, args);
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
						String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + categoryHeader.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
						try {
							Object[] args = new Object[4];
							args[3] = true;
							args[2] = "";
							args[1] = description;
							args[0] = textView;
							double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							((Class) ClassDecoder.read((char) ((convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901),
									ExpandableListView.getPackedPositionType(0L) + 47,
									(ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
									.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
									String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						addItemBelowHeaderTextView.setVisibility(View.GONE);
						itemDividerView.setVisibility(View.GONE);
						categoryHeader.summary = null;
						upArrow.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
					}
					boolean showContentLayout = true;
					// The exact, case-sensitive name "Size" marks the group whose summary becomes
					// selectedSize. Only groups rendered after it see the value, both for item
					// size matching and for viewing filters.
					if (categoryHeader.name.equals("Size")) {
						if (TextUtils.isEmpty(selectedSize)) {
							// Only the first non-empty value sticks. Later renders of the Size
							// group update selectedSize only when nothing is selected, taking the
							// summary.
							selectedSize = selectedValue;
						} else if (TextUtils.isEmpty(selectedValue)) {
							selectedSize = categoryHeader.summary;
						}

					}

					if (!isExpanded && !TextUtils.isEmpty(selectedSize)) {
						if (categoryHeader.viewingFilters != null && categoryHeader.viewingFilters.size() > 0) {
							List<String> viewingFilters = categoryHeader.viewingFilters;
							// The header stays visible if any filter equals selectedSize, ignoring
							// case. With filters ["Small", "Large"] and selectedSize "large", the
							// break leaves it visible; with "Medium" it stays hidden.
							for (int j = 0; j < viewingFilters.size(); j++) {
								if (!selectedSize.equalsIgnoreCase(viewingFilters.get(j))) {
									headerLayout.setVisibility(View.GONE);
									showContentLayout = false;
								} else {
									headerLayout.setVisibility(View.VISIBLE);
									showContentLayout = true;
									break;
								}
							}
						} else {
							headerLayout.setVisibility(View.VISIBLE);
						}
					}
					// Hidden here; the checks below decide whether it is shown again.
					headerLayout.setVisibility(View.GONE);

					if (categoryHeader.contentVisible && showContentLayout) {
						if (categoryHeader.optionGroups != null && !categoryHeader.optionGroups.isEmpty()) {
							boolean containsKey = false;
							for (List<SelectOption> options : categoryHeader.optionGroups) {
								for (SelectOption option : options) {
									// Selected keys use the form "key:value", for example
									// "crust:thin". The break leaves only the inner loop, but the
									// flag is already set.
									if (selectedKeys.contains(option.key + ":" + option.value)) {
										containsKey = true;
										headerLayout.setVisibility(View.VISIBLE);
										break;
									}
								}
							}
							if(!containsKey){
								// This writes to the model, so the group stays hidden on later
								// renders even if a matching key is selected afterwards.
								categories.get(groupPosition).contentVisible = false;
							}
						} else if(showContentLayout){
							headerLayout.setVisibility(View.VISIBLE);
						} else {
							headerLayout.setVisibility(View.GONE);
						}

					} else {
						headerLayout.setVisibility(View.GONE);
					}
					// selectedValues is a field that collects names for one group per call. It
					// must be empty on entry, or names from one group leak into the next header's
					// summary.
					selectedValues.clear();
				}
			}
			return v;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
}
