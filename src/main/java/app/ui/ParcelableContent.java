/*
 * Parcelable content with a title plus header and extra value sets, read and written after the
 * superclass's own parcel data. The reading constructor must consume the fields in the order
 * writeToParcel writes them: title, headers, extras.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableContent extends ParcelableModel<ParcelableContent, Object> {
    /**
     * Creator that Android uses to rebuild instances from a parcel through the package-private
     * constructor.
     */
    public static final Parcelable.Creator<ParcelableContent> CREATOR = new Parcelable.Creator() {
        public final ParcelableContent createFromParcel(Parcel parcel) {
            return new ParcelableContent(parcel);
        }

        public final ParcelableContent[] newArray(int i) {
            return new ParcelableContent[i];
        }
    };
    public String title;
    public HeaderValues headers;
    public ExtraValues extras;

    ParcelableContent(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        HeaderValues.Builder headersBuilder = new HeaderValues.Builder();
        HeaderValues parceledHeaders = (HeaderValues) parcel.readParcelable(HeaderValues.class.getClassLoader());
        // Parceled headers are copied into a new builder, so a null entry still leaves a non-null
        // headers field; extras are handled the same way.
        if (parceledHeaders != null) {
            headersBuilder.values.putAll(HeaderValues.valuesOf(parceledHeaders));
        }
        this.headers = new HeaderValues(headersBuilder, (byte) 0);
        ExtraValues.Builder extrasBuilder = new ExtraValues.Builder();
        ExtraValues parceledExtras = (ExtraValues) parcel.readParcelable(ExtraValues.class.getClassLoader());
        if (parceledExtras != null) {
            extrasBuilder.values.putAll(parceledExtras.values);
        }
        this.extras = new ExtraValues(extrasBuilder, (byte) 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.headers, 0);
        parcel.writeParcelable(this.extras, 0);
    }
}
