/*
 * Marker type for results; it declares no methods.
 */
package app.ui;

public interface Result<R> {

}
