/*
 * Single-method contract for anything that reports an int count.
 */
package app.ui;

public interface Countable {
    int count();
}
