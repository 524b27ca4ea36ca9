/*
 * A clickable text span that opens LoginActivity2 after setting the "fromLogin" flag through a
 * reflectively invoked helper. It draws itself in the link_text_color resource without an
 * underline.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class MainActivityLinkSpan extends ClickableSpan {

	private MainActivity activity;

	MainActivityLinkSpan(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		try {
			// The flag is set before the activity starts, so if the helper fails, the exception
			// escapes through sneakyThrow and nothing opens.
			putFlag(activity.getApplicationContext(), "fromLogin", Boolean.TRUE);

			Intent intent = new Intent(activity, LoginActivity2.class);
			activity.startActivity(intent);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Looks up the helper class through ReflectionLoader.read, whose three arguments are computed
	 * from ViewConfiguration values. It then calls the class's static method with ctx, str and the
	 * boxed bool.
	 */
	public static void putFlag(Context ctx, String str, Boolean bool) throws Throwable {
        try {
            ((Class) ReflectionLoader.read((char) (21901 + (ViewConfiguration.getJumpTapTimeout() >> 16)),
                (47 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), (5 + (ViewConfiguration.getDoubleTapTimeout() >> 16)))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, ctx, str, bool);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        }
    };

	@Override
	public void updateDrawState(TextPaint drawState) {
		// super applies the default link color and underline first, and both are then overridden
		// below.
		super.updateDrawState(drawState);
		drawState.setColor(activity.getResources().getColor(R.color.link_text_color));
		drawState.setUnderlineText(false);
	}

	// Rethrows the throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
