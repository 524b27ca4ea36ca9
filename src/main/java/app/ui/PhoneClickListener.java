/*
 * Turns a tap on a row's phone number into a platform VIEW intent on a tel: URI built from that
 * store's stored phone, but only when the adapter's showPhone is set and the number is non-empty.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

final class PhoneClickListener implements View.OnClickListener {
	private StoreListAdapter adapter;
	private int position;
	
	PhoneClickListener(StoreListAdapter storeListAdapter, int position) {
		adapter = storeListAdapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		try {
			// This is the raw stored number, not the PhoneNumberUtils-formatted text the adapter
			// displays; an out-of-range position throws here and is only logged below.
			String phoneNumber = adapter.items.get(position).address.phone;
			if (adapter.showPhone && !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
				String phoneNumberString = "tel:" + phoneNumber;
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(Uri.parse(phoneNumberString));
				adapter.hostActivity.startActivity(intent);
			}
		} catch (IndexOutOfBoundsException e3) {
			e3.printStackTrace();
		}
	}
}
