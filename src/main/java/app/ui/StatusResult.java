/*
 * Pairs a Status with an optional Parcelable payload and writes both as numbered fields inside a
 * length-prefixed block.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ParcelableBase implements app.StatusProvider {
    public static final Parcelable.Creator<StatusResult> CREATOR;
    private final Status status;
    private final Parcelable payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; its length is patched in once the fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), flags, false);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        int end = parcel.dataPosition();
        // start - 4 points back at the zero written just before start, and the byte count of both
        // fields replaces it, e.g. start 8 and end 56 give 48; writing then resumes at end.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public StatusResult(Status status) {
        // The single-argument form leaves the payload null.
        this(status, null);
    }

    public StatusResult(Status status, Parcelable overlappingRendering) {
        this.status = status;
        this.payload = overlappingRendering;
    }

    @Override // app.StatusProvider
    public final Status getStatus() {
        return this.status;
    }

    static {
        CREATOR = new StatusResultCreator();
    }
}
