// Stand-in for protobuf's message interface under the app's name: a message turns into a builder
// that merges another message and builds the result.
package app.ui;

public interface MessageModel {
    Builder toBuilder();

    interface Builder {
        Builder merge(MessageModel other);

        MessageModel build();
    }
}
