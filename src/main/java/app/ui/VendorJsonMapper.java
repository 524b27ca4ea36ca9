/*
 * Builds a TimeRangeRecord from a JSON object using the JsonParseUtils getters. The class also
 * serves as a Firebase ComponentFactory whose create hands the container to
 * CrashlyticsRegistrar.write.
 */
package app.ui;

import org.json.JSONObject;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class VendorJsonMapper implements ComponentFactory<Object> {

	public VendorJsonMapper() {
	}

	public static TimeRangeRecord parseTimeRange(JSONObject json) {
		TimeRangeRecord timeRangeRecord = new TimeRangeRecord();

		// id and vendorId become -1 when blank or missing and null when json is null; name and
		// vendorName become null when blank.
		timeRangeRecord.id = JsonParseUtils.getLong(json, "id");
		timeRangeRecord.name = JsonParseUtils.getString(json, "name");
		timeRangeRecord.vendorId = JsonParseUtils.getLong(json, "vendorid");
		timeRangeRecord.vendorName = JsonParseUtils.getString(json, "vendorname");

		// The flags are read but not stored.
		if (json != null && json.opt("disabled") != null)
			json.optBoolean("disabled");
		if (json != null && json.opt("online") != null)
			json.optBoolean("online");

		return timeRangeRecord;
	}

	/**
	 * The byte argument is ignored; the result is the same as the no-argument constructor.
	 */
	public VendorJsonMapper(byte unused) {
	}

	@Override
	public final Object create( ComponentContainer componentInput ) {
		// Returns whatever CrashlyticsRegistrar.write gives for the container.
		return CrashlyticsRegistrar.write(componentInput);
	}
}
