// Play services stand-in: the status of an API call (a code, a message and an optional resolution).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements app.ui.Result, Parcelable {
    /** Success (code 0). */
    public static final Status read = new Status(0);
    /** Cancelled (code 16). */
    public static final Status write = new Status(16);

    /** The status code; 0 and below mean success. */
    public final int MediaMetadataCompat;
    /** The status message, or null. */
    public final String MediaDescriptionCompat;
    private final PendingIntent resolution;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public Status(int statusCode, String message, PendingIntent resolution) {
        this.MediaMetadataCompat = statusCode;
        this.MediaDescriptionCompat = message;
        this.resolution = resolution;
    }

    public final int getStatusCode() {
        return MediaMetadataCompat;
    }

    public final boolean isSuccess() {
        return MediaMetadataCompat <= 0;
    }

    public final boolean hasResolution() {
        return resolution != null;
    }

    /**
     * Starts the resolution for a result in the given activity, under request code 1 (the code the
     * app's one reader, PumpActivationActivity.onActivityResult, waits for); does nothing without one.
     */
    public final void MediaBrowserCompat$CustomActionResultReceiver(Activity activity) throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(MediaMetadataCompat);
        parcel.writeString(MediaDescriptionCompat);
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
        return o instanceof Status && ((Status) o).MediaMetadataCompat == MediaMetadataCompat
                && java.util.Objects.equals(((Status) o).MediaDescriptionCompat, MediaDescriptionCompat);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(MediaMetadataCompat, MediaDescriptionCompat);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + MediaMetadataCompat + ", message=" + MediaDescriptionCompat + "}";
    }
}
