/*
 * Single-method interface that answers, as a boolean, whether to cancel.
 */
package app.ui;

public interface LongPressCanceller {
    boolean shouldCancel();
}
