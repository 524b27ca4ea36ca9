/*
 * Pairs a view with a list position and a selection flag. The ViewSource constructor casts its
 * argument to View, so that argument must be a View.
 */
package app.ui;

import android.view.View;

public final class ViewState {
    public View view;
    public int position;
    public boolean selected = false;

    public ViewState(ViewSource view) {
        this.view = (View) view;
        this.position = 0;
    }

    public ViewState() {
    }
}
