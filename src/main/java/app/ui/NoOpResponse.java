/*
 * Response for traffic that needs no enforcement. Nothing is shown, response() returns null, and
 * enforce with a callback reports success at once; a null callback throws NullPointerException.
 */
package app.ui;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

public final class NoOpResponse implements PXResponse {
    @Override
    public final PXResponse.EnforcementType enforcement() {
        return PXResponse.EnforcementType.NOT_PX_BLOCK;
    }

    @Override
    public final void enforce() {
    }

    @Override
    public final void enforce(final ActionResultCallback callback) {
        callback.onSuccess();

    }

    @Override
    public final ResponseData response() {
        return null;
    }
}
