// Play-services stand-in (the geofence's parcel form, as the app names it): writes a geofence into
// the bytes a geofence intent carries and reads it back.
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class GeofenceCodec {
    private GeofenceCodec() {
    }

    public static byte[] write(TriggeredGeofence geofence) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(geofence.requestId);
            out.writeInt(geofence.transitionTypes);
            out.writeDouble(geofence.latitude);
            out.writeDouble(geofence.longitude);
            out.writeFloat(geofence.radius);
            out.writeLong(geofence.expirationTime);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static TriggeredGeofence read(byte[] data) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            return new TriggeredGeofence(in.readUTF(), in.readInt(), in.readDouble(), in.readDouble(), in.readFloat(), in.readLong());
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a geofence", e);
        }
    }
}
