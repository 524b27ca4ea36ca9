/*
 * Shows a filterable list of store rows followed by one blank footer row, and reports taps on a
 * row to a click listener. The constructor turns the screen size into pixel margins, and each new
 * row holder applies them to its views. Binding fills a row from the current store list. The first
 * bound row schedules a height measurement, and its result sizes the footer. The filter matches
 * names against the full list and swaps in the current list, so counts, view types and bindings
 * all follow the new list.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class StoreListAdapter2 extends ListViews.Adapter implements Filterable {

  private Activity activity;
  /**
   * Current rows after filtering. It starts as the same list object as allStores, and
   * publishResults replaces it rather than editing it.
   */
  List<StoresItem> stores;
  /**
   * Unfiltered source that every query is matched against, so clearing the query brings back all
   * stores.
   */
  List<StoresItem> allStores;
  private OnStoreClickListener listener;
  /**
   * Pixel sizes computed once in the constructor and read by each StoreViewHolder when it is
   * built.
   */
  private int screenWidth = 0, screenHeight = 0, verticalMargin = 0, topMargin = 0, gapMargin = 0, sideMargin = 0;
  /**
   * Distance of the most recently bound store; every bind overwrites it.
   */
  private double miles;
  /**
   * Height in pixels of a store row's location container. It stays 0 until the posted measurement
   * returns a non-zero value, and the footer copies it.
   */
  int itemHeight = 0;

  public StoreListAdapter2(Activity activity, List<StoresItem> stores, final int screenWidth,
                           int screenHeight, OnStoreClickListener onStoreClickListener) {
    this.activity = activity;
    this.stores = stores;
    this.allStores = stores;
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    this.listener = onStoreClickListener;
    // Margins scale with the screen. For a 1080 by 2000 screen, verticalMargin is (int) 29.8 = 29,
    // gapMargin is (int) 26.676 = 26 and sideMargin is (int) 19.98 = 19; topMargin reuses
    // verticalMargin.
    this.verticalMargin = (int) (0.0149 * this.screenHeight);
    this.gapMargin = (int) ((0.0247 * this.screenWidth));
    this.topMargin = verticalMargin;
    this.sideMargin = (int) ((0.0185 * this.screenWidth));
  }

  @Override
  public int getItemViewType(int position) {
    // The footer sits one past the last store, so with 3 stores, positions 0 to 2 report type 2
    // and position 3 reports type 1.
    if (stores.size() == position) {
      return 1;
    }
    return 2;
  }


  @Override
  public ListViews.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any type other than 2 gets a bare View as a spacer; its height is set later, when the footer
    // is bound.
    if (viewType != 2) {
      Activity activity = this.activity;
      FooterViewHolder footerViewHolder = new FooterViewHolder(new View(activity));
      return footerViewHolder;
    }

    {
      View v =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zilpline_store_list_layout, parent,
              false);
      StoreViewHolder vh = new StoreViewHolder(v);
      return vh;
    }

  }

  @Override
  public final void onBindViewHolder(ListViews.ViewHolder holder, int position) {
    // Dispatch goes by holder class, not by view type, so each branch runs for whichever holder
    // onCreateViewHolder built.
    BaseViewHolder baseHolder = (BaseViewHolder) holder;
    if (baseHolder instanceof StoreViewHolder) {
      StoreViewHolder storeViewHolder = (StoreViewHolder) baseHolder;
      final StoresItem store = stores.get(position);
      // The row height is measured only once. The post defers the read until the row is laid out,
      // so a footer bound before that point gets height 0 until the rows are bound again.
      if (this.itemHeight == 0) {
        storeViewHolder.locationContainer.post(new Runnable() {
          public final void run() {
            StoreListAdapter2.this.itemHeight = storeViewHolder.locationContainer.getHeight();
            if (StoreListAdapter2.this.itemHeight != 0) {
              StoreListAdapter2.this.notifyDataSetChanged();
            }
          }
        });
      }
      // A null entry leaves the recycled row's text and click listener as they were from its
      // previous binding.
      if (store != null) {
        this.miles = store.distanceMiles;
        storeViewHolder.storeNameTextView.setText(store.storeName);
        String address = store.street + ", " + store.city;
        storeViewHolder.storeAddressTextView.setText(address);
        String state = store.state + " " + store.zip;
        storeViewHolder.storeStateTextView.setText(state);
        // Keeps up to two decimals and drops trailing zeros: 3.456 becomes "3.46" and 2.0 becomes
        // "2". A space and the localized unit text are then appended.
        DecimalFormat formatter = new DecimalFormat("#.##");
        String milesStr = formatter.format(this.miles);
        milesStr = milesStr + " " + activity.getResources()
            .getString(R.string.zipline_store_miles_value_end_text);
        storeViewHolder.storeMilesTextView.setText(milesStr);
        storeViewHolder.contentLayout.setTag(position);
        // The click reads stores at tap time using the position captured now, so the listener gets
        // the entry at that index in whichever list is current when the tap happens.
        storeViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
          public final void onClick(View it) {
            StoreListAdapter2.this.listener.onStoreClick(stores.get(position));
          }
        });
      }
    } else if (baseHolder instanceof FooterViewHolder) {
      FooterViewHolder footerViewHolder = (FooterViewHolder) baseHolder;
      // The footer row takes the measured height of a store row's location container
      footerViewHolder.itemView
          .setLayoutParams(new ListViews.LayoutParams(ListViews.LayoutParams.MATCH_PARENT, this.itemHeight));
    }
  }

  @Override
  public int getItemCount() {
    // An empty list yields no rows at all, not even the footer; otherwise one extra slot is kept
    // for the footer.
    return stores.size() > 0 ? stores.size() + 1 : 0;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      // Android's Filter runs this off the UI thread. It only reads allStores and builds a new
      // list, leaving stores untouched until publishResults.
      protected FilterResults performFiltering(CharSequence charSequence) {
        final String charString = charSequence.toString();
        List<StoresItem> result;
        // An empty query returns the full list object itself, not a copy.
        if (charString.isEmpty()) {
          result = allStores;
        } else {
          List<StoresItem> filteredList = new ArrayList();
          for (StoresItem row : allStores) {
            // Case-insensitive substring match on the store name only: the query "MAIN" keeps both
            // "Main St Market" and "Westmain".
            if (row.storeName.toLowerCase().contains(charString.toLowerCase())) {
              filteredList.add(row);
            }
          }
          result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;

      }

      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Runs on the UI thread. The list is replaced before notifyDataSetChanged so that
        // getItemCount and getItemViewType already reflect the filtered rows.
        stores = (ArrayList) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  public interface OnStoreClickListener {
    public void onStoreClick(StoresItem store);
  }

  /**
   * Common base that lets onBindViewHolder cast any holder this adapter creates before it checks
   * the concrete type.
   */
  public class BaseViewHolder extends ListViews.ViewHolder {
    public BaseViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Inner class, so it reads the adapter's margin fields directly while it looks up the row views
   * and sizes them during construction.
   */
  public final class StoreViewHolder extends BaseViewHolder {
    private TextView storeNameTextView;
    private TextView storeAddressTextView;
    private TextView storeStateTextView;
    private TextView storeMilesTextView;
    private TextView storeDividerTextView;
    private LinearLayout contentLayout;
    /**
     * Read after layout by the runnable posted in onBindViewHolder, to size the footer.
     */
    RelativeLayout locationContainer;

    public StoreViewHolder(View itemView) {
      super(itemView);
      try {
        contentLayout = itemView.findViewById(R.id.contentLayout);
        itemView.findViewById(R.id.storeNameLayout);
        storeNameTextView = itemView.findViewById(R.id.storeNameTextView);

        locationContainer = itemView.findViewById(R.id.locationContainerRelativeLayout);

        storeAddressTextView = itemView.findViewById(R.id.storeAddressTextView);
        storeStateTextView = itemView.findViewById(R.id.storeStateTextView);

        itemView.findViewById(R.id.milesPhoneNumberLayout);
        storeMilesTextView = itemView.findViewById(R.id.storeMilesTextView);

        itemView.findViewById(R.id.storePickupTypeTextView);
        storeDividerTextView = itemView.findViewById(R.id.storeDividerTextView);

        // contentLayout gets equal top and bottom margins. The name gets twice the gap on its
        // right, the address one gap, the miles text one side margin, and the divider a side
        // margin on both sides plus a top margin.
        ListViews.LayoutParams participatingParams = (ListViews.LayoutParams) contentLayout.getLayoutParams();
        participatingParams.setMargins(0, verticalMargin, 0, verticalMargin);
        contentLayout.setLayoutParams(participatingParams);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
        params.setMargins(0, 0, (2 * gapMargin), 0);
        storeNameTextView.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) storeAddressTextView.getLayoutParams();
        params.setMargins(0, 0, gapMargin, 0);
        storeAddressTextView.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) storeMilesTextView.getLayoutParams();
        params.setMargins(0, 0, sideMargin, 0);
        storeMilesTextView.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) storeDividerTextView.getLayoutParams();
        params.setMargins(sideMargin, topMargin, sideMargin, 0);
        storeDividerTextView.setLayoutParams(params);

        // Helper classes are looked up at runtime and applied to the store name and address views
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The static field value read here is passed as the String argument of the static write
        // call below, together with the activity and the store name view.
        Object nameKey = ((Class<?>) UtilsLoader.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
            43 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
            5 - (android.os.Process.myPid() >> 22)))
            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        View[] nameViews = {storeNameTextView};
        try {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          ((Class<?>) UtilsLoader.loadClass((char) View.MeasureSpec.getSize(0),
              (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
              5 - TextUtils.indexOf("", "")))
              .getMethod("write", Context.class, String.class, View[].class)
              .invoke(null, StoreListAdapter2.this.activity, nameKey, nameViews);
        } catch (Throwable e) {
          // A reflective invoke wraps the helper's own exception, so the cause is rethrown when
          // present to surface the real failure.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        long secondZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object obj = ((Class<?>) UtilsLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
            (secondZoomTimeout < 0L ? -1 : secondZoomTimeout == 0L ? 0 : 1) + 41,
            (ViewConfiguration.getTapTimeout() >> 16) + 5))
            .getField("write").get(null);
        // The second helper call works the same way, with its own looked-up key and the address
        // and miles views.
        View[] addressViews = {storeAddressTextView, storeAddressTextView, storeMilesTextView};
        try {
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          ((Class<?>) UtilsLoader.loadClass((char) View.getDefaultSize(0, 0),
              41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
              4 - TextUtils.indexOf("", '0')))
              .getMethod("write", Context.class, String.class, View[].class)
              .invoke(null, StoreListAdapter2.this.activity, obj, addressViews);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } catch (Throwable thrown) {
        // Any failure during setup is rethrown unchecked, so the holder is never created in a
        // half-configured state.
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it
    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable escapes unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...), since this
      // method never returns.
      throw (T) thrown;
    }
  }

  /**
   * Holder for the spacer row; it has no child views of its own.
   */
  public final class FooterViewHolder extends BaseViewHolder {
    public FooterViewHolder(View itemView) {
      super(itemView);
    }
  }
}
