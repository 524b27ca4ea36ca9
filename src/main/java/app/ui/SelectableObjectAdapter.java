/*
 * Array adapter for dropdown rows whose text comes from the separate items list, each row a fresh
 * TextView given a spoken description through a static write(View, String) method found by
 * reflection. When fieldName passes the String check whose method name decodeName builds, run
 * against "favoriteStore", the row at the owner's favoriteStoreIndex is drawn in the primary
 * colour with high-contrast text and described as the selected store, while other rows get the
 * reverse colours and a double-tap prompt. If the secondary_font string is set, an asset stream is
 * opened and closed through another reflective call before the typeface is applied; font failures
 * are printed, not thrown. The static sequence counters are shared by all instances and only pick
 * between branches.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

final class SelectableObjectAdapter extends ArrayAdapter<ProductRecord> {
   private LoginActivity2 owner;
   /**
    * Source of each row's text, read by position; the row count comes from the list given to the
    * superclass, so this list must be at least as long.
    */
   private ArrayList items;
   private String fieldName;
   // Counters advanced on every pass; only their parity is read.
   private static int sequenceA = 0;
   /**
    * Shared by every adapter instance; each update takes a remainder modulo 128, keeping it in 0
    * to 127.
    */
   private static int sequenceB = 1;
   /**
    * Read only by decodeName, which uses entries 4 to 18; entries 0 to 3 are never read.
    */
   private static byte[] encodedBytes = new byte[]{100, 107, 109, 84, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8};
   public static final int CODE = 98;

   SelectableObjectAdapter(LoginActivity2 owner, Context context, List objects, ArrayList items, String fieldName) {
      super(context, R.layout.shipping_dropdown_textview, objects);
      this.owner = owner;
      this.items = items;
      this.fieldName = fieldName;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      try {
         // Passing null instead of convertView makes the superclass inflate a new row every time,
         // so colours set for one position never carry over to a recycled view.
         View itemView = super.getView(position, null, parent);
         TextView valueView = (TextView) itemView;
         // The text comes from items, not from the list the superclass holds, so both lists must
         // line up by position.
         Object item = this.items.get(position);
         String itemText;
         try {
            Object[] args = {item};
            // String.valueOf turns a null item into the text "null" and otherwise uses the item's
            // toString.
            itemText = (String) String.class.getMethod("valueOf", Object.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Description given to every row first; the favoriteStore branch below calls write again
         // with its own text.
         String initialAnnouncement = "Double-tap to select " + itemText;
         try {
            Object[] args = {valueView, initialAnnouncement};
            char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 21901);
            int offset = 47 - KeyEvent.normalizeMetaState(0);
            long uptime = SystemClock.uptimeMillis();
            ((Class<?>) ClassDecoder.read(classKey, offset, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4))
                  .getMethod("write", View.class, String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         String favoriteField = this.fieldName;
         int favoriteFlag;
         try {
            Object[] args = {"favoriteStore"};
            // 77 marks a fieldName that passes the check against "favoriteStore", 61 any other;
            // only 77 is tested below.
            favoriteFlag = ((Boolean) String.class.getMethod(decodeName(), String.class)
                  .invoke(favoriteField, args)).booleanValue() ? 77 : 61;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (favoriteFlag == 77) {
            int favoriteStep = sequenceA + 45;
            sequenceB = favoriteStep % 128;
            int favoriteParity = favoriteStep % 2;
            // Only the row at the owner's saved favourite index is drawn as selected; if no
            // position matches, every row takes the unselected style.
            if (position == this.owner.favoriteStoreIndex) {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               String announcement = itemText + " Store is selected";
               try {
                  Object[] args = {valueView, announcement};
                  ((Class<?>) ClassDecoder.read((char) (21949 - AndroidCharacter.getMirror('0')),
                        46 - TextUtils.indexOf("", '0'), 5 - (Process.myPid() >> 22)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } else {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
               String announcement = "Double-tap to select " + itemText;
               try {
                  Object[] args = {valueView, announcement};
                  char classKey = (char) (TextUtils.lastIndexOf("", '0') + 21902);
                  int offset = 47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                  long elapsed = SystemClock.elapsedRealtime();
                  ((Class<?>) ClassDecoder.read(classKey, offset,
                        6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         }

         AssetManager assets = this.getContext().getResources().getAssets();
         String font = this.getContext().getResources().getString(R.string.secondary_font);
         fontDone: {
            // An empty or null font name leaves the layout's typeface and skips to the final
            // counter step.
            if (!TextUtils.isEmpty(font)) {
               int fontStep = sequenceA + 85;
               sequenceB = fontStep % 128;
               fontApplied: {
                  Throwable error;
                  fontFailed: {
                     // Counter parity picks a branch; both open and close the font asset through
                     // the reflective call, then apply Typeface.createFromAsset.
                     if ((fontStep % 2 == 0 ? 45 : 63) != 45) {
                        try {
                           Object[] args = {assets, font};
                           float minVolume = AudioTrack.getMinVolume();
                           ((java.io.InputStream) ((Class<?>) ClassDecoder.read((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                 TextUtils.indexOf("", '0') + 1, 4 - TextUtils.getCapsMode("", 0, 0)))
                                 .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                 .invoke(null, args)).close();
                        } catch (Throwable e) {
                           // Unwraps the reflective call's failure: an Exception, whether the
                           // cause or the wrapper itself, is kept for printing and skips the
                           // typeface step, while an Error escapes to the outer catch.
                           try {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           } catch (Exception rethrown) {
                              error = rethrown;
                              break fontFailed;
                           }
                        }
                        try {
                           // A typeface failure is recorded too, so a bad font file prints a stack
                           // trace instead of failing the row.
                           valueView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), font));
                           break fontApplied;
                        } catch (Exception ex) {
                           error = ex;
                        }
                     } else {
                        try {
                           Object[] args = {assets, font};
                           ((java.io.InputStream) ((Class<?>) ClassDecoder.read((char) (Process.getGidForName("") + 1),
                                 TextUtils.getOffsetBefore("", 0),
                                 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                 .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                 .invoke(null, args)).close();
                        } catch (Throwable e) {
                           try {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           } catch (Exception rethrown) {
                              error = rethrown;
                              break fontFailed;
                           }
                        }
                        try {
                           valueView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), font));
                        } catch (Exception ex) {
                           error = ex;
                           break fontFailed;
                        }
                        try {
                           int length = ((Object[]) null).length;
                           break fontApplied;
                        } catch (Exception ex) {
                           error = ex;
                        }
                     }
                  }
                  // Reached only on failure; the row is still returned, with the layout's default
                  // typeface.
                  error.printStackTrace();
                  break fontDone;
               }
               // Runs only after the typeface was applied without error.
               int appliedStep = sequenceA + 47;
               sequenceB = appliedStep % 128;
               int appliedParity = appliedStep % 2;
            }
         }

         // Always runs last and moves sequenceA forward from sequenceB, keeping it below 128.
         int finalStep = sequenceB + 95;
         sequenceA = finalStep % 128;
         if (finalStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return itemView;
         }
         return itemView;
      } catch (Throwable t) {
         // Any Throwable leaves getView unwrapped through sneakyThrow.
         throw sneakyThrow(t);
      }
   }

   // Decodes the name of the String method used for the field comparison above.
   private static String decodeName() {
      byte[] bytes = encodedBytes;
      // The result is always 16 characters, one per byte written at positions 0 to 15.
      byte[] decoded = new byte[16];
      int key = 101;
      int index = 3;
      int pos;
      if (bytes == null) {
         key = 15 + 101 - 6;
         pos = 0;
      } else {
         pos = 0;
      }

      // Each pass stores the low 8 bits of the running key, stops after position 15, and otherwise
      // adds the next encoded entry minus 6; the first byte is the starting key, so 15 entries are
      // consumed.
      while (true) {
         decoded[pos] = (byte) key;
         int next = pos + 1;
         if (pos == 15) {
            // The String constructor taking a high byte of 0 maps each byte to the char of its
            // unsigned value, 0 to 255.
            return new String(decoded, 0);
         }

         index++;
         key = key + bytes[index] - 6;
         pos = next;
      }
   }

   /**
    * The generic cast lets a checked Throwable be thrown without a throws clause; the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
