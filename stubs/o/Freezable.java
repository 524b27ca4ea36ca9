// protobuf stand-in (ProtobufList, bundled under a short name): a list that can be made read-only.
package o;

import java.util.List;

interface Freezable<E> extends List<E> {
    boolean isMutable();

    void freeze();
}
