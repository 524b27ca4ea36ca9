/*
 * Rebuilds StreetViewPanoramaOptions from a parcel made of an object header followed by id-tagged
 * fields, and makes typed arrays of them. createFromParcel reads the header to learn where the
 * object ends. It then fills locals by field id up to that point, hands the end to ensureAtEnd,
 * and passes the values to the constructor. A field absent from the parcel keeps its starting null
 * or 0.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        // Returns an array of the concrete options type, so the Parcelable framework can store
        // created objects in it.
        return new StreetViewPanoramaOptions[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // end bounds the loop below; reading stops once the parcel position reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        java.lang.String stringValue = null;
        LatLng latLng = null;
        Integer integerValue = null;
        PanoramaSource source = null;
        byte byteField6 = 0;
        byte byteField7 = 0;
        byte byteField8 = 0;
        byte byteField9 = 0;
        byte byteField10 = 0;
        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            // The header is read once and then given both to fieldId and to the reader for that
            // field.
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 2:
                    streetViewPanoramaCamera = ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    latLng = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    integerValue = ParcelReader.readIntegerObject(parcel, header);
                    break;
                // Ids 6 to 10 are single bytes and reach the constructor in id order.
                case 6:
                    byteField6 = ParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    byteField7 = ParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    byteField8 = ParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    byteField9 = ParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    byteField10 = ParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    source = ParcelReader.readParcelable(parcel, header, PanoramaSource.CREATOR);
                    break;
                default:
                    // Id 1, which has no case, is skipped here like any unknown id.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order: camera, string, position, integer, the five bytes for ids 6 to 10,
        // then source from id 11.
        return new StreetViewPanoramaOptions(streetViewPanoramaCamera, stringValue, latLng, integerValue, byteField6, byteField7, byteField8, byteField9, byteField10, source);
    }
}
