/*
 * Wraps an Android Bundle as a parcelable, iterable set of keys, with typed getters that read
 * straight from the wrapped bundle.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ExtrasBundle extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<ExtrasBundle> CREATOR = new ExtrasBundleCreator();
    final Bundle bundle;

    ExtrasBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.begin(parcel);
        // Writes a copy of the bundle under field id 2. The start value from begin must be passed
        // back to finish so the two calls stay paired.
        ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelWriter.finish(parcel, start);
    }

    @Override
    public final Iterator<String> iterator() {
        return new ExtrasIterator(this);
    }

    final Object getValue(String key) {
        return this.bundle.get(key);
    }

    final Long getLong(String key) {
        // Bundle.getLong gives 0 for a missing or mistyped key, so an absent value comes back as 0
        // and never as null. getDouble does the same with 0.0.
        return Long.valueOf(this.bundle.getLong(key));
    }

    final Double getDouble(String key) {
        return Double.valueOf(this.bundle.getDouble(key));
    }

    final String getString(String key) {
        return this.bundle.getString(key);
    }

    public final int size() {
        return this.bundle.size();
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    /**
     * Returns a new Bundle, so callers can change it without touching the wrapped one. The copy is
     * shallow, so nested values are shared.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }
}
