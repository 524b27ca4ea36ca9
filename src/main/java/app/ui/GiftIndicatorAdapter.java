/*
 * Draws a row of dot indicators, one per item in the public itemCount, with a distinct drawable
 * for the public selectedPosition. Both fields are set from outside, and the adapter must be
 * notified afterward for the change to show. When the selected dot is bound, the RecyclerView
 * passed to the constructor is scrolled to that position.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class GiftIndicatorAdapter
  extends RecyclerView.Adapter
{
  private Activity activity;
  public int itemCount = 0;
  /**
   * The RecyclerView that is scrolled to the selected dot; it need not be the list this adapter is
   * attached to.
   */
  private RecyclerView listener;
  public int selectedPosition;
  
  public GiftIndicatorAdapter(Activity paramActivity, RecyclerView paramSelectionListener)
  {
    activity = paramActivity;
    listener = paramSelectionListener;
  }
  
  @Override
  public final int getItemCount()
  {
    return itemCount;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramHolder, int paramInt)
  {
    IndicatorHolder holder = (IndicatorHolder)paramHolder;
    // Every bind sets a background explicitly, because recycled holders would otherwise keep the
    // previous dot's drawable.
    if (paramInt == selectedPosition) {
      holder.dot.setBackground(DrawableHelper.getDrawable(activity, R.drawable.e_gift_selected_round_bg));
    } else {
      holder.dot.setBackground(DrawableHelper.getDrawable(activity, R.drawable.e_gift_card_unselected_dot_indicator));
    }
    // This fires only when the selected position is bound, so the list ends on the selected dot.
    if (paramInt == selectedPosition) {
      listener.scrollToPosition(paramInt);
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return new IndicatorHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.e_gift_card_indicator_adapter, paramViewGroup, false));
  }
  
  public final class IndicatorHolder
    extends RecyclerView.ViewHolder
  {
    ImageView dot;
    
    public IndicatorHolder(View paramView)
    {
      super(paramView);
      // The layout must contain a dotIndicator ImageView; otherwise dot is null and binding fails.
      dot = ((ImageView)paramView.findViewById(R.id.dotIndicator));
    }
  }
}
