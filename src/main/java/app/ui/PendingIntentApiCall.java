/*
 * An API call that makes its client send the stored PendingIntent, then completes with a success
 * status.
 */
package app.ui;

import android.app.PendingIntent;

final class PendingIntentApiCall extends ApiCall {

    private final PendingIntent pendingIntent;

    /**
     * Only the connection reaches ApiCall, and the api argument is dropped.
     */
    PendingIntentApiCall(ApiClient api, ApiConnection pendingResult, PendingIntent intent) {
        super(pendingResult);
        pendingIntent = intent;
    }

    @Override
    public final void execute(ClientRegistry.Client client) {
        ((IntentClient) client).sendIntent(pendingIntent);
        // The result is always Status.RESULT_SUCCESS, set once the intent is sent.
        ApiResult status = (ApiResult) com.google.android.gms.common.api.Status.RESULT_SUCCESS;
        setResult(status);
    }
}
