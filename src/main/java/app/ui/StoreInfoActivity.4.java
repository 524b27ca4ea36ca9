package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton$1;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class StoreInfoActivity extends BaseActivity implements View.OnClickListener, StoreListener, OrderListener {
	enum Weekday {
		Mon,
		Tue,
		Wed,
		Thu,
		Fri,
		Sat,
		Sun
	}

	public final class StoreEntry {

		int id;
		public String label;
		public String detail;
		String extra;

		public StoreEntry(int id, String label, String detail, String extra) {
			this.id = id;
			this.label = label;
			this.detail = detail;
			this.extra = extra;
		}
	}
	public CheckInHeader header;
	PreferenceStore prefs;

	private ImageView					favoriteView;
	private boolean						open;
	String								storeName, callNumber, mapUrl;
	boolean 							hasLocation;
	OrderBundle orderBundle;
	public Object sessionToken;
	private boolean mapEnabled;
	public static boolean checkInInProgress;
	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.slideMenuImageView:
					onBackPressed();
					break;
				case R.id.slideMenuHomeImageView:
					// the targets of these calls are looked up at runtime
					try {
						// The three values passed to ClassResolver.resolve come from platform
						// calls made at runtime. Changing any of those calls changes the arguments
						// and so the class looked up.
						Object[] args = {this};
						char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
						long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
						((Class<?>) ClassResolver.resolve(key,
								42 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
								5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
								.getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps exceptions thrown by the called method in
						// InvocationTargetException, so rethrowing the cause surfaces the original
						// exception. Lookup failures that have no cause are rethrown as they are.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					break;
				case R.id.callImageView:
					callStore();
					break;
				case R.id.orderNowImageView:
					break;
				case R.id.directionsImageView:
					openDirections();
					break;
				case R.id.favoriteImageView:
					// commit writes the flag synchronously, before any of the favorite calls run.
					prefs.preferences.edit().putBoolean("IsNeedToCallNearByService", true).commit();
					favoriteView.isActivated();
					if (getResources()
							.getBoolean(R.bool.is_native_olo_enabled)) {
						try {
							char key = (char) View.MeasureSpec.getMode(0);
							long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
							((Class<?>) ClassResolver.resolve(key,
									17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
									5 - (android.os.Process.myTid() >> 22))).getMethod("read", (Class<?>[]) null)
									.invoke(null, (Object[]) null);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						ActivityState.Kind kind = ActivityState.Kind.ACTIVE;
						try {
							Object[] args = {kind};
							((Class<?>) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
									17 - View.MeasureSpec.makeMeasureSpec(0, 0),
									5 - TextUtils.indexOf("", "", 0, 0)))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
											ActivityState.Kind.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// Both branches check connectivity and refresh the header. They differ in the
					// method name invoked on sessionToken and in the integrity check, which runs
					// only when the view is not activated.
					if (favoriteView.isActivated()) {
						boolean connected;
						try {
							Object[] args = {this};
							char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							connected = (Boolean) ((Class<?>) ClassResolver.resolve(key,
									42 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
									5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
									.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (connected) {
							if (header != null) {
								refreshHeader();
								try {
									((Class<?>) ClassResolver.resolve((char) Color.red(0), View.resolveSize(0, 0) + 17,
											(ViewConfiguration.getTouchSlop() >> 8) + 5)).getMethod("read", (Class<?>[]) null)
											.invoke(null, (Object[]) null);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								ActivityState.Kind kind = ActivityState.Kind.ACTIVE;
								try {
									Object[] args = {kind};
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
									int length = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									((Class<?>) ClassResolver.resolve(key, length,
											5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
													ActivityState.Kind.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// The method is invoked on sessionToken, so it must be non-null
								// here or invoke throws NullPointerException.
								Object target = sessionToken;
								Object value;
								try {
									Object[] args = {this};
									char key = (char) (android.os.Process.myTid() >> 22);
									int length = TextUtils.indexOf("", "") + 42;
									float complex = TypedValue.complexToFloat(0);
									value = ((Class<?>) ClassResolver.resolve(key, length,
											(complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 5))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
													Context.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								try {
									// The argument order matches the (String, String) signature,
									// with value first and then storeName. value must be a String
									// at runtime or invoke fails.
									Object[] args = new Object[2];
									args[1] = storeName;
									args[0] = value;
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									((Boolean) ((Class<?>) ClassResolver.resolve((char) (39693
											- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
											ExpandableListView.getPackedPositionGroup(0L) + 22,
											5 - (ViewConfiguration.getTouchSlop() >> 8)))
											.getMethod("IconCompatParcelizer", String.class,
													String.class).invoke(target, args)).booleanValue();
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} else {
							// Without a connection only the toast is shown, and the header and
							// favorite calls are skipped.
							Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text),
									Toast.LENGTH_SHORT).show();
						}
					} else {
						// integrity check
						IntegrityCheck check = IntegrityChecks.get(0);
						int expected = check.expected();
						if (check.actual() != expected) {
							new ArrayList<>().add(check.detail());

							throw new LookupFailure("1771718937");
						}
						boolean connected;
						try {
							Object[] args = {this};
							connected = (Boolean) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay()
									>> 16), (android.os.Process.myTid() >> 22) + 42,
									(ViewConfiguration.getPressedStateDuration() >> 16) + 5))
									.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (connected) {
							if (header != null) {
								refreshHeader();
								try {
									((Class<?>) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
											17 - View.resolveSize(0, 0),
											5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
											.getMethod("read", (Class<?>[]) null).invoke(null, (Object[]) null);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								ActivityState.Kind kind = ActivityState.Kind.ACTIVE;
								try {
									Object[] args = {kind};
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									((Class<?>) ClassResolver.resolve((char) ((uptimeMillis < 0L ? -1
											: uptimeMillis == 0L ? 0 : 1) - 1),
											17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
											KeyEvent.getDeadChar(0, 0) + 5))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
													ActivityState.Kind.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								Object target = sessionToken;
								Object value;
								try {
									Object[] args = {this};
									char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
									float maxVolume = AudioTrack.getMaxVolume();
									value = ((Class<?>) ClassResolver.resolve(key,
											43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
											(ViewConfiguration.getEdgeSlop() >> 16) + 5))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								try {
									Object[] args = new Object[2];
									args[1] = storeName;
									args[0] = value;
									char key = (char) (TextUtils.getOffsetBefore("", 0) + 39692);
									long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
									((Boolean) ((Class<?>) ClassResolver.resolve(key,
											23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
											View.MeasureSpec.getMode(0) + 5))
											.getMethod("MediaSessionCompat$Token", String.class,
													String.class).invoke(target, args)).booleanValue();
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} else {
							Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text),
									Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case R.id.checkInImageView:
					// The flag is set before the task starts, so further taps are ignored while it
					// stays set. Being static, it is shared by every instance of this activity.
					if (!checkInInProgress) {
						checkInInProgress = true;
						new CheckInTask().execute();
					}
					break;
				case R.id.btnPayMobile: {
					char key = (char) (Color.rgb(0, 0, 0) + 16799117);
					int length = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
					// header must be non-null here, because its payload is read unconditionally.
					FloatingActionButton$1 request = ((PaymentGateway) ((Class<?>) ClassResolver.resolve(key, length,
							(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
							.getField("setHideOnContentScrollEnabled").get(null))
							.startPayment(this, header.payload);
					if (request != null) {
						// A time at or before now counts as expired and ends with the call error.
						if (request.MediaBrowserCompat$CustomActionResultReceiver.getTime() - new Date().getTime() <= 0) {
							showCallError();
							return;
						}

						// mapUrl is overwritten with the request's value before PayMobileTask
						// starts.
						mapUrl = request.RemoteActionCompatParcelizer.toString();
						if (mapUrl != null) {
							new PayMobileTask().execute();
							return;
						}
					} else {
						showCallError();
					}
					break;
				}
				case R.id.mapLayout:
					// Both map areas open the same navigation, and only when the store has a
					// location.
					if (hasLocation) {
						StoreOrderNavigator.navigate(this, header, true, mapEnabled);
					}
					break;
				case R.id.mapAddressLayout:
					if (hasLocation) {
						StoreOrderNavigator.navigate(this, header, true, mapEnabled);
					}
					break;
			}
		} catch (Throwable t) {
			// Every throwable, checked or not, leaves onClick through rethrow.
			throw rethrow(t);
		}
	}
	// A range spanning 23:59 or more does not count as open.
	private boolean checkOpenHours(String mTimings) {
		// Without a config the hours string is ignored and the store counts as open.
		if (header.config == null) {
			open = true;
			return true;
		}
		// Ranges are tried in order, and the first one that is not a 23:59 span ends the loop as
		// open. An empty string gives no ranges, so the previous value of open is returned.
		for (String t : TextUtils.split(mTimings, ",")) {
			// Turns "9.30AM" into "9:30 am" so the "h:mm a" pattern can parse it.
			t = t.replace("AM", " am").replace(".", ":").replace("PM", " pm").replace(".", ":");
			// Locale.ENGLISH keeps "am" and "pm" parseable whatever the device locale is.
			DateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
			DateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
			try {
				Date fromTime = dateFormat.parse(t.split("-")[0]);
				// A range without "-" throws ArrayIndexOutOfBoundsException here, which the
				// ParseException handler does not catch.
				Date toTime = timeFormat.parse(t.split("-")[1]);
				long mills = toTime.getTime() - fromTime.getTime();
				int hours = (int) (mills / (1000 * 60 * 60) % 24);
				int mins  = (int) ((mills / (1000 * 60)) % 60);
				// Durations keep only the remainder after whole days, and Java's remainder keeps
				// the sign. So "10:00PM-2:00AM" (-20 hours) gives hours of -20 and counts as open,
				// while "12:00AM-11:59PM" gives 23 and 59 and does not.
				if (!(hours >= 23 && ((mins % 60 >= 59)))) {
					open = true;
					break;
				}
				open = false;
			} catch (ParseException e) {
				open = true;
				e.printStackTrace();
				break;
			}
		}
		return open;
	}
}
