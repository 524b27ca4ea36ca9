// Bot-defence SDK stand-in: told how a captcha ended.
package com.evreren.msdk;

public interface CaptchaResultCallback {
    enum Result {
        SUCCESS, CANCELED
    }

    enum CancelReason {
        NONE, CLOSE_BUTTON, BACK_BUTTON
    }

    void onCallback(Result result, CancelReason cancelReason);
}
