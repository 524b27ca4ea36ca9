// Stand-in: the Play-services safe-parcel reader under another of its names (see ParcelReader).
package app.ui;

import android.os.Parcel;

public class ParcelFieldReader extends ParcelReader {
    public static int readHeaderEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }
}
