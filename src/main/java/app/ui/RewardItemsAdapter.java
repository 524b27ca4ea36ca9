/*
 * Binds a list of RewardItem objects to grid cells. Each cell shows the item's name, description,
 * optional expiry and image, and a redeem button whose text and style depend on whether the item's
 * points fit within availablePoints. The screen width and height given to the constructor size
 * each cell's margins, image and text areas when its view holder is created. Each bind attaches a
 * fresh RedeemClickListener, which reads the adapter's context, items and availablePoints to open
 * the confirmation dialog. unitName sets the button wording and is trimmed to a singular form for
 * amounts of 1 or less.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class RewardItemsAdapter extends RecyclerView.Adapter {
    /**
     * Public and read directly by RedeemClickListener; a null list yields zero items.
     */
    public List<app.ui.RewardItem> items;
    Context context;
    /**
     * Compared with each item's truncated points; an equal value counts as affordable.
     */
    int availablePoints;
    private int screenWidth;
    private int screenHeight;
    private String unitName;
    private Typeface regularTypeface;
    private Typeface boldTypeface;

    public RewardItemsAdapter(Context context, List<app.ui.RewardItem> items, Typeface regularTypeface, Typeface boldTypeface, int screenWidth, int screenHeight, int availablePoints, String unitName) {
        this.items = items;
        this.context = context;
        this.regularTypeface = regularTypeface;
        this.boldTypeface = boldTypeface;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.availablePoints = availablePoints;
        this.unitName = unitName;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attach false gives the root layout params from the RecyclerView
        // without adding the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_reward_items_design1, viewGroup, false);
        return new RewardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holders, final int i) {
        final RewardViewHolder holder = (RewardViewHolder) holders;
        final RewardItem rewardItem = (RewardItem) items.get(i);
        // The item name goes into pointsText; descriptionText gets the description.
        holder.pointsText.setText(items.get(i).name);
        holder.pointsText.setTypeface(regularTypeface);
        holder.descriptionText.setTypeface(boldTypeface);
        holder.expirationText.setTypeface(boldTypeface);
        holder.redeemButton.setTypeface(regularTypeface);
        // The raw points string is kept as the button's tag.
        holder.redeemButton.setTag(rewardItem.points);

        if(rewardItem.expiryDays != null)
        {
            // For example, an expiryDays of 30 shows "Expires after 30 days"; INVISIBLE keeps the
            // view's space so cells stay aligned.
            holder.expirationText.setText("Expires after "+rewardItem.expiryDays+" days");
            holder.expirationText.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.expirationText.setVisibility(View.INVISIBLE);
        }
        holder.descriptionText.setText(rewardItem.description);
        if (rewardItem.image == null) {
            holder.rewardImage.setImageResource(R.drawable.rewards_no_products_design1);
        } else {
            final BitmapDrawable bitmapDrawable = new ImageDrawable(rewardItem.image);
            holder.rewardImage.setImageDrawable(bitmapDrawable);
        }

        // This text is replaced by the HTML label at the end of the method.
        holder.redeemButton.setText(rewardItem.points);
        // Double.valueOf throws on non-numeric text; null points stay null and take the
        // not-affordable branch.
        final Number points = rewardItem.points != null ? Double.valueOf(rewardItem.points) : null;
        String htmlStr = "";
        // The color int is turned into its decimal string before being compared with "@0".
        String primaryColor = String.valueOf(ContextCompat.getColor(context, R.color.primary_color));

        // Affordable when truncated points are at most availablePoints, e.g. "99.9" with 99
        // available.
        if (points != null && points.intValue()<=availablePoints)
        {
            holder.redeemButton.setTextColor(ContextCompat.getColor(context,R.color.high_contrast_color));
            holder.redeemButton.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);
            if(unitName != null)
            {
                // value drops the unit's last character, so "Points" becomes "Point"; unitName
                // must be non-empty for this substring.
                String value = unitName.substring(0, unitName.length()- 1);

                if(rewardItem!=null && rewardItem.points!=null) {

                    // For 1 or fewer points, a unit ending in s or S uses the trimmed form: "1"
                    // with "Points" gives "Redeem <b>1</b> Point", while "Coin" stays as is.
                    if(points.intValue()<=1)
                    {
                        if(!unitName.endsWith("s") && !unitName.endsWith("S"))
                        {
                            htmlStr = "Redeem <b>"+rewardItem.points+"</b> "+unitName;
                        }

                        else
                        {
                            htmlStr = "Redeem <b>"+rewardItem.points+"</b> "+value;
                        }
                    }
                    else
                    {
                        htmlStr = "Redeem <b>"+rewardItem.points+"</b> "+unitName;
                    }

                }
                else
                {
                    htmlStr = "Redeem <b></b> "+unitName;
                }
            }
            // Both outcomes overwrite the active style set just above.
            if (primaryColor.equals("@0")) {
                holder.redeemButton.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);
                holder.redeemButton.setTextColor(ContextCompat.getColor(context,R.color.secondary_color));
            } else {
                holder.redeemButton.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);
                holder.redeemButton.setTextColor(ContextCompat.getColor(context,R.color.high_contrast_color));
            }
        }
        else
        {
            // Not affordable: passive style and a "Required" label, e.g. "<b>500</b> Points
            // Required".
            holder.redeemButton.setTextColor(ContextCompat.getColor(context,R.color.secondary_color));
            holder.redeemButton.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);

            if(unitName != null)
            {
                String value = unitName.substring(0, unitName.length()- 1);
                if(rewardItem!=null && rewardItem.points!=null) {
                    if(points.intValue()<=1)
                    {
                        if(!unitName.endsWith("s") && !unitName.endsWith("S"))
                        {
                            htmlStr = "<b>"+rewardItem.points+"</b> "+unitName+" Required";
                        }
                        else
                        {
                            htmlStr = "<b>"+rewardItem.points+"</b> "+value+" Required";
                        }
                    }
                    else
                    {
                        htmlStr = "<b>"+rewardItem.points+"</b> "+unitName+" Required";
                    }
                }
                else
                {
                    // Null points give an empty bold slot before the unit.
                    htmlStr = "<b> </b> "+unitName+" Required";
                }
            }
        }
        // A null unitName leaves htmlStr empty, so the button shows no text.
        holder.redeemButton.setText(Html.fromHtml(htmlStr));
        // A new listener is made on each bind, capturing the current holder, item and position.
        holder.redeemButton.setOnClickListener( new RedeemClickListener(this, holder,  rewardItem, i));
    }

    @Override
    public final int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    /**
     * The holder is an inner, non-static class so it can read the adapter's screen size; its field
     * initializers run after super(view), when itemView is already set.
     */
    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        private TextView pointsText = (TextView) itemView.findViewById(R.id.tvLinksPoints);
        private TextView descriptionText = (TextView) itemView.findViewById(R.id.tvDescription);
        private TextView expirationText = (TextView) itemView.findViewById(R.id.tvExpirationDate);
        public TextView redeemButton = (TextView) itemView.findViewById(R.id.tvRedeemPoints);
        public ImageView rewardImage = (ImageView) itemView.findViewById(R.id.imgReward);
        private LinearLayout descriptionLayout;

        public RewardViewHolder(View view) {
            super(view);

            final RelativeLayout gridItem = (RelativeLayout) itemView.findViewById(R.id.relativeGrid);
            descriptionLayout = (LinearLayout) itemView.findViewById(R.id.ll_descriptiontext);
            // On a 1080 x 1920 screen, width is 16 and height 17. The redeem button is then 119
            // tall, and the description box is 289 tall with 48 side margins. The image is 162 x
            // 288 with 80 side margins.
            int width = (int) (screenWidth * 0.0153);
            int height = (int) (screenHeight * 0.0089);
            // set margins
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) gridItem.getLayoutParams();
            params.setMargins(width, height, width, height);
            gridItem.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) redeemButton.getLayoutParams();
            params1.height =height*7;
            redeemButton.setLayoutParams(params1);
            RelativeLayout.LayoutParams paramsLayout1 = (RelativeLayout.LayoutParams) descriptionLayout.getLayoutParams();
            //layout params for the description text holder layout

            paramsLayout1.setMargins(width*3, 0, width *3, 0);
            paramsLayout1.height = height*17;
            descriptionLayout.setLayoutParams(paramsLayout1);

            int imageWidth = (int) (screenWidth * 0.15);
            int imageHeight = (int) (screenHeight * 0.15);
            RelativeLayout.LayoutParams paramsLayout = (RelativeLayout.LayoutParams) rewardImage.getLayoutParams();
            paramsLayout.setMargins(width*5, 0, width*5, 0);
            paramsLayout.width = imageWidth;
            paramsLayout.height = imageHeight;
            rewardImage.setLayoutParams(paramsLayout);
        }
    }
}
