package app.ui;

import android.os.Bundle;

/**
 * The record that MeasuredWidthAndStateCreator reads from a parcel: two times, a flag, three
 * texts and a bundle of extras, by field id 1 to 7.
 */
public final class MeasuredWidthAndState {
    public final long startTime;
    public final long endTime;
    public final boolean flag;
    public final String first;
    public final String second;
    public final String third;
    public final Bundle extras;

    public MeasuredWidthAndState(long startTime, long endTime, boolean flag, String first, String second, String third, Bundle extras) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extras = extras;
    }
}
