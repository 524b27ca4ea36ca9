/*
 * A parser base for MessageLite types that shares one default Registry.
 */
package app.ui;

public class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {
    private static final Registry DEFAULT_REGISTRY = Registry.getDefault();
}
