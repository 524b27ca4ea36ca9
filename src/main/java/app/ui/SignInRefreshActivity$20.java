/*
 * Page-change listener for the carousel that refreshes the field label and value while pages
 * scroll. Each onPageScrolled reads the label at pagerState.index into fieldView, using that index
 * rather than the scrolled position. When fieldValues has a non-empty entry at the same index, it
 * passes the pager and that value to a reflectively loaded write method. The selection and
 * scroll-state callbacks do nothing.
 */
package app.ui;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class SignInRefreshActivity$20 implements CarouselViewPager.OnPageChangeListener {
	private SignInRefreshActivity activity;

	SignInRefreshActivity$20(SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		try {
			int index = this.activity.pagerState.index;
			// JSONArray.getString throws JSONException when the index is out of range or the entry
			// cannot be read as a string, and that exception escapes through sneakyThrow.
			String label = this.activity.fieldLabels.getString(index);
			if (!TextUtils
					.isEmpty(label))
				this.activity.fieldView.setText(label);
			else {
				// The text is cleared explicitly so that a blank label does not leave the previous
				// text on screen.
				this.activity.fieldView.setText("");
			}
			if ((this.activity.fieldValues.length() > 0)
					&& (this.activity.fieldValues != null)
					&& (!TextUtils.isEmpty(this.activity.fieldValues
							.getString(index)))) {
				CarouselViewPager pager = SignInRefreshActivity.getPager(this.activity);
				String value = this.activity.fieldValues
						.getString(index);
				try {
					Object[] args = new Object[2];
					args[1] = value;
					args[0] = pager;
					Class<?> targetClass = (Class<?>) ReflectionLoader
							.loadClass((char) (21901 - (Process
									.getThreadPriority(0) + 20 >> 6)),
									47 - View.combineMeasuredStates(0, 0),
									5 - (ViewConfiguration
											.getTapTimeout() >> 16));
					targetClass.getMethod("write", View.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void onPageSelected(int position) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
