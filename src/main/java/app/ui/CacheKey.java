/*
 * Mutable key of url, tag, method and alias, matched by object identity.
 */
package app.ui;

public final class CacheKey {
    String alias;
    String method;
    public String tag;
    public String url;
}
