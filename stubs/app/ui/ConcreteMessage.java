// Stand-in for protobuf's generated-message base under the app's name: holds the message's
// unknown fields (value), at first the shared empty set.
package app.ui;

public abstract class ConcreteMessage implements MessageModel {
    public RawFieldSet value = RawFieldSet.getEmpty();
}
