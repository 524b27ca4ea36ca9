/*
 * Turns a JSON response into a list of ParcelableRecord delivery addresses, one per element of its
 * deliveryaddresses array, reading each field through JsonParseUtils. Instances also act as a
 * ValueSupplier that returns a copy of the Set given to the constructor.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeliveryAddressParser implements ValueSupplier {
	/**
	 * Set from the one-argument constructor; it stays null when the no-argument constructor is
	 * used.
	 */
	private Set values;

	/**
	 * Builds the list in array order without filtering, so the result has exactly as many records
	 * as the array has elements.
	 */
	public static List<ParcelableRecord> parseDeliveryAddresses(JSONObject json) {
		List<ParcelableRecord> deliveryAddressRecords = new ArrayList<ParcelableRecord>();
		// json must be non-null; optJSONArray returns null when deliveryaddresses is missing or
		// not an array, and an empty list is returned then.
		JSONArray deliveryAddressArray = json.optJSONArray("deliveryaddresses");
		if (deliveryAddressArray == null) {
			return deliveryAddressRecords;
		}

		for (int i = 0; i < deliveryAddressArray.length(); i++) {

			// optJSONObject gives null for an element that is not an object; the JsonParseUtils
			// getters return null for a null object, so such an element still adds a record, with
			// every field null.
			JSONObject addressJSON = deliveryAddressArray.optJSONObject(i);
			ParcelableRecord deliveryAddressRecord = new ParcelableRecord();

			deliveryAddressRecord.building = JsonParseUtils.getString(addressJSON, "building");
			deliveryAddressRecord.city = JsonParseUtils.getString(addressJSON, "city");
			// getLong gives -1 when the key is missing or blank, so "id": "42" yields 42 and a
			// missing id yields -1, not null.
			deliveryAddressRecord.id = JsonParseUtils.getLong(addressJSON, "id");
			deliveryAddressRecord.phoneNumber = JsonParseUtils.getString(addressJSON, "phonenumber");
			deliveryAddressRecord.specialInstructions = JsonParseUtils.getString(addressJSON, "specialinstructions");
			deliveryAddressRecord.streetAddress = JsonParseUtils.getString(addressJSON, "streetaddress");
			deliveryAddressRecord.zipCode = JsonParseUtils.getString(addressJSON, "zipcode");

			deliveryAddressRecords.add(deliveryAddressRecord);
		}

		return deliveryAddressRecords;
	}

	public DeliveryAddressParser() {
	}

	public DeliveryAddressParser(Set set) {
		this.values = set;
	}

	@Override
	public final Object get() {
		// Hands back CollectionUtils.copyOf of the stored set instead of the set itself.
		return CollectionUtils.copyOf(values);
	}
}
