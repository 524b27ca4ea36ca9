/*
 * Mutable holder of one public name string.
 */
package app.ui;

public final class NameHolder {
    public String name;
}
