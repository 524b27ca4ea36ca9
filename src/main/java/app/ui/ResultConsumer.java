/*
 * Declares a single callback that receives one result of type TResult.
 */
package app.ui;

public interface ResultConsumer<TResult> {

    void accept(TResult result);

}
