/*
 * Exposes a boolean flag that is read through one static instance, whose value source is wrapped
 * with SourceUtils.cached.
 */
package app.ui;

public final class FeatureFlag implements ValueSource {
    private static FeatureFlag instance = new FeatureFlag();
    private final ValueSource<FlagState> provider;

    /**
     * isEnabled asks the shared instance for its FlagState and returns that state's enabled value.
     */
    public static boolean isEnabled() {
        return ((FlagState) instance.obtain()).enabled();
    }

    private FeatureFlag(ValueSource<FlagState> source) {
        this.provider = SourceUtils.cached(source);
    }

    public FeatureFlag() {
        this(SourceUtils.of(new DefaultFlagState()));
    }

    @Override // app.ui.ValueSource
    public final Object obtain() {
        return this.provider.obtain();
    }
}
