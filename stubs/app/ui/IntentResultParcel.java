// Play-services stand-in: a parcelled result of two codes and an optional intent (fields 1 to 3
// of a safe parcel, as ColumnOrderPreservedCreator reads them).
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultParcel extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ColumnOrderPreservedCreator();

    final int first;
    final int second;
    final Intent intent;

    public IntentResultParcel(int first, int second, Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, first);
        ParcelWriter.writeInt(parcel, 2, second);
        ParcelWriter.writeParcelable(parcel, 3, intent, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
