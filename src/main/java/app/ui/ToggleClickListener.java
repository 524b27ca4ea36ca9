package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Toggles a CompoundButton held in the static field MediaSessionCompat$QueueItem of a class that
 * ReflectionLoader.read returns, keeping a Button and a second view in step with it. When the box
 * is unchecked, a click checks it, enables the Button stored in
 * MediaSessionCompat$ResultReceiverWrapper with the primary background, and gives the view
 * returned by a static read method the enable_background_finger_print background. When it is
 * already checked, all three are reversed: the box is unchecked, the Button is disabled with the
 * low-contrast background, and that view gets disable_background_finger_print. The clicked view
 * passed in is never used.
 */
public final class ToggleClickListener implements View.OnClickListener{
	@Override
	public final void onClick(View c) {
		try {
			// The class is looked up again for every step instead of being kept, so its static
			// fields must already hold non-null views before any click.
			if(!((CompoundButton)((Class<?>)(ReflectionLoader.read((char)(ExpandableListView.getPackedPositionType(0L)+21901),47-View.getDefaultSize(0, 0),(TypedValue.complexToFloat(0)>0.0F?1:TypedValue.complexToFloat(0)==0.0F?0:-1)+5))).getField("MediaSessionCompat$QueueItem").
					get(null)).isChecked()){
				((CompoundButton)((Class<?>)(ReflectionLoader.read((char)(21901-(ViewConfiguration.getMinimumFlingVelocity()>>16)),48-(SystemClock.elapsedRealtime()<0L?-1:SystemClock.elapsedRealtime()==0L?0:1),View.resolveSizeAndState(0, 0, 0)+5))).getField("MediaSessionCompat$QueueItem").get(null)).setChecked(true);
				((Button)((Class<?>)(ReflectionLoader.read((char)(KeyEvent.normalizeMetaState(0)+21901),47-KeyEvent.getDeadChar(0, 0),-16777211-Color.rgb(0, 0, 0)))).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setEnabled(true);
				((View)((Class<?>)(ReflectionLoader.read((char)(TextUtils.lastIndexOf("",'0',0)+21902),ImageFormat.getBitsPerPixel(0)+48,Process.getGidForName("")+6))).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setBackgroundResource(R.drawable.button_primary_color_bg_design1);
				View fingerprintView;
				// The no-argument static read method is invoked reflectively, and its
				// InvocationTargetException cause is rethrown so the original error surfaces.
				try {
					fingerprintView = (View)((Class<?>)(ReflectionLoader.read((char)(Color.argb(0, 0, 0, 0)+21901),46-TextUtils.indexOf("", '0',0,0),5-(ViewConfiguration.getKeyRepeatTimeout()>>16)))).getMethod("read").invoke(null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				fingerprintView.setBackgroundResource(R.drawable.enable_background_finger_print);
				// Returning here keeps the unchecking steps below from running in the same click.
				return;
			}
			// Reached only when the box was already checked, so this click unchecks it.
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			((CompoundButton)((Class<?>)(ReflectionLoader.read((char)(21900-TextUtils.lastIndexOf("",'0',0,0)),47-(degrees>0.0?1:degrees==0.0?0:-1),Process.getGidForName("")+6))).getField("MediaSessionCompat$QueueItem").
					get(null)).setChecked(false);
			((Button)((Class<?>)(ReflectionLoader.read((char)(21901-(AudioTrack.getMinVolume()>0.0F?1:AudioTrack.getMinVolume()==0.0F?0:-1)),47-TextUtils.indexOf("", ""),(PointF.length(0.0F, 0.0F)>0.0F?1:PointF.length(0.0F, 0.0F)==0.0F?0:-1)+5))).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setEnabled(false);
			((View)((Class<?>)(ReflectionLoader.read((char)(21900-TextUtils.indexOf("",'0',0,0)),Gravity.getAbsoluteGravity(0, 0)+47,(Process.getThreadPriority(0)+20>>6)+5))).getField("MediaSessionCompat$ResultReceiverWrapper").
					get(null)).setBackgroundResource(R.drawable.button_low_contrast_color_bg);
			View fingerprintView;
			try {
				long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				fingerprintView = (View)((Class<?>)(ReflectionLoader.read((char)(21901-(TypedValue.complexToFloat(0)>0.0F?1:TypedValue.complexToFloat(0)==0.0F?0:-1)),Drawable.resolveOpacity(0, 0)+47,6-(keyTimeout<0L?-1:keyTimeout==0L?0:1)))).getMethod("read").invoke(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			fingerprintView.setBackgroundResource(R.drawable.disable_background_finger_print);
		} catch (Throwable thrown) {
			// Rethrows checked throwables unchanged, since onClick cannot declare them.
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
