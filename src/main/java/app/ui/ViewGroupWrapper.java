/*
 * Wraps an Android ViewGroup so that views can be added to and removed from its container through
 * the ViewAttacher role.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewGroupWrapper extends ViewGroupBase implements ViewAttacher {
    ViewGroupWrapper(Context context, ViewGroup containerView, View view) {
        super(context, containerView, view);
    }

    public static ViewGroupWrapper wrap(ViewGroup containerView) {
        // The result of forGroup is cast, so any other ViewGroupBase type returned here throws
        // ClassCastException.
        return (ViewGroupWrapper) ViewGroupBase.forGroup(containerView);
    }

    public void add(View view) {
        container.add(view);
    }

    public void remove(View view) {
        container.remove(view);
    }
}
