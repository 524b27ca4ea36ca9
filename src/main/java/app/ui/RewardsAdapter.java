/*
 * Feeds ContentItem entries to a list, building each row from the rewards_list layout. Each row
 * shows the item's icon, title and subtitle. It also lists one line per date/amount record, saying
 * how much expires on each date.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class RewardsAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ContentItem> items;

	public RewardsAdapter(Context context, ArrayList<ContentItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Item ids are positions, so they are stable only while the list is not reordered.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A recycled row is reused as is; only a new row is inflated, and it has no parent.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.rewards_list, null);
		}
		TextView tvName = (TextView) v.findViewById(R.id.rewards_name);
		TextView tvexpiredate = (TextView) v.findViewById(R.id.rewards_expiredate);
		TextView tvbalence = (TextView) v.findViewById(R.id.rewards_balence);
		ImageView imgevent = (ImageView) v.findViewById(R.id.rewards_image);
		imgevent.setImageBitmap(items.get(position).icon);
		tvName.setText(items.get(position).title);
		tvbalence.setText(items.get(position).subtitle);
		// Clearing the text first stops a recycled row from showing an earlier item's expiry
		// lines.
		tvexpiredate.setText("");
		if (items.get(position).records != null) {
			String expireDates = "";
			for (DateAmountRecord record : items.get(position).records) {
				// Amounts above 1 read "expire" and amounts of 1 or less read "expires", e.g. "2
				// expire on" but "1 expires on".
				String label = record.amount.compareTo(new BigDecimal(1)) > 0 ? "" : "s";
				// Lines after the first are joined with newlines, so records (2, d1) and (1, d2)
				// give "2 expire on d1" then "1 expires on d2".
				if (items.get(position).records.size() == 1)
					expireDates = record.amount + " expire" + label + " on " + record.date.toString();
				else if (expireDates != "")
					expireDates += "\n" + record.amount + " expire" + label + " on " + record.date.toString();
				else
					expireDates = record.amount + " expire" + label + " on " + record.date.toString();
			}
			// A null or empty record list leaves the expiry text blank.
			if (expireDates != "") tvexpiredate.setText(expireDates);
		}
		return v;
	}
}
