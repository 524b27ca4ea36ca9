// Bot-defence SDK stand-in: the manager. start() makes the app's headers (a token from the app id
// and this install's id) and hands them to the callbacks; checkError() reads a refused answer's body
// ({"action": "captcha" | "block", ...}) and handleResponse() enforces it: a captcha opens the
// captcha screen, whose outcome goes to the callback.
package com.evreren.msdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.evreren.msdk.internal.enforcers.CaptchaActivity;

import org.json.JSONObject;

import app.ui.NoOpResponse;
import app.ui.ResponseData;

import java.util.HashMap;
import java.util.UUID;

public final class PXManager {
    private static final PXManager INSTANCE = new PXManager();

    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;
    private final HashMap<String, String> headers = new HashMap<>();
    Context context;
    CaptchaResultCallback pendingCaptcha;

    private PXManager() {
    }

    public static PXManager getInstance() {
        return INSTANCE;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        this.newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        this.managerReadyCallback = callback;
        return this;
    }

    /** Starts the manager for the app id and hands out the headers. */
    public void start(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = this.context.getSharedPreferences("com.evreren.msdk", 0);
        String installId = prefs.getString("install_id", null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", installId).apply();
        }
        synchronized (headers) {
            headers.put("X-Bot-Defence-Token", appId + ":" + installId);
        }
        if (newHeadersCallback != null) {
            newHeadersCallback.onNewHeaders(getHeaders());
        }
        if (managerReadyCallback != null) {
            managerReadyCallback.onManagerReady(getHeaders());
        }
    }

    /** The application context given to start(), or null before. */
    public Context getContext() {
        return context;
    }

    public HashMap<String, String> getHeaders() {
        synchronized (headers) {
            return new HashMap<>(headers);
        }
    }

    /** Reads a refused answer's body. */
    public static PXResponse checkError(String body) {
        String action = null;
        try {
            action = new JSONObject(body).optString("action", null);
        } catch (Exception e) {
            // Not JSON: not a block.
        }
        if ("captcha".equals(action)) {
            return new Checked(PXResponse.EnforcementType.CAPTCHA, new ResponseData(body));
        }
        if ("block".equals(action)) {
            return new Checked(PXResponse.EnforcementType.BLOCK, new ResponseData(body));
        }
        return new NoOpResponse();
    }

    /** Enforces a response; a captcha's outcome goes to the callback. */
    public static void handleResponse(PXResponse response, CaptchaResultCallback callback) {
        INSTANCE.pendingCaptcha = callback;
        response.enforce();
    }

    /** Called by the captcha screen with its outcome. */
    public static void captchaFinished(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason reason) {
        CaptchaResultCallback callback = INSTANCE.pendingCaptcha;
        INSTANCE.pendingCaptcha = null;
        if (callback != null) {
            callback.onCallback(result, reason);
        }
    }

    /** A block or captcha answer: enforcing it opens the captcha screen. */
    static final class Checked implements PXResponse {
        private final EnforcementType type;
        private final ResponseData data;

        Checked(EnforcementType type, ResponseData data) {
            this.type = type;
            this.data = data;
        }

        @Override
        public ResponseData response() {
            return data;
        }

        @Override
        public EnforcementType enforcement() {
            return type;
        }

        @Override
        public void enforce() {
            CaptchaActivity.MediaBrowserCompat$CustomActionResultReceiver(data);
        }

        @Override
        public void enforce(ActionResultCallback callback) {
            enforce();
        }
    }
}
