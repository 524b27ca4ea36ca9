/*
 * Serves two separate click paths, each with its own constructor and fields. Built from an adapter
 * and a position, onClick handles a tap on a store row's content. It runs a reflective call with
 * the row's action label and store name, then lets NewOrderActivity, StoreOrderNavigator and
 * StoreInfoActivity hosts react. For a StoreInfoActivity it either reopens a matching saved
 * basket, launches the store, or hands the store to an ordering provider through the static
 * reflective helpers. Built from a StoreDropdownHost, onItemClick applies a dropdown choice to the
 * host and a label.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import java.util.ArrayList;
import org.json.JSONArray;

final class StoreItemClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Set only by the first constructor and read only by onClick; instances made by the other
	 * constructor leave them null and 0.
	 */
	private StoreListAdapter adapter;
	private int position;
	
	StoreItemClickListener(StoreListAdapter storeListAdapter, int position) {
		adapter = storeListAdapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		try {
			// Shares the adapter's three-second throttle with the location icon listener; a
			// rejected tap skips every step below, including the host callbacks.
			if (StoreListAdapter.isClickAllowed(adapter)) {
				try {
					StoreListAdapter storeListAdapter = adapter;
					String subMenuTitle = adapter.hostActivity.getResources().getString(R.string.location_list_item_action);
					String storeName = adapter.items.get(position).name;
					Activity activity = storeListAdapter.hostActivity;
					// A null label or name falls back to a fixed string, so the reflective call
					// always receives non-null text.
					if (subMenuTitle == null) {
						subMenuTitle = "clicked";
					}
					if (storeName == null) {
						storeName = "label";
					}
					try {
						((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
								.getMethod("write", Activity.class, int.class, String.class, String.class)
								.invoke(null, activity, 3, subMenuTitle, storeName);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// NewOrderActivity hosts select the store and record its index under
					// "storeindex".
					if (adapter.hostActivity instanceof NewOrderActivity) {
						((NewOrderActivity) adapter.hostActivity).selectStore(adapter.items.get(position));
						try {
							((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
									.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
									.invoke(null, adapter.hostActivity, "storeindex", position);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				} catch (IndexOutOfBoundsException e3) {
					e3.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				// This items.get sits outside the inner try, so an out-of-range position here
				// escapes onClick through rethrow instead of being logged.
				if (adapter.hostActivity instanceof StoreOrderNavigator) {
					((StoreOrderNavigator) adapter.hostActivity).onStoreSelected(adapter.items.get(position));
				}
				if (adapter.hostActivity instanceof StoreInfoActivity) {
					StoreInfoActivity storeInfoActivity = (StoreInfoActivity) adapter.hostActivity;
					ProductRecord productRecord = adapter.items.get(position);
					// The integrity check runs only when both a base context and its application
					// context exist; without them it is skipped.
					Context baseContext = storeInfoActivity.getBaseContext();
					Context applicationContext = null;
					if (baseContext != null) {
						applicationContext = baseContext.getApplicationContext();
					}
					if (applicationContext != null) {
						// ResourceCache.load yields an expected value and an actual value. On a
						// mismatch, an IntegrityFailure is built from both and LookupFailure is
						// thrown, so no navigation follows.
						IntegrityInfo integrityInfo = ResourceCache.load(applicationContext, 0);
						int expected = integrityInfo.expected();
						int actual = integrityInfo.actual();
						if (actual != expected) {
							new IntegrityFailure(actual, expected, 4);
							throw new LookupFailure("-1469140882");
						}
					}
					// Store navigation runs only when takeoutNavigationEnabled is set; otherwise
					// the tap ends here.
					if (storeInfoActivity.takeoutNavigationEnabled) {
						storeInfoActivity.store = productRecord;
						boolean networkAvailable;
						try {
							networkAvailable = (Boolean) ((Class<?>) ClassDecoder.decode((char) 0, 42, 5))
									.getMethod("MediaBrowserCompat$MediaItem", Context.class)
									.invoke(null, storeInfoActivity);
						} catch (Throwable e1) {
							Throwable cause = e1.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e1;
						}
						// A null record with a true check falls through to the else-if branches
						// below, the same as a false check.
						if (networkAvailable && productRecord != null) {
							// The saved baskets are scanned for a store code equal to the
							// record's, ignoring case. The loop does not stop early, so the last
							// match wins; for example, baskets [A, b, B] against store B give i3 =
							// 2.
							if (NewOrderActivity.savedBaskets != null && NewOrderActivity.savedBaskets.size() > 0) {
								// i3 stays -1 only while z3 is false, so get(i3) below is reached
								// only with a matching index.
								int i3 = -1;
								boolean z3 = false;
								for (int i4 = 0; i4 < NewOrderActivity.savedBaskets.size(); i4++) {
									if (NewOrderActivity.savedBaskets.get(i4).storeCode.equalsIgnoreCase(productRecord.storeCode)) {
										storeInfoActivity.hasBasketItems = NewOrderActivity.savedBaskets.get(i4).hasItems;
										z3 = true;
										i3 = i4;
									}
								}
								if (z3) {
									storeInfoActivity.basketItems = NewOrderActivity.savedBaskets.get(i3).items;
									storeInfoActivity.store = productRecord;
									storeInfoActivity.openBasket(productRecord.storeCode);
								} else {
									// No matching basket: the basket id is cleared and
									// hasBasketItems is forced true, then the same provider choice
									// as the no-baskets branch follows.
									storeInfoActivity.clearBasketId();
									storeInfoActivity.hasBasketItems = true;
									// Without a payment gateway the store launches directly. With
									// one, basketItems is reset to an empty array, and the first
									// set provider flag decides: the ordering state is reset, the
									// provider is selected, then the store is submitted. If
									// neither flag is set, the store launches.
									if (!storeInfoActivity.paymentGatewayEnabled) {
										storeInfoActivity.store = productRecord;
										storeInfoActivity.launchStore("");
									} else {
										storeInfoActivity.basketItems = new JSONArray();
										if (storeInfoActivity.nativeOloEnabled) {
											resetOrdering();
											selectPlatform(ActivityState.OrderingProvider.OlO);
											storeInfoActivity.store = productRecord;
											// The first provider is submitted the store code,
											// while the second one below is submitted the storeId.
											submitStore(storeInfoActivity.reflectedInstance, productRecord.storeCode);
										} else if (storeInfoActivity.monkeyMediaEnabled) {
											resetOrdering();
											selectPlatform(ActivityState.OrderingProvider.MM);
											submitStore(storeInfoActivity.reflectedInstance, productRecord.storeId);
										} else {
											storeInfoActivity.store = productRecord;
											storeInfoActivity.launchStore("");
										}
									}
								}
							} else {
								storeInfoActivity.store = productRecord;
								if (!storeInfoActivity.paymentGatewayEnabled) {
									storeInfoActivity.launchStore("");
								} else {
									storeInfoActivity.basketItems = new JSONArray();
									if (storeInfoActivity.nativeOloEnabled) {
										resetOrdering();
										selectPlatform(ActivityState.OrderingProvider.OlO);
										submitStore(storeInfoActivity.reflectedInstance, productRecord.storeCode);
									} else if (storeInfoActivity.monkeyMediaEnabled) {
										resetOrdering();
										selectPlatform(ActivityState.OrderingProvider.MM);
										submitStore(storeInfoActivity.reflectedInstance, productRecord.storeId);
									} else {
										storeInfoActivity.launchStore("");
									}
								}
							}
						} else if (storeInfoActivity.paymentGatewayEnabled) {
							try {
								((Class<?>) ClassDecoder.decode((char) 0, 42, 5))
										.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
										.invoke(null, storeInfoActivity);
							} catch (Throwable e1) {
								Throwable cause = e1.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e1;
							}
						} else {
							String noInternetText = storeInfoActivity.getResources().getString(R.string.no_internet_text);
							try {
								((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
										.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
										.invoke(null, storeInfoActivity, noInternetText, false);
							} catch (Throwable e1) {
								Throwable cause = e1.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e1;
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Invokes a no-argument static method on a reflectively resolved class; every provider path
	 * calls this just before selectPlatform.
	 */
	private static void resetOrdering() throws Throwable {
		try {
			((Class<?>) ClassDecoder.decode((char) 0, 17, 5)).getMethod("read").invoke(null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	/**
	 * Passes the provider constant to a static method of the same resolved class that
	 * resetOrdering uses.
	 */
	private static void selectPlatform(ActivityState.OrderingProvider platform) throws Throwable {
		try {
			((Class<?>) ClassDecoder.decode((char) 0, 17, 5))
					.getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.OrderingProvider.class)
					.invoke(null, platform);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	/**
	 * Reads a static field from one resolved class and passes it, with storeKey, to an instance
	 * method invoked on orderClient. The Boolean result is unboxed and discarded. The field lookup
	 * sits outside the try, so its exceptions propagate without unwrapping.
	 */
	private static void submitStore(Object orderClient, String storeKey) throws Throwable {
		Object token = ((Class<?>) ClassDecoder.decode((char) 65244, 12, 5)).getField("MediaSessionCompat$Token").get(null);
		try {
			((Boolean) ((Class<?>) ClassDecoder.decode((char) 39692, 22, 5))
					.getMethod("MediaMetadataCompat", String.class, String.class)
					.invoke(orderClient, token, storeKey)).booleanValue();
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	// Rethrows checked exceptions from the reflective calls without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}



    /**
     * Set only by the second constructor and read only by onItemClick.
     */
    private StoreDropdownHost activity;
    private ArrayList stores;
    private TextView textView;
    private String spinnerName;

    /**
     * spinnerName decides whether the chosen position is also recorded as the favorite store
     * index.
     */
    StoreItemClickListener(StoreDropdownHost enrollmentActivity, ArrayList stores, TextView textv, String spinnerName) {
        this.activity = enrollmentActivity;
        this.stores = stores;
        this.textView = textv;
        this.spinnerName = spinnerName;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong) {
        // The popup is dismissed first, so it closes even if the list lookups below throw.
        this.activity.popupWindow.dismiss();
        // The label uses the element's String.valueOf, while the id requires casting the element
        // to ProductRecord. A null storeId becomes the string "null".
        String str = String.valueOf(this.stores.get(position));
        this.activity.selectedStoreId = String.valueOf(((ProductRecord)this.stores.get(position)).storeId);
        this.textView.setText(str);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        // The match ignores case; other spinners leave selectedStoreIndex unchanged.
        if (this.spinnerName.equalsIgnoreCase("favoriteStore")) {
            this.activity.selectedStoreIndex = position;
        }
    }

}
