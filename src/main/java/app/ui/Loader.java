/*
 * Generic task contract exposing run(), a priority, and a result with its runtime Class.
 */
package app.ui;

public interface Loader<Z> {

    void run();
    int getPriority();
    Z getResult();

    Class<Z> getResultClass();
}
