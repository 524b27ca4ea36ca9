/*
 * Single-method callback interface that takes a PaymentRequest and an int index.
 */
package app.ui;

public interface ValueChangeListener {
	public void onValueChanged( final PaymentRequest r, final int index );
}
