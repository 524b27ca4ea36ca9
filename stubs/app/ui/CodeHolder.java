// Play-services stand-in: a parcelled object that carries one code (field 1 of a safe parcel).
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeHolder extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new CodeHolderCreator();

    final int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, code);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
