// Stand-in: the Play-services safe-parcel reader under another of its names (see ParcelReader).
package app.ui;

public class SafeParcelReader extends ParcelReader {
}
