/*
 * Writes the enum names of a NetworkInfo's mobileSubtype and networkType as named values on a
 * ValueWriter, omitting any that is null; both arguments are cast unchecked.
 */
package app.ui;

import java.io.IOException;

public final class NetworkInfoSerializer implements Serializer {
    @Override
    public final void write(Object source, Object output) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) source;
        ValueWriter valueWriter = (ValueWriter) output;
        if (networkInfo.mobileSubtype != null) {
            valueWriter.value("mobileSubtype", networkInfo.mobileSubtype.name());
        }
        if (networkInfo.networkType != null) {
            valueWriter.value("networkType", networkInfo.networkType.name());
        }
    }
}
