/*
 * A list of strings that may store each element as a String, a ByteData or a byte array, decoding
 * to String on read and replacing the stored bytes with the decoded String when they are valid
 * UTF-8. Mutating methods here call ensureMutable first, and a shared frozen empty instance is
 * built when the class loads. copyWithCapacity hands out a new modifiable list over a copy of the
 * stored elements.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class RawStringArrayList extends AbstractFreezableList implements RawStringList, RandomAccess {
    private static final RawStringArrayList EMPTY;
    private static final RawStringList IMMUTABLE_EMPTY;
    private final List<Object> list;

    static {
        // The empty instance is frozen right after construction and is then also exposed as the
        // immutable empty RawStringList.
        RawStringArrayList empty = new RawStringArrayList();
        EMPTY = empty;
        empty.makeImmutable();
        IMMUTABLE_EMPTY = EMPTY;
    }

    public RawStringArrayList() {
        this(10);
    }

    public RawStringArrayList(int i) {
        this(new ArrayList(i));
    }

    private RawStringArrayList(ArrayList<Object> collection) {
        this.list = collection;
    }

    public final int size() {
        return this.list.size();
    }

    public final boolean addAll(Collection<?> collection) {
        return addAll(size(), collection);
    }

    public final boolean addAll(int i, Collection<?> collection) {
        ensureMutable();
        // For a RawStringArrayList source, its unmodifiable view holds the raw elements, so
        // ByteData and byte arrays are copied as stored rather than decoded one by one through
        // get.
        if (collection instanceof RawStringList) {
            collection = ((RawStringList) collection).asUnmodifiableList();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    public final void addRaw(ByteData data) {
        ensureMutable();
        this.list.add(data);
        modCount++;
    }

    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    /** Decodes the element to a String, caching it in place when the bytes are valid UTF-8. */
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteData) {
            ByteData data = (ByteData) obj;
            String str = data.asUtf8String();
            // Invalid UTF-8 stays stored as bytes, so getRaw still returns the original data; only
            // valid bytes are replaced by the cached String.
            if (data.isValidUtf8()) {
                this.list.set(i, str);
            }
            return str;
        }
        // Any element that is neither a String nor a ByteData is treated as a byte array; any
        // other type fails this cast.
        byte[] bArr = (byte[]) obj;
        String decoded = EncodingSupport.decodeUtf8(bArr);
        if (EncodingSupport.isValidUtf8(bArr)) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteData) {
            return ((ByteData) obj).asUtf8String();
        }
        return EncodingSupport.decodeUtf8((byte[]) obj);
    }

    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // The removed element is decoded for the caller but not cached, since it is no longer in
        // the list.
        return asString(remove);
    }

    public final void add(int i, Object obj) {
        // Only Strings are accepted by add and set; a non-String argument throws
        // ClassCastException before the mutability check.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        modCount++;
    }

    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        return asString(this.list.set(i, str));
    }

    public final boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    public final boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    public final boolean remove(Object obj) {
        return super.remove(obj);
    }

    public final boolean isModifiable() {
        return super.isModifiable();
    }

    public final boolean add(Object obj) {
        return super.add(obj);
    }

    public final int hashCode() {
        return super.hashCode();
    }

    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    public final List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    public final RawStringList mutableCopy() {
        return isModifiable() ? new ReadOnlyRawStringList(this) : this;
    }

    public final FreezableList<String> copyWithCapacity(int i) {
        // The requested capacity must hold every current element, e.g. a 3-element list accepts 3
        // or more and rejects 2 with IllegalArgumentException.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new RawStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }
}
