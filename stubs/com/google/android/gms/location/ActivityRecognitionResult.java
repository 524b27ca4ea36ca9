// Play services stand-in: the activities detected at one time, most probable first, as carried in a
// location intent's extra.
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.MotionState;

public final class ActivityRecognitionResult implements Parcelable {
    static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";

    /** The detected activities, most probable first. */
    public final List<MotionState> read_3;
    public final long time;

    public ActivityRecognitionResult(List<MotionState> activities, long time) {
        if (activities == null || activities.isEmpty()) {
            throw new IllegalArgumentException("Must have at least 1 detected activity");
        }
        List<MotionState> sorted = new ArrayList<>(activities);
        Collections.sort(sorted, (a, b) -> Integer.compare(b.confidence, a.confidence));
        this.read_3 = sorted;
        this.time = time;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA);
    }

    public static ActivityRecognitionResult extractResult(Intent intent) {
        return hasResult(intent) ? (ActivityRecognitionResult) intent.getExtras().getParcelable(EXTRA) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(time);
        parcel.writeInt(read_3.size());
        for (MotionState state : read_3) {
            parcel.writeInt(state.type);
            parcel.writeInt(state.confidence);
        }
    }

    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new Parcelable.Creator<ActivityRecognitionResult>() {
        @Override
        public ActivityRecognitionResult createFromParcel(Parcel parcel) {
            long time = parcel.readLong();
            int count = parcel.readInt();
            List<MotionState> states = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                states.add(new MotionState(parcel.readInt(), parcel.readInt()));
            }
            return new ActivityRecognitionResult(states, time);
        }

        @Override
        public ActivityRecognitionResult[] newArray(int size) {
            return new ActivityRecognitionResult[size];
        }
    };
}
