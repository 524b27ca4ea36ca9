/*
 * Watches the custom price field. On each change it parses the text, reading a comma as a point,
 * into the activity's amount. If the value falls outside whichever min and max prices are set, it
 * disables the apply icon, shows the range message and passes that message to a write(View,
 * String) found by reflection. When the value is in range, the field is empty or it holds a lone
 * point, it enables the icon and hides the error. After each change the container view receives
 * either a placeholder built from the bounds or the current text.
 */
package app.ui;

import android.os.Process;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PriceTextWatcher implements TextWatcher {
	private EGiftCardEditActivity	activity;

	PriceTextWatcher( final EGiftCardEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged( final CharSequence s, final int start, final int count,
			final int after ) {}

	@Override
	public final void onTextChanged( final CharSequence s, final int start, final int before, final int count ) {
		try {
			// An empty field or a lone point, comma counted as point, is not parsed because
			// Double.parseDouble would throw on it.
			if ( s.length() > 0 && !".".equals( s.toString().replace( ',', '.' ) ) ) {
				// The parsed value is stored even when it turns out to be out of range. A comma,
				// which the field's filter takes as the point, is read as one.
				this.activity.amount = Double.parseDouble( s.toString().replace( ',', '.' ) );
				// Each bound is checked only if set, and the bounds are reparsed on every change.
				// With "10" and "500", 5 and 501 fail while 10 and 500 pass; the negated
				// comparisons also fail a NaN amount.
				if ( ( ( this.activity.minPrice != null ) && !( this.activity.amount >= Double
						.parseDouble( this.activity.minPrice ) ) )
						|| ( ( this.activity.maxPrice != null ) && !( this.activity.amount <= Double
								.parseDouble( this.activity.maxPrice ) ) ) ) {
					this.activity.applyIcon.setEnabled( false );
					this.activity.fieldError.setVisibility( View.VISIBLE );
					this.activity.fieldError.setText( this.activity.getResources().getString(
							R.string.e_gift_card_price_popup_currency_from_to,
							( this.activity.minPrice != null ) ? this.activity.minPrice : "0",
							( this.activity.maxPrice != null ) ? this.activity.maxPrice : "0" ) );
					final TextView rangeView = this.activity.fieldError;
					final String rangeText = this.activity.fieldError.getText().toString();
					// Look up the helper class and call its static write(View, String)
					try {
						final Object[] args = new Object[2];
						args[1] = rangeText;
						args[0] = rangeView;
						( (Class<?>) ClassDecoder.decode( (char) ( TextUtils.getTrimmedLength( "" ) + 21901 ),
								47 - ( ViewConfiguration.getKeyRepeatDelay() >> 16 ),
								( ViewConfiguration.getTapTimeout() >> 16 ) + 5 ) )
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
					this.activity.applyIcon.setEnabled( true );
					this.activity.fieldError.setVisibility( View.GONE );
				}
			}
			else {
				// With nothing to check the icon is enabled again, and amount keeps its last
				// parsed value.
				this.activity.applyIcon.setEnabled( true );
				this.activity.fieldError.setVisibility( View.GONE );
			}
		}
		catch ( final Throwable t ) {
			// Checked throwables pass out unchanged.
			throw rethrow( t );
		}
	}

	@Override
	public final void afterTextChanged( final Editable s ) {
		try {
			// An empty field gets the placeholder; unlike the range message, the bounds go in here
			// without a "0" fallback.
			if ( this.activity.customPriceEdit.getText().toString().length() == 0 ) {
				// Typed as Object because invoke takes Object arguments.
				final Object hintView = this.activity.customFieldContainer;
				final String hint = this.activity.getResources().getString(
						R.string.ada_label_for_egift_create_card_custom_value_placeholder_text,
						this.activity.minPrice, this.activity.maxPrice );
				// Look up the helper class and call its static write(View, String)
				try {
					final Object[] args = new Object[2];
					args[1] = hint;
					args[0] = hintView;
					( (Class<?>) ClassDecoder.decode( (char) ( View.MeasureSpec.getSize( 0 ) + 21901 ),
							AndroidCharacter.getMirror( '0' ) - 1,
							5 - ( ViewConfiguration.getKeyRepeatDelay() >> 16 ) ) )
							.getMethod( "write", View.class, String.class ).invoke( null, args );
				}
				catch ( final Throwable e ) {
					final Throwable cause = e.getCause();
					if ( cause != null )
						throw cause;
					throw e;
				}
			}
			else {
				final Object hintView = this.activity.customFieldContainer;
				// The raw field text is passed, before any comma conversion.
				final String value = this.activity.customPriceEdit.getText().toString();
				try {
					final Object[] args = new Object[2];
					args[1] = value;
					args[0] = hintView;
					final char key = (char) ( ( ViewConfiguration.getTouchSlop() >> 8 ) + 21901 );
					final int offset = 46 - TextUtils.indexOf( "", '0' );
					final long cpuTime = Process.getElapsedCpuTime();
					( (Class<?>) ClassDecoder.decode( key, offset, ( cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1 ) + 4 ) )
							.getMethod( "write", View.class, String.class ).invoke( null, args );
				}
				catch ( final Throwable e ) {
					final Throwable cause = e.getCause();
					if ( cause != null )
						throw cause;
					throw e;
				}
			}
		}
		catch ( final Throwable t ) {
			throw rethrow( t );
		}
	}

	// Throws any throwable without declaring it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T {
		// An erased cast, so the throwable leaves unchanged.
		throw (T) thrown;
	}
}
