package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneNumberTextWatcher implements TextWatcher {
	
	private GuestCheckoutActivity activity;
	
	PhoneNumberTextWatcher(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each setText below re-enters this method with the new length. For example, "(5555" becomes
	 * "(555)5" and then "(555) 5".
	 */
	public final void afterTextChanged(Editable s) {
		String pnum = activity.phoneField.getText().toString();
		int sLength = activity.phoneField.getText().length();
		
		// Text ending in a separator is left alone, so backspacing "(555) 5" to "(555) " doesn't
		// re-add the space.
		if(pnum.endsWith("-")||pnum.endsWith(" "))
			return;
	
		if(sLength == 1) {
			if(!pnum.contains("("))
			{
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, "(").toString();
				activity.phoneField.setText(pnum);
				// setText resets the cursor, so it is put back at the end.
				activity.phoneField.setSelection(activity.phoneField.getText().length());
			}
		}
		else if(sLength == 5) {
			if(!pnum.contains(")"))
			{
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, ")").toString();
				activity.phoneField.setText(pnum);
				activity.phoneField.setSelection(activity.phoneField.getText().length());
			}
		}
		else if(sLength == 6) {
			pnum = new StringBuilder(pnum).insert(pnum.length() - 1, " ").toString(); 
			activity.phoneField.setText(pnum);
			activity.phoneField.setSelection(activity.phoneField.getText().length());
		}
		else if(sLength == 10) {
			if(!pnum.contains("-"))
			{
				if(!pnum.contains("("))
				{
					// Ten characters without "(" count as unformatted input, and every separator
					// is inserted at a fixed offset.
					pnum= new StringBuilder(pnum).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").insert(14, "-").toString();
					activity.phoneField.setText(pnum);
					return;
				}
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, "-").toString();
				activity.phoneField.setText(pnum);
					activity.phoneField.setSelection(activity.phoneField.getText().length());
			}
		}
		else if(sLength == 15) {
			if(pnum.contains("-"))
			{
				// Example: "(555) 123-45678" becomes "(555) 123-4567-8".
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, "-").toString();
				activity.phoneField.setText(pnum);
				activity.phoneField.setSelection(activity.phoneField.getText().length());
			}
		}
		else if(sLength == 18)	{
			if(pnum.contains("-"))
			{
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, "-").toString();
				activity.phoneField.setText(pnum);
				activity.phoneField.setSelection(activity.phoneField.getText().length());
			}	
		}
	}
	
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	public final void onTextChanged(CharSequence s, int start, int before, int count) { }
}
