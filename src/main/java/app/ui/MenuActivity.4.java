package app.ui;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {

	private List<ModifierGroup> previousCategories;
	private ArrayList<ModifierGroup> categories;
	CategoryExpandableAdapter adapter;
	private String filter = "";
	private boolean filtering = false;
	private SearchPayload searchPayload;

	private static TextView highlightView;


	/**
	 * Clears focus from the activity's focused view as soon as the user starts dragging the list.
	 * Flings and the idle state leave focus alone.
	 */
	public final class ScrollListener implements AbsListView.OnScrollListener {
		private MenuActivity activity;

		protected ScrollListener() {
			this.activity = MenuActivity.this;
		}

		@Override
		public final void onScrollStateChanged(AbsListView view, int scrollState) {
			if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
				View v = this.activity.getCurrentFocus();
				if (v != null) {
					v.clearFocus();
				}
			}
		}

		@Override
		public final void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}
	}

	/**
	 * Returns the first category, in list order, that passes the selection test, has a usable id,
	 * and whose id resolves to a valid child index for that group. Returns null if none does.
	 */
	private ModifierGroup findSelectable() {
		try {
			for (int i = 0; i < categories.size(); i++) {
				ModifierGroup modifier = categories.get(i);
				// && binds tighter than ||, so adapter.isSelectable(i) alone admits a category
				// even when it is unavailable or filtered out.
				if ((!filtering || modifier.filterEnabled) && modifier.available
						|| adapter.isSelectable(i)) {
					// The literal text "null" counts as a missing id, the same as an empty one.
					if (!TextUtils.isEmpty(modifier.id)
							&& modifier.id != null
							&& !modifier.id.equalsIgnoreCase("null")) {
						// A quantity-enabled group in open dining mode is never returned from this
						// branch; its items' quantities are only read.
						if (getResources().getBoolean(
								R.bool.is_open_dining_enabled)
								&& modifier.mode
										.equalsIgnoreCase("quantityEnabled")) {
							for (MenuItem2 item : modifier.items) {
								 int quantity = item.quantity;
							}
						} else {
							String idText = modifier.id;
							int index;
							// the parser class is resolved reflectively at runtime
							try {
								Object[] args = {idText};
								long uptimeMillis = SystemClock.uptimeMillis();
								float complexToFloat = TypedValue.complexToFloat(0);
								// The reflected result is unboxed to int, so a null return would
								// throw NullPointerException.
								index = (Integer) ((Class<?>) ClassResolver.resolve(
										(char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
										(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42,
										(ViewConfiguration.getTouchSlop() >> 8) + 5))
										.getMethod("write", String.class).invoke(null, args);
							} catch (Throwable e) {
								// Method.invoke wraps exceptions thrown by the target in
								// InvocationTargetException. Rethrowing the cause surfaces the
								// original exception. Failures with no cause are rethrown
								// unchanged.
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							// The index must lie in [0, item count) for this group.
							if (index >= 0 && index < adapter.getItemCount(i)) {
								return modifier;
							}
						}
					}
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the first category whose selection count is still below its limit, or null if none
	 * is. While filtering, only categories tagged with the selected size are considered.
	 */
	private ModifierGroup findMatching() {
		try {
			String requiredItem = "";
			boolean findRequiredItem = false;
			// look up the selected size, if any
			if (filtering) {
				for (int i = 0; i < categories.size(); i++) {
					ModifierGroup modifier = categories.get(i);
					if (modifier.name.equals("Size")) {
						if (modifier.items != null && modifier.items.size() > 0) {
							for (MenuItem2 item : modifier.items) {
								// A required item with an empty selection is marked "true" here,
								// mutating the item. That item then becomes the selected size.
								if (item.required
										&& TextUtils
												.isEmpty(item.selection)) {
									item.selection = "true";
								}
								if (item.selection
										.equalsIgnoreCase("true")) {
									requiredItem = item.text;
									findRequiredItem = true;
									break;
								}
							}
						}
						// Only the first group named "Size" is examined.
						break;
					}
				}
			}

			for (int i = 0; i < categories.size(); i++) {
				ModifierGroup modifier = categories.get(i);
				previousCategories.size();
				int min = 0;
				if ((!TextUtils.isEmpty(modifier.value) && !modifier.value
						.equalsIgnoreCase("null"))) {
					// A non-numeric value throws NumberFormatException. A positive min admits the
					// group even when it is unavailable.
					min = Integer.valueOf(modifier.value);
				}
				// while filtering by size, only categories tagged with the selected size are checked
				if (filtering && findRequiredItem && modifier.tags != null
						&& modifier.tags.size() > 0) {
					for (int a = 0; a < modifier.tags.size(); a++) {
						if (modifier.tags.get(a).equalsIgnoreCase(requiredItem)) {
							if (((!filtering || modifier.filterEnabled)
									&& modifier.available
									|| min > 0
									|| adapter.isSelectable(i))
									&& (modifier.available || !TextUtils.isEmpty(modifier.value))) {
								String limitText = modifier.value;
								int limit;
								try {
									Object[] args = {limitText};
									char classKey = (char) View.resolveSizeAndState(0, 0, 0);
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									float maxVolume = AudioTrack.getMaxVolume();
									limit = (Integer) ((Class<?>) ClassResolver.resolve(classKey,
											42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
											(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
											.getMethod("write", String.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// A negative limit skips the group.
								if (limit >= 0) {
									// quantity-enabled groups count the quantities of their items
									int itemCount = 0;
									if (getResources().getBoolean(
											R.bool.is_open_dining_enabled)
											&& modifier.mode
													.equalsIgnoreCase("quantityEnabled")) {
										for (MenuItem2 item : modifier.items) {
											if (item.quantity > 0) {
												itemCount += item.quantity;
											}
										}
									} else {
										List<MenuItem2> items = modifier.items;
										try {
											Object[] args = new Object[2];
											args[1] = items;
											args[0] = this;
											long uptimeMillis = SystemClock.uptimeMillis();
											itemCount = (Integer) ((Class<?>) ClassResolver.resolve(
													(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
													42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
													5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
													.getMethod("IconCompatParcelizer", Context.class, List.class)
													.invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}

									adapter.getItemCount(i);
									// A group is returned only if both the counted selections and
									// the adapter's count are below the limit. For example, with
									// limit 2 and one item of quantity 1, 1 < 2, so the group is
									// returned if the adapter's count is also under 2.
									if (itemCount < limit) {
										if (adapter.getItemCount(i) < limit) {
											return modifier;
										}
									}

								}
							}
						}
					}
				} else if ((modifier.available || min > 0
						|| adapter.isSelectable(i))
						&& (modifier.available || !TextUtils.isEmpty(modifier.value))) {
					String limitText = modifier.value;
					int limit;
					try {
						Object[] args = {limitText};
						float complexToFloat = TypedValue.complexToFloat(0);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						long threadTimeMillis = SystemClock.currentThreadTimeMillis();
						limit = (Integer) ((Class<?>) ClassResolver.resolve(
								(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
								(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
								6 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)))
								.getMethod("write", String.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (limit >= 0) {
						// quantity-enabled groups count the quantities of their items
						int itemCount = 0;
						if (getResources().getBoolean(
								R.bool.is_open_dining_enabled)
								&& modifier.mode
										.equalsIgnoreCase("quantityEnabled")) {
							for (MenuItem2 item : modifier.items) {
								if (item.quantity > 0) {
									itemCount += item.quantity;
								}
							}
						} else {
							List<MenuItem2> items = modifier.items;
							try {
								Object[] args = new Object[2];
								args[1] = items;
								args[0] = this;
								char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
								long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
								itemCount = (Integer) ((Class<?>) ClassResolver.resolve(classKey,
										41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
										5 - TextUtils.getOffsetAfter("", 0)))
										.getMethod("IconCompatParcelizer", Context.class, List.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}

						adapter.getItemCount(i);
						if (itemCount < limit) {
							if (adapter.getItemCount(i) < limit) {
								return modifier;
							}
						}
					}
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies each item's extras from the previous list onto the new one, replaces the previous
	 * list's contents, and returns the validation result. Groups are paired by position and
	 * checked by name. The old group must have at least as many items as the new one, or get
	 * throws IndexOutOfBoundsException.
	 */
	private boolean refreshCategories() {
		boolean refresh = false;
		List<ModifierGroup> categoryList = new ArrayList<ModifierGroup>();
		if (!filtering) {
			categoryList = adapter.getCategories();
		} else {
			categoryList.addAll(categories);
		}

		List<ModifierGroup> newList = new ArrayList<ModifierGroup>(
				previousCategories);
		for (int i = 0; i < categoryList.size(); i++) {
			ModifierGroup temp = categoryList.get(i);
			if (newList.size() > i) {
				ModifierGroup tempModifierGroup = newList.get(i);
				if (temp.name.equals(tempModifierGroup.name)) {
					List<MenuItem2> categoryItems = temp.items;
					List<MenuItem2> menuItems = tempModifierGroup.items;
					for (int itemIdx = 0; itemIdx < categoryItems.size(); itemIdx++) {
						categoryItems.get(itemIdx).extras = menuItems.get(
								itemIdx).extras != null ? menuItems.get(itemIdx).extras
								: new ArrayList<>();
					}
				}
			}
		}

		previousCategories.clear();
		previousCategories.addAll(categoryList);
		// Validation runs on the list after it has been replaced.
		refresh = MenuActivity.validateCategories(this, previousCategories);
		return refresh;
	}

}
