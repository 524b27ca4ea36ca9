// Stand-in for the web view library's component interface: a web view's parts as a forwarding view
// hands them out.
package app.ui;

import android.content.Context;

public interface WebViewComponent {
    ViewSettings getSettings();

    ScrollState getScrollState();

    LoadController getLoadController();

    Context getContext();

    MenuController getMenuController();
}
