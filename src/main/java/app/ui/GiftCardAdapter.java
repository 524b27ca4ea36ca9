/*
 * Shows gift card records as cards in a RecyclerView whose item count is inflated, so positions
 * wrap around the records and the list can be scrolled past its end. Each bind sizes the card from
 * screenWidth and margin, then hands the record's fourthValue to a static "read" method and the
 * image view to a static "RemoteActionCompatParcelizer" method, both on classes that
 * ReflectionLoader returns at runtime. It also passes a formatted resource label to a static
 * "write" method and shows the border only for records that are not enabled. The margin field is
 * written by each GiftCardHolder constructor, so it stays 0 until the first holder is created. The
 * items list is public and is filled from outside.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

public final class GiftCardAdapter
  extends RecyclerView.Adapter
{
  private Activity activity;
  /**
   * Horizontal margin and padding in pixels, set from screenWidth whenever a GiftCardHolder is
   * built.
   */
  int margin;
  /**
   * Callers must notify the adapter after changing this list, because getItemCount derives its
   * count from it.
   */
  public List<ConfigRecord> items = new ArrayList<>();
  int screenWidth = 0;
  
  public GiftCardAdapter(Activity paramActivity, int paramInt)
  {
    activity = paramActivity;
    screenWidth = paramInt;
  }
  
  @Override
  public final int getItemCount()
  {
    // Counts: 0 or 1 record gives itself, so no wrapping happens; 2 records give 6; 3 or more give
    // twice the size, such as 5 giving 10.
    if (items.size() > 1) {
      if (items.size() > 2) {
        return items.size() << 1;
      }
      return items.size() * 3;
    }
    return items.size();
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramHolder, int paramInt)
  {
    try
    {
      GiftCardHolder holder = (GiftCardHolder)paramHolder;
      // Modulo maps the inflated position back to a record; with 3 records and a count of 6,
      // position 4 binds record 1.
      ConfigRecord localConfigRecord = items.get(paramInt % items.size());
      ContainerLayout.LayoutParams localLayoutParams = (ContainerLayout.LayoutParams)holder.card.getLayoutParams();
      localLayoutParams.setMargins(margin, 0, margin, 0);
      // Division happens before multiplying, so the width truncates: 1080 and 1085 both give 108 *
      // 6 = 648.
      localLayoutParams.width = (screenWidth / 10 * 6);
      String str = localConfigRecord.fourthValue;
      AspectRatioView localAspectRatioView = holder.image;
      // The image loader class is resolved at runtime
      try
      {
        ((Class)ReflectionLoader.loadClass((char)((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21901), 47 - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0') + 6)).getMethod("read", Context.class, String.class, ImageView.class, int.class).invoke(null, new Object[] { activity, str, localAspectRatioView, R.drawable.e_gift_placeholder_img });
      }
      catch (Throwable localThrowable)
      {
        // Reflection wraps exceptions from the invoked method, so its cause is rethrown to surface
        // the original error.
        Throwable cause = localThrowable.getCause();
        if (cause != null) {
          throw cause;
        }
        throw localThrowable;
      }
      holder.container.setPadding(margin, margin, margin, margin);
      View[] localViews = new View[] { holder.image };
      try
      {
        ((Class)ReflectionLoader.loadClass((char)(21901 - Color.argb(0, 0, 0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 47, (ViewConfiguration.getScrollBarSize() >> 8) + 5)).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, new Object[] { localViews });
      }
      catch (Throwable localThrowable1)
      {
        Throwable cause = localThrowable1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw localThrowable1;
      }
      // Enabled records get the selected label and a hidden border; other records get a position
      // label and a visible border.
      if (localConfigRecord.enabled)
      {
        AspectRatioView localImage = holder.image;
        String str1 = activity.getResources().getString(R.string.ada_label_for_egift_create_card_selected_card_image, new Object[] { localConfigRecord.secondValue });
        try
        {
          char c = (char)(21901 - View.MeasureSpec.makeMeasureSpec(0, 0));
          long threadTime = SystemClock.currentThreadTimeMillis();
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          ((Class)ReflectionLoader.loadClass(c, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46, (degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1) + 5)).getMethod("write", View.class, String.class).invoke(null, new Object[] { localImage, str1 });
        }
        catch (Throwable localThrowable2)
        {
          Throwable cause = localThrowable2.getCause();
          if (cause != null) {
            throw cause;
          }
          throw localThrowable2;
        }
        // 8 is View.GONE, so the hidden border takes no layout space.
        holder.border.setVisibility(8);
        return;
      }
      AspectRatioView localImage = holder.image;
      // The label gets a 1-based record index and the record count; position 4 with 3 records
      // passes 2 and 3.
      String str2 = activity.getResources().getString(R.string.ada_label_for_egift_create_card_un_selected_card_image, new Object[] { Integer.valueOf(paramInt % items.size() + 1), Integer.valueOf(items.size()) });
      try
      {
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        float minVolume = AudioTrack.getMinVolume();
        ((Class)ReflectionLoader.loadClass((char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21901), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, TextUtils.getCapsMode("", 0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, new Object[] { localImage, str2 });
      }
      catch (Throwable localThrowable3)
      {
        Throwable cause = localThrowable3.getCause();
        if (cause != null) {
          throw cause;
        }
        throw localThrowable3;
      }
      // 0 is View.VISIBLE.
      holder.border.setVisibility(0);
    }
    catch (Throwable localThrowable4)
    {
      // rethrow always throws, so this statement never completes normally; the throw keyword only
      // satisfies the compiler.
      throw rethrow(localThrowable4);
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return new GiftCardHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.e_gift_card_list_adapter, paramViewGroup, false));
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // The generic cast is erased, so this cast never fails, and checked throwables pass through
    // without being declared.
    throw (T)paramThrowable;
  }
  
  public final class GiftCardHolder
    extends RecyclerView.ViewHolder
  {
    AspectRatioView image;
    GiftCardView card;
    ContainerLayout container;
    ImageView border;
    
    public GiftCardHolder(View paramView)
    {
      super(paramView);
      // Writes the outer adapter's margin each time a holder is created; a 1080-pixel width gives
      // (int) 16.524 = 16.
      margin = ((int)(((GiftCardAdapter)GiftCardAdapter.this).screenWidth * 0.0153D));
      image = ((AspectRatioView)paramView.findViewById(R.id.e_gift_image));
      card = ((GiftCardView)paramView.findViewById(R.id.e_gift_image_card));
      container = ((ContainerLayout)paramView.findViewById(R.id.e_gift_image_con_ll));
      border = ((ImageView)paramView.findViewById(R.id.e_gift_image_border));
    }
  }
}
