/*
 * List of strings that also exposes its raw stored elements and accepts raw byte data.
 */
package app.ui;

import java.util.List;

public interface RawStringList extends List {
    RawStringList mutableCopy();

    void addRaw(ByteData data);

    List<?> asUnmodifiableList();

    Object getRaw(int i);
}
