package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Handles the toolbar back button. It resets the shared click index, makes a reflective call with
 * the activity, then records the survey message code.
 */
final class BackClickListener implements View.OnClickListener {

    private SurveyHomeActivity2 activity;

    BackClickListener(SurveyHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        try {
            // The index is reset before either call, so it stays -1 even if a later call throws.
            BaseActivity2.lastClickedIndex = -1;
            Activity currentActivity = activity;
            try {
                java.lang.Object[] args = new java.lang.Object[]{currentActivity};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class<?>) ReflectionLoader.read(
                        (char) (21901 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 47, TextUtils.lastIndexOf("", '0') + 6))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // This is skipped when the first reflective call throws.
            Context ctx = activity.getApplicationContext();
            java.lang.String surveyMessageCode = java.lang.String.valueOf(activity.surveyMessage.code.longValue());
            try {
                java.lang.Object[] args2 = new java.lang.Object[]{ctx, "surveyMessageCode", surveyMessageCode};
                ((java.lang.Class<?>) ReflectionLoader.read((char) (21901 - TextUtils.indexOf("", "")),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
                        .invoke(null, args2);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
