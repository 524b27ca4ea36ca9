/*
 * Rebuilds an IntentResultParcel from a parcel of tagged fields. The object header gives the end
 * position, and the loop reads fields 1 and 2 as ints and field 3 as an Intent, leaving 0 or null
 * for any field that is absent.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ColumnOrderPreservedCreator implements Parcelable.Creator {
	@Override public final java.lang.Object[] newArray(int size) {
		return new IntentResultParcel[size];
	}
	@Override public final java.lang.Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateObjectHeader(parcel);
		int second = 0;
		Intent intent = null;
		int first = 0;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					first = ParcelReader.readInt(parcel, header);
					break;
				case 2:
					second = ParcelReader.readInt(parcel, header);
					break;
				case 3:
					intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
					break;
				// Unknown field ids are skipped so the loop still advances to the end.
				default:
					ParcelReader.skipUnknownField(parcel, header);
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new IntentResultParcel(first, second, intent);
	}
}
