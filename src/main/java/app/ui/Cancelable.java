/*
 * Single-method interface; each implementer decides what cancel() stops, and it returns nothing.
 */
package app.ui;

public interface Cancelable {
    void cancel();
}
