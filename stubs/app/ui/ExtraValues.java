// Share SDK stand-in (bundled under a short name): a parcelable set of named string values, made by its Builder.
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class ExtraValues implements Parcelable {
    public final Map<String, String> values;

    public ExtraValues(Builder builder, byte unused) {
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

    public static final Parcelable.Creator<ExtraValues> CREATOR = new Parcelable.Creator<ExtraValues>() {
        @Override
        public ExtraValues createFromParcel(Parcel parcel) {
            Builder builder = new Builder();
            Bundle bundle = parcel.readBundle(ExtraValues.class.getClassLoader());
            for (String key : bundle.keySet()) {
                builder.values.put(key, bundle.getString(key));
            }
            return new ExtraValues(builder, (byte) 0);
        }

        @Override
        public ExtraValues[] newArray(int size) {
            return new ExtraValues[size];
        }
    };

    public static final class Builder {
        public final Map<String, String> values = new HashMap<>();
    }
}
