// Wheel library stand-in (AbstractWheelTextAdapter, bundled under a short name): the items of a
// wheel as text, by index.
package app.ui;

import android.content.Context;

public abstract class TextAdapterBase {
    protected TextAdapterBase(Context context) {
    }

    /** The text of the item at the index, or null outside the items. */
    public abstract CharSequence getText(int index);

    /** The number of items. */
    public abstract int getCount();

    /** The text that the wheel shows at the index (the adapters that name it so override it). */
    public CharSequence getItemText(int index) {
        return getText(index);
    }

    public int getItemsCount() {
        return getCount();
    }
}
