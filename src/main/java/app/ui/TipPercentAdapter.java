/*
 * Shows tip percentages as tappable text items in a RecyclerView. Each bound item displays the
 * option's percent followed by a symbol string from resources, in the secondary font when one
 * could be loaded. A click handler carries the item's option back to the activity. activity is
 * package-visible so that the handler can read it.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class TipPercentAdapter extends RecyclerView.Adapter {
    /**
     * Read by the click handler, which acts only when this is a TipActivity.
     */
    Activity activity;
    private Typeface typeface;

    private List<TipActivity.TipOption> options;

    //Constructor
    public TipPercentAdapter(Activity activity , List<TipActivity.TipOption> options) {

        this.options = options;
        this.activity = activity;
        String font = this.activity.getResources().getString(R.string.secondary_font);
        // An empty font name leaves typeface null; a loading failure is printed and swallowed.
        if(!TextUtils.isEmpty(font)) {
            try {
                typeface = Typeface.createFromAsset(this.activity.getAssets(), font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tip_percent_value_layout, parent, false);
        PercentViewHolder vh = new PercentViewHolder(v);
        return vh;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PercentViewHolder percentViewHolder = (PercentViewHolder)holder;
        final TipActivity.TipOption option = options.get(position);
        // A null or empty percent shows empty text. For example, "15" shows "15" followed by
        // tip_percent_symbol_text.
        String value = "";
        if(!TextUtils.isEmpty(option.percent)) {
             if(option.percent!=null) {
                 value = option.percent + activity.getResources().getString(R.string.tip_percent_symbol_text);
             }
        }
        percentViewHolder.percentValueTextView.setText(value);
        percentViewHolder.percentValueTextView.setTypeface(typeface);
        percentViewHolder.percentValueTextView.setTag(position);
        // A new handler is attached on each bind, holding this position's option, so a recycled
        // view never acts on the option it showed before.
        percentViewHolder.percentValueTextView.setOnClickListener(new TipPercentAdapter$4(this, option));
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    public final class PercentViewHolder extends RecyclerView.ViewHolder {
        TextView percentValueTextView;
        public PercentViewHolder(View viewitem) {
            super(viewitem);
            percentValueTextView = (TextView) viewitem.findViewById(R.id.tipPercentValueTextView);
            // Clears any padding the layout gives the percent text.
            percentValueTextView.setPadding(0,0,0,0);
        }
    }

}
