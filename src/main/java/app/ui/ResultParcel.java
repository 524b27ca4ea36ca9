/*
 * Parcelable result that pairs a connection outcome with optional extra data and a version code.
 * It is written as an object with numbered fields: 1 holds the version, 2 the status and 3 the
 * extra data.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();
    private final int versionCode;
    private final ConnectionOutcome status;
    private final ExtraData extra;

    ResultParcel(int versionCode, ConnectionOutcome status, ExtraData extra) {
        this.versionCode = versionCode;
        this.status = status;
        this.extra = extra;
    }

    /**
     * Wraps a bare status code in a ConnectionOutcome, with version 1 and no extra data.
     */
    public ResultParcel(int status){
        this(new ConnectionOutcome(status, null), null);
    }

    private ResultParcel(ConnectionOutcome status, ExtraData extra){
        this(1, status, null);
    }

    public final ConnectionOutcome getStatus() {
        return this.status;
    }

    public final ExtraData getExtra() {
        return this.extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i){
        // beginObject returns a start position that finishObject needs to close the object, so
        // every field must be written between the two calls.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, getStatus(), i, false);
        ParcelWriter.writeParcelable(parcel, 3, getExtra(), i, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
