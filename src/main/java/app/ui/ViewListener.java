/*
 * Callback pair fired with the affected View on attach and on detach.
 */
package app.ui;

import android.view.View;

public interface ViewListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
