/*
 * Shows page video fullscreen for a WebView and passes page requests on to optional listeners.
 * onShowCustomView hides the content view and puts the page's fullscreen frame into the video
 * container. When the frame's focused child is a VideoView, it also listens to that video's
 * playback, and onHideCustomView reverses these steps. Playback completion leaves fullscreen and
 * preparation hides the loading view. inFullscreen, fullscreenContainer and customViewCallback are
 * set together on show and cleared together on hide.
 */
package app.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

public final class VideoChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private View contentView;
    private ViewGroup videoContainer;
    private View loadingProgressView;
    private FrameLayout fullscreenContainer;
    private CustomViewCallback customViewCallback;
    /**
     * Guards onHideCustomView, so a hide that arrives when nothing is shown, such as a completion
     * after the user already left fullscreen, does nothing.
     */
    private boolean inFullscreen;
    FullscreenListener fullscreenListener;
    FileChooserListener fileChooserListener;

    PermissionHandler permissionHandler;

    public VideoChromeClient(View contentView, ViewGroup videoContainer, View videoProgressView) {
        this.contentView = contentView;
        this.videoContainer = videoContainer;
        this.loadingProgressView = videoProgressView;
        inFullscreen = false;
    }

    /**
     * Leaves every view null, so getVideoLoadingProgressView falls back to the superclass.
     */
    public VideoChromeClient() {

    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        if (!(view instanceof FrameLayout)) return;
        FrameLayout frame = (FrameLayout) view;
        // The focused child of the page's frame is the only place checked for a VideoView to
        // attach playback listeners to.
        View content = frame.getFocusedChild();
        inFullscreen = true;
        fullscreenContainer = frame;
        customViewCallback = callback;
        // INVISIBLE keeps the content view's layout space while the video covers it;
        // onHideCustomView makes it VISIBLE again.
        contentView.setVisibility(View.INVISIBLE);
        videoContainer.addView(fullscreenContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoContainer.setVisibility(View.VISIBLE);
        // Listeners are attached only to a VideoView; other fullscreen content never triggers
        // onPrepared or onCompletion here.
        if (content instanceof VideoView) {
            VideoView videoView = (VideoView) content;
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnErrorListener(this);
        }
        FullscreenListener listener = fullscreenListener;
        if (listener != null) {
            listener.onFullscreenChanged(true);
        }
    }

    @Override
    public final void onHideCustomView() {
        if (inFullscreen) {
            videoContainer.setVisibility(View.INVISIBLE);
            videoContainer.removeView(fullscreenContainer);
            contentView.setVisibility(View.VISIBLE);
            CustomViewCallback callback = customViewCallback;
            // Tells WebView that the custom view is gone before the references are cleared.
            if (callback != null) callback.onCustomViewHidden();
            // All three fields are reset together, so a later onShowCustomView starts from the
            // same state as the first.
            inFullscreen = false;
            fullscreenContainer = null;
            customViewCallback = null;
            FullscreenListener listener = fullscreenListener;
            if (listener != null) {
                listener.onFullscreenChanged(false);
            }
        }
    }

    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        // Without a permissionHandler the page is denied; with one, it asks for the app's
        // permission and the page is granted what it asked for.
        if (permissionHandler == null) {
            request.deny();
            return;
        }
        permissionHandler.handle();
        request.grant(request.getResources());
    }

    @Override
    // Shows the progress view while the video loads.
    public final View getVideoLoadingProgressView() {
        if (this.loadingProgressView != null) {
            this.loadingProgressView.setVisibility(View.VISIBLE);
            return this.loadingProgressView;
        } else {
            // Used when no progress view was passed in, as with the no-argument constructor.
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    // Hides the progress view once the video is prepared.
    public final void onPrepared(MediaPlayer mediaPlayer) {

        if (loadingProgressView != null) {
            loadingProgressView.setVisibility(View.GONE);
        }
    }

    @Override
    // This is called when the video reaches completion.
    public final void onCompletion(MediaPlayer mediaPlayer) {
        onHideCustomView();
    }

    @Override
    // This is called when the video has an error during playback.
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false means the error is not handled here, so MediaPlayer goes on to call
        // onCompletion, which leaves fullscreen.
        return false;
    }

    @Override
    public final boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
        System.out.println(" TEST A CAMREA OPEN ");
        // Returning true tells WebView the listener now owns the callback and must invoke it.
        // Returning false without a listener lets WebView cancel the request.
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooser(callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Receives true when fullscreen starts and false when it ends.
     */
    public interface FullscreenListener {
        public void onFullscreenChanged(boolean isOn);
    }

    /**
     * Receives WebView's file-chooser callback, which must later be invoked with the chosen URIs
     * or null.
     */
    public interface FileChooserListener {
        public void onFileChooser(ValueCallback<Uri[]> valueCallback);
    }

    /**
     * Called before a page's permission request is granted.
     */
    public interface PermissionHandler {
        public void handle();
    }

}
