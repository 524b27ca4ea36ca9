package app.ui;

import android.os.Bundle;

/**
 * The record that MeasuredWidthAndStateCreator reads from a parcel: two times, a flag, three
 * texts and a bundle of extras, by field id 1 to 7. Nothing reads them from the record, which
 * keeps none.
 */
public final class MeasuredWidthAndState {
    public MeasuredWidthAndState(long startTime, long endTime, boolean flag, String first, String second, String third, Bundle extras) {
    }
}
