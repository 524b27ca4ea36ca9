package app.ui;

/**
 * A class for accessing feature flags.
 *
 * <p>Flag values are obtained from a {@link FlagValues}
 * implementation supplied by the shared instance.</p>
 */
public final class FeatureFlags implements ValueSupplier {

    private static FeatureFlags instance = new FeatureFlags();

    private final ValueSupplier<FlagValues> provider;

    public static boolean isEnabled() {
        return ((FlagValues) instance.get()).isEnabled();
    }

    public static boolean isDebugEnabled() {
        return ((FlagValues) instance.get()).isDebugEnabled();
    }

    /**
     * Creates an instance.
     *
     * @param provider A provider for {@link FlagValues}.
     */
    private FeatureFlags(ValueSupplier<FlagValues> provider) {
        this.provider = ValueSuppliers.wrap(provider);
    }

    /**
     * Creates an instance using a default feature flag provider.
     */
    public FeatureFlags() {
        this(ValueSuppliers.of(new DefaultFlagValues()));
    }

    @Override
    public final java.lang.Object get() {
        return provider.get();
    }

}
