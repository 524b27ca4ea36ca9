// Stand-in for the SDKs' shared state: the application context (from the bot-defence manager once
// it has started), the activity in front, the start time, the SDK's preferences,
// whether receivers go through the context itself (legacy mode), and the outcome of an
// enforcement screen, which goes back to the manager.
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;

public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private static final ErrorReporter ERROR_REPORTER = new ErrorReporter();

    public Context context;
    public Activity currentActivity;
    public final long startTime = System.currentTimeMillis();
    public PreferenceStore preferenceStore;
    public boolean legacyMode;

    private AppContext() {
    }

    public static AppContext getInstance() {
        init();
        return INSTANCE;
    }

    /** Takes the application context if it is not known yet. */
    public static synchronized void init() {
        if (INSTANCE.context == null) {
            INSTANCE.context = PXManager.getInstance().getContext();
        }
        if (INSTANCE.context != null && INSTANCE.preferenceStore == null) {
            INSTANCE.preferenceStore = new PreferenceStore(INSTANCE.context);
        }
    }

    /** Forgets the context so that the next init takes it again. */
    public static synchronized void refresh() {
        INSTANCE.context = null;
        init();
    }

    public static Context get() {
        init();
        return INSTANCE.context;
    }

    public static ErrorReporter getErrorReporter() {
        return ERROR_REPORTER;
    }

    /** Forgets the activity that showed the captcha. */
    public static void clearCaptchaSession() {
        INSTANCE.currentActivity = null;
    }

    public void logException(Throwable error) {
        ErrorReporter.report(error);
    }

    /** Hands an enforcement screen's outcome to the manager's waiting callback. */
    public void finish(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason reason) {
        PXManager.captchaFinished(result, reason);
    }
}
