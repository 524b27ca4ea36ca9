package app.ui;

import android.view.View;

import app.ui.FullLifecycleObserverAdapter;
import app.ui.setStatusBarBackgroundResource;

final class ViewAttachCallback extends setStatusBarBackgroundResource {
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(View view, FullLifecycleObserverAdapter info) {
        // Keeps the base behaviour by calling super first, then adjusts info with a fixed constant
        // and false.
        super.MediaBrowserCompat$CustomActionResultReceiver(view, info);
        info.MediaBrowserCompat$CustomActionResultReceiver(FullLifecycleObserverAdapter.RemoteActionCompatParcelizer.IconCompatParcelizer);
        info.RemoteActionCompatParcelizer(false);
    }
}
