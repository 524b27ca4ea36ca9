package app.ui;

/**
 * Keeps or drops one element of a menu stream (a category). The filters answer under one of two
 * names (accept or test); each names the other, so an implementation overrides one of them.
 */
public interface ItemFilter {
    default boolean accept(Object obj) {
        return test(obj);
    }

    default boolean test(Object obj) {
        return accept(obj);
    }
}
