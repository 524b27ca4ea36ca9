// Stand-in for the protobuf runtime's message type under the bundled name AbstractParser uses.
package app.ui;

public interface MessageLite {
}
