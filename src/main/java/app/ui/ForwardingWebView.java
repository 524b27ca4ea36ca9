/*
 * Adapts a WebViewHost to the WebViewComponent interface. Each getter returns the host's matching
 * object. stopLoading and reload go through the host's load controller, and destroy calls the
 * host's release. The host is supplied at construction and cannot be replaced, so every call
 * reaches the same host.
 */
package app.ui;

import android.content.Context;

/**
 * Implementation of WebViewComponent which implements all its methods by
 * delegating each call to the WebViewHost passed to this class
 */
class ForwardingWebView implements WebViewComponent {

    /**
     * Final and assigned only in the constructor, so this component stays bound to one host for
     * its whole life.
     */
    protected final WebViewHost delegate;

    ForwardingWebView(WebViewHost delegate) {
        // The host is checked before it is stored, because no method here checks it again.
        Validation.Checks.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public ViewSettings getSettings() {
        return delegate.getSettings();
    }

    public ViewClient getWebViewClient() {
        return delegate.viewClient();
    }

    public ChromeClient getWebChromeClient() {
        return delegate.chromeClient();
    }

    @Override
    public ScrollState getScrollState() {
        return delegate.getScrollState();
    }

    @Override
    public LoadController getLoadController() {
        return delegate.getLoadController();
    }

    public RendererPriority getRendererPriority() {
        return delegate.rendererPriority();
    }

    public OverScrollMode getOverScrollMode() {
        return delegate.overScrollMode();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public MenuController getMenuController() {
        return delegate.getMenuController();
    }

    public HitTestResult getHitTestResult() {
        return delegate.hitTestResult();
    }

    /**
     * The load controller is fetched from the host on each call rather than cached, so whatever
     * controller the host returns at that moment is the one stopped.
     */
    public void stopLoading() {
        delegate.getLoadController().stop();
    }

    public void reload() {
        delegate.getLoadController().restart();
    }

    /**
     * Releases the host itself, but the reference stays in place, so calls made afterwards still
     * go to the released host.
     */
    public void destroy() {
        delegate.release();
    }

}
