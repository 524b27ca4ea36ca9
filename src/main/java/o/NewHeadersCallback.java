/*
 * Parcelable model that restores its superclass state, then a ParcelValue, then a name string from
 * a Parcel. writeToParcel writes the same three parts in the same order. That order must stay
 * matched between reading and writing, or later fields are read from the wrong bytes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableModel;

public final class NewHeadersCallback extends ParcelableModel<NewHeadersCallback, java.lang.Object> {
    public static final Parcelable.Creator<NewHeadersCallback> CREATOR = new Parcelable.Creator<NewHeadersCallback>() {
        @Override
        public final NewHeadersCallback createFromParcel(Parcel parcel) {
            return new NewHeadersCallback(parcel);
        }

        @Override
        public final NewHeadersCallback[] newArray(int i) {
            return new NewHeadersCallback[i];
        }
    };
    public final ParcelValue value;
    public final java.lang.String name;

    NewHeadersCallback(Parcel parcel) {
        super(parcel);
        // The builder consumes the ParcelValue's bytes before the name is read.
        ParcelValue.Builder builder = new ParcelValue.Builder().readFrom(parcel);
        this.value = new ParcelValue(builder, (byte) 0);
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero means no special parcel content flags.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Flags 0 for a plain write, not a return value.
        parcel.writeParcelable(this.value, 0);
        parcel.writeString(this.name);
    }
}
