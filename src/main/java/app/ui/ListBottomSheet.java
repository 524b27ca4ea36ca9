/*
 * Builds a Material bottom-sheet dialog that lists strings in a RecyclerView and reports each
 * row's binding and taps through a Listener. The constructor stores the activity and the list, and
 * build() inflates the sheet, attaches a vertical LinearLayoutManager and an ItemAdapter over that
 * same list, and returns the dialog without showing it. The public listener field must be set
 * before rows bind, because the adapter calls it for every row and every click.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ListBottomSheet {
	private Activity activity;
	public Listener listener;
	ArrayList<String> items;
	public BottomSheetDialog build() {
		BottomSheetDialog dialog = new BottomSheetDialog(activity);
		activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = View.inflate(activity, R.layout.list_bottomsheet, null);

		RecyclerView recyclerV = view.findViewById(R.id.recyclerView);
		recyclerV.setHasFixedSize(true);
		recyclerV.setLayoutManager(new LinearLayoutManager(activity));
		recyclerV.setAdapter(new ItemAdapter());

		dialog.setContentView(view);
		return dialog;
	}
	
	public ListBottomSheet(Activity activity,ArrayList<String> items) {
		this.activity = activity;
		this.items = items;
	}
	
	 public interface Listener {
		 void onSelected(int position);
		void onBind(TextView textView, int position, SpannableString item);
	}

	public final class ItemAdapter extends RecyclerView.Adapter {
		public final class ItemHolder extends RecyclerView.ViewHolder {
			public TextView t;
			public View v;

			public ItemHolder(View v) {
				super(v);
				this.v = v;
				t = v.findViewById(R.id.item);
			}
		}
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, int b) {
			ItemHolder holder = (ItemHolder)genericViewHolder;
			// Each row's string is wrapped in a SpannableString and handed to the listener, which
			// is left to put it into the TextView; the adapter never sets the text itself.
			SpannableString s = new SpannableString(items.get(b));
			listener.onBind(holder.t, b, s);
			// The click handler keeps the position b from this bind, so it reports the position
			// the row had when it was last bound.
			holder.v.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					items.get(b);
					listener.onSelected(b);
				}
			});
		}
		@Override
		public int getItemCount() {
			// The count follows the shared list's current size, and nothing in this class notifies
			// the adapter when that list changes after build().
			return items.size();
		}
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int c) {
			View view = LayoutInflater.from(v.getContext()).inflate(R.layout.list_item, v, false);
			return new ItemHolder(view);
		}
	}
}
