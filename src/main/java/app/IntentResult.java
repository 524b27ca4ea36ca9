/*
 * Parcelable result that pairs an activity result code with an optional Intent and reports success
 * or cancellation as a Status. It is written to a parcel as three numbered fields through
 * ParcelWriter, and its CREATOR is an IntentResultCreator.
 */
package app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.ui.ParcelWriter;
import app.ui.ParcelableBase;

public final class IntentResult extends ParcelableBase implements StatusProvider {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();
    private int resultCode;
    private Intent data;
    private final int versionCode;

    IntentResult(int versionCode, int resultCode, Intent data) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public IntentResult() {
        this(0, null);
    }

    /**
     * Both arguments are ignored. The result is version 2 with result code 0 and no Intent, so
     * getStatus reports success.
     */
    private IntentResult(int i, Intent intent) {
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Result code 0 maps to Status.RESULT_SUCCESS. Any other value maps to Status.RESULT_CANCELED.
        if (this.resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 are written between begin and end, and end receives the header value
        // that begin returned.
        int header = ParcelWriter.begin(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags, false);
        ParcelWriter.end(parcel, header);
    }
}
