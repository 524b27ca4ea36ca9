/*
 * Renders each entry of a dropdown for one field built by CustomFieldsBuilder. The entry at the
 * builder's stored index for that field gets the selected colors, and every other entry gets the
 * plain colors and a spoken description through a helper class resolved at runtime. The field is
 * recognised by calling, through reflection, a String method whose name is decoded from a byte
 * table. Reflection failures are unwrapped and rethrown unchecked. getView reads the builder's
 * index fields on every call, so a new selection shows once the list is redrawn.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

/**
 * Dropdown adapter that highlights the selected entry of the current field and describes each entry.
 */
final class AccessibleDropdownAdapter extends ArrayAdapter<String> {
	private static int lastSeed;
	/**
	 * Indexed by the same position as the adapter's own entries, so it must hold at least as many
	 * elements as the list passed to super, or List.get throws for the trailing positions.
	 */
	private List items;
	private String text;
	/**
	 * Supplies both the per-field selected positions and the Resources used for the two color
	 * pairs.
	 */
	private CustomFieldsBuilder owner;

	/**
	 * Instantiates a new accessible dropdown adapter.
	 *
	 * @param paramFlaskContext the builder holding the selected positions
	 * @param paramContext the context
	 * @param paramList the entries shown by the adapter
	 * @param paramList1 the entry texts used for highlighting and descriptions
	 * @param text the field name
	 */
	AccessibleDropdownAdapter(CustomFieldsBuilder paramFlaskContext, Context paramContext, List paramList,
			List paramList1, String text) {
		// The rows shown come from paramList, while highlights and descriptions read paramList1,
		// so the two lists are linked only by position.
		super(paramContext, R.layout.shipping_dropdown_textview, paramList);

		this.owner = paramFlaskContext;
		this.items = paramList1;
		this.text = text;

	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		// Passing null instead of paramView makes ArrayAdapter inflate a fresh row each time, so
		// the background, text color and description set for one position are never carried onto
		// another by recycling.
		View localView = super.getView(paramInt, null, paramViewGroup);
		// An ArrayAdapter built with only a layout id already requires the row root to be a
		// TextView, so this cast matches what super.getView returned.
		TextView localTextView = (TextView) localView;

		String str = (String) this.items.get(paramInt);

		// Each block tests the field name against one key and compares the position with that
		// field's index in the builder. For example, with stateIndex 2 on a State dropdown,
		// position 2 gets primary_color behind high_contrast_color text and reads "<entry> is
		// selected". Position 0 gets secondary_color text on high_contrast_color and reads
		// "Double-tap to select <entry>". The blocks are separate ifs, so a later match would
		// overwrite an earlier one.
		if (isField("Salutation")) {
			if (paramInt == this.owner.salutationIndex) {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				String str1 = new StringBuilder().append(str).append(" is selected").toString();
				describeView(localTextView, str1);
			} else {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
				String str1 = new StringBuilder().append("Double-tap to select ").append(str).toString();
				describeView(localTextView, str1);
			}
		}
		int birthMonthCounter = seed + 89;
		lastSeed = birthMonthCounter % 128;
		if (isField("isBirthMonth")) {
			if (paramInt == this.owner.birthMonthIndex) {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				String str1 = new StringBuilder().append(str).append(" is selected").toString();
				describeView(localTextView, str1);
			} else {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
				String str1 = new StringBuilder().append("Double-tap to select ").append(str).toString();
				describeView(localTextView, str1);
			}
		}
		int stateCounter = seed + 115;
		lastSeed = stateCounter % 128;
		if (isField("State")) {
			int selectionCounter = seed + 43;
			lastSeed = selectionCounter % 128;
			if (paramInt == this.owner.stateIndex) {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				String str1 = new StringBuilder().append(str).append(" is selected").toString();
				describeView(localTextView, str1);
			} else {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
				String str1 = new StringBuilder().append("Double-tap to select ").append(str).toString();
				describeView(localTextView, str1);
			}
		}
		if (isField("Country")) {
			int countryCounter = lastSeed + 113;
			seed = countryCounter % 128;
			// The counters always keep this value odd, so this call is never reached
			if (countryCounter % 2 == 0) {
				((AccessibleDropdownAdapter) null).baseHashCode();
			}
			if (paramInt == this.owner.countryIndex) {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				String str1 = new StringBuilder().append(str).append(" is selected").toString();
				describeView(localTextView, str1);
			} else {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
				String str1 = new StringBuilder().append("Double-tap to select ").append(str).toString();
				describeView(localTextView, str1);
			}
		}
		if (isField("favoriteStore")) {
			if (paramInt == this.owner.favoriteStoreIndex) {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				String str1 = new StringBuilder().append(str).append(" is selected").toString();
				describeView(localTextView, str1);
			} else {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
				String str1 = new StringBuilder().append("Double-tap to select ").append(str).toString();
				describeView(localTextView, str1);
			}
		}

		if (isField("hintQuestion")) {
			if (paramInt == this.owner.hintQuestionIndex) {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				String str1 = new StringBuilder().append(str).append(" is selected").toString();
				describeView(localTextView, str1);
			} else {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
				String str1 = new StringBuilder().append("Double-tap to select ").append(str).toString();
				describeView(localTextView, str1);
			}
		}
		if (isField("customQuestions")) {
			if (paramInt == this.owner.customQuestionsIndex) {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				String str1 = new StringBuilder().append(str).append(" is selected").toString();
				describeView(localTextView, str1);
			} else {
				localView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
				localTextView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
				String str1 = new StringBuilder().append("Double-tap to select ").append(str).toString();
				describeView(localTextView, str1);
			}
		}

		// Runs for every row after the field blocks, whichever field matched.
		AssetManager localAssetManager = getContext().getResources().getAssets();
		String str2 = getContext().getResources().getString(R.string.secondary_font);

		// An empty secondary_font string leaves the layout's default typeface.
		if (!TextUtils.isEmpty(str2)) {
			// The resolved helper gets the AssetManager and font path, and its result is cast to
			// InputStream and closed at once. That call and setTypeface share one try, so any
			// failure skips setTypeface and only prints the stack trace.
			try {
				((java.io.InputStream) invokeResolved((char) 0, 0, 4, "IconCompatParcelizer",
						new Class<?>[] { AssetManager.class, String.class }, new Object[] { localAssetManager, str2 })).close();
				localTextView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), str2));
			} catch (Exception localException) {

				localException.printStackTrace();
			}
		}
		// Returned whether or not the font was applied.
		return localView;
	}

	/**
	 * Calls the String method named by {@link #lookupMethodName()} on the field name with the given argument.
	 */
	private boolean isField(String fieldName) {
		try {
			// The method found must take one String and return boolean, since the result is
			// unboxed from Boolean. The adapter's field name is the receiver and fieldName the
			// argument. A null text makes invoke throw NullPointerException with no cause, which
			// goes out as it is.
			return (Boolean) String.class.getMethod(lookupMethodName(), String.class)
					.invoke(this.text, new Object[] { fieldName });
		} catch (Throwable e) {
			// InvocationTargetException carries the target method's own exception as its cause, so
			// that is rethrown instead of the wrapper. Failures without a cause, such as
			// NoSuchMethodException, are rethrown unchanged.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	/**
	 * Passes the view and its description to the resolved helper's "write" method.
	 */
	private static void describeView(View view, String description) {
		// View and String must match the resolved method's parameter types exactly, since
		// getMethod does no widening.
		invokeResolved((char) 21901, 47, 5, "write", new Class<?>[] { View.class, String.class },
				new Object[] { view, description });
	}

	/**
	 * Invokes a static method of a class resolved at runtime, rethrowing the failure behind the call.
	 */
	private static Object invokeResolved(char key, int offset, int length, String methodName,
			Class<?>[] parameterTypes, Object[] args) {
		try {
			// Invoking with a null receiver works only for a static method. The key, offset and
			// length go unchanged to ClassResolver.resolve, whose result is used as the class.
			return ((Class<?>) ClassResolver.resolve(key, offset, length)).getMethod(methodName, parameterTypes)
					.invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	/**
	 * T is inferred as RuntimeException at each call site, so checked throwables leave without a
	 * throws clause. The method never returns normally; its return type lets callers write throw
	 * rethrow(...) to end a path.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int baseHashCode() {
		return super.hashCode();
	}

	public static final int CODE = 178;
	/**
	 * Step values read by lookupMethodName from index 4 through the last entry, so its length must
	 * match the number of steps the decoder takes.
	 */
	private static byte encodedName[] = { 13, -101, 52, 118, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8 };
	/**
	 * Static and shared by all instances; getView reads it and the Country block writes it.
	 */
	private static int seed = 1;

	/**
	 * Decodes the name of the String method invoked with each field name.
	 */
	private static String lookupMethodName() {
        // Reading starts at index 4, so the first four entries are not used.
        byte[] encoded = encodedName; int encodedIndex = 4;
        // Sixteen output bytes: the first is the starting value, and each of the next fifteen
        // consumes one table entry. That reaches index 18, the table's last element.
        byte[] decoded = new byte[16]; int decodedIndex = 0;
        // This local shadows the static field of the same name, which is left untouched here.
        int seed = 101;
        if (encoded == null) {
            encodedIndex += 1;
            seed = seed + 4 - 6;
        }
        boolean suppress = true;
        while (suppress) {
            // Each later byte is the previous value plus the next table entry minus 6, truncated
            // to a byte by the cast.
            decoded[decodedIndex] = (byte) seed;
            decodedIndex++;
            // The loop stops before reading another entry once the buffer is full, which keeps
            // encodedIndex inside the table.
            if (decodedIndex == decoded.length)
                suppress = false;
            else
                seed = seed + encoded[encodedIndex++] - 6;
        }
        // The String(byte[], int) constructor uses 0 as the high byte of every char, so each byte
        // maps to one char with no charset involved.
        return new String(decoded, 0);
    }
}
