/*
 * Routes a back tap according to which of the three constructors filled its single target field.
 * The survey target is checked first, then the QR screen, and otherwise the builder. The QR and
 * survey paths call static methods on classes resolved at run time by a loader that takes a char
 * and two ints. Each of those calls unwraps the reflective wrapper and re-raises the real failure
 * as unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Back button handler: the custom fields form hands the click to its builder; the QR code screen
 * goes back home; the survey home resets the shared click index, makes a reflective call with the
 * activity, then records the survey message code.
 */
final class BackClickListener implements View.OnClickListener {
    /**
     * Only one of these three fields is set, by whichever constructor ran; the other two stay
     * null.
     */
    private CustomFieldsBuilder builder;
    private QrCodeActivity activity;
    private SurveyHomeActivity2 surveyActivity;

    BackClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    BackClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    BackClickListener(SurveyHomeActivity2 activity) {
        this.surveyActivity = activity;
    }

    /**
     * The survey field is tested before the QR field, so the builder is reached only when both are
     * null and must then be non-null.
     */
    public final void onClick(View view) {
        if (surveyActivity != null) {
            onSurveyClick(view);
            return;
        }
        if (activity != null) {
            onQrClick(view);
            return;
        }
        this.builder.performAction();
    }

    private void onQrClick(View view) {
        try {
            // If either the nav drawer flag or the design1 flag is on, the tap goes through the
            // reflective call with the activity; with both off, HomeActivity2 is started instead.
            if((activity.navDrawerEnabled) || activity.design1Enabled) {
                QrCodeActivity qrActivity = activity;
                try {
                    // The static method is found by its exact name and a single Activity
                    // parameter, then invoked with a null receiver.
                    Method methodFive = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class);
                    methodFive.invoke(null, new Object[] {qrActivity});
                } catch (Throwable t) {
                    // Reflection wraps a failure from the target method; its cause is rethrown so
                    // callers see the original exception, and a failure with no cause, such as a
                    // missing method, is rethrown as it is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } else {
                Intent intent = new Intent(activity, HomeActivity2.class);
                activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            // onClick declares no checked exceptions, so rethrow lets any throwable escape
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    private void onSurveyClick(View v) {
        try {
            // selectedMenuIndex is static on BaseActivity, so resetting it to -1 is seen by every
            // activity that reads it.
            BaseActivity.selectedMenuIndex = -1;
            Activity currentActivity = surveyActivity;
            try {
                java.lang.Object[] args = new java.lang.Object[]{currentActivity};
                // The packed position for group 0 is 0, so the first key is 21901. A scroll bar
                // size below 256 shifts to 0, giving 47, and lastIndexOf on the empty string is
                // -1, giving 5. These are the same keys the QR path uses.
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
            // Runs only after the first call returns normally. surveyMessage and its code must be
            // non-null; the code's long value becomes its decimal text, for example 1234 becomes
            // "1234".
            Context ctx = surveyActivity.getApplicationContext();
            java.lang.String surveyMessageCode = java.lang.String.valueOf(surveyActivity.surveyMessage.code.longValue());
            try {
                // The target takes context, key and value. The pressed-state and fade durations
                // shifted right by 16 are 0 for values under 65536, and indexOf of the empty
                // string is 0, so the keys are again 21901, 47 and 5.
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
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site. The RuntimeException return type
        // lets callers write throw rethrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
