/*
 * Reports an item change at a list position; the holder-based overload does nothing by default.
 */
package app.ui;

public interface ItemChangeListener {

	public void onItemChanged(int position, ItemList item, Address addressModel);

	public void onItemChanged(int position, CardRecord item);

	default void onItemChange(int position, SubscriptionCardAdapter.CardViewHolder holder, CustomerCard card) { }
}
