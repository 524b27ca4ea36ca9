/*
 * Reads and replaces list-valued fields of objects by raw memory offset, and swaps a frozen list
 * for a larger modifiable copy before changing it.
 */
package app.ui;

import java.util.List;

final class FreezableListFieldAccess extends ListFieldAccess {
    FreezableListFieldAccess() {
        super();
    }

    final <E> void mergeListsAt(Object obj, Object obj2, long j) {
        FreezableList listAt = listAt(obj, j);
        FreezableList listAt2 = listAt(obj2, j);
        int size = listAt.size();
        int size2 = listAt2.size();
        if (size > 0 && size2 > 0) {
            if (!listAt.isModifiable()) {
                listAt = listAt.copyWithCapacity(size2 + size);
            }
            listAt.addAll(listAt2);
        }
        // If the target list was empty, the source list object itself is stored, so both objects
        // then hold the same list; otherwise the merged target is written back.
        FieldMemoryAccess.putObject(obj, j, size > 0 ? listAt : listAt2);
    }

    final <L> List<L> mutableListAt(Object obj, long j) {
        FreezableList listAt = listAt(obj, j);
        if (!listAt.isModifiable()) {
            int size = listAt.size();
            // Capacity is twice the size, or 10 for an empty list, e.g. 4 elements give room for
            // 8.
            listAt = listAt.copyWithCapacity(size == 0 ? 10 : size << 1);
            FieldMemoryAccess.putObject(obj, j, listAt);
        }
        return listAt;
    }

    final void makeImmutableListAt(Object obj, long j) {
        listAt(obj, j).makeImmutable();
    }

    private static <E> FreezableList<E> listAt(Object obj, long j) {
        return (FreezableList) FieldMemoryAccess.getObject(obj, j);
    }
}
