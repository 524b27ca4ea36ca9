package app.ui;

public final class FeatureToggle implements ValueProvider {
    private static FeatureToggle INSTANCE = new FeatureToggle();
    private final ValueProvider<FeatureFlags> delegate;

    @Override
    public final Object get() {
        return (FeatureFlags) this.delegate.get();
    }

    private FeatureToggle(ValueProvider<FeatureFlags> provider) {
        this.delegate = Providers.memoize(provider);
    }

    public FeatureToggle() {
        this(Providers.ofInstance(new FeatureFlagsImpl()));
    }

    /**
     * Both static checks read through the shared INSTANCE, so they see whatever flags object its
     * delegate supplies.
     */
    public static boolean isAvailable() {
        return ((FeatureFlags) INSTANCE.get()).isAvailable();
    }

    public static boolean isActive() {
        return ((FeatureFlags) INSTANCE.get()).isActive();
    }
}
