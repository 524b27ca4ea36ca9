/*
 * Runs the captcha enforcement. enforce registers a receiver for the captcha result action, then
 * passes responseData to the CaptchaActivity launcher. When the result broadcast arrives, the
 * receiver unregisters itself, clears the shared enforcing flag and acts on the outcome. Success
 * stores a flag and a token record and then finishes, cancel or back finishes as canceled, and a
 * collector error goes only to the callback. The receiver reads the callback field, so it notifies
 * whichever callback the latest enforce call stored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXResponse;
import com.evreren.msdk.internal.enforcers.CaptchaActivity;

import java.io.IOException;

public final class CaptchaResponse extends EnforcementResponse {
    private ActionResultCallback callback;
    private BroadcastReceiver captchaReceiver;

    @Override
    public final void enforce(ActionResultCallback callback) {
        // Claims the shared enforcing flag and registers the finish receiver. If the flag is
        // already set this call does nothing, but the captcha receiver below is registered anyway.
        super.enforce();
        this.callback = callback;

        Context context = AppContext.getInstance().context;
        IntentFilter filter = new IntentFilter("com.evreren.msdk.internal.action.CAPTCHA_RESULT");
        // A receiver must be unregistered by the same route that registered it. That is why both
        // here and in onReceive, legacyMode picks between the context and ReceiverRegistry.
        if (AppContext.getInstance().legacyMode) {
            context.registerReceiver(captchaReceiver, filter);
        } else {
            ReceiverRegistry.forContext(context).register(captchaReceiver, filter);
        }

        try {
            // the call below may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            CaptchaActivity.MediaBrowserCompat$CustomActionResultReceiver(responseData);
        } catch (final IOException exception) {
            // A launch that fails sends no result broadcast, so the receiver is removed and the
            // flag cleared here to let a later enforcement start.
            AppContext.getInstance().logException(exception);
            if (AppContext.getInstance().legacyMode) {
                context.unregisterReceiver(captchaReceiver);
            } else {
                ReceiverRegistry.forContext(context).unregister(captchaReceiver);
            }
            EnforcementResponse.resetEnforcing();
        }
    }

    @Override
    public final PXResponse.EnforcementType enforcement() {
        return PXResponse.EnforcementType.CAPTCHA;
    }

    @Override
    public final void enforce() {
        // enforce(null) calls super.enforce() a second time, where compareAndSet finds the flag
        // already set and returns, so the finish receiver is registered only once.
        super.enforce();
        enforce(null);
    }

    public CaptchaResponse(final ResponseData responseData) {
        super(responseData);
        this.captchaReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (AppContext.getInstance().legacyMode)
                    context.unregisterReceiver(this);
                else
                    ReceiverRegistry.forContext(context).unregister(this);

                EnforcementResponse.resetEnforcing();

                CaptchaActivity.write captchaResult = (CaptchaActivity.write) intent.getSerializableExtra("webViewResult");
                final String captchaToken = intent.getStringExtra("webViewToken");

                switch (captchaResult) {
                    case SUCCESS:
                        try {
                            RiskTokenStore store = RiskTokenStore.from(context);
                            SharedPreferences.Editor editor = store.preferences.edit();
                            editor.putBoolean("captcha_success", true);
                            editor.apply();

                            if (captchaToken != null) {
                                // The token needs at least three pipe-separated parts with a
                                // numeric second part. For example, "a|7|b" gives args
                                // {"a","7","b","false","7"} and a TokenRecord of parse("a"), "b",
                                // 7, false, 7. Fewer parts or a non-number throw, are caught below
                                // and skip finish.
                                String[] split = captchaToken.split("\\|");

                                ArgAction record = new ScheduledAction(new String[] {split[0], split[1], split[2], "false", split[1]});
                                ScheduledAction.schedule(new TokenRecord(ScheduledAction.parse(record.args[0]), record.args[2],
                                        Integer.parseInt(record.args[1]), Boolean.parseBoolean(record.args[3]),
                                        Integer.parseInt(record.args[4])));
                            }

                            AppContext.clearCaptchaSession();
                            AppContext.getInstance().finish(CaptchaResultCallback.Result.SUCCESS,
                                    CaptchaResultCallback.CancelReason.NONE);

                        } catch (Exception e) {
                            AppContext.getInstance().logException(e);
                        }
                        break;
                    case CANCEL:
                        if (callback != null) {
                            callback.onBlockWindowClosed();
                        }
                        AppContext.getInstance().finish(CaptchaResultCallback.Result.CANCELED,
                                CaptchaResultCallback.CancelReason.CLOSE_BUTTON);
                        break;
                    case BACK_PRESSED:
                        if (callback != null) {
                            callback.onBlockWindowClosed();
                        }
                        AppContext.getInstance().finish(CaptchaResultCallback.Result.CANCELED,
                                CaptchaResultCallback.CancelReason.BACK_BUTTON);
                        break;
                    case COLLECTOR_ERROR:
                        // Unlike the other outcomes, this one does not call finish; only the
                        // callback hears of it. A null or empty message is replaced by a generic
                        // one.
                        String errorMessage = intent.getStringExtra("webViewError");
                        IOException error = TextUtils.isEmpty(errorMessage) ?
                                new IOException("unknown error returned from webview") :
                                new IOException(errorMessage);

                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        break;
                }
            }
        };
    }
}
