// Stand-in for protobuf's generated-message base under the app's name.
package app.ui;

public abstract class ConcreteMessage implements MessageModel {
}
