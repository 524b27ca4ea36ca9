/*
 * Callback with two methods that each receive a list of strings, one when items are added and one
 * when they are removed.
 */
package app.ui;

import java.util.List;

public interface StringListCallback
{
    //~ Methods --------------------------------------------------------------------------------------------------------
    void onAdd(List<java.lang.String> items);

    void onRemove(List<java.lang.String> items);
}
