package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Stand-in: a result of the app shield's checks under another name (see CheckResult); the same
 * name is the location-settings result that the settings callbacks read from a parcel, carrying
 * the check's Status.
 */
public class SettingsResult extends CheckResult implements Parcelable {
    public static final Parcelable.Creator<SettingsResult> CREATOR = new Parcelable.Creator<SettingsResult>() {
        @Override
        public SettingsResult createFromParcel(Parcel parcel) {
            return new SettingsResult(Status.CREATOR.createFromParcel(parcel));
        }

        @Override
        public SettingsResult[] newArray(int size) {
            return new SettingsResult[size];
        }
    };

    public Status status;

    public SettingsResult(int expected, int found, List<String> expectedItems, List<String> foundItems, String message) {
        super(expected, found, expectedItems, foundItems, message);
    }

    public SettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        status.writeToParcel(parcel, flags);
    }
}
