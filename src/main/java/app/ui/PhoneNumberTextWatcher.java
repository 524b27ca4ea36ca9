/*
 * Formats a phone number into the shape "(555) 123-4567" while it is typed, by inserting "(", ")",
 * a space or "-" just before the newest character when the text reaches certain lengths, then
 * moving the cursor to the end. afterTextChanged picks the field to edit. With a
 * GuestCheckoutActivity from the one-argument constructor, it edits that activity's phoneField
 * directly. Otherwise it edits the EditText held in the static field "setCheckable" of a class
 * resolved by ReflectionLoader.read. The Editable argument is ignored; both paths re-read the
 * field's text.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

public final class PhoneNumberTextWatcher implements TextWatcher {

	
	/**
	 * Null when the no-argument constructor was used.
	 */
	private GuestCheckoutActivity activity;
	
	PhoneNumberTextWatcher(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	/** The card form's phone (the helper's field that afterTextChangedMain formats). */
	PhoneNumberTextWatcher() {
	}

	/**
	 * Chooses a rule by the current length of phoneField's text. Each rule inserts its separator
	 * at length minus one, just before the character most recently typed at the end.
	 */
	private void afterTextChangedGuest(Editable s) {
		String pnum = activity.phoneField.getText().toString();
		int sLength = activity.phoneField.getText().length();
		
		// A trailing separator is left, for example, by deleting back to "(555) ", so nothing is
		// added and a separator is never stacked onto another.
		if(pnum.endsWith("-")||pnum.endsWith(" "))
			return;
	
		if(sLength == 1) {
			if(!pnum.contains("("))
			{
				// Typing "5" into an empty field gives length 1, and inserting at index 0 yields
				// "(5".
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, "(").toString();
				activity.phoneField.setText(pnum);
				// setText replaces the content, so the cursor is moved to the end to let the next
				// digit append after the inserted character.
				activity.phoneField.setSelection(activity.phoneField.getText().length());
			}
		}
		else if(sLength == 5) {
			if(!pnum.contains(")"))
			{
				// "(5551" has length 5, so ")" goes at index 4, giving "(555)1".
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, ")").toString();
				activity.phoneField.setText(pnum);
				activity.phoneField.setSelection(activity.phoneField.getText().length());
			}
		}
		else if(sLength == 6) {
			// Unlike the other lengths, this insert has no contains check. "(555)1" becomes "(555)
			// 1", and a text already ending in a space never gets here because of the guard above.
			pnum = new StringBuilder(pnum).insert(pnum.length() - 1, " ").toString(); 
			activity.phoneField.setText(pnum);
			activity.phoneField.setSelection(activity.phoneField.getText().length());
		}
		else if(sLength == 10) {
			if(!pnum.contains("-"))
			{
				// Ten characters with no "(" means ten raw digits, for example pasted ones. All
				// four separators are inserted at once, "5551234567" becoming "(555) 123-4567",
				// and the method returns so that the single-dash insert below is skipped.
				if(!pnum.contains("("))
				{
					pnum= new StringBuilder(pnum).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").toString();
					activity.phoneField.setText(pnum);
					activity.phoneField.setSelection(activity.phoneField.getText().length());
					return;
				}
				// Typed form: "(212) 5550" becomes "(212) 555-0".
				pnum = new StringBuilder(pnum).insert(pnum.length() - 1, "-").toString();
				activity.phoneField.setText(pnum);
					activity.phoneField.setSelection(activity.phoneField.getText().length());
			}
		}
		else if(sLength == 15) {
			// Lengths 15 and 18 add a further dash before the last character only when a dash is
			// already present; for example, "(555) 123-45678" becomes "(555) 123-4567-8".
			if(pnum.contains("-"))
			{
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Inserts formatting characters into the phone number field: "(" when it holds one character, ")" at five,
     * a space at six and "-" at ten, moving the cursor to the end after each insertion.
     * <p>
     * Nothing happens when the text already ends with a separator; otherwise the field finally requests focus.
     */
    private void afterTextChangedMain(Editable s) {
        // Unlike the guest method, every step re-resolves the field through ReflectionLoader.read
        // and getField("setCheckable") before using it, and any failure there leaves through
        // sneakyThrow.
        try {
            java.lang.String lastNumFragment = ((EditText) ((java.lang.Class) ReflectionLoader.read((char) (21901 - TextUtils.getOffsetBefore("", 0)),
                    View.MeasureSpec.getMode(0) + 47, 4 - TextUtils.indexOf("", '0', 0, 0))).getField("setCheckable")
                    .get(null)).getText().toString();
            int lastNumFragmentLength = ((EditText) ((java.lang.Class) ReflectionLoader.read((char) ((ViewConfiguration.getTapTimeout() >> 16)
                    + 21901), Color.red(0) + 47, View.MeasureSpec.getMode(0) + 5)).getField("setCheckable").get(null))
                    .getText().length();

            // Skip this whole thing if the last character was a self-inserted character
            if (lastNumFragment.endsWith("-") || lastNumFragment.endsWith(" ") || lastNumFragment.endsWith(" ")) {
                // Do nothing
            } else {
                // Make any necessary insertions based on the length of the already-entered number
                if (lastNumFragmentLength == 1) {
                    if (!lastNumFragment.contains("(")) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        ((TextView) ((java.lang.Class) ReflectionLoader.read((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)
                                + 21901), 47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                5 - TextUtils.getTrimmedLength(""))).getField("setCheckable").get(null))
                                .setText(new StringBuilder(lastNumFragment).insert(lastNumFragment.length() - 1, "(").toString());
                        // The field is fetched again to place the cursor at the end of the text
                        // just set.
                        char key = (char) (21900 - ExpandableListView.getPackedPositionChild(0L));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        EditText etd = (EditText) ((java.lang.Class) ReflectionLoader.read(key,
                                48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                MotionEvent.axisFromString("") + 6)).getField("setCheckable").get(null);
                        etd.setSelection(etd.getText().length());
                    }
                } else if (lastNumFragmentLength == 5) {
                    if (!lastNumFragment.contains(")")) {
                        ((TextView) ((java.lang.Class) ReflectionLoader.read((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, Color.green(0) + 5))
                                .getField("setCheckable").get(null))
                                .setText(new StringBuilder(lastNumFragment).insert(lastNumFragment.length() - 1, ")").toString());
                        EditText newEtd = (EditText) ((java.lang.Class) ReflectionLoader.read((char) (21901
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 47, 5 - Drawable.resolveOpacity(0, 0)))
                                .getField("setCheckable").get(null);
                        newEtd.setSelection(newEtd.getText().length());
                    }
                } else if (lastNumFragmentLength == 6) {
                    // Unlike the guest path, this length-6 rule requires that no space is present
                    // yet. Both setText calls below pass the same string built from
                    // lastNumFragment, so the field ends with one space before the last character,
                    // "(555)1" becoming "(555) 1".
                    if (!lastNumFragment.contains(" ")) {
                        ((TextView) ((java.lang.Class) ReflectionLoader.read((char) (21901 - TextUtils.getTrimmedLength("")),
                                47 - Color.blue(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                .getField("setCheckable").get(null))
                                .setText(new StringBuilder(lastNumFragment).insert(lastNumFragment.length() - 1, " ").toString());
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((TextView) ((java.lang.Class) ReflectionLoader.read((char) (21901
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                ImageFormat.getBitsPerPixel(0) + 48, 5 - (android.os.Process.myPid() >> 22)))
                                .getField("setCheckable").get(null))
                                .setText(new StringBuilder(lastNumFragment).insert(lastNumFragment.length() - 1, " ").toString());
                        EditText andEtd = (EditText) ((java.lang.Class) ReflectionLoader.read((char) (21901 - Color.green(0)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 47, MotionEvent.axisFromString("") + 6))
                                .getField("setCheckable").get(null);
                        andEtd.setSelection(andEtd.getText().length());
                    }
                } else if (lastNumFragmentLength == 10 && !lastNumFragment.contains("-")) {
                    // Example: "(555) 1234" becomes "(555) 123-4". Like the guest branch, this
                    // runs only when the text does not already contain a dash.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((TextView) ((java.lang.Class) ReflectionLoader.read((char) (21901
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5)).getField("setCheckable")
                            .get(null)).setText(new StringBuilder(lastNumFragment).insert(lastNumFragment.length() - 1, "-").toString());
                    // Ten raw digits with no "(" also take this branch, so "5551234567" becomes
                    // "555123456-7"; only the guest path adds all separators at once.
                    char key = (char) (21901 - TextUtils.indexOf("", ""));
                    int offset = 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    EditText abagEtd = (EditText) ((java.lang.Class) ReflectionLoader.read(key, offset,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6))
                            .getField("setCheckable").get(null);
                    abagEtd.setSelection(abagEtd.getText().length());
                }

                // Reached after every length, including lengths that match no rule, so the field
                // requests focus whenever the text does not end with a separator.
                char key = (char) (21901 - TextUtils.indexOf("", "", 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((View) ((java.lang.Class) ReflectionLoader.read(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5))
                        .getField("setCheckable").get(null)).requestFocus();
            }
        } catch (Throwable thrown) {
            // Exceptions from reflection or from the fetched views escape afterTextChanged
            // unchecked and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown as it is.
        throw (T) thrown;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only the one-argument constructor sets activity, so its presence selects the guest path.
        if (activity != null) {
            afterTextChangedGuest(s);
        } else {
            afterTextChangedMain(s);
        }
    }

}
