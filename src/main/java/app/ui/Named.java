/*
 * Exposes a name string through one getter and sets no rule on its value.
 */
package app.ui;

public interface Named {

    java.lang.String getName();
}
