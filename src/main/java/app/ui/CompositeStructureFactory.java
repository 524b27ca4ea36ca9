/*
 * Chains several StructureFactory instances and hands each type to the first of them, in
 * constructor order, that supports it.
 */
package app.ui;

/* package */ final class CompositeStructureFactory
implements StructureFactory {
    private StructureFactory[] factories;

    CompositeStructureFactory(StructureFactory ... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean supports(Class<?> type) {
        for (StructureFactory factory : this.factories) {
            if (!factory.supports(type)) continue;
            return true;
        }
        return false;
    }

    @Override
    public final MessageStructure create(Class<?> type) {
        // When several factories support a type, the earliest one wins. With no match, or an empty
        // array, the method throws UnsupportedOperationException naming the type.
        for (StructureFactory factory : this.factories) {
            if (!factory.supports(type)) continue;
            return factory.create(type);
        }
        String name = String.valueOf(type.getName());
        String message = name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: ");
        throw new UnsupportedOperationException(message);
    }
}
