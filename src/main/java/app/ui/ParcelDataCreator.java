package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link ParcelData} objects from a parcel.
 */
public final class ParcelDataCreator implements Parcelable.Creator<ParcelData> {

	/**
	 * Reads the fields of a {@link ParcelData} by their ids, skipping unknown ones, and creates an instance from them.
	 *
	 * @param parcel the parcel from which the data should be read
	 * @return the {@link ParcelData} created
	 */
	@Override
	public ParcelData createFromParcel(Parcel parcel) {
		// Reads the object header and returns the end position of this object's data. The loop
		// below must stop there, not at the end of the parcel.
		int _size_ = SafeParcelReader.validateObjectHeader(parcel);
		// These defaults are what the instance gets when the parcel omits a field: 1 and 1 for the
		// ints, -1 for the longs.
		int param1 = 1;
		int param2 = 1;
		long param3 = -1L;
		long param4 = -1L;
		while(parcel.dataPosition() < _size_) {
			int _header_ = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(_header_)) {
				case 1: {
					param1 = SafeParcelReader.readInt(parcel, _header_);
					break;
				}
				case 2: {
					param2 = SafeParcelReader.readInt(parcel, _header_);
					break;
				}
				case 3: {
					param3 = SafeParcelReader.readLong(parcel, _header_);
					break;
				}
				case 4: {
					param4 = SafeParcelReader.readLong(parcel, _header_);
					break;
				}
				default: {
					// Unknown field ids are skipped by their header, so data carrying extra fields
					// still parses.
					SafeParcelReader.skipUnknownField(parcel, _header_);
					break;
				}
			}
		}
		// Checks that reading ended exactly at the end position, so a field that overran the
		// object is caught.
		SafeParcelReader.ensureAtEnd(parcel, _size_);
		return new ParcelData(param1, param2, param3, param4);
	}

	/**
	 * Creates a new array of the requested size. This will allocate all entries for this array as null.
	 *
	 * @param size the size of the array to create
	 * @return an empty array of {@link ParcelData} of the requested size
	 */
	@Override
	public ParcelData[] newArray(int size) {
		return new ParcelData[size];
	}
}
