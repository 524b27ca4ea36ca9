/*
 * Gives static access to one shared set of toggle flags; the public constructor wraps a new
 * FeatureFlagsImpl in a provider passed through Providers.memoize, and get returns whatever that
 * provider yields.
 */
package app.ui;

public final class FeatureToggle implements ValueProvider {
    /**
     * Created when the class loads; isAvailable and isActive both read through this instance.
     */
    private static FeatureToggle INSTANCE = new FeatureToggle();
    private final ValueProvider<ToggleFlags> delegate;

    @Override
    public final Object get() {
        return (ToggleFlags) this.delegate.get();
    }

    private FeatureToggle(ValueProvider<ToggleFlags> provider) {
        this.delegate = Providers.memoize(provider);
    }

    public FeatureToggle() {
        this(Providers.ofInstance(new FeatureFlagsImpl()));
    }

    public static boolean isAvailable() {
        return ((ToggleFlags) INSTANCE.get()).isAvailable();
    }

    public static boolean isActive() {
        return ((ToggleFlags) INSTANCE.get()).isActive();
    }
}
