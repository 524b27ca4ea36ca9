/*
 * Mutable holder for a single text value, null until assigned.
 */
package app.ui;

public final class ResponseHolder {
    public String text;
}
