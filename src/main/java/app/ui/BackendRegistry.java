/*
 * Resolves transport backends by name, creating each one at most once and caching it. get is
 * synchronized on the registry, so the cache and the loader's lazy manifest scan are only touched
 * under that lock. On a miss it asks the loader for a factory and builds a creation context from
 * the injected factory's application context, its two clocks and the requested name. On first use
 * the loader reads the meta-data of the declared discovery service and maps each backend name to a
 * factory class name. It then instantiates that factory reflectively through its no-argument
 * constructor.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SingletonScope
final class BackendRegistry implements BackendLookup {
    private final Map<java.lang.String, Backend> backends;
    private final CreationContextFactory backendContext;
    private final ManifestBackendLoader loader;

    @InjectConstructor
    BackendRegistry(Context context, CreationContextFactory backendContext) {
        this(new ManifestBackendLoader(context), backendContext);
    }

    private BackendRegistry(ManifestBackendLoader loader, CreationContextFactory backendContext) {
        this.backends = new HashMap();
        this.loader = loader;
        this.backendContext = backendContext;
    }

    @Override
    public final Backend get(java.lang.String str) {
        synchronized (this) {
            // Names whose lookup failed are not cached, so a null factory leads to a fresh load
            // attempt on every later call.
            if (this.backends.containsKey(str)) {
                return this.backends.get(str);
            }
            BackendFactory factory = this.loader.load(str);
            if (factory == null) {
                return null;
            }
            CreationContextFactory eventTransport = this.backendContext;
            // The requested name is passed into the context, so each backend is created knowing
            // its own name.
            CreationContext creationContext = new CreationContext(eventTransport.applicationContext, eventTransport.primaryClock, eventTransport.secondaryClock, str);
            Backend backend = factory.create(creationContext);
            this.backends.put(str, backend);
            return backend;
        }
    }

    static final class ManifestBackendLoader {
        private final Context context;
        /**
         * Stays null until the first successful scan, then holds the name-to-class map, even if
         * empty, so the manifest is read once.
         */
        private Map<java.lang.String, java.lang.String> backendClassNames = null;

        ManifestBackendLoader(Context context) {
            this.context = context;
        }

        final BackendFactory load(java.lang.String str) {
            if (this.backendClassNames == null) {
                Map<java.lang.String, java.lang.String> classNames;
                Context ownContext = this.context;
                Context appContext = null;
                if (ownContext != null) {
                    appContext = ownContext.getApplicationContext();
                }
                if (appContext != null) {
                    // Integrity check: both values must match, otherwise loading is aborted
                    IntegrityResult result = IntegrityCheck.verify(appContext, 0, 0);
                    int expected = result.expected();
                    int actual = result.actual();
                    // When the two values differ an error is thrown before the map is assigned, so
                    // the next load repeats the check.
                    if (actual != expected) {
                        new IntegrityReport(actual, expected, 2);
                        throw new IntegrityError("624047620");
                    }
                }
                Bundle metaData = BackendRegistry.ManifestBackendLoader.getMetaData(ownContext);
                if (metaData == null) {
                    // Without meta-data the map is empty, so every later lookup returns null
                    // without rescanning.
                    classNames = Collections.emptyMap();
                } else {
                    classNames = new HashMap();
                    // Entries "backend:<class>" list the comma-separated backend names served by <class>
                    for (java.lang.String key : metaData.keySet()) {
                        java.lang.Object value = metaData.get(key);
                        java.lang.String prefix = "backend:";
                        if ((value instanceof java.lang.String) && key.startsWith(prefix)) {
                            // Example: key "backend:com.example.FooFactory" with value "a, b ,"
                            // maps "a" and "b" to "com.example.FooFactory"; the -1 limit keeps the
                            // trailing empty part, which the emptiness check drops. If two keys
                            // list the same name, the one iterated last wins.
                            for (java.lang.String part : ((java.lang.String) value).split(",", -1)) {
                                java.lang.String trimmed = part.trim();
                                if (!trimmed.isEmpty()) {
                                    classNames.put(trimmed, key.substring(prefix.length()));
                                }
                            }
                        }
                    }
                }
                this.backendClassNames = classNames;
            }
            java.lang.String className = this.backendClassNames.get(str);
            if (className == null) {
                return null;
            }
            try {
                // The class must implement BackendFactory and have a no-argument constructor;
                // asSubclass throws ClassCastException otherwise, which is not among the caught
                // exceptions.
                return (BackendFactory) java.lang.Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor(new java.lang.Class[0]).newInstance(new java.lang.Object[0]);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException unused) {
                // Each caught reflection failure is reported as no backend, the same as an unknown
                // name.
                return null;
            }
        }

        private static Bundle getMetaData(Context context) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return null;
                }
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled in.
                PackageItemInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                if (serviceInfo != null) {
                    return serviceInfo.metaData;
                }
                return null;
            } catch (PackageManager.NameNotFoundException unused) {
                // A missing service component is treated the same as having no meta-data.
                return null;
            }
        }
    }
}
