/*
 * Binds each SimpleAdapter cell by writing its text to the view as a TextView and returning true,
 * so the default binding is skipped.
 */
package app.ui;

import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

final class CardEntryActivity$2 implements SimpleAdapter.ViewBinder {
    @Override
    public final boolean setViewValue(View view, Object data, String text) {
        ((TextView) view).setText(text);
        return true;
    }
}
