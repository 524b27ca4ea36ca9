/*
 * Handles Next: copies the form into the activity's currentItem, appends it to selectedItems,
 * saves the whole list as JSON under EGiftCardSelectedItems, then opens EGiftCardPaymentActivity
 * and finishes the personalize screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;

final class NextButtonClickListener implements View.OnClickListener {

	private EGiftPersonalizeActivity activity;
	
	NextButtonClickListener(EGiftPersonalizeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View mView) {
		// Values are stored untrimmed, even though validateForm trimmed them for its checks.
		activity.currentItem.recipientName = activity.recipientNameInput.getText().toString();
		activity.currentItem.recipientEmail = activity.recipientEmailInput.getText().toString();
		activity.currentItem.senderName = activity.senderNameInput.getText().toString();
		activity.currentItem.message = EGiftPersonalizeActivity.getMessageInput(activity).getText().toString();
		// The payment and edit screens read the product's prices under their own names.
		activity.currentItem.prices = activity.currentItem.priceList; activity.currentItem.defaultPrice = activity.currentItem.price;
		activity.currentItem.minPrice = activity.currentItem.priceRangeLow; activity.currentItem.maxPrice = activity.currentItem.priceRangeHigh;
		// A null customerPriceEnabled becomes false.
		activity.currentItem.otherPriceEnabled = Boolean.TRUE.equals(activity.currentItem.customerPriceEnabled);
		// Ids follow list order from 1: with two stored cards the new one gets id 3.
		activity.currentItem.id = activity.selectedItems.size() + 1;
		activity.selectedItems.add(activity.currentItem);
		JsonMapper jsonUtils = new JsonMapper();
		String selectedItemsJson = activity.selectedItems == null ? jsonUtils.elementToJson(JsonNullValue.INSTANCE) : 
			jsonUtils.toJson(activity.selectedItems, activity.selectedItems.getClass());
		// The list is saved under the same key that onCreate restores from and onResume checks to
		// show Skip.
		EGiftPersonalizeActivity.invokeHidden(
				(Class<?>) ClassVault.load((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901),
						(ViewConfiguration.getScrollBarSize() >> 8) + 47,
						5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
				"IconCompatParcelizer", new Class<?>[] { Context.class, String.class, String.class },
				activity, "EGiftCardSelectedItems", selectedItemsJson);
		Intent intent = new Intent(activity, EGiftCardPaymentActivity.class);
		activity.startActivity(intent);
		// finish removes this screen, so Back from payment does not return to the filled form.
		activity.finish();
	}
}
