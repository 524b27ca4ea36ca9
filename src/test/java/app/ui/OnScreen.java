package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.robolectric.shadows.ShadowLooper;

/** A finger's tap on a view of a window as it is laid out: the view is scrolled to as a user would bring it on screen, then tapped at its centre; a view laid out 0 px or out of reach takes no tap. */
final class OnScreen {
    static void tap(Activity screen, View view) {
        tap(screen.getWindow(), view);
    }

    static void tap(Dialog dialog, View view) {
        tap(dialog.getWindow(), view);
    }

    private static void tap(Window window, View view) {
        ShadowLooper.idleMainLooper(); // laid out
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Finger.tap((ViewGroup) window.getDecorView(), view);
    }
}
