/*
 * Reads and sets an ImageView's image tint list and tint mode across API levels. From API 21 the
 * platform ImageView methods are used. Below API 21 only views implementing TintableImageView are
 * handled, and any other view is left unchanged by the setters and yields null from the getters.
 * On API 21 exactly, each setter also re-applies the drawable so the new tint takes effect.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageTintHelper {
   public static ColorStateList getImageTintList(ImageView view) {
      // Below API 21, a view that is not a TintableImageView yields null.
      return Build.VERSION.SDK_INT >= 21 ? view.getImageTintList() : (view instanceof TintableImageView ? ((TintableImageView) view).getSupportImageTintList() : null);
   }

   public static void setImageTintList(ImageView view, ColorStateList list) {
      if (Build.VERSION.SDK_INT >= 21) {
         view.setImageTintList(list);
         // On API 21 exactly, a drawable that has a tint list is synced to the view's drawable
         // state if stateful, then set on the view again so the tint shows.
         if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = view.getDrawable();
            boolean hasTint;
            if (view.getImageTintList() != null) {
               hasTint = true;
            } else {
               hasTint = false;
            }

            if (drawable != null && hasTint) {
               if (drawable.isStateful()) {
                  drawable.setState(view.getDrawableState());
               }

               view.setImageDrawable(drawable);
               return;
            }

            return;
         }

         return;
      }

      // Below API 21 only a TintableImageView takes the tint; any other view is silently
      // unchanged.
      if (view instanceof TintableImageView) {
         ((TintableImageView) view).setSupportImageTintList(list);
         return;
      }

   }

   public static PorterDuff.Mode getImageTintMode(ImageView view) {
      return Build.VERSION.SDK_INT >= 21 ? view.getImageTintMode() : (view instanceof TintableImageView ? ((TintableImageView) view).getSupportImageTintMode() : null);
   }

   public static void setImageTintMode(ImageView view, PorterDuff.Mode mode) {
      if (Build.VERSION.SDK_INT >= 21) {
         view.setImageTintMode(mode);
         // This is the same API 21 refresh, decided by whether a tint list is set, even though
         // only the mode changed here.
         if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = view.getDrawable();
            boolean hasTint;
            if (view.getImageTintList() != null) {
               hasTint = true;
            } else {
               hasTint = false;
            }

            if (drawable != null && hasTint) {
               if (drawable.isStateful()) {
                  drawable.setState(view.getDrawableState());
               }

               view.setImageDrawable(drawable);
               return;
            }

            return;
         }

         return;
      }

      if (view instanceof TintableImageView) {
         ((TintableImageView) view).setSupportImageTintMode(mode);
         return;
      }

   }
}
