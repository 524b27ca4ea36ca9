// Stand-in for the protobuf runtime's parser of messages of one type, under the bundled name.
package app.ui;

public interface Parser<MessageType> {
}
