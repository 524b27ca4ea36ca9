/*
 * Backs a list view of mail items, one row per item showing its email address. getView reuses a
 * recycled row when one is passed in and inflates the row layout only otherwise. When the
 * secondary font string resource is non-empty, a reflective helper is called with the asset
 * manager and the font name. The font is applied only if that call returns non-null; the result is
 * cast to an InputStream and closed, then Typeface.createFromAsset loads the font for the row's
 * text.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

public final class MailAdapter extends BaseAdapter {

   private Context context;
   private TextView emailView;
   private ArrayList<MailItem> items;


   public MailAdapter(Context context, ArrayList<MailItem> items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final java.lang.Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The id is the position itself, so position 3 yields id 3 and ids follow the list order
      // rather than the items.
      return (long) position;
   }

   @Override
   public final View getView(int position, View view, ViewGroup parent) {
      if (view == null) {
         view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.row_mail_list_item, null);
      }
      // Looked up again on every call because a recycled row may come from any earlier position;
      // the field only ever holds the view of the row bound last.
      this.emailView = (TextView) view.findViewById(R.id.tv_email);
      this.emailView.setText(this.items.get(position).email);
      String secondaryFont = this.context.getResources().getString(R.string.secondary_font);
      AssetManager assets = this.context.getResources().getAssets();
      if (!TextUtils.isEmpty(secondaryFont)) {
         try {
            // The font helper is resolved at runtime and called by reflection.
            Object fontAsset;
            // Errors raised inside the invoked method arrive wrapped, so their cause is rethrown;
            // any Exception then reaches the outer catch, where it is printed and the row keeps
            // its default typeface.
            try {
               fontAsset = ((Class<?>) ClassLookup.find((char) 0, 0, 4))
                     .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                     .invoke(null, assets, secondaryFont);
            } catch (Throwable e) {
               throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
            if (fontAsset != null) {
               ((java.io.InputStream) fontAsset).close();
               Typeface secondaryTypeface = Typeface.createFromAsset(this.context.getAssets(), secondaryFont);
               this.emailView.setTypeface(secondaryTypeface);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      return view;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
