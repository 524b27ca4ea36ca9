// Play services stand-in under the short name the o package calls: the safe-parcel writer's calls
// (object header, bundle, typed array, header closed; handed on to app.ui.ParcelWriter) and, as its
// nested class read, the argument check.
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelWriter;

public final class RatingCompat {
    private RatingCompat() {
    }

    public static int MediaBrowserCompat$CustomActionResultReceiver(Parcel parcel) {
        return ParcelWriter.beginObjectHeader(parcel);
    }

    public static void read(Parcel parcel, int id, Bundle value, boolean writeNull) {
        ParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void IconCompatParcelizer(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                ParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeTypedArray(values, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void RemoteActionCompatParcelizer(Parcel parcel, int start) {
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The argument check. */
    public static final class read {
        private read() {
        }

        public static <T> T write(T value) {
            if (value == null) {
                throw new NullPointerException("null reference");
            }
            return value;
        }
    }
}
