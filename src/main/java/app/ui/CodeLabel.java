/*
 * A code and label pair that Android can pass inside a Parcel. writeToParcel writes code then
 * label, and the Parcel constructor reads them back in that same order, so the two methods must
 * stay in step.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeLabel implements Parcelable {

    @FieldName(value = "code")
    String code;

    @FieldName(value = "label")
    String label;

    /**
     * readValue returns null for a value written as null by writeValue, so a missing code or label
     * survives the round trip.
     */
    protected CodeLabel(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        label = (String) in.readValue(String.class.getClassLoader());
    }

    public CodeLabel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a CodeLabel from a Parcel; newArray
     * sizes arrays for typed lists.
     */
    public static final Creator<CodeLabel> CREATOR = new Creator<CodeLabel>() {
        @Override
        public CodeLabel createFromParcel(Parcel in) {
            return new CodeLabel(in);
        }

        @Override
        public CodeLabel[] newArray(int size) {
            return new CodeLabel[size];
        }
    };
}
