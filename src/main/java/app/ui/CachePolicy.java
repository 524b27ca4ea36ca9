/*
 * Declares three enum constants and gives them no fields or behavior of their own.
 */
package app.ui;

public enum CachePolicy {

    USE_CACHE,

    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION;
}
