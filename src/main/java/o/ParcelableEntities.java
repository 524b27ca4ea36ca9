/*
 * Holds a Bundle of extras and an array of entities and writes them to a Parcel in SafeParcel
 * format, with extras as field 1 and entities as field 2. Reading back goes through the creator in
 * CREATOR.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableBase;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableEntities extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEntities> CREATOR = new app.ui.EntityBundleParcelCreator();
    Bundle extras;
    ParcelableEntity[] entities;

    public ParcelableEntities(Bundle bundle, ParcelableEntity[] entities) {
        this.extras = bundle;
        this.entities = entities;
    }

    /**
     * Leaves both fields null; with false passed below, null fields are left out of the parcel.
     */
    public ParcelableEntities() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.entities, i, false);
        // Fills in the total length of the object header begun at headerStart.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
