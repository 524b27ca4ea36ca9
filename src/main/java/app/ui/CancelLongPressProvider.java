/*
 * Reports whether a feature is enabled by asking one shared instance for its EnablementCheck. That
 * instance wraps a DefaultFeatureFlags object, and any supplier it is given is passed through
 * Suppliers.memoize before use.
 */
package app.ui;

// Holds a singleton that provides a memoized EnablementCheck instance.
public final class CancelLongPressProvider implements ValueSupplier {

    private static CancelLongPressProvider INSTANCE = new CancelLongPressProvider();

    private final ValueSupplier<EnablementCheck> provider;

    public static boolean isEnabled() {
        // The class implements the raw ValueSupplier, so get() returns Object and must be cast
        // back to EnablementCheck here.
        return ((EnablementCheck) INSTANCE.get()).isEnabled();
    }

    private CancelLongPressProvider(ValueSupplier<EnablementCheck> provider) {
        this.provider = Suppliers.memoize(provider);
    }

    public CancelLongPressProvider() {
        this(Suppliers.ofInstance(new DefaultFeatureFlags()));
    }

    @Override
    public java.lang.Object get() {
        return (EnablementCheck) provider.get();
    }
}
