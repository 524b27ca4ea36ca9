package app.ui;

public final class FeatureFlags implements setThreadPriority {
    private static FeatureFlags INSTANCE = new FeatureFlags();
    private final setThreadPriority<isClickable> provider;

    public static boolean isEnabled() {
        // Each call fetches the isClickable object from the provider again before reading the
        // flag.
        return ((isClickable) INSTANCE.IconCompatParcelizer()).IconCompatParcelizer();
    }

    public static boolean isDebugEnabled() {
        return ((isClickable) INSTANCE.IconCompatParcelizer()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    private FeatureFlags(setThreadPriority<isClickable> flags) {
        this.provider = getExclusiveCores.IconCompatParcelizer(flags);
    }

    public FeatureFlags() {
        this(getExclusiveCores.MediaBrowserCompat$CustomActionResultReceiver(new setWillNotCacheDrawing()));
    }

    @Override
    public final Object IconCompatParcelizer() {
        return (isClickable) this.provider.IconCompatParcelizer();
    }
}
