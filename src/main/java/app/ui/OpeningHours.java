/*
 * Holds one opening-hours entry with end, start and weekday strings, and makes it Parcelable so it
 * can pass between Android components. writeToParcel writes the three values and the Parcel
 * constructor reads them back in the same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.Method;

public class OpeningHours implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an entry from a parcel, and newArray to size
     * arrays of entries.
     */
    public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel parcel) {
            return new OpeningHours(parcel);
        }
        @Override
        public OpeningHours[] newArray(int i) {
            return new OpeningHours[i];
        }
    };
    @Method(read = "end")
    public String end;
    @Method(read = "start")
    public String start;
    @Method(read = "weekday")
    String weekday;


    /**
     * Reads must follow the end, start, weekday order of writeToParcel; reordering either side
     * would swap values between fields. readValue returns null for any field that was written as
     * null.
     */
    protected OpeningHours(Parcel in) {
        this.end = (String) in.readValue(String.class.getClassLoader());
        this.start = (String) in.readValue(String.class.getClassLoader());
        this.weekday = (String) in.readValue(String.class.getClassLoader());
    }

    public OpeningHours() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(end);
        parcel.writeValue(start);
        parcel.writeValue(weekday);
    }
}
