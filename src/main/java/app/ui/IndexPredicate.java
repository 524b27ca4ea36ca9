/*
 * Boolean test on a primitive int index, which avoids boxing.
 */
package app.ui;

public interface IndexPredicate {
    boolean test(int i);
}
