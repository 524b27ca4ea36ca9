/*
 * Click handler that writes null for each user_ key and false for fromLogin through reflectively
 * loaded classes, then starts SignupActivity. Each write gets a class from ReflectionLoader using
 * three computed arguments and calls its static IconCompatParcelizer with a context, a key and a
 * value. The user_ writes pass the activity as the context, and the fromLogin write passes the
 * application context. The writes run one after another, so any failure stops the chain, leaves
 * the later keys unwritten and skips SignupActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class SignInRefreshActivity$4 implements View.OnClickListener {
	private SignInRefreshActivity activity;

	SignInRefreshActivity$4(SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		try {
			SignInRefreshActivity target = activity;
			// value stays null in every user_ block, and invoke passes that null through for the
			// String parameter.
			String value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_Email";
				args[0] = target;
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(
						(char) (21901 - (ViewConfiguration
								.getLongPressTimeout() >> 16)),
						47 - TextUtils.getTrimmedLength(""),
						View.MeasureSpec.getMode(0) + 5);
				// getMethod needs the exact parameter types Context, String, String. A method with
				// other types throws NoSuchMethodException, which has no cause and is rethrown as
				// it is.
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// invoke wraps whatever the callee throws in an exception whose cause is the
				// original, so the cause is rethrown to surface that original rather than the
				// wrapper.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			// target and value are reset before each following block, which repeats the same
			// pattern; only the key and the computed loader arguments change.
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_externalIdentifier";
				args[0] = target;
				char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901);
				float minVolume = AudioTrack.getMinVolume();
				float maxVolume = AudioTrack.getMaxVolume();
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(c,
						47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
						6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_FirstName";
				args[0] = target;
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// elapsedRealtime is reduced to its sign, -1, 0 or 1, before it is used in the
				// loader's first argument.
				char c = (char) (21902 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
				int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
				long elapsedRealtime1 = SystemClock.elapsedRealtime();
				Class<?> targetClass = (Class<?>) ReflectionLoader
						.loadClass(c, i,
								(elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 4);
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			// The user_Name write is separate from the user_FirstName and user_Lastname writes
			// around it.
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_Name";
				args[0] = target;
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(
						(char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16)),
						47 - Color.blue(0), View.MeasureSpec.getSize(0) + 5);
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_Lastname";
				args[0] = target;
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(
						(char) (TextUtils.getTrimmedLength("") + 21901),
						(Process.myTid() >> 22) + 47, KeyEvent
								.normalizeMetaState(0) + 5);
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_Birthday";
				args[0] = target;
				// The first loader argument here is computed from Process.getGidForName of an
				// empty name.
				char c = (char) (21900 - Process.getGidForName(""));
				float scrollFriction = ViewConfiguration.getScrollFriction();
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(c,
						48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
						Color.green(0) + 5);
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_Location";
				args[0] = target;
				char c = (char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
				int i = KeyEvent.normalizeMetaState(0) + 47;
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				// The thread time is compared with -1 rather than 0 before its sign is taken, so
				// the third argument is 6 minus that sign.
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(c, i,
						6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_Address";
				args[0] = target;
				// Only the sign of convertQuartSecToDecDegrees feeds into the first loader
				// argument.
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(
						(char) ((convertQuartSecToDecDegrees > 0.0 ? 1
								: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901),
						View.resolveSizeAndState(0, 0, 0) + 47,
						5 - TextUtils.getCapsMode("", 0, 0));
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			target = activity;
			value = null;
			try {
				Object[] args = new Object[3];
				args[2] = value;
				args[1] = "user_ID";
				args[0] = target;
				// getModifierMetaStateMask is cast to byte before the addition, so only its low
				// eight bits affect the first loader argument.
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(
						(char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902),
						47 - Color.argb(0, 0, 0, 0), 5 - (ViewConfiguration
								.getDoubleTapTimeout() >> 16));
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			// The fromLogin write passes the application context and a Boolean, which selects the
			// Context, String, Boolean overload instead of the String one used above.
			Context context = this.activity
					.getApplicationContext();
			Boolean fromLogin = Boolean.FALSE;
			try {
				Object[] args = new Object[3];
				args[2] = fromLogin;
				args[1] = "fromLogin";
				args[0] = context;
				char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 21902);
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				Class<?> targetClass = (Class<?>) ReflectionLoader.loadClass(c,
						(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46,
						5 - TextUtils.getOffsetBefore("", 0));
				targetClass
						.getMethod("IconCompatParcelizer", Context.class,
								String.class, Boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			// SignupActivity starts only after every write has succeeded, and this intent carries
			// no extras.
			Intent intent = new Intent(
					this.activity, SignupActivity.class);
			this.activity.startActivity(intent);
		} catch (Throwable thrown) {
			// onClick cannot declare checked throwables, so sneakyThrow rethrows them unchecked;
			// its RuntimeException return type lets the call be written as a throw statement.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
