/*
 * Shows the block enforcement. enforce first claims the shared enforcing flag through the base
 * class, then passes responseData to BlockActivity.IconCompatParcelizer, and logs an IOException
 * instead of letting it propagate.
 */
package app.ui;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;
import com.evreren.msdk.internal.enforcers.BlockActivity;

import java.io.IOException;

public final class BlockResponse extends EnforcementResponse {
    @Override
    public final PXResponse.EnforcementType enforcement() {
        return PXResponse.EnforcementType.BLOCK;
    }

    @Override
    public final void enforce() {
        super.enforce();

        try {
            // the call below may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            BlockActivity.IconCompatParcelizer(responseData);
        } catch (final IOException exception) {
            AppContext.getInstance().logException(exception);
        }

    }

    /**
     * The callback is ignored, so this behaves exactly like enforce().
     */
    @Override
    public final void enforce(final ActionResultCallback callback) {
        this.enforce();

    }

    public BlockResponse(final ResponseData responseData) {
        super(responseData);
    }
}
