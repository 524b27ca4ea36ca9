package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import app.ui.FullLifecycleObserverAdapter;

final class ViewAttachCallback extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, FullLifecycleObserverAdapter info) {
        // Keeps the base behaviour by calling super first, then adjusts info with a fixed constant
        // and false.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.MediaBrowserCompat$CustomActionResultReceiver(FullLifecycleObserverAdapter.RemoteActionCompatParcelizer.IconCompatParcelizer);
        info.RemoteActionCompatParcelizer(false);
    }
}
