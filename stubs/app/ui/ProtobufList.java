// Stand-in for the protobuf runtime's repeated-field list under the name the generated messages use:
// a list that a built message makes read-only.
package app.ui;

import java.util.List;

public interface ProtobufList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();
}
