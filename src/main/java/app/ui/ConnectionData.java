package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a remote service sends back with a connection: a bundle of its parameters.
 */
public final class ConnectionData implements Parcelable {
    public final Bundle params;

    public ConnectionData(Bundle params) {
        this.params = params;
    }

    ConnectionData(Parcel in) {
        this.params = in.readBundle(ConnectionData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(params);
    }

    public static final Creator<ConnectionData> CREATOR = new Creator<ConnectionData>() {
        @Override
        public ConnectionData createFromParcel(Parcel in) {
            return new ConnectionData(in);
        }

        @Override
        public ConnectionData[] newArray(int size) {
            return new ConnectionData[size];
        }
    };
}
