// Stand-in for the protobuf runtime's factory of message layouts: whether it knows a type, and
// the layout of one it knows.
package app.ui;

public interface StructureFactory {
    boolean supports(Class<?> type);

    MessageStructure create(Class<?> type);
}
