/*
 * Callback contract with one method that receives a Throwable to handle.
 */
package app.ui;

public interface ErrorHandler
{
    public void handle(Throwable error);
}
