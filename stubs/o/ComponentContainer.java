// Web view library stand-in (bundled under a short name): holds a web view's parts, given when it
// is made, and the controller that loads pages; destroy() lets them go.
package o;

public class ComponentContainer {
    /** Loads and stops pages. */
    public interface Controller {
        void stopLoading();

        void reload();
    }

    private Controller controller;
    private SettingsComponent settings;
    private ChromeClientComponent chromeClient;
    private ViewClientComponent viewClient;
    private DownloadListenerComponent downloadListener;
    private JavascriptInterfaceComponent javascriptInterface;
    private UrlComponent url;
    private TitleComponent title;

    public ComponentContainer(Controller controller, SettingsComponent settings, ChromeClientComponent chromeClient,
            ViewClientComponent viewClient, DownloadListenerComponent downloadListener,
            JavascriptInterfaceComponent javascriptInterface, UrlComponent url, TitleComponent title) {
        this.controller = controller;
        this.settings = settings;
        this.chromeClient = chromeClient;
        this.viewClient = viewClient;
        this.downloadListener = downloadListener;
        this.javascriptInterface = javascriptInterface;
        this.url = url;
        this.title = title;
    }

    /** The controller; throws once the container is destroyed. */
    public Controller getController() {
        if (controller == null) {
            throw new IllegalStateException("destroyed");
        }
        return controller;
    }

    public void destroy() {
        controller = null;
        settings = null;
        chromeClient = null;
        viewClient = null;
        downloadListener = null;
        javascriptInterface = null;
        url = null;
        title = null;
    }

    public SettingsComponent getSettings() {
        return settings;
    }

    public ChromeClientComponent getWebChromeClient() {
        return chromeClient;
    }

    public ViewClientComponent getWebViewClient() {
        return viewClient;
    }

    public DownloadListenerComponent getDownloadListener() {
        return downloadListener;
    }

    public JavascriptInterfaceComponent getJavascriptInterface() {
        return javascriptInterface;
    }

    public UrlComponent getUrl() {
        return url;
    }

    public TitleComponent getTitle() {
        return title;
    }
}
