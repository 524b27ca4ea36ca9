/*
 * Array adapter for string dropdown rows that highlights the saved choice for whichever field this
 * adapter serves. For each of seven keys (Salutation, isBirthMonth, State, Country, favoriteStore,
 * customQuestions, hintQuestion) it runs the String method named by decodeName on fieldName with
 * that key; when the result is true, the row at the owner's matching index gets the primary-colour
 * background, high-contrast text and an "is selected" description, and every other row gets the
 * reverse colours and a double-tap prompt. Descriptions go through a static write(View, String)
 * method found by reflection. Last, the secondary_font typeface is applied after an asset stream
 * is opened and closed reflectively, and font errors are printed rather than thrown.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class SelectableStringAdapter extends ArrayAdapter<String> {
   private LoginActivity2 owner;
   /**
    * Row texts by position, each cast to String; its size must cover the count of the list given
    * to the superclass.
    */
   private List items;
   private String fieldName;
   // Counters advanced on every pass; only their parity is read.
   private static int sequenceA = 0;
   /**
    * Shared by every instance; each update takes a remainder modulo 128, and the parity of some
    * sums picks between branches below.
    */
   private static int sequenceB = 1;
   /**
    * Only entries 4 to 18 are read by decodeName; they equal the same entries of
    * SelectableObjectAdapter's table, so both methods build the same 16 characters.
    */
   private static byte[] encodedBytes = new byte[]{59, 9, -127, -98, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8};
   public static final int CODE = 159;

   SelectableStringAdapter(LoginActivity2 owner, Context context, List objects, List items, String fieldName) {
      super(context, R.layout.shipping_dropdown_textview, objects);
      this.owner = owner;
      this.items = items;
      this.fieldName = fieldName;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      try {
         // A null convertView forces a fresh inflation, so no highlight from another position is
         // reused.
         View itemView = super.getView(position, null, parent);
         TextView valueView = (TextView) itemView;
         // A non-String item throws ClassCastException here, which sneakyThrow passes on
         // unchecked.
         String itemText = (String) this.items.get(position);

         String salutationField = this.fieldName;
         int salutationMismatch;
         try {
            Object[] args = {"Salutation"};
            // Holds 0 when the check against "Salutation" returns true and 1 otherwise, so the
            // block below runs only on a match.
            salutationMismatch = ((Boolean) String.class.getMethod(decodeName(), String.class)
                  .invoke(salutationField, args)).booleanValue() ? 0 : 1;
         } catch (Throwable e) {
            // Reflective invoke wraps an exception from the target in InvocationTargetException;
            // rethrowing getCause passes the original on, and the outer catch rethrows it
            // unchecked. Every reflective call below follows this pattern.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (salutationMismatch != 1) {
            int salutationStep = sequenceA + 69;
            sequenceB = salutationStep % 128;
            int salutationParity = salutationStep % 2;
            // salutationIndex is written by SpinnerItemClickListener when a salutation is picked;
            // the row at that position is drawn as selected.
            if (position == this.owner.salutationIndex) {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               // Example: with salutationIndex 2 and items "Mr", "Ms", "Dr", the third row reads
               // "Dr is selected" and the first two read "Double-tap to select Mr" and "Double-tap
               // to select Ms".
               String announcement = itemText + " is selected";
               try {
                  // The class for the write call is resolved through ClassDecoder.read on every
                  // row, not cached.
                  Object[] args = {valueView, announcement};
                  ((Class<?>) ClassDecoder.read((char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        47 - Color.alpha(0), 5 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } else {
               // Unselected rows swap the colours: high-contrast background and secondary-colour
               // text.
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
               String announcement = "Double-tap to select " + itemText;
               try {
                  Object[] args = {valueView, announcement};
                  char classKey = (char) (21901 - (ViewConfiguration.getEdgeSlop() >> 16));
                  int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  ((Class<?>) ClassDecoder.read(classKey, offset,
                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 4))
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

         String birthMonthField = this.fieldName;
         // The parity of sequenceB + 115 sets checkFlag; on a first call that skipped the
         // salutation block, sequenceB is still 1, the sum 116 is even, checkFlag is 1 and the
         // first branch runs.
         int birthMonthStep = sequenceB + 115;
         sequenceA = birthMonthStep % 128;
         int checkFlag = birthMonthStep % 2 != 0 ? 0 : 1;
         birthMonth: {
            try {
               if (checkFlag != 0) {
                  Object[] args = {"isBirthMonth"};
                  // A false result breaks out of the labelled block, leaving the row's colours and
                  // description untouched for this key.
                  if (!((Boolean) String.class.getMethod(decodeName(), String.class)
                        .invoke(birthMonthField, args))) {
                     break birthMonth;
                  }
               } else {
                  Object[] args = new Object[1];
                  args[1] = "isBirthMonth";
                  if (!((Boolean) String.class.getMethod(decodeName(), String.class)
                        .invoke(birthMonthField, args))) {
                     break birthMonth;
                  }
               }
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // birthMonthIndex is written by SpinnerItemClickListener when a month is chosen.
            if (position == this.owner.birthMonthIndex) {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               String announcement = itemText + " is selected";
               try {
                  Object[] args = {valueView, announcement};
                  ((Class<?>) ClassDecoder.read((char) (TextUtils.getOffsetBefore("", 0) + 21901),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                        4 - ExpandableListView.getPackedPositionChild(0L)))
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
                  char classKey = (char) ((Process.myPid() >> 22) + 21901);
                  int offset = TextUtils.indexOf("", "") + 47;
                  long uptime = SystemClock.uptimeMillis();
                  ((Class<?>) ClassDecoder.read(classKey, offset, 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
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

         String stateField = this.fieldName;
         int stateStep = sequenceB + 39;
         sequenceA = stateStep % 128;
         int stateParity = stateStep % 2;
         boolean isState;
         try {
            Object[] args = {"State"};
            isState = (Boolean) String.class.getMethod(decodeName(), String.class).invoke(stateField, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Same highlight rule as above, keyed on stateIndex, which SpinnerItemClickListener
         // updates along with its store lookup.
         if (isState) {
            if (position == this.owner.stateIndex) {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               String announcement = itemText + " is selected";
               try {
                  Object[] args = {valueView, announcement};
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  ((Class<?>) ClassDecoder.read((char) (21901
                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        Color.rgb(0, 0, 0) + 16777263, TextUtils.getOffsetAfter("", 0) + 5))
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
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  ((Class<?>) ClassDecoder.read((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 21900),
                        TextUtils.lastIndexOf("", '0', 0) + 48, Color.blue(0) + 5))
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

         String countryField = this.fieldName;
         boolean isCountry;
         try {
            Object[] args = {"Country"};
            isCountry = (Boolean) String.class.getMethod(decodeName(), String.class).invoke(countryField, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Inside this block, notSelected ends in the selected styling, whose write call then
         // breaks out of country; breaking notSelected instead falls through to the unselected
         // styling after it.
         country: {
            if (isCountry) {
               int countryStep = sequenceB + 51;
               sequenceA = countryStep % 128;
               notSelected: {
                  if ((countryStep % 2 != 0 ? 84 : 6) != 6) {
                     int countryIndex = this.owner.countryIndex;
                     int length = ((Object[]) null).length;
                     if (position != countryIndex) {
                        break notSelected;
                     }
                  } else if (position != this.owner.countryIndex) {
                     // A position other than countryIndex skips the selected styling and drops to
                     // the unselected one.
                     break notSelected;
                  }
                  itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
                  valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
                  String announcement = itemText + " is selected";
                  try {
                     Object[] args = {valueView, announcement};
                     ((Class<?>) ClassDecoder.read((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901),
                           47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                           View.combineMeasuredStates(0, 0) + 5))
                           .getMethod("write", View.class, String.class).invoke(null, args);
                     // Leaving country here keeps the unselected styling below from overwriting
                     // the selected row.
                     break country;
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               // Unselected styling for country rows, reached only through break notSelected.
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.secondary_color));
               String announcement = "Double-tap to select " + itemText;
               try {
                  Object[] args = {valueView, announcement};
                  ((Class<?>) ClassDecoder.read((char) (View.MeasureSpec.getMode(0) + 21901),
                        47 - (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.keyCodeFromString("") + 5))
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

         String favoriteStoreField = this.fieldName;
         boolean isFavoriteStore;
         try {
            Object[] args = {"favoriteStore"};
            isFavoriteStore = (Boolean) String.class.getMethod(decodeName(), String.class)
                  .invoke(favoriteStoreField, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // favoriteStore rows follow the same rule; SpinnerItemClickListener and
         // SpinnerSelectListener both record favoriteStoreIndex.
         if (isFavoriteStore) {
            int favoriteStep = sequenceB + 21;
            sequenceA = favoriteStep % 128;
            int favoriteParity = favoriteStep % 2;
            if (position == this.owner.favoriteStoreIndex) {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               // SelectableObjectAdapter adds "Store" to this text; here it is just the item
               // followed by "is selected".
               String announcement = itemText + " is selected";
               try {
                  Object[] args = {valueView, announcement};
                  ((Class<?>) ClassDecoder.read((char) (21901 - TextUtils.getOffsetAfter("", 0)),
                        47 - Gravity.getAbsoluteGravity(0, 0), 5 - ExpandableListView.getPackedPositionType(0L)))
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
                  char classKey = (char) (21901 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                  int offset = View.getDefaultSize(0, 0) + 47;
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  ((Class<?>) ClassDecoder.read(classKey, offset,
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4))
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

         String questionsField = this.fieldName;
         int questionsMismatch;
         try {
            Object[] args = {"customQuestions"};
            // 0 on a match with "customQuestions", 1 otherwise; only 0 enters the block.
            questionsMismatch = ((Boolean) String.class.getMethod(decodeName(), String.class)
                  .invoke(questionsField, args)).booleanValue() ? 0 : 1;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (questionsMismatch != 1) {
            // customQuestionsIndex is written by SpinnerItemClickListener when a custom question
            // is picked.
            if (position == this.owner.customQuestionsIndex) {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               String announcement = itemText + " is selected";
               try {
                  Object[] args = {valueView, announcement};
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  ((Class<?>) ClassDecoder.read((char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 21901),
                        47 - View.MeasureSpec.getMode(0), MotionEvent.axisFromString("") + 6))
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
                  ((Class<?>) ClassDecoder.read((char) (21901 - Drawable.resolveOpacity(0, 0)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
                        .getMethod("write", View.class, String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // This counter step runs only for unselected custom-question rows.
               int questionsStep = sequenceA + 47;
               sequenceB = questionsStep % 128;
               int questionsParity = questionsStep % 2;
            }
         }

         String hintField = this.fieldName;
         int hintStep = sequenceB + 51;
         sequenceA = hintStep % 128;
         int hintParity = hintStep % 2;
         boolean isHintQuestion;
         try {
            Object[] args = {"hintQuestion"};
            isHintQuestion = (Boolean) String.class.getMethod(decodeName(), String.class).invoke(hintField, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // hintQuestion rows use hintQuestionIndex with the same selected and unselected styling.
         if (isHintQuestion) {
            if (position == this.owner.hintQuestionIndex) {
               itemView.setBackgroundColor(this.owner.getResources().getColor(R.color.primary_color));
               valueView.setTextColor(this.owner.getResources().getColor(R.color.high_contrast_color));
               String announcement = itemText + " is selected";
               try {
                  Object[] args = {valueView, announcement};
                  ((Class<?>) ClassDecoder.read((char) (21901 - (ViewConfiguration.getTapTimeout() >> 16)),
                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777221))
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
                  float maxVolume = AudioTrack.getMaxVolume();
                  ((Class<?>) ClassDecoder.read((char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        KeyEvent.getDeadChar(0, 0) + 47, Color.green(0) + 5))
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
         // Skipped when secondary_font is empty or null; the row then keeps the layout's typeface
         // and is returned at the end.
         if (!TextUtils.isEmpty(font)) {
            int fontStep = sequenceA + 125;
            sequenceB = fontStep % 128;
            Throwable error;
            fontFailed: {
               // The parity of sequenceA + 125 picks the route; each opens and closes the font
               // asset reflectively before calling Typeface.createFromAsset.
               if (fontStep % 2 == 0) {
                  try {
                     Object[] args = {assets, font};
                     float maxVolume = AudioTrack.getMaxVolume();
                     ((java.io.InputStream) ((Class<?>) ClassDecoder.read((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                           Process.myPid() >> 22, (Process.myPid() >> 22) + 4))
                           .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                           .invoke(null, args)).close();
                  } catch (Throwable e) {
                     // An Exception, from the cause or the wrapper, is stored and jumps to the
                     // stack-trace print; an Error propagates to the outer catch.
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
                     // createFromAsset failures are caught as well, so a missing or broken font
                     // file only prints a trace.
                     valueView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), font));
                  } catch (Exception ex) {
                     error = ex;
                     break fontFailed;
                  }
                  try {
                     ((SelectableStringAdapter) null).superHashCode();
                     return itemView;
                  } catch (Exception ex) {
                     error = ex;
                  }
               } else {
                  try {
                     Object[] args = {assets, font};
                     char classKey = (char) Color.green(0);
                     int offset = TextUtils.getOffsetAfter("", 0);
                     long nanos = SystemClock.elapsedRealtimeNanos();
                     ((java.io.InputStream) ((Class<?>) ClassDecoder.read(classKey, offset,
                           5 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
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
                     // On success this route returns at once, skipping the print below.
                     return itemView;
                  } catch (Exception ex) {
                     error = ex;
                  }
               }
            }
            // Reached only with error set: every path that leaves fontFailed or its catches
            // without returning assigns it first.
            error.printStackTrace();
         }

         // The return for an empty font name, or after a font error was printed.
         return itemView;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Decodes the name of the String method used for the field comparisons above.
   private static String decodeName() {
      // Same scheme as SelectableObjectAdapter.decodeName: start at 101, store the low byte, then
      // add each entry from index 4 minus 6 until 16 bytes exist.
      byte[] bytes = encodedBytes;
      byte[] decoded = new byte[16];
      int key = 101;
      int index = 4;
      int pos = -1;
      if (bytes == null) {
         key = key + index - 6;
         index = 4 + 1;
         pos = -1;
      }

      while (true) {
         pos++;
         decoded[pos] = (byte) key;
         if (pos == 15) {
            // High byte 0 makes each char the byte's unsigned value.
            return new String(decoded, 0);
         }

         key = key + bytes[index] - 6;
         index++;
      }
   }

   /**
    * The generic cast lets a checked Throwable be thrown without a throws clause; the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
