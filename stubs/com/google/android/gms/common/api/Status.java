// Play services stand-in: the status of an API call (a code, a message and an optional resolution).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements app.ui.Result, Parcelable {
    /** Success (code 0). */
    public static final Status RESULT_SUCCESS = new Status(0);
    /** Cancelled (code 16). */
    public static final Status RESULT_CANCELED = new Status(16);

    /** The status code; 0 and below mean success. */
    private final int statusCode;
    /** The status message, or null. */
    private final String statusMessage;
    private final PendingIntent resolution;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public Status(int statusCode, String message, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = message;
        this.resolution = resolution;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    public final boolean isSuccess() {
        return statusCode <= 0;
    }

    public final boolean hasResolution() {
        return resolution != null;
    }

    /**
     * Starts the resolution for a result in the given activity, under the given request code; does
     * nothing without one.
     */
    public final void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeString(statusMessage);
        parcel.writeParcelable(resolution, flags);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            String message = parcel.readString();
            return new Status(code, message, parcel.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof Status && ((Status) o).statusCode == statusCode
                && java.util.Objects.equals(((Status) o).statusMessage, statusMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(statusCode, statusMessage);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
