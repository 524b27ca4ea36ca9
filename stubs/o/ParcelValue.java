// Share SDK stand-in (bundled under a short name): a parcelable set of named string values, made by
// its Builder, which can also read one back from a parcel.
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class ParcelValue implements Parcelable {
    public final Map<String, String> values;

    public ParcelValue(Builder builder, byte unused) {
        this.values = new HashMap<>(builder.values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : values.entrySet()) {
            bundle.putString(e.getKey(), e.getValue());
        }
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<ParcelValue> CREATOR = new Parcelable.Creator<ParcelValue>() {
        @Override
        public ParcelValue createFromParcel(Parcel parcel) {
            Builder builder = new Builder();
            Bundle bundle = parcel.readBundle(ParcelValue.class.getClassLoader());
            for (String key : bundle.keySet()) {
                builder.values.put(key, bundle.getString(key));
            }
            return new ParcelValue(builder, (byte) 0);
        }

        @Override
        public ParcelValue[] newArray(int size) {
            return new ParcelValue[size];
        }
    };

    public static final class Builder {
        final Map<String, String> values = new HashMap<>();

        /** Takes the values of the ParcelValue written next in the parcel, if any. */
        public Builder readFrom(Parcel parcel) {
            ParcelValue value = parcel.readParcelable(ParcelValue.class.getClassLoader());
            if (value != null) {
                values.putAll(value.values);
            }
            return this;
        }
    }
}
