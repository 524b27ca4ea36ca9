// Share SDK stand-in (bundled under a short name): a parcelable set of named string values, made by its Builder.
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class HeaderValues implements Parcelable {
    public final Map<String, String> values;

    public HeaderValues(Builder builder, byte unused) {
        this.values = new HashMap<>(builder.values);
    }

    public static Map<String, String> valuesOf(HeaderValues content) {
        return content.values;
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

    public static final Parcelable.Creator<HeaderValues> CREATOR = new Parcelable.Creator<HeaderValues>() {
        @Override
        public HeaderValues createFromParcel(Parcel parcel) {
            Builder builder = new Builder();
            Bundle bundle = parcel.readBundle(HeaderValues.class.getClassLoader());
            for (String key : bundle.keySet()) {
                builder.values.put(key, bundle.getString(key));
            }
            return new HeaderValues(builder, (byte) 0);
        }

        @Override
        public HeaderValues[] newArray(int size) {
            return new HeaderValues[size];
        }
    };

    public static final class Builder {
        public final Map<String, String> values = new HashMap<>();
    }
}
