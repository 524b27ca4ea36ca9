/*
 * Lists subscription order lines in an ItemListView, one row per line with name, price, code and
 * renewal period. Each holder, when created, reads the adapter's activity and margins, styles its
 * views through reflective helpers, and sets margins derived from horizontalMargin and topMargin;
 * the constructor sets those fields before any holder can exist. Binding fills the texts from the
 * line's subscription, formats the price through another reflective call, and sets a description
 * on the row layout. Fonts are then set per view, each only when its asset check returns non-null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class SubscriptionAdapter extends ItemListView.Adapter {

   public final class SubscriptionViewHolder extends ItemListView.ViewHolder {
      private TextView codeView;
      private TextView durationView;
      private TextView nameView;
      private TextView priceView;
      private RelativeLayout rowLayout;

      public SubscriptionViewHolder(View rowView) {
         super(rowView);
         TextView nameView = (TextView) rowView.findViewById(R.id.tvProgramName);
         this.nameView = nameView;
         TextView priceView = (TextView) rowView.findViewById(R.id.tvProgramPrice);
         this.priceView = priceView;
         TextView codeView = (TextView) rowView.findViewById(R.id.tvProgramCode);
         this.codeView = codeView;
         TextView durationView = (TextView) rowView.findViewById(R.id.tvProgramDuration);
         this.durationView = durationView;
         RelativeLayout rowLayout = (RelativeLayout) rowView.findViewById(R.id.rel_programLay);
         this.rowLayout = rowLayout;
         // The inner holder reads the enclosing adapter's activity, which the adapter constructor
         // has already set.
         Activity activity = SubscriptionAdapter.this.activity;
         // Styling helpers are resolved at runtime and called by reflection.
         Object fieldValue;
         try {
            // A failure to read the static field is rethrown as it is, because no invocation wraps
            // it; the value is then passed as the string argument of the next call, along with the
            // four text views.
            fieldValue = ((Class<?>) ClassLookup.find((char) 21901, 47, 5)).getField("MediaMetadataCompat").get(null);
         } catch (Throwable e) {
            throw sneakyThrow(e);
         }
         try {
            ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                  .invoke(null, activity, fieldValue, new View[]{this.priceView, this.codeView, this.durationView, this.nameView});
         } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
         }
         RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) this.nameView.getLayoutParams();
         // The name gets left h, top t and right h shifted by two, that is 4h; with h=8 and t=6
         // the margins are 8, 6, 32, 0 pixels.
         nameParams.setMargins(SubscriptionAdapter.this.horizontalMargin, SubscriptionAdapter.this.topMargin, SubscriptionAdapter.this.horizontalMargin << 2, 0);
         this.nameView.setLayoutParams(nameParams);
         RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) this.priceView.getLayoutParams();
         priceParams.setMargins(SubscriptionAdapter.this.horizontalMargin, SubscriptionAdapter.this.topMargin, SubscriptionAdapter.this.horizontalMargin, 0);
         this.priceView.setLayoutParams(priceParams);
         RelativeLayout.LayoutParams codeParams = (RelativeLayout.LayoutParams) this.codeView.getLayoutParams();
         // Code and duration use twice the top margin, so t=6 gives a 12-pixel top margin, while
         // price keeps t.
         codeParams.setMargins(SubscriptionAdapter.this.horizontalMargin, SubscriptionAdapter.this.topMargin << 1, SubscriptionAdapter.this.horizontalMargin, 0);
         this.codeView.setLayoutParams(codeParams);
         RelativeLayout.LayoutParams durationParams = (RelativeLayout.LayoutParams) this.durationView.getLayoutParams();
         durationParams.setMargins(SubscriptionAdapter.this.horizontalMargin, SubscriptionAdapter.this.topMargin << 1, SubscriptionAdapter.this.horizontalMargin, 0);
         this.durationView.setLayoutParams(durationParams);
         // The single View array is wrapped in an Object array so invoke passes it as one argument
         // rather than spreading its elements as separate arguments.
         try {
            ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                  .getMethod("RemoteActionCompatParcelizer", View[].class)
                  .invoke(null, new Object[]{new View[]{this.rowLayout}});
         } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
         }
         try {
            ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class)
                  .invoke(null, new Object[]{new View[]{this.nameView, this.priceView}});
         } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
         }
      }
   }

   private Activity activity;
   private List<OrderLine> items;
   /**
    * Passed straight to setMargins by each holder, so these values are in pixels.
    */
   int horizontalMargin;
   int topMargin;


   public SubscriptionAdapter(Activity activity, List<OrderLine> items, int horizontalMargin, int topMargin) {
      this.items = items;
      this.activity = activity;
      this.horizontalMargin = horizontalMargin;
      this.topMargin = topMargin;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(ItemListView.ViewHolder viewHolder, int index) {
      SubscriptionViewHolder holder = (SubscriptionViewHolder) viewHolder;
      OrderLine orderLine = this.items.get(index);
      // When the line is null, a recycled row keeps its previous texts, but the font steps below
      // still run.
      if (orderLine != null) {
         holder.nameView.setText(orderLine.subscription.label);
         // The price is boxed and then unboxed only to pass a primitive double to the reflective
         // formatter; its string result is shown after a dollar sign.
         Number price = Double.valueOf(orderLine.subscription.price);
         String formattedPrice;
         try {
            formattedPrice = (String) ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                  .getMethod("read", double.class)
                  .invoke(null, price.doubleValue());
         } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
         }
         holder.priceView.setText("$" + formattedPrice);
         holder.codeView.setText(orderLine.subscription.code);
         // The localized renews-every text is followed by a space and the lowercased period type;
         // for example, MONTH appears as "month".
         holder.durationView.setText(this.activity.getResources().getString(R.string.sub_auto_renews_every) + " " + orderLine.subscription.periodicType.toLowerCase());
         // Built from the priceView text just set, so it includes the dollar sign.
         String description = orderLine.subscription.label + " " + holder.priceView.getText();
         try {
            ((Class<?>) ClassLookup.find((char) 21901, 47, 5))
                  .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                  .invoke(null, holder.rowLayout, description, "", false);
         } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
         }
      }
      String primaryFont = this.activity.getResources().getString(R.string.primary_font);
      String secondaryFont = this.activity.getResources().getString(R.string.secondary_font);
      String secondaryBoldFont = this.activity.getResources().getString(R.string.secondary_font_bold);
      AssetManager assets = this.activity.getResources().getAssets();
      // Each font block has its own try, so a failure while loading the secondary fonts is printed
      // and the primary font step still runs.
      if (!TextUtils.isEmpty(secondaryFont)) {
         try {
            Object fontAsset;
            try {
               fontAsset = ((Class<?>) ClassLookup.find((char) 0, 0, 4))
                     .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                     .invoke(null, assets, secondaryFont);
            } catch (Throwable e) {
               throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
            // The fonts are applied only when the asset lookup returns a result.
            if (fontAsset != null) {
               ((java.io.InputStream) fontAsset).close();
               Typeface secondaryTypeface = Typeface.createFromAsset(this.activity.getAssets(), secondaryFont);
               Typeface secondaryBoldTypeface = Typeface.createFromAsset(this.activity.getAssets(), secondaryBoldFont);
               // The name uses the bold secondary face, while code and duration use the regular
               // one.
               holder.nameView.setTypeface(secondaryBoldTypeface);
               holder.codeView.setTypeface(secondaryTypeface);
               holder.durationView.setTypeface(secondaryTypeface);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      if (!TextUtils.isEmpty(primaryFont)) {
         try {
            Object fontAsset;
            try {
               fontAsset = ((Class<?>) ClassLookup.find((char) 0, 0, 4))
                     .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                     .invoke(null, assets, primaryFont);
            } catch (Throwable e) {
               throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
            if (fontAsset != null) {
               ((java.io.InputStream) fontAsset).close();
               // Typefaces here are created from assets on every bind, not cached in a field as
               // the picker adapter does.
               Typeface primaryTypeface = Typeface.createFromAsset(this.activity.getAssets(), primaryFont);
               holder.priceView.setTypeface(primaryTypeface);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public final ItemListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated against the parent for its layout params but not attached; the holder casts its
      // children's params to RelativeLayout.LayoutParams, so those views must sit directly in a
      // RelativeLayout in this layout.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_item_list, parent, false);
      SubscriptionViewHolder holder = new SubscriptionViewHolder(view);
      return holder;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
