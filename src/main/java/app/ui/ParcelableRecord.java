/*
 * Delivery address record that Android can pass between components as a Parcelable, with string
 * fields written and read in a fixed order. DeliveryAddressParser fills its public fields from
 * JSON.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord implements Parcelable {

	/**
	 * Android finds a Parcelable's CREATOR field to rebuild instances; createFromParcel hands the
	 * Parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<ParcelableRecord> CREATOR = new Parcelable.Creator<ParcelableRecord>() {
		@Override
		public final ParcelableRecord createFromParcel(Parcel source) {
			return new ParcelableRecord(source);
		}

		@Override
		public final ParcelableRecord[] newArray(int size) {
			return new ParcelableRecord[size];
		}
	};

	public String building;
	public String city;
	public String phoneNumber;
	public String specialInstructions;
	public String streetAddress;
	public String zipCode;
	/**
	 * state, country and postalCode have no setter here, so they get values only by being read
	 * back from a Parcel.
	 */
	private String state;
	private String country;
	private String postalCode;
	public String region;
	public String notes;
	public Long id;

	@Override
	public final int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor exactly; a field
		// added here must also be read at the same position there.
		dest.writeString(this.building);
		dest.writeString(this.city);
		dest.writeString(this.phoneNumber);
		dest.writeString(this.specialInstructions);
		dest.writeString(this.streetAddress);
		dest.writeString(this.zipCode);
		dest.writeString(this.state);
		dest.writeString(this.country);
		dest.writeString(this.postalCode);
		dest.writeString(this.region);
		dest.writeString(this.notes);
	}

	public ParcelableRecord() {
	}

	protected ParcelableRecord(Parcel in) {
		// Reads the strings in the same order writeToParcel wrote them; reading one out of order
		// would shift every later field into the wrong slot.
		this.building = in.readString();
		this.city = in.readString();
		this.phoneNumber = in.readString();
		this.specialInstructions = in.readString();
		this.streetAddress = in.readString();
		this.zipCode = in.readString();
		this.state = in.readString();
		this.country = in.readString();
		this.postalCode = in.readString();
		this.region = in.readString();
		this.notes = in.readString();
	}

}
