/*
 * Binds order-type labels to curved buttons in a RecyclerList and highlights the button whose
 * position equals the integer stored under "value" in shared preferences. Each bind picks the
 * label text either by matching the item's id against the pickup and delivery id strings or, when
 * byPosition is set, by position 0 or 1. Along the way it calls helper methods resolved at runtime
 * by reflection. OrderTypeClickListener writes the tapped position back to "value" and notifies
 * the adapter, so the next bind moves the highlight.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class OrderTypeAdapter2 extends RecyclerList.Adapter {

	Context context;
	List<LabelInfo> items;
	/**
	 * Built from the context in the constructor; its shared preferences hold the selected
	 * position, read here and written by the click listener.
	 */
	PreferenceStore preferences;

	/**
	 * When true, labels come from position (0 pickup, 1 delivery) instead of from item ids.
	 */
	private boolean byPosition;

	/**
	 * Width and height are not used in this class; OrderTypeClickListener reads them to scale
	 * input field padding.
	 */
	int widthValue;
	int heightValue;

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// With a null root, the layout parameters declared on the inflated layout's root are not
		// applied.
		View viewInflaterOne = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordertype_curved_layout, null);
		return new OrderTypeViewHolder(viewInflaterOne);
	}

	@Override
	public void onBindViewHolder(RecyclerList.ViewHolder viewHolder, int position) {
		try {
			OrderTypeViewHolder holder = (OrderTypeViewHolder) viewHolder;

			String itemTypeId = items.get(position).itemId;
			String pickUpValue;
			// The helper classes are resolved at runtime and called by name
			try {
				Object[] args = new Object[2];
				args[1] = "Pick Up";
				args[0] = context;
				// The helper class and method are looked up on every bind and called statically
				// (null receiver) with the context and the literal "Pick Up".
				pickUpValue = (String) ((Class<?>) ClassDecoder.decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902),
						View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
						(android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
						.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// A reflective call wraps anything thrown by the target in
				// InvocationTargetException, so rethrowing the cause surfaces the helper's own
				// exception, which the outer catch passes on unchecked.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			System.out.println("the strings is " + byPosition + "  " + pickUpValue);

			if (!byPosition) {
				if (itemTypeId.equals(context.getResources().getString(R.string.catering_details_pickup_id_text))) {
					holder.orderTypeButton.setText(context.getResources().getString(R.string.catering_details_order_service_pickup_text));
				} else if (itemTypeId.equals(context.getResources().getString(R.string.catering_details_delivery_id_text))) {
					holder.orderTypeButton.setText(context.getResources().getString(R.string.catering_details_order_service_delivery_text));
				}
			} else {
				// Only positions 0 and 1 get text in this mode; any later position is left with
				// whatever text its view already had.
				if (position == 0) {
					holder.orderTypeButton.setText(context.getResources().getString(R.string.catering_details_order_service_pickup_text));
				} else if (position == 1) {
					holder.orderTypeButton.setText(context.getResources().getString(R.string.catering_details_order_service_delivery_text));
				}
			}

			Object pickUpSelectedString;
			try {
				Object[] args = new Object[2];
				args[1] = "Pick Up";
				args[0] = context;
				long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
				pickUpSelectedString = ((Class<?>) ClassDecoder.decode((char) ((currentThreadTimeMillis < -1L ? -1
						: currentThreadTimeMillis == -1L ? 0 : 1) + 21900), ImageFormat.getBitsPerPixel(0) + 48,
						53 - android.text.AndroidCharacter.getMirror('0')))
						.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			if (pickUpSelectedString.equals("Pick Up")) {
				holder.orderTypeButton.setBackgroundResource(R.drawable.ordertype_curved_btn);
			}

			// Reads a public static field named "write" from a runtime-resolved class and passes
			// it, with the button, to that class's static write method.
			Object fieldValue = ((Class<?>) ClassDecoder.decode((char) (ViewConfiguration.getTouchSlop() >> 8),
					42 - Color.argb(0, 0, 0, 0), Color.alpha(0) + 5)).getField("write").get(null);
			View[] views = {holder.orderTypeButton};
			try {
				Object[] args = new Object[3];
				args[2] = views;
				args[1] = fieldValue;
				args[0] = context;
				((Class<?>) ClassDecoder.decode((char) (-1 - TextUtils.indexOf("", '0', 0)),
						TextUtils.indexOf("", "", 0, 0) + 42, (KeyEvent.getMaxKeyCode() >> 16) + 5))
						.getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Every bind first resets the button to the unselected white style, because views are
			// reused across positions and could still carry an earlier highlight.
			holder.orderTypeButton.setBackgroundResource(R.drawable.ordertype_curved_whitebtn);
			holder.orderTypeButton.setTextColor(Color.BLACK);

			int selectedButton = preferences.sharedPreferences.getInt("value", 0);

			// With no stored value the default 0 applies, so the first button starts out
			// highlighted.
			if (position == preferences.sharedPreferences.getInt("value", 0)) {
				holder.orderTypeButton.setBackgroundResource(R.drawable.ordertype_curved_btn);
				holder.orderTypeButton.setTextColor(Color.WHITE);
			}

			// A new listener per bind captures this position and holder, so a tap always reports
			// the position the view was last bound to.
			holder.orderTypeButton.setOnClickListener(new OrderTypeClickListener(this, position, holder));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public OrderTypeAdapter2(Context context, List<LabelInfo> itemTypes, boolean byPosition, int widthValue, int heightValue) {
		CateringDetailsActivity cdActivity = new CateringDetailsActivity();
		this.items = itemTypes;
		this.context = context;
		this.preferences = new PreferenceStore(context);

		this.byPosition = byPosition;
		this.widthValue = widthValue;
		this.heightValue = heightValue;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
