/*
 * Applies the custom price entered in the price dialog when its submit button is clicked. An empty
 * entry or a lone "." shows the allowed range in the error view, using "0" for a missing bound,
 * and passes that text to a write(View, String) found by reflection; the dialog stays open.
 * Otherwise the entry is shown on the other-price button with a dollar sign and two decimals and
 * stored on the gift card item. The error is then cleared, the price labels are refreshed and the
 * dialog is dismissed.
 */
package app.ui;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class KeypadSubmitListener implements View.OnClickListener {
	private EGiftCardEditActivity	activity;

	KeypadSubmitListener( final EGiftCardEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onClick( final View v ) {
		try {
			// Only these two inputs are rejected here; other unparsable text reaches
			// Double.valueOf below, and its NumberFormatException leaves onClick.
			if ( this.activity.customPriceEdit.getText().toString().equals( "." )
					|| this.activity.customPriceEdit.getText().toString().isEmpty() ) {
				this.activity.fieldError.setVisibility( View.VISIBLE );
				this.activity.fieldError
						.setText( this.activity.getResources().getString( R.string.e_gift_card_price_popup_currency_from_to,
								( this.activity.minPrice != null ) ? this.activity.minPrice : "0",
								( this.activity.maxPrice != null ) ? this.activity.maxPrice : "0" ) );
				final TextView rangeView = this.activity.fieldError;
				final String rangeText = this.activity.fieldError.getText().toString();
				// Look up the helper class and call its static write(View, String)
				try {
					final Object[] args = new Object[2];
					args[1] = rangeText;
					args[0] = rangeView;
					final char key = (char) ( 21901 - KeyEvent.normalizeMetaState( 0 ) );
					final long threadTime = SystemClock.currentThreadTimeMillis();
					( (Class<?>) ClassDecoder.decode( key,
							( threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1 ) + 46,
							View.combineMeasuredStates( 0, 0 ) + 5 ) )
							.getMethod( "write", View.class, String.class ).invoke( null, args );
				}
				catch ( final Throwable e ) {
					// Unwrap the exception thrown by the reflective call
					final Throwable cause = e.getCause();
					if ( cause != null )
						throw cause;
					throw e;
				}
			}
			else {
				// The comma becomes a point before parsing, and Locale.US keeps the point in the
				// output; "12,5" parses to 12.5 and shows as "$12.50".
				final String priceFormatted = "$"
						+ String.format( Locale.US, "%.2f", Double.valueOf( this.activity.customPriceEdit.getText().toString().replace( ',', '.' ) ) );
				this.activity.otherPriceButton.setText( priceFormatted );
				// The stored price is read back from the button text, so it is the two-decimal
				// value: "12.346" is stored as 12.35.
				final String formattedPrice = this.activity.otherPriceButton.getText().toString().replace( "$", "" );
				this.activity.giftCardItem.otherPrice = Double.valueOf( formattedPrice );
				// -1 is stored in place of a preset index next to the custom amount.
				this.activity.giftCardItem.selectedPriceIndex = -1;
				this.activity.fieldError.setVisibility( View.GONE );
				this.activity.fieldError.setText( "" );
				this.activity.updateInitialPriceLabel( (Integer) null );
				this.activity.updateMiddlePriceLabel( (Integer) null );
				this.activity.updateFinalPriceLabel( null );
				this.activity.updateOtherPriceLabel( (Integer) null );
				// The dialog is dismissed only on this valid path, so an invalid entry keeps it
				// open.
				this.activity.customPriceDialog.dismiss();
			}
		}
		catch ( final Throwable t ) {
			// Checked throwables pass out of onClick unchanged.
			throw rethrow( t );
		}
	}

	// Throws any throwable without declaring it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
