// Stand-in for protobuf's message schema under the app's name: how one message type is written.
package app.ui;

public interface FieldSchema<T> {
}
