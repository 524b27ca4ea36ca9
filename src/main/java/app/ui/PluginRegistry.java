/*
 * Holds the process-wide plugin list and caches of request keys and WebViews, all reached through
 * the single INSTANCE built when the class first loads. The constructor loads PluginInfo objects
 * through a static method invoked by reflection and indexes them by name. It then copies the
 * indexed values into plugins, the list that items and entries also point to. Any failure while
 * building propagates out of class initialization.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PluginRegistry {
    private static final PluginRegistry INSTANCE = new PluginRegistry();
    /**
     * CacheKey defines no equals or hashCode, so map lookups match by object identity; findByAlias
     * and findByMethod scan the entries instead.
     */
    public HashMap<CacheKey, CacheValue> cache = new HashMap();
    private HashMap<String, PluginInfo> pluginsByName = new HashMap();
    public HashMap<String, WebViewEntry> webViews = new HashMap();
    public ArrayList<PluginInfo> plugins = new ArrayList();
    /** The plugins under the names some screens read them by. */
    public ArrayList<PluginInfo> items = plugins, entries = plugins;
    public ArrayList<PluginInfo> loadedPlugins;

    private PluginRegistry() {
        try {
            Context context = ShopApplication.getAppContext();
            ArrayList list;
            // The plugin list comes from a class resolved and invoked by reflection.
            try {
                Object[] args = {context};
                char seed = (char) (-16755315 - Color.rgb(0, 0, 0));
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                list = (ArrayList) ((Class) ReflectionLoader.read(seed, offset,
                        6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method; the cause is rethrown when
                // present, so callers see the method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loadedPlugins = list;
            // A null or empty list leaves every collection empty; plugins that share a name keep
            // only the last one loaded.
            if (!(this.loadedPlugins == null || this.loadedPlugins.isEmpty())) {
                for (PluginInfo pluginInfo : this.loadedPlugins) {
                    this.pluginsByName.put(pluginInfo.name, pluginInfo);
                }
            }

            if (!this.pluginsByName.isEmpty()) {
                // plugins follows the map's iteration order, not the order in which the list was
                // loaded.
                for (Map.Entry value : this.pluginsByName.entrySet()) {
                    this.plugins.add((PluginInfo) value.getValue());
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static CacheKey newKey(String url, String tag, String alias) {
        CacheKey c = new CacheKey();
        c.url = url;
        c.tag = tag;
        // The third argument is stored as method; alias stays unset until setAlias.
        c.method = alias;
        return c;
    }

    public final CacheKey findByAlias(String methodOrAlias) {
        for (Map.Entry<CacheKey, CacheValue> entry : cache.entrySet()) {
            String alias = entry.getKey().alias;
            // Keys with a null or empty alias never match, so an empty or null search string finds
            // nothing.
            if (!TextUtils.isEmpty(alias) && alias.equals(methodOrAlias)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public final CacheKey findByMethod(String methodOrAlias) {
        for (Map.Entry<CacheKey, CacheValue> entry : cache.entrySet()) {
            String method = entry.getKey().method;
            if (!TextUtils.isEmpty(method) && method.equals(methodOrAlias)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static void setAlias(CacheKey promise, String alias) {
        (promise == null ? new CacheKey() : promise).alias = alias;
    }

    public static CacheValue newValue() {
        return new CacheValue();
    }

    public static PluginRegistry getInstance() {
        return INSTANCE;
    }

    public static WebViewEntry newWebViewEntry(String key, WebView webView) {
        WebViewEntry webViewEntry = new WebViewEntry();
        webViewEntry.key = key;
        webViewEntry.webView = webView;
        return webViewEntry;
    }

    public final void removeWebViewEntries(String action) {
        for (Map.Entry<String, WebViewEntry> entry : webViews.entrySet()) {
            // If any key equals action, every entry is removed, not only that one; the loop breaks
            // at once so it does not keep iterating the changed map. A null action throws when the
            // map is non-empty.
            if (action.equals(entry.getKey())) {
                webViews.clear();
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
