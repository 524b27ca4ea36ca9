/*
 * A static accessor exposes one toggle through a shared holder whose wrapped supplier yields
 * SingleToggleFlags, built by default from a new SingleToggleFlagsImpl.
 */
package app.ui;

// Shared instance that hands out the flags through a wrapped supplier.
public final class SingleToggleFlagsHolder implements ValueSupplier {
    private static SingleToggleFlagsHolder INSTANCE = new SingleToggleFlagsHolder();
    private final ValueSupplier<SingleToggleFlags> source;

    public static boolean isToggleOn() {
        // Reads the flags from the supplier on each call, then casts them.
        return ((SingleToggleFlags) INSTANCE.get()).isToggleOn();
    }

    private SingleToggleFlagsHolder(ValueSupplier<SingleToggleFlags> supplier) {
        this.source = SupplierUtils.wrap(supplier);
    }

    public SingleToggleFlagsHolder() {
        this(SupplierUtils.ofInstance(new SingleToggleFlagsImpl()));
    }

    @Override
    public final java.lang.Object get() {
        // Returns Object because ValueSupplier is implemented raw, so callers cast back.
        return (SingleToggleFlags) this.source.get();
    }
}
