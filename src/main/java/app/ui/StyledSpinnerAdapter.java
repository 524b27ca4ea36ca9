/*
 * Styles each row of a state or country dropdown so that the row at a stored selection index is
 * highlighted and the others are drawn white with the secondary text color. getView builds the
 * row, tests mode against "State" and "Country" through a String method looked up by a name from
 * decode, and compares the row position with a static int read by reflection from a class that
 * ReflectionLoader.read returns. A static boolean read the same way forces the plain style when it
 * is true. The row then gets the secondary_font typeface if that resource is set. The static
 * counters are shared by every instance and change on each call.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;
import java.util.List;

public final class StyledSpinnerAdapter extends ArrayAdapter<String> {
	/**
	 * Counters stepped modulo 128 inside getView; their parity picks between branches, and all
	 * adapters share them.
	 */
	private static int sequence = 1;
	private static int lastSequence;
	public static final int MARKER = 230;
	private String mode;
	private Activity activity;
	/**
	 * Table read by decode, where each entry adjusts the running byte value.
	 */
	private static byte[] encoded = {82, 16, 38, 100, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8};
	/**
	 * activity is the Context that ArrayAdapter inflates rows with, while activity1 supplies the
	 * color resources used in getView.
	 */
	public StyledSpinnerAdapter(Context activity, List<String> items, String mode,Activity activity1) {
		super(activity, R.layout.shipping_dropdown_textview,items);
		this.mode = mode;
		this.activity=activity1;
	}
	@Override
	public final View getView(int x,View view, ViewGroup container) {
		try {
			// next is sequence plus 99 and lastSequence keeps it modulo 128; with sequence 1, next
			// is 100 and lastSequence is 100.
			int next = sequence + 99;
			lastSequence = next % 128;
			// Passing null instead of the given view makes ArrayAdapter inflate a fresh row every
			// time, so colors set on an earlier row never carry over.
			View b =  super.getView(x, null, container);
			TextView view2 = (TextView) b;
			String mode = this.mode;
			if (next % 2 != 0) {
				int unused = 59 / 0;
			}
			boolean isState;
			try {
				// The String method named by decode takes one String, and its Boolean result for
				// mode and "State" decides the state styling.
				Method method = String.class.getMethod(decode(-1), String.class);
				Object result = method.invoke(mode, "State");
				isState = (Boolean) result;
			} catch (Throwable e) {
				// Reflection wraps what the invoked method throws in InvocationTargetException, so
				// the cause is rethrown when present to surface the original failure.
				Throwable t = e.getCause();
				if (t != null) {
					throw t;
				} else {
					throw e;
				}
			}
			if (isState) {
				// The row whose position equals the static int setStackedBackground, a field name
				// DropdownItemClickListener writes the chosen state position to, gets the primary
				// background and high-contrast text.
				if (x == ((Class<?>)(ReflectionLoader.read((char)(21901-(AudioTrack.getMinVolume()>0.0F?1:AudioTrack.getMinVolume()==0.0F?0:-1)),Color.blue(0)+47,5-(ViewConfiguration.getTouchSlop()>>8)))).getField("setStackedBackground").getInt(null)){
					lastSequence = (sequence + 5) % 128;
					b.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
					view2.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
				} else {
					b.setBackgroundColor(0xFFFFFFFF);
					view2.setTextColor(activity.getResources().getColor(R.color.secondary_color));
				}
				// When the static boolean setHasNonEmbeddedTabs is true, every state row falls
				// back to the plain style, overriding any highlight set above; the listener sets a
				// field of this name to false on selection.
				if (((Class<?>)(ReflectionLoader.read((char)(21901-ExpandableListView.getPackedPositionGroup(0L)),47-KeyEvent.keyCodeFromString(""),(ViewConfiguration.getDoubleTapTimeout()>>16)+5))).getDeclaredField("setHasNonEmbeddedTabs").getBoolean(null)){
					b.setBackgroundColor(0xFFFFFFFF);
					view2.setTextColor(activity.getResources().getColor(R.color.secondary_color));
				}
			}
			String mode1 = this.mode;
			int code = 0;
			try {
				Method method = String.class.getMethod(decode(-1),String.class);
				Object result = method.invoke(mode1, "Country");
				// A match maps to 9 and anything else to 46, so only country mode enters the block
				// below.
				code = (Boolean)result ? 9 : 46;
			} catch(Throwable e) {
				Throwable t = e.getCause();
				if(t != null) {
					throw t;
				} else {
					throw e;
				}
			}
			// 6 is the value compared against 65 in the font step, so a non-null stored font
			// result never takes the early return.
			int index = 6;
			if (code != 46) {
				// Country rows compare against setPrimaryBackground, where the listener stores the
				// chosen country position.
				if (x == ((Class<?>)(ReflectionLoader.read((char)(Color.red(0)+21901),48-(Process.getElapsedCpuTime()<0L?-1:Process.getElapsedCpuTime()==0L?0:1),6-(Process.getElapsedCpuTime()<0L?-1:Process.getElapsedCpuTime()==0L?0:1)))).getField("setPrimaryBackground").getInt(null)){
					b.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
					view2.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
				} else {
					b.setBackgroundColor(0xFFFFFFFF);
					view2.setTextColor(activity.getResources().getColor(R.color.secondary_color));
				}
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				// ComponentActivity$3 plays the same reset role for country rows: true maps to 12
				// and forces the plain style.
				if((((Class<?>)(ReflectionLoader.read((char)(21901-(packedPosition<0L?-1:packedPosition==0L?0:1)),47-View.getDefaultSize(0, 0),TextUtils.indexOf("", '0')+6))).getDeclaredField("ComponentActivity$3").getBoolean(null)?12:1)==12){
					b.setBackgroundColor(0xFFFFFFFF);
					view2.setTextColor(activity.getResources().getColor(R.color.secondary_color));
				}
			}
			AssetManager am = getContext().getResources().getAssets() ;
			String fontName =
					getContext().getResources().getString(R.string.secondary_font);
			// An empty secondary_font skips the font step and leaves the layout's typeface.
			if (!TextUtils.isEmpty(fontName)) {
				try {
					Object t;
					try {
						// The static method IconCompatParcelizer takes the AssetManager and font
						// name; its result is stored in the static field setPopupCallback.
						t = ((Class<?>)(ReflectionLoader.read((char)(TextUtils.lastIndexOf("", '0')+1),ViewConfiguration.getMinimumFlingVelocity()>>16,(ViewConfiguration.getScrollBarFadeDuration()>>16)+4))).getMethod("IconCompatParcelizer",
								AssetManager.class, String.class).invoke(null,am,fontName);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					float maxVolume = AudioTrack.getMaxVolume();
					((Class<?>)(ReflectionLoader.read((char)(21902-(maxVolume>0.0F?1:maxVolume==0.0F?0:-1)),View.resolveSizeAndState(0, 0, 0)+47,5-(ViewConfiguration.getFadingEdgeLength()>>16)))).getField("setPopupCallback").set(null, t);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					// A null stored result yields 65 and returns the row without a typeface;
					// otherwise 6 is compared and the font is applied.
					if ((((Class<?>)(ReflectionLoader.read((char)(21901-(degrees>0.0?1:degrees==0.0?0:-1)),46-TextUtils.lastIndexOf("",'0',0),
						Color.argb(0, 0, 0, 0)+5))).getField("setPopupCallback").get(null)==null?65:index)==65){
						return b;
					}
					((java.io.InputStream) t).close();
					// lastSequence plus 73 chooses the typeface branch by parity; with
					// lastSequence 100, nextSequence is 173, odd, and sequence becomes 45.
					int nextSequence = lastSequence + 73;
					sequence = nextSequence % 128;
					if (nextSequence % 2 != 0) {
						view2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
						return b;
					}
					view2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
					((Object) null).hashCode();
					return b;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return b;
		} catch (Throwable thrown) {
			// Rethrows checked throwables unchanged, since getView cannot declare them.
			throw sneakyThrow(thrown);
		}
	}
	// Decodes a string from the encoded byte table.
	private static String decode(int key)
    {
        // Starts from 101 (or 12 when the table is null) and builds 16 bytes, each the previous
        // one plus encoded[index] minus 6, with index starting at key plus 5; the String
        // constructor with high byte 0 turns each byte into one char.
        int index=4+key;
        byte[] e = encoded;
        int i =-1;
        int count = 15;
        byte[] decoded = new byte[count + 1];
        int c;
        if (e == null) {
            c = 3 + count - 6;
        } else {
            c = 101;
        }
        while (true) {
            index++;
            i++;
            decoded[i] = (byte) c;
            if (i == count) break;
            c = c + e[index] - 6;
        }
        return new String(decoded, 0);
    }

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
