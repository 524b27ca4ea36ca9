/*
 * Handles a tap on an order-type button. It saves the tapped position as the selection and
 * notifies the adapter, then reconfigures the catering details screen for pickup or delivery
 * according to the button's visible text. Each branch writes several key/value pairs through
 * runtime-resolved helper methods, records the chosen text in
 * CateringDetailsActivity.selectedOrderType, and switches the static views of that activity
 * between the pickup and delivery layouts. Afterwards it pads the input fields in proportion to
 * the adapter's width and height values. Every static view it touches must already be assigned, or
 * the click fails with a NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Holds the adapter plus the position and holder captured at bind time; the adapter supplies the
 * context, preferences, items and size values used below.
 */
final class OrderTypeClickListener implements View.OnClickListener {

	private int position;
	private OrderTypeViewHolder holder;
	private OrderTypeAdapter2 adapter;

	OrderTypeClickListener(OrderTypeAdapter2 adapter, int position, OrderTypeViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(final View v) {
		try {
			v.getTag();
			// commit writes synchronously, so "value" is already stored when the refresh below
			// makes the adapter rebind and re-read it.
			adapter.preferences.sharedPreferences.edit().putInt("value", position).commit();
			// Triggers the refresh that moves the highlight to the tapped button.
			adapter.observable.notifyChanged();

			// The branch depends on the displayed label, compared without regard to case, not on
			// the item id; a button whose text matches neither label changes no views and only
			// gets the padding below.
			if (holder.orderTypeButton.getText().toString().equalsIgnoreCase(adapter.context.getResources().getString(R.string.catering_details_order_service_pickup_text))) {
				try {
					Object[] args = new Object[3];
					args[2] = "changePickupTimeTime";
					args[1] = "changePickupTimeTime";
					args[0] = adapter.context;
					((Class<?>) ClassDecoder.decode((char) (21901 - View.resolveSize(0, 0)),
							(ViewConfiguration.getTapTimeout() >> 16) + 47, TextUtils.indexOf("", '0', 0, 0) + 6))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Stores the label text in a static field of the activity, where other code can
				// read the current choice.
				CateringDetailsActivity.selectedOrderType = holder.orderTypeButton.getText().toString();
				try {
					Object[] args = new Object[3];
					// Pickup stores 0 under "pickuptimevalue"; the delivery branch stores 1 under
					// the same key.
					args[2] = 0;
					args[1] = "pickuptimevalue";
					args[0] = adapter.context;
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					((Class<?>) ClassDecoder.decode((char) ((convertQuartSecToDecDegrees > 0.0 ? 1
							: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901), 47 - Color.green(0),
							KeyEvent.keyCodeFromString("") + 5))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] args = new Object[3];
					args[2] = "Pick Up";
					args[1] = "Pick Up";
					args[0] = adapter.context;
					((Class<?>) ClassDecoder.decode((char) (21901 - Color.argb(0, 0, 0, 0)),
							ExpandableListView.getPackedPositionChild(0L) + 48,
							5 - (ViewConfiguration.getTapTimeout() >> 16)))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				adapter.items.get(position);
				try {
					Object[] args = new Object[3];
					args[2] = "PickUpDate_Title";
					args[1] = "PickUpDate_Title";
					args[0] = adapter.context;
					char classKey = (char) (21901 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
					long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
					((Class<?>) ClassDecoder.decode(classKey,
							(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
							TextUtils.getOffsetAfter("", 0) + 5))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Pickup takes its guide id from the first item and delivery from the second, so
				// the list needs at least two items before a delivery tap succeeds.
				String guideId = adapter.items.get(0).orderGuideId;
				try {
					Object[] args = new Object[3];
					args[2] = guideId;
					args[1] = "OrderGuideID";
					args[0] = adapter.context;
					char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((Class<?>) ClassDecoder.decode(classKey,
							47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
							TextUtils.indexOf("", '0', 0) + 6))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Hides the error and both rows, and shows only the pickup time field, before the
				// pickup-specific hints and titles are set.
				CateringDetailsActivity.errorText.setVisibility(View.GONE);
				CateringDetailsActivity.rowOne.setVisibility(View.GONE);
				CateringDetailsActivity.rowTwo.setVisibility(View.GONE);
				CateringDetailsActivity.rowTwo.setVisibility(View.GONE);
				CateringDetailsActivity.deliveryTimeField.setVisibility(View.GONE);
				CateringDetailsActivity.pickupTimeField.setVisibility(View.VISIBLE);

				// Shared with the delivery branch; besides repeating some hides done above, it
				// also hides the four spacers.
				hideUnusedViews();

				CateringDetailsActivity.dateField.setHint(adapter.context.getString(R.string.hint_pickup_date));
				CateringDetailsActivity.orderForTitle.setText(adapter.context.getResources().getString(R.string.text_pickuporderfor_title));
				// The six time-related views belong to the delivery layout, so pickup hides them
				// and the delivery branch shows them.
				CateringDetailsActivity.timeLabel.setVisibility(View.GONE);
				CateringDetailsActivity.timeIcon.setVisibility(View.GONE);
				CateringDetailsActivity.timeHint.setVisibility(View.GONE);
				CateringDetailsActivity.timeSuffix.setVisibility(View.GONE);
				CateringDetailsActivity.timeDivider.setVisibility(View.GONE);
				CateringDetailsActivity.timeSpacer.setVisibility(View.GONE);
				CateringDetailsActivity.errorText.setText(adapter.context.getString(R.string.error_pickup_date));
				CateringDetailsActivity.pickupTimeField.setHint(adapter.context.getResources().getString(R.string.hint_pickup_time));
				CateringDetailsActivity.dividerView.setVisibility(View.GONE);
				// Resets every input field to the same background, so no error styling from an
				// earlier state remains after switching.
				CateringDetailsActivity.noteField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.dateField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.pickupTimeField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.addressField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.contactField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.nameField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.phoneField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				// The pickup and delivery groups are always toggled as a pair, leaving exactly one
				// of them visible.
				CateringDetailsActivity.pickupGroup.setVisibility(View.VISIBLE);
				CateringDetailsActivity.deliveryGroup.setVisibility(View.GONE);

			} else if (holder.orderTypeButton.getText().toString().equalsIgnoreCase(adapter.context.getResources().getString(R.string.catering_details_order_service_delivery_text))) {
				try {
					Object[] args = new Object[3];
					args[2] = 1;
					args[1] = "pickuptimevalue";
					args[0] = adapter.context;
					char classKey = (char) (21900 - TextUtils.lastIndexOf("", '0'));
					int classOffset = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					((Class<?>) ClassDecoder.decode(classKey, classOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Set after the "pickuptimevalue" write here, whereas the pickup branch sets it
				// before its equivalent write.
				CateringDetailsActivity.selectedOrderType = holder.orderTypeButton.getText().toString();
				try {
					Object[] args = new Object[2];
					args[1] = "pickuptimevalue";
					args[0] = adapter.context;
					char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 21901);
					int classOffset = 47 - KeyEvent.normalizeMetaState(0);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					((Integer) ((Class<?>) ClassDecoder.decode(classKey, classOffset,
							6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
							.invoke(null, args)).intValue();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] args = new Object[3];
					args[2] = "changeDeliveryTimeTime";
					args[1] = "changeDeliveryTimeTime";
					args[0] = adapter.context;
					float complexToFloat = TypedValue.complexToFloat(0);
					((Class<?>) ClassDecoder.decode((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
							+ 21901), View.combineMeasuredStates(0, 0) + 47, 4 - TextUtils.lastIndexOf("", '0', 0)))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] args = new Object[3];
					args[2] = "DeliveryDate_Title";
					// Same key the pickup branch uses, but with the delivery title as its value.
					args[1] = "PickUpDate_Title";
					args[0] = adapter.context;
					((Class<?>) ClassDecoder.decode((char) (21901 - (android.os.Process.myTid() >> 22)),
							TextUtils.indexOf("", "", 0, 0) + 47, 4 - TextUtils.lastIndexOf("", '0', 0)))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] args = new Object[3];
					args[2] = "Delivery";
					// Key "Pick Up" with value "Delivery", the counterpart of the pickup branch's
					// "Pick Up"/"Pick Up" pair.
					args[1] = "Pick Up";
					args[0] = adapter.context;
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					((Class<?>) ClassDecoder.decode((char) ((packedPositionForChild < 0L ? -1
							: packedPositionForChild == 0L ? 0 : 1) + 21902),
							(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, MotionEvent.axisFromString("") + 6))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				adapter.items.get(position);
				// Second item's guide id, so this throws IndexOutOfBoundsException if the list has
				// fewer than two items.
				String guideId = adapter.items.get(1).orderGuideId;
				try {
					Object[] args = new Object[3];
					args[2] = guideId;
					args[1] = "OrderGuideID";
					args[0] = adapter.context;
					char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					((Class<?>) ClassDecoder.decode(classKey,
							46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
							(android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				CateringDetailsActivity.errorText.setVisibility(View.GONE);
				CateringDetailsActivity.rowOne.setVisibility(View.GONE);
				CateringDetailsActivity.rowTwo.setVisibility(View.GONE);
				CateringDetailsActivity.dateField.setHint(adapter.context.getResources().getString(R.string.hint_delivery_date));
				CateringDetailsActivity.orderForTitle.setText(adapter.context.getString(R.string.text_deliveryorderfor_title));
				CateringDetailsActivity.spacerOne.setVisibility(View.GONE);
				CateringDetailsActivity.spacerTwo.setVisibility(View.GONE);
				CateringDetailsActivity.spacerThree.setVisibility(View.GONE);
				CateringDetailsActivity.spacerFour.setVisibility(View.GONE);
				CateringDetailsActivity.pickupTimeField.setVisibility(View.GONE);
				// The delivery time hint is set only while the field is empty, so text the user
				// already entered is left untouched.
				if (CateringDetailsActivity.deliveryTimeField.getText().toString().length() == 0) {
					CateringDetailsActivity.deliveryTimeField.setHint(adapter.context.getResources().getString(R.string.hint_delivery_time));
				}
				// Delivery shows its own time field and hides the pickup one, the reverse of the
				// pickup branch.
				CateringDetailsActivity.deliveryTimeField.setVisibility(View.VISIBLE);

				hideUnusedViews();
				// Runs after hideUnusedViews, which leaves these six views alone, so they stay
				// visible.
				CateringDetailsActivity.timeLabel.setVisibility(View.VISIBLE);
				CateringDetailsActivity.timeIcon.setVisibility(View.VISIBLE);
				CateringDetailsActivity.timeHint.setVisibility(View.VISIBLE);
				CateringDetailsActivity.timeSuffix.setVisibility(View.VISIBLE);
				CateringDetailsActivity.timeDivider.setVisibility(View.VISIBLE);
				CateringDetailsActivity.timeSpacer.setVisibility(View.VISIBLE);
				CateringDetailsActivity.errorText.setText(adapter.context.getResources().getString(R.string.error_delivery_date));
				CateringDetailsActivity.dividerView.setVisibility(View.GONE);

				CateringDetailsActivity.noteField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.dateField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.deliveryTimeField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.addressField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.contactField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.nameField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
				CateringDetailsActivity.phoneField.setBackgroundResource(R.drawable.register_input_field_bg_design1);

				// The groups are swapped so that only the delivery group is shown.
				CateringDetailsActivity.pickupGroup.setVisibility(View.GONE);
				CateringDetailsActivity.deliveryGroup.setVisibility(View.VISIBLE);

			}
			// Padding scales with the size values; for example, width 1080 gives (int)16.524 = 16
			// and height 1920 gives (int)17.088 = 17, so fields get 32 left, 34 top, 0 right and
			// 34 bottom pixels. This runs after either branch, and also when neither matched.
			int dynamicPadding3 = (int) (adapter.widthValue * 0.0153);
			int dynamicPadding4 = (int) (adapter.heightValue * 0.0089);
			CateringDetailsActivity.pickupTimeField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.deliveryTimeField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.dateField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.noteField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.addressField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.contactField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.phoneField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.nameField.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
			CateringDetailsActivity.paddedView.setPadding(dynamicPadding3 * 2, dynamicPadding4 * 2, 0, dynamicPadding4 * 2);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Hides the rows, the error text and the four spacers; both branches call it, and it touches
	 * none of the time views.
	 */
	private static void hideUnusedViews() {
		CateringDetailsActivity.rowTwo.setVisibility(View.GONE);
		CateringDetailsActivity.errorText.setVisibility(View.GONE);
		CateringDetailsActivity.rowOne.setVisibility(View.GONE);
		CateringDetailsActivity.spacerOne.setVisibility(View.GONE);
		CateringDetailsActivity.spacerTwo.setVisibility(View.GONE);
		CateringDetailsActivity.spacerThree.setVisibility(View.GONE);
		CateringDetailsActivity.spacerFour.setVisibility(View.GONE);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Same erased-cast rethrow as in the adapter, used by onClick to pass reflective and
		// checked exceptions through a listener method that declares none.
		throw (T) thrown;
	}
}
