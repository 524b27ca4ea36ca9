/*
 * A plain holder for a single value string, null until assigned.
 */
package app.ui;

public final class ValueHolder {
    public String value;
}
