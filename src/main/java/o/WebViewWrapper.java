/*
 * Forwards every call to the ComponentContainer in the inherited container field. stopLoading and
 * reload go through the container's controller, destroy goes to the container itself, and each
 * getter returns the matching component held by the container. The wrapper keeps no state of its
 * own.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

class WebViewWrapper extends BaseWrapper {
    @Override
    public void stopLoading() {
        container.getController().stopLoading();
    }

    @Override
    public void reload() {
        container.getController().reload();
    }

    @Override
    public void destroy() {
        container.destroy();
    }

    public SettingsComponent getSettings() {
        return container.getSettings();
    }

    public ChromeClientComponent getWebChromeClient() {
        return container.getWebChromeClient();
    }

    public ViewClientComponent getWebViewClient() {
        return container.getWebViewClient();
    }

    public DownloadListenerComponent getDownloadListener() {
        return container.getDownloadListener();
    }

    public JavascriptInterfaceComponent getJavascriptInterface() {
        return container.getJavascriptInterface();
    }

    public UrlComponent getUrl() {
        return container.getUrl();
    }

    public TitleComponent getTitle() {
        return container.getTitle();
    }

    WebViewWrapper(ComponentContainer componentContainer) {
        super(componentContainer);
        // Java requires super to run first, so BaseWrapper receives the container before this
        // check throws on null.
        Preconditions.checkNotNull(componentContainer);
    }
}
