package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The overlay of a view group: views added to container are drawn over the group without being
 * its children. forGroup hands out one per group.
 */
public class ViewGroupBase {
    private static final Map<ViewGroup, ViewGroupBase> OVERLAYS = new WeakHashMap<>();

    protected final ViewGroupOverlay container;

    ViewGroupBase(Context context, ViewGroup containerView, View view) {
        this.container = containerView.getOverlay();
    }

    public static synchronized ViewGroupBase forGroup(ViewGroup group) {
        ViewGroupBase overlay = OVERLAYS.get(group);
        if (overlay == null) {
            overlay = new ViewGroupWrapper(group.getContext(), group, group);
            OVERLAYS.put(group, overlay);
        }
        return overlay;
    }
}
