/*
 * Handles a tap on the take-survey button and opens SurveyActivity. It first makes two static
 * reflective calls. The first passes the activity, the int 4, an action string from resources and
 * the button's current text to a method named write. The second passes the application context,
 * the "surveyMessageCode" key and the message code, as NotNowClickListener does. SurveyActivity is
 * started with the activity's survey fields only if both calls return normally; any failure is
 * rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TakeSurveyClickListener implements View.OnClickListener {

    private SurveyHomeActivity2 activity;

    TakeSurveyClickListener(SurveyHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        try {
            Resources resources = activity.getResources();
            java.lang.String takeSurveyAction = resources.getString(R.string.take_survey_action);
            java.lang.String take = activity.takeSurveyButton.getText().toString();
            // Falls back to "clicked" when the resource string is null.
            java.lang.String action = takeSurveyAction != null ? takeSurveyAction : "clicked";
            try {
                java.lang.String label = take != null ? take : "label";
                Context context = activity;
                // The context is the activity, so it matches the Activity parameter; the order
                // must match (Activity, int, String, String).
                java.lang.Object[] args = new java.lang.Object[]{context, 4, action, label};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class<?>) ReflectionLoader.read((char) (-16755315 - Color.rgb(0, 0, 0)),
                        TextUtils.indexOf("", '0', 0, 0) + 48,
                        6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("write", Activity.class, int.class, java.lang.String.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                // Rethrows the target's own exception instead of the InvocationTargetException
                // from invoke.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            Context ctxStr = activity.getApplicationContext();
            // Unboxing throws NullPointerException when surveyMessage or its code is null, which
            // also stops SurveyActivity from starting.
            java.lang.String surveyMessageCode = java.lang.String.valueOf(activity.surveyMessage.code.longValue());
            try {
                java.lang.Object[] args2 = new java.lang.Object[]{ctxStr, "surveyMessageCode", surveyMessageCode};
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class<?>) ReflectionLoader.read(
                        (char) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 21901),
                        TextUtils.lastIndexOf("", '0', 0) + 48, 5 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
                        .invoke(null, args2);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // The extras keys match the ones SurveyHomeActivity2 reads, and surveyDetails and
            // screen may be null.
            Intent intent = new Intent(activity, SurveyActivity.class);
            intent.putExtra("surveyDetails", activity.surveyDetails);
            intent.putExtra("surveyMessage", activity.surveyMessage);
            intent.putExtra("screen", activity.screen);
            // The survey home activity is not finished here, so going back from SurveyActivity
            // returns to it.
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so any throwable passes without a throws clause.
        throw (T) thrown;
    }
}
