package app.ui;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Base of the shared content models: the values they have in common travel in a Bundle, written
 * before each subclass's own fields. P is the model's own type, E the type of its builder.
 */
public abstract class ParcelableModel<P extends ParcelableModel, E> implements ParcelableMarker {
    protected final Bundle values;

    protected ParcelableModel() {
        this.values = new Bundle();
    }

    protected ParcelableModel(Parcel parcel) {
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        this.values = read != null ? read : new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}
