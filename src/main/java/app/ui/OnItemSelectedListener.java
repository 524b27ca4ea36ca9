/*
 * Callback that receives a Flags2 value and an int id for a selected item.
 */
package app.ui;

public interface OnItemSelectedListener {

    public void onItemSelected(Flags2 flags2, int id);
}
