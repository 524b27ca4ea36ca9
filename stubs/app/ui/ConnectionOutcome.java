// Play services stand-in: the result of connecting a client (ConnectionResult) as a parcelable,
// under the name the sign-in answer (ResultParcel) carries it by: its error code and resolution.
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionOutcome extends ConnectionResult {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);

    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            return new ConnectionOutcome(code, parcel.readInt() == 0 ? null : PendingIntent.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };

    public ConnectionOutcome(int errorCode) {
        super(errorCode);
    }

    public ConnectionOutcome(int errorCode, PendingIntent resolution) {
        super(errorCode, resolution);
    }
}
