/*
 * A plain holder for a single name string, null until assigned.
 */
package app.ui;

public final class NameHolder2 {
    public String name;
}
