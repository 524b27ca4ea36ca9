// Stand-in for the protobuf runtime's description of a message type's layout.
package app.ui;

public interface MessageStructure {
}
