/*
 * Shows the options of one survey question as picker rows in a RecyclerView and passes taps on a
 * row to the item-click listener held by the given list. The secondary typeface is loaded once in
 * the constructor, using the same reflective asset check as the other adapters, and every bound
 * row reuses it. If the font name is empty or the check fails, the field stays null and
 * setTypeface receives null. onCreateViewHolder inflates each row against its parent without
 * attaching it, and onBindViewHolder sets the text, size, font and click handling.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class PickerAdapter extends RecyclerView.Adapter {

   final class PickerViewHolder extends RecyclerView.ViewHolder {
      TextView pickerItem;

      PickerViewHolder(View view) {
         super(view);
         TextView pickerItem = (TextView) view.findViewById(R.id.picker_item);
         this.pickerItem = pickerItem;
      }
   }

   private Context context;
   private SurveyQuestion surveyQuestion;
   private Typeface typeface;

   /**
    * Kept so the click handler can read the list's clicksDisabled flag and listener when a tap
    * happens; when it is null, taps do nothing.
    */
   RecyclerView recyclerView;

   public PickerAdapter(Context context, SurveyQuestion surveyQuestion, RecyclerView recyclerView) {
      this.context = context;
      this.surveyQuestion = surveyQuestion;
      this.recyclerView = recyclerView;
      String secondaryFont = context.getResources().getString(R.string.secondary_font);
      AssetManager assets = this.context.getResources().getAssets();
      if (!TextUtils.isEmpty(secondaryFont)) {
         try {
            // The font helper is resolved at runtime and called by reflection.
            Object fontAsset;
            try {
               fontAsset = ((Class<?>) ClassLookup.find((char) 0, 0, 4))
                     .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                     .invoke(null, assets, secondaryFont);
            } catch (Throwable e) {
               throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
            if (fontAsset != null) {
               ((java.io.InputStream) fontAsset).close();
               Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), secondaryFont);
               this.typeface = typeface;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public final int getItemCount() {
      // The row count comes straight from the question's option list, so that list must be set
      // before the adapter is shown.
      return this.surveyQuestion.options.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int index) {
      PickerViewHolder holder = (PickerViewHolder) viewHolder;
      holder.pickerItem.setText(this.surveyQuestion.options.get(index).value);
      // An option reading N/A in any letter case gets 20sp text and every other option gets 25sp;
      // for example, "n/a" is drawn at 20.
      if (this.surveyQuestion.options.get(index).value.equalsIgnoreCase("N/A")) {
         holder.pickerItem.setTextSize(20.0F);
      }
      else {
         holder.pickerItem.setTextSize(25.0F);
      }
      holder.pickerItem.setTypeface(this.typeface);
      // A new listener is attached on each bind and replaces the one from the row's previous
      // position; it captures the index given at bind time.
      holder.pickerItem.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            if (PickerAdapter.this.recyclerView != null) {
               RecyclerView listView = PickerAdapter.this.recyclerView;
               // The flag and listener are read at tap time, not at bind time, so disabling clicks
               // later also affects rows already on screen.
               if (!listView.clicksDisabled) {
                  RecyclerView.OnItemClickListener listener = listView.onItemClickListener;
                  if (listener != null) {
                     listener.onItemClick(listView, index);
                  }
               }
            }
         }
      });
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.picker_item_layout, parent, false);
      PickerViewHolder holder = new PickerViewHolder(view);
      return holder;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
