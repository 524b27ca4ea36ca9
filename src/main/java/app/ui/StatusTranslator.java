/*
 * Base for API calls whose result is just the Status: toResult hands back the given Status
 * unchanged as the Result.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

abstract class StatusTranslator extends ApiMethods.Base {
    public StatusTranslator(ApiConnection headers) {
        super(headers);
    }

    @Override
    public Result toResult(Status status) {
        return status;
    }

}
