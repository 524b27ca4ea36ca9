// Bot-defence SDK stand-in: a back-end answer as the SDK reads it, and what it makes the app do.
package com.evreren.msdk;

public interface PXResponse {
    enum EnforcementType {
        NOT_PX_BLOCK, BLOCK, CAPTCHA
    }

    EnforcementType enforcement();

    void enforce();

    void enforce(ActionResultCallback callback);

    /** The back-end answer this response was read from. */
    app.ui.ResponseData response();
}
