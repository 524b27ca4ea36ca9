/*
 * Holds the activity-recognition API definition and its deprecated intent-based operations. As a
 * Runnable, it arms a one-shot camera preview callback that delivers the next frame to a stored
 * FrameCallback.
 */
package app.ui;

import android.hardware.Camera;

public final class PreviewCallbackRunnable implements Runnable {
    private static final ApiDefinition.ClientKey<RecognitionServiceClient>  CLIENT_KEY = new ApiDefinition.ClientKey<>();
    private static final ApiDefinition.ClientBuilder<RecognitionServiceClient, java.lang.Object> CLIENT_BUILDER = new RecognitionClientBuilder();
    /**
     * The API ties its display name to the client builder and key, and AbstractApiRequest binds
     * every request to it.
     */
    public static final ApiDefinition<java.lang.Object> API = new ApiDefinition<>("ActivityRecognition.API", CLIENT_BUILDER, CLIENT_KEY);
    @Deprecated
    public static final IntentOperations LEGACY_API = new IntentOperationsImpl();
    private FrameCallback callback;
    private DeferredCallbackTarget target;

    public static abstract class AbstractApiRequest<R extends CallResult> extends ApiCalls.ApiRequest<R, RecognitionServiceClient> {
        public AbstractApiRequest(ApiConnection connection) {
            super(API, connection);
        }
    }

    /**
     * With no arguments, the target and callback stay null, so run needs the two-argument form.
     */
    public PreviewCallbackRunnable() {
    }

    public PreviewCallbackRunnable(DeferredCallbackTarget target, FrameCallback callback){
        this.target = target;
        this.callback = callback;
    }

    /**
     * Hands the next preview frame of an active camera preview to the stored callback.
     */
    @Override
    public final void run() {
        DeferredCallbackTarget deferredCallbackTarget = this.target;
        FrameCallback frameCallback = this.callback;
        ProximityListener proximityListener = deferredCallbackTarget.cameraHolder;
        Camera camera = proximityListener.camera;
        // Nothing happens unless a camera exists and is previewing. The listener is set before the
        // camera receives the callback, and a one-shot callback fires for a single frame, so each
        // run requests one frame.
        if (camera != null && proximityListener.previewing) {
            proximityListener.previewCallback.listener = frameCallback;
            camera.setOneShotPreviewCallback(proximityListener.previewCallback);
        }
    }
}
