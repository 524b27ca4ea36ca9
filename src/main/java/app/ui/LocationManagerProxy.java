package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy that turns location-service calls into Parcels and sends them to a remote object
 * under the given interface descriptor. Each method fills a fresh Parcel from obtainData in
 * parameter order and hands it to BaseProxy with a fixed transaction code. Only getLocation reads
 * a reply, through callForReply; every other method uses call and reads nothing back. For each
 * code, the order of writes is the wire layout, so reordering them changes what the remote side
 * reads.
 */
public final class LocationManagerProxy extends BaseProxy implements LocationService {
	
	LocationManagerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
	}

	@Override
	public final Location getLocation(String s) {
		Parcel data = obtainData();
		data.writeString(s);

		// Transaction 21 is the only one here that returns data, and this method recycles the
		// reply Parcel after reading it.
		Parcel parcel = callForReply(21, data);

		// This only renames the reply, so data and parcel now refer to the same Parcel.
		data = parcel;
		Location location = ParcelHelper.readParcelable(data, Location.CREATOR);
		parcel.recycle();
		return location;
	}

	@Override
	public final void setMode(boolean b) {
		Parcel data = obtainData();
		ParcelHelper.writeBoolean(data, b);
		call(12, data);
	}

	@Override
	public final void requestUpdates(long l, boolean b, PendingIntent pendingIntent) {
		Parcel data = obtainData();
		// The long goes first, then the boolean, then the PendingIntent.
		data.writeLong(l);
		ParcelHelper.writeBoolean(data, b);
		ParcelHelper.writeValue(data, pendingIntent);
		call(5, data);
	}

	@Override
	public final void sendIntent(PendingIntent pendingIntent) {
		Parcel data = obtainData();
		ParcelHelper.writeValue(data, pendingIntent);
		call(6, data);
	}

	@Override
	public final void sendRequest(UpdateRequest updateRequest, StatusCallback statusCallback) {
		Parcel data = obtainData();
		ParcelHelper.writeValue(data, updateRequest);
		ParcelHelper.writeValue(data, statusCallback);
		// Both sendRequest overloads share the layout style, each with its own code: 74 for
		// UpdateRequest and 57 for IntentRequest.
		call(74, data);
	}

	@Override
	public final void sendRequest(IntentRequest intentRequest, PendingIntent pendingIntent,
				StatusCallback statusCallback) {
		Parcel data = obtainData();
		ParcelHelper.writeValue(data, intentRequest);
		ParcelHelper.writeValue(data, pendingIntent);
		ParcelHelper.writeValue(data, statusCallback);
		call(57, data);
	}

	@Override
	public final void querySettings(SettingsQuery settingsQuery, SettingsCallback settingsCallback, String s) {
		Parcel data = obtainData();
		ParcelHelper.writeValue(data, settingsQuery);
		ParcelHelper.writeValue(data, settingsCallback);
		data.writeString(s);
		call(63, data);
	}

	@Override
	public final void sendSettings(SettingsRequest settingsRequest) {
		Parcel data = obtainData();
		ParcelHelper.writeValue(data, settingsRequest);
		call(75, data);
	}

	@Override
	public final void sendUpdate(UpdateRegistration updateRegistration) {
		Parcel data = obtainData();
		ParcelHelper.writeValue(data, updateRegistration);
		call(59, data);
	}

}
