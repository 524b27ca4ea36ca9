/*
 * Adapter-style contract for row views, a drop-down view, a row count and data-set observer
 * registration; the drop-down view takes no position.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ListSource {
	public View getView(int position, View convertView, ViewGroup parent);
	public View getDropDownView(View convertView, ViewGroup parent);
    public int getCount();
    public void unregisterDataSetObserver(DataSetObserver observer);
    public void registerDataSetObserver(DataSetObserver observer);
}
