/*
 * Base for ListSource implementations that keeps DataSetObservers in a list created on first
 * registration; getDropDownView always returns null.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class GiftCardObservableAdapter
  implements ListSource
{
  private List<DataSetObserver> observers;
  
  public GiftCardObservableAdapter() {}
  
  @Override
  public View getDropDownView(View paramView, ViewGroup paramViewGroup)
  {
    return null;
  }
  
  @Override
  public final void registerDataSetObserver(DataSetObserver paramDataSetObserver)
  {
    // Created lazily; unregistering before any registration is a no-op.
    if (observers == null) {
      observers = new LinkedList<>();
    }
    observers.add(paramDataSetObserver);
  }
  
  @Override
  public final void unregisterDataSetObserver(DataSetObserver paramDataSetObserver)
  {
    if (observers != null) {
      // LinkedList allows duplicates, and remove drops only the first matching registration.
      observers.remove(paramDataSetObserver);
    }
  }
}
