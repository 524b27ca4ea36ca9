/*
 * Gives static access to a FocusHighlightConfig through one shared instance. The public
 * constructor wraps a DefaultFocusHighlightConfig, and get returns whatever the memoized supplier
 * yields.
 */
package app.ui;

public final class FocusHighlightFlags implements ValueSupplier {
    private static FocusHighlightFlags INSTANCE = new FocusHighlightFlags();
    private final ValueSupplier<FocusHighlightConfig> provider;

    /**
     * Both statics go through INSTANCE, so they read the config built by the public constructor.
     */
    public static boolean write() {
        return ((FocusHighlightConfig) INSTANCE.get()).read();
    }

    public static boolean read() {
        return ((FocusHighlightConfig) INSTANCE.get()).isEnabled();
    }

    private FocusHighlightFlags(ValueSupplier<FocusHighlightConfig> supplier) {
        this.provider = SupplierUtils.memoize(supplier);
    }

    public FocusHighlightFlags() {
        this(SupplierUtils.ofInstance(new DefaultFocusHighlightConfig()));
    }

    @Override
    public final java.lang.Object get() {
        return (FocusHighlightConfig) this.provider.get();
    }
}
