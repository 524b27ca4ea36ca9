/*
 * Handles a tap on the survey screen's "not now" view. It passes the application context, the key
 * "surveyMessageCode" and the survey message code to a static method that ReflectionLoader
 * resolves at runtime, then finishes the activity. If that call fails, the activity is not
 * finished, and the failure is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class NotNowClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor; onClick reads the package-private surveyMessage field through
     * it.
     */
    private SurveyHomeActivity2 activity;

    NotNowClickListener(SurveyHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        try {
            Context ctx = activity.getApplicationContext();
            // longValue() unboxes code, so a null surveyMessage or a null code throws
            // NullPointerException here, before any reflective call.
            java.lang.String surveyMessageCode = java.lang.String.valueOf(activity.surveyMessage.code.longValue());
            try {
                java.lang.Object[] args = new java.lang.Object[]{ctx, "surveyMessageCode", surveyMessageCode};
                char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
                // ReflectionLoader.read gets a char and two ints built from platform calls; its
                // result is cast to Class, and the static IconCompatParcelizer(Context, String,
                // String) is invoked on it with a null receiver and the three args in this order.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class<?>) ReflectionLoader.read(loaderKey,
                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        5 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing getCause() lets the target's own exception
                // propagate instead of the wrapper.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Reached only if the reflective call returned normally.
            activity.finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so a checked throwable passes unchanged without a throws
        // clause; the RuntimeException return type lets callers write "throw sneakyThrow(t)" so
        // the compiler sees the method end.
        throw (T) thrown;
    }
}
