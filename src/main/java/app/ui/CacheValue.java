package app.ui;

/**
 * Value of PluginRegistry.cache: an entry marks that the page behind its key has loaded.
 */
public final class CacheValue {
}
