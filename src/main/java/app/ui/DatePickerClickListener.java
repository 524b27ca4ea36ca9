/*
 * Handles the confirm click of the activity's date picker dialog. It closes the dialog, copies the
 * picker's day, month and year into a new Calendar stored on the activity, formats it as month
 * name, two-digit day and four-digit year, and shows that text in the delivery date field. It also
 * hands two strings, each a resource prefix plus the formatted date, to a static write(View,
 * String) found by reflection: first for the picker's date label view, then for the delivery date
 * view. Checked exceptions from those calls leave onClick unchanged through rethrow.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Bound to one activity and reads and writes its package-visible fields directly, so
 * datePickerDialog and deliveryDateText must be set before a click or onClick fails with a
 * NullPointerException.
 */
final class DatePickerClickListener implements View.OnClickListener {
	private EGiftCardEditActivity	activity;

	DatePickerClickListener( final EGiftCardEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onClick( final View v ) {
		try {
			this.activity.datePickerDialog.dismiss();
			// getDatePicker is called once per field rather than cached.
			final int day = EGiftCardEditActivity.getDatePicker( this.activity ).getDayOfMonth();
			final int month = EGiftCardEditActivity.getDatePicker( this.activity ).getMonth();
			final int year = EGiftCardEditActivity.getDatePicker( this.activity ).getYear();
			// Calendar.getInstance starts at the current time, so only the date fields change and
			// the time of day stays that of the click. Month is zero-based as DatePicker returns
			// it, matching Calendar.MONTH.
			this.activity.selectedDate = Calendar.getInstance();
			// Calendar recomputes only on getTime, so setting the day before the month does not
			// roll day 31 into the next month while an older, shorter month is still set.
			this.activity.selectedDate.set( Calendar.DAY_OF_MONTH, day );
			this.activity.selectedDate.set( Calendar.MONTH, month );
			this.activity.selectedDate.set( Calendar.YEAR, year );
			// SimpleDateFormat uses the default locale, so the month name follows the device
			// language; day 5 of month index 2 prints as that month's name, then "05," and the
			// year.
			final String selectedDate = new SimpleDateFormat( "MMMM dd, yyyy" ).format( this.activity.selectedDate.getTime() );
			final TextView dateLabelView = EGiftCardEditActivity.getDateLabelView( this.activity );
			final String applyLabel = this.activity.getResources().getString(
					R.string.ada_label_for_egift_create_card_date_picker_apply_button )
					+ " " + selectedDate;
			// Look up the helper class and call its static write(View, String)
			try {
				// Slot order matches write(View, String): the view goes at index 0 and the text at
				// index 1.
				final Object[] args = new Object[2];
				args[1] = applyLabel;
				args[0] = dateLabelView;
				final char key = (char) ( MotionEvent.axisFromString( "" ) + 21902 );
				final int offset = View.MeasureSpec.getSize( 0 ) + 47;
				final float length = PointF.length( 0.0F, 0.0F );
				( (Class<?>) ClassDecoder.decode( key, offset, 5 - ( length > 0.0F ? 1 : length == 0.0F ? 0 : -1 ) ) )
						.getMethod( "write", View.class, String.class ).invoke( null, args );
			}
			catch ( final Throwable e ) {
				// Unwrap the exception thrown by the reflective call
				final Throwable cause = e.getCause();
				// Errors with no cause are rethrown as they are.
				if ( cause != null )
					throw cause;
				throw e;
			}
			// The visible field gets only the date; the prefixed label goes only to the write call
			// below.
			this.activity.deliveryDateText.setText( selectedDate );
			final TextView deliveryDateView = this.activity.deliveryDateText;
			final String deliveryLabel = this.activity.getResources().getString(
					R.string.ada_label_for_egift_create_card_selected_delivery_date )
					+ " " + selectedDate;
			try {
				final Object[] args = new Object[2];
				args[1] = deliveryLabel;
				args[0] = deliveryDateView;
				final char key = (char) ( 21901 - ( ViewConfiguration.getMaximumDrawingCacheSize() >> 24 ) );
				final int offset = Drawable.resolveOpacity( 0, 0 ) + 47;
				final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees( 0 );
				( (Class<?>) ClassDecoder.decode( key, offset,
						5 - ( degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1 ) ) )
						.getMethod( "write", View.class, String.class ).invoke( null, args );
			}
			catch ( final Throwable e ) {
				final Throwable cause = e.getCause();
				if ( cause != null )
					throw cause;
				throw e;
			}
		}
		catch ( final Throwable t ) {
			// rethrow always throws itself, so this throw is never reached; it only satisfies the
			// compiler.
			throw rethrow( t );
		}
	}

	// Throws any throwable without declaring it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T {
		// The cast is unchecked and erased at run time, so the throwable is thrown unchanged,
		// checked or not.
		throw (T) thrown;
	}
}
