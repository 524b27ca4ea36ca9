// protobuf stand-in (the list of a repeated field, under the app's name): a list that can be made
// read-only, and copied into a modifiable one with room for more.
package app.ui;

import java.util.List;

public interface FreezableList<E> extends List<E> {
    void makeImmutable();

    boolean isModifiable();

    FreezableList<E> copyWithCapacity(int capacity);
}
