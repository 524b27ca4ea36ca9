/*
 * WebView client that, on the first finished page load only, waits 2.5 seconds and then closes the
 * owner's progress or error dialog, saves the page state, stores a fresh value for a matching
 * plugin-registry key and notifies the owner.
 */
package app.ui;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadClient extends WebViewClient {
    final LoginActivity2 owner;

    PageLoadClient(LoginActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageLoaded keeps the delayed work from being scheduled again when onPageFinished fires
        // for later loads.
        if (!owner.pageLoaded) {
            owner.pageLoaded = true;
            // A Handler created here posts to the current thread's looper, so the delayed block
            // runs on the same thread that reported the finished page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (owner.isSetupDone && owner.hasError) {
                        owner.progressDialog.dismiss();
                    } else if (owner.errorDialog != null) {
                        owner.errorDialog.dismiss();
                    }
                    owner.pageStateCache.saveState(owner.pageUrl);
                    // Only a URL that findByAlias resolves to a key gets a fresh value stored
                    // under it in the registry cache.
                    final CacheKey hitKey = PluginRegistry.getInstance().findByAlias(url);
                    if (hitKey != null) {
                        PluginRegistry registry = PluginRegistry.getInstance();
                        LoadStatus result = LoadStatus.SUCCESS;
                        registry.cache.put(hitKey, PluginRegistry.newValue());
                    }
                    LoginActivity2.onLoadComplete(owner);
                }
            }, 2500L);
        }
    }
}
