package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The overlay of a view group: views added to container are drawn over the group without being
 * its children. forGroup hands out one per group while it is in use; it is held weakly, as its
 * overlay holds the group.
 */
public class ViewGroupBase {
    private static final Map<ViewGroup, WeakReference<ViewGroupBase>> OVERLAYS = new WeakHashMap<>();

    protected final ViewGroupOverlay container;

    ViewGroupBase(Context context, ViewGroup containerView, View view) {
        this.container = containerView.getOverlay();
    }

    public static synchronized ViewGroupBase forGroup(ViewGroup group) {
        WeakReference<ViewGroupBase> held = OVERLAYS.get(group);
        ViewGroupBase overlay = held == null ? null : held.get();
        if (overlay == null) {
            overlay = new ViewGroupWrapper(group.getContext(), group, group);
            OVERLAYS.put(group, new WeakReference<>(overlay));
        }
        return overlay;
    }
}
