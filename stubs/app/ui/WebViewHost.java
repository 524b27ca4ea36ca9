// Stand-in for the web view library's host: the web view a forwarding view delegates each call to,
// which owns its settings, clients, scroll state, loading and menu, and is released once.
package app.ui;

import android.content.Context;

public interface WebViewHost {
    ViewSettings getSettings();

    ViewClient viewClient();

    ChromeClient chromeClient();

    ScrollState getScrollState();

    LoadController getLoadController();

    RendererPriority rendererPriority();

    OverScrollMode overScrollMode();

    Context getContext();

    MenuController getMenuController();

    HitTestResult hitTestResult();

    void release();
}
