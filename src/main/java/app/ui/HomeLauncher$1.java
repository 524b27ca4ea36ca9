package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Click handler that picks the next screen from the launcher's loadWebview, openRewards,
 * hasSession and hasAccount fields and the is_home_screen_enabled resource. When the home screen
 * is enabled, a set openRewards starts RewardsActivity and finishes the launcher. A user with
 * neither session nor account gets HomeActivity2, and a disabled home screen gets HelpActivity; in
 * both cases the launcher stays open. Otherwise methods on classes resolved at run time through
 * ClassDecoder are invoked, then the launcher finishes. A non-null loadWebview is forwarded as an
 * extra; when it is null, the session path first stores a user value under a key built from a
 * UserRecord id.
 */
final class HomeLauncher$1 implements OnClickListener {
	private HomeLauncher launcher;
	
	HomeLauncher$1(HomeLauncher homeLauncher) {
		this.launcher = homeLauncher;
	}

	@Override
	public final void onClick(View v) {
		try {
			// A non-null loadWebview takes this branch, and every screen started from it receives
			// loadWebview as an extra.
			if (this.launcher.loadWebview != null) {
				if (this.launcher.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
					// The condition holds exactly when openRewards is true; hasAccount does not
					// change the result.
					if ((this.launcher.openRewards) || (this.launcher.openRewards && this.launcher.hasAccount)) {
						Intent activity = new Intent(this.launcher, RewardsActivity.class);
						this.launcher.startActivity(activity);
						this.launcher.finish();
						return;
					} else if (!(this.launcher.hasSession || this.launcher.hasAccount)) {
						this.launcher.startActivity(new Intent(this.launcher, HomeActivity2.class).putExtra("loadWebview", this.launcher.loadWebview));
						return;
					} else {
						// The result of the reflective call is ignored, and finish below runs only
						// if the call completes without throwing.
						HomeLauncher homeLauncher = this.launcher;
						// Target class is decoded at run time and called reflectively
						try {
							((Class) ClassDecoder.decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901),
									TextUtils.indexOf("", '0', 0, 0) + 48, 4 - ImageFormat.getBitsPerPixel(0)))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
									.invoke(null, homeLauncher);
						} catch (Throwable e) {
							// Reflection wraps exceptions thrown by the target method, so the
							// cause is rethrown to surface the real one; a throwable with no cause
							// is rethrown unchanged.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						this.launcher.finish();
						return;
					}
				} else {
					// With the home screen disabled, HelpActivity opens and the launcher is not
					// finished.
					this.launcher.startActivity(new Intent(this.launcher, HelpActivity.class).putExtra("loadWebview", this.launcher.loadWebview));
					return;
				}
			}
			// Reached only when loadWebview is null; the branching mirrors the block above, but no
			// started activity gets a loadWebview extra.
			if (this.launcher.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
				// This is the negated form of the same test, so the branch runs only when
				// openRewards is false.
				if (!(this.launcher.openRewards ||(this.launcher.openRewards && this.launcher.hasAccount))) {
					if (this.launcher.hasSession || this.launcher.hasAccount) {
		                // A NullPointerException anywhere in this block is swallowed, including
		                // one rethrown as the cause of a reflective failure or one raised by a
		                // null UserRecord, so the launch below still proceeds.
		                try {
		    			    HomeLauncher homeLauncher = this.launcher;
		    				// The key joins a fixed prefix with the id of a UserRecord that is
		    				// read reflectively from a static field.
		    				String key = "fbId_usercard-" + ((UserRecord) ((Class) ClassDecoder.decode((char) (KeyEvent.keyCodeFromString("") + 21901),
		    						46 - TextUtils.lastIndexOf("", '0', 0), 5 - Drawable.resolveOpacity(0, 0)))
		    						.getField("setHideOnContentScrollEnabled").get(null)).getId();
		    				HomeLauncher owner = this.launcher;
		    				Object savedValue;
		    				try {
		    					float minVolume = AudioTrack.getMinVolume();
		    					// savedValue is whatever the reflective method returns for this
		    					// context and the literal user_ID; it becomes the third argument
		    					// of the call below.
		    					savedValue = ((Class) ClassDecoder.decode((char) (21900 - ExpandableListView.getPackedPositionChild(0L)),
		    							Color.alpha(0) + 47, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
		    							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
		    							.invoke(null, owner, "user_ID");
		    				} catch (Throwable e) {
		    					Throwable cause = e.getCause();
		    					if (cause != null) {
		    						throw cause;
		    					}
		    					throw e;
		    				}
		    				// Passes the built key and savedValue, together with the launcher, to
		    				// a third reflectively resolved method.
		    				try {
		    					float complexValue = TypedValue.complexToFloat(0);
		    					((Class) ClassDecoder.decode((char) (21901 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
		    							(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47, -16777211 - Color.rgb(0, 0, 0)))
		    							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
		    							.invoke(null, homeLauncher, key, savedValue);
		    				} catch (Throwable e) {
		    					Throwable cause = e.getCause();
		    					if (cause != null) {
		    						throw cause;
		    					}
		    					throw e;
		    				}
		                }
		                catch(NullPointerException ex) {
		                }
		                // This step runs for every session or account holder, even when the
		                // storing block above gave up on a NullPointerException.
		                HomeLauncher homeLauncher = this.launcher;
		                try {
		                	long threadTime = SystemClock.currentThreadTimeMillis();
		                	((Class) ClassDecoder.decode((char) (21902 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
		                			Color.blue(0) + 47, View.MeasureSpec.getMode(0) + 5))
		                			.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
		                			.invoke(null, homeLauncher);
		                } catch (Throwable e) {
		                	Throwable cause = e.getCause();
		                	if (cause != null) {
		                		throw cause;
		                	}
		                	throw e;
		                }
		                this.launcher.finish();
						return;
					} else {
						// With no session and no account, HomeActivity2 starts and the launcher is
						// left open.
						this.launcher.startActivity(new Intent(this.launcher, HomeActivity2.class));
						return;
					}
				} else {
					// With openRewards set, RewardsActivity replaces the launcher.
					Intent activity = new Intent(this.launcher, RewardsActivity.class);
					this.launcher.startActivity(activity);
					this.launcher.finish();
					return;
				}
			} else {
				// With the home screen disabled, HelpActivity opens without extras and the
				// launcher stays open.
				this.launcher.startActivity(new Intent(this.launcher, HelpActivity.class));
				return;
			}
		} catch (Throwable t) {
			// onClick declares no checked exceptions, so any throwable, checked ones from
			// reflection included, is rethrown as is through sneakyThrow rather than wrapped.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased and checks nothing at run time, so the original object is
		// thrown; the RuntimeException return type only lets callers write throw, since the method
		// never returns.
		throw (T) thrown;
	}
}
