/*
 * Carries a payment record's bytes, title, image list and name plus two integer slots. parse reads
 * an account JSON fragment into an AccountKey, keeps its amount and name, and passes a recognised
 * "detail" object to BitReader.parse.
 */
package app.ui;

import java.util.List;

import org.json.JSONObject;

public final class PaymentRecord {
	public int first;
	public int second;
	public byte[] data;
	public String title;
	public List<byte[]> images;
	public Object payload;
	public String name;

	public PaymentRecord(byte[] data, String title, List<byte[]> images, String name) {
		// The four-argument form fills both integer slots with -1.
		this(data, title, images, name, -1, -1);
	}

	public PaymentRecord(byte[] data, String title, List<byte[]> images, String name, int second, int first) {
		this.data = data;
		this.title = title;
		this.images = images;
		this.name = name;
		this.second = first;
		this.first = second;
	}

	public PaymentRecord() { }

	public static AccountKey parse(JSONObject fragment) {
		// A null fragment yields null; otherwise a new AccountKey is returned even when reading
		// fails partway.
		if(fragment == null)
			return null;

		AccountKey accountKey = new AccountKey();
		// Any exception thrown while reading is caught and dropped, so the caller gets the key
		// with whatever amount and name were set before the failure.
		try	{
			if(JsonHelper.getString(fragment, "amount") != null)
				accountKey.amount = JsonHelper.getString(fragment, "amount");

			if(JsonHelper.getString(fragment, "itemId") != null)
				JsonHelper.getString(fragment, "itemId");

			if(JsonHelper.getString(fragment, "name") != null)
				accountKey.name = JsonHelper.getString(fragment, "name");

			if(JsonHelper.getString(fragment, "referenceLine") != null)
				JsonHelper.getString(fragment, "referenceLine");

			if(JsonHelper.getInt(fragment, "seat") != null)
				JsonHelper.getInt(fragment, "seat");

			if(JsonHelper.getString(fragment, "type") != null)
				JsonHelper.getString(fragment, "type");

			JSONObject detailObject = fragment.optJSONObject("detail");
			if(detailObject != null) {
				if(detailObject != null) {
					// Only "creditCard", "giftCard" and "loyaltyCard" details reach
					// BitReader.parse; any other type value skips it.
					if(JsonHelper.getString(detailObject, "type").equals("creditCard")) {
						if(detailObject != null) {
							if(JsonHelper.getString(detailObject, "cardholder") != null)
								JsonHelper.getString(detailObject, "cardholder");

							if(JsonHelper.getString(detailObject, "cardType") != null)
								JsonHelper.getString(detailObject, "cardType");

							if(JsonHelper.getString(detailObject, "expiration") != null)
								JsonHelper.getString(detailObject, "expiration");

							if(JsonHelper.getString(detailObject, "iin") != null)
								JsonHelper.getString(detailObject, "iin");

							BitReader.parse(detailObject);
						}
					} else if(JsonHelper.getString(detailObject, "type").equals("giftCard"))	{
						BitReader.parse(detailObject);
					} else if(JsonHelper.getString(detailObject, "type").equals("loyaltyCard")) {
						BitReader.parse(detailObject);
					}
				}				
			}
		} catch(Exception e) {
		}
		return accountKey;
	}
}
