/*
 * Supplies a SchedulingConfig on demand: each get() pulls a ConfigSource from the injected
 * provider, builds the config with SchedulingConfigModule.read, and refuses to hand back null.
 */
package app.ui;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule;

public final class ConfigFactory implements Factory {
    public ConfigFactory(Provider<ConfigSource> provider) {
        this.provider = provider;
    }

    @Override
    public final java.lang.Object get() {
        ConfigSource params = provider.get();
        SchedulingConfig result = SchedulingConfigModule.read(params);
        // A null from read becomes a NullPointerException here, so callers of get never receive
        // null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    private final Provider<ConfigSource> provider;
}
