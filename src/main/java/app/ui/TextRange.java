/*
 * Parcelable labelled list of OpeningHours with a type string; writeToParcel writes label, ranges
 * and type, and the Parcel constructor reads them back in that same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TextRange implements Parcelable {

    /**
     * CREATOR is the static field Android's Parcel machinery looks up to rebuild TextRange
     * objects.
     */
    public final static Parcelable.Creator<TextRange> CREATOR = new Creator<TextRange>() {


        @Override
        public TextRange createFromParcel(Parcel in) {
            return new TextRange(in);
        }

        @Override
        public TextRange[] newArray(int size) {
            return (new TextRange[size]);
        }

    };
    @Method(read = "label")
    String label;
    @Method(read = "ranges")
    public List<OpeningHours> ranges = null;
    @Method(read = "type")
    public String type;

    protected TextRange(Parcel in) {
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds into the given list, so it must exist first
        this.ranges = new ArrayList<>();
        // Elements are rebuilt with OpeningHours's class loader so the reader can find that class.
        in.readList(this.ranges, (OpeningHours.class.getClassLoader()));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    public TextRange() {
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the constructor's reads; changing one without the other
        // misreads every later field.
        dest.writeValue(label);
        dest.writeList(ranges);
        dest.writeValue(type);
    }

}
