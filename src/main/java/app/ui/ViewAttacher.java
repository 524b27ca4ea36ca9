package app.ui;

import android.view.View;

/**
 * Shows views over a view group, outside its own children.
 */
public interface ViewAttacher {
    void add(View view);

    void remove(View view);
}
