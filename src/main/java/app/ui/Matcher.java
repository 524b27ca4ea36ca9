package app.ui;

/**
 * Tests one element; matches gives Boolean.TRUE for an element that matches.
 */
public interface Matcher {
    Object matches(Object element);
}
