// Bot-defence SDK stand-in: a back-end answer as the SDK reads it, and what it makes the app do.
package com.evreren.msdk;

import app.ui.ResponseData;

public interface PXResponse {
    enum EnforcementType {
        NOT_PX_BLOCK, BLOCK, CAPTCHA
    }

    EnforcementType enforcement();

    void enforce();

    void enforce(ActionResultCallback callback);

    /** The answer's body as the SDK read it, or null. */
    ResponseData response();
}
