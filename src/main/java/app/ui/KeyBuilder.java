/*
 * Builds short parameter keys by appending a positive index to a fixed prefix, with one public
 * method for each prefix.
 */
package app.ui;

public final class KeyBuilder {

    public static String categoryDetailKey(int index) {
        return buildKey("cd", index);
    }

    public static String categoryMenuKey(int index) {
        return buildKey("cm", index);
    }

    private static String buildKey(String base, int index) {
        // Indexes must be 1 or more. A zero or negative index logs a warning with the prefix and
        // returns an empty string instead of a key. Example: productKey(3) gives "pr3", and
        // productKey(0) gives "".
        if (index <= 0) {
            AnalyticsLog.warn("index out of range for prefix", base);
            return "";
        }
        return base + index;
    }

    public static String productRefKey(int index) {
        return buildKey("&pr", index);
    }

    public static String productKey(int index) {
        return buildKey("pr", index);
    }

    public static String promoRefKey(int index) {
        return buildKey("&promo", index);
    }

    public static String promoKey(int index) {
        return buildKey("promo", index);
    }

    public static String productItemKey(int index) {
        return buildKey("pi", index);
    }

    public static String itemRefKey(int index) {
        return buildKey("&il", index);
    }

    public static String itemKey(int index) {
        return buildKey("il", index);
    }
}
