/*
 * Binds a list of reward items to rows holding a text label and a radio button, and hides the row
 * whose wallet code matches the point-balance integer resource. Selection lives in each item's
 * selected flag. A radio click passes the row's wallet code to updateSelection, which rewrites
 * every flag and notifies the observable so rows rebind with the new checked states. The view
 * holder scales padding and margins from the width and height bases given to the constructor. When
 * the context is a PointBalanceActivity, a click also clears its point entry and hides the
 * keyboard.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class RewardListAdapter extends
        RecyclerBase.Adapter {

	private Context context;
	private Typeface typeface;
	/**
	 * Held by reference, so updateSelection changes the selected flags on the caller's own item
	 * objects.
	 */
	private List<RewardItem> rewards;
	/**
	 * Base sizes in pixels; the holder derives the text padding and the radio button's end margin
	 * from them.
	 */
	private int widthBase;
	private int heightBase;

	public RewardListAdapter(Context context, List<RewardItem> rewards,
			Typeface font, int widthBase, int baseHeight) {
		this.rewards = rewards;
		this.context = context;
		this.typeface = font;
		this.widthBase = widthBase;
		this.heightBase = baseHeight;
	}

	@Override
	public int getItemCount() {
		return rewards.size();
	}

	@Override
	public void onBindViewHolder(RecyclerBase.ViewHolder viewholder,
			int index) {
		RewardViewHolder rvh = (RewardViewHolder) viewholder;
		RewardItem reward = rewards.get(index);
		if (reward != null) {
			String label = reward.name;
			String altLabel = reward.shortName;
			// A non-empty short name takes the place of the full name, and this text is what may
			// get a balance prefix.
			if (!TextUtils.isEmpty(altLabel)) {
				label = altLabel;
			}
			int response = (int) reward.walletCode;
			// hide point balance row
			if (response != context.getResources().getInteger(R.integer.pbm_pointbalance_wallet_code)) {
				rvh.contentLayout.setVisibility(View.VISIBLE);
				Number count;
				// Wallet code 0 never shows a count. Any other code prefixes the floored balance
				// when it is positive, so a balance of 3.7 puts "3 " before the label while 0.4
				// leaves the label alone.
				if (response == 0) {
					count = 0;
				} else {
					count = Math.floor(reward.balance);
					if (count.doubleValue() > 0) {
						label = count.intValue() + " " + label;
					}
				}
				rvh.rewardTextView.setText(label);
				rvh.radioButton.setTag(reward.walletCode);
				// The button is set in both cases so that it always reflects this item's flag,
				// whatever it showed before.
				if (reward.selected) {
					rvh.radioButton.setChecked(true);
				} else {
					rvh.radioButton.setChecked(false);
				}
			} else {
				// GONE removes the point-balance row from layout rather than leaving an empty gap.
				rvh.contentLayout.setVisibility(View.GONE);
			}
		}

	}
	/**
	 * A negative id changes nothing and sends no notification. With checked true, every item whose
	 * wallet code equals id becomes selected and all others are cleared. With checked false, every
	 * item is cleared. The observable is then notified so that bound rows pick up the new flags.
	 */
	public void updateSelection(long id, boolean checked) {
		if (id >= 0) {
			for (RewardItem reward : rewards) {
				if (checked) {
					if (reward.walletCode == id) {
						reward.selected = true;
					} else {
						reward.selected = false;
					}
				} else {
					reward.selected = false;
				}
			}
			this.observable.notifyChanged();
		}
	}
	@Override
	public RecyclerBase.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {

		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.pbm_reward_items, parent, false);
		
		RewardViewHolder vh = new RewardViewHolder(itemView);
		return vh;
	}

	public final class RewardViewHolder
			extends RecyclerBase.ViewHolder {

		private RelativeLayout contentLayout;
		private TextView rewardTextView;
		private RadioButton radioButton;
		public RewardViewHolder(View itemView) {
			super(itemView);
			contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
			rewardTextView = (TextView) itemView.findViewById(R.id.rewardItemTextView);
			radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
			try {
				// The cast binds tighter than the shift, so the top padding is the truncated
				// product doubled. For example, widthBase 1080 gives start padding 16 (16.524
				// truncated), and heightBase 1920 gives 17, doubled to 34.
				int paddingStart = (int) ((double)RewardListAdapter.this.widthBase * 0.0153);
				int paddingTop = (int) ((double)RewardListAdapter.this.heightBase * 0.0089) << 1;
				 
				rewardTextView.setPadding(paddingStart, paddingTop, paddingStart, paddingTop);
				RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams)radioButton.getLayoutParams();
				// The radio button's end margin reuses the text's horizontal padding.
				layout.setMargins(0, 0, paddingStart,0);
				radioButton.setLayoutParams(layout);
				// the text style is applied through a class resolved at runtime
				try {
					// The resolved class's static method receives the label view, two nulls and an
					// int. An exception thrown inside it arrives wrapped, so its cause is
					// rethrown, and errors with no cause are rethrown as they are.
					Object[] args = new Object[] { rewardTextView, null, null, 72 };
					((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L) + 21901),
							47 - View.MeasureSpec.getMode(0), 5 - View.MeasureSpec.getMode(0)))
							.getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class,
									Button.class, int.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				radioButton.setOnClickListener(new View.OnClickListener() {												
					@Override
					public void onClick(View v) {
						// This relies on bind having stored reward.walletCode as a boxed Long in the tag.
						long tag = (long)v.getTag();
						// The tag and checked state belong to whatever reward this holder last
						// bound. Selection is updated first, and the activity's entry field is
						// cleared only after that.
						boolean checked = ((RadioButton) v).isChecked();
						RewardListAdapter.this.updateSelection(tag, checked);
						
						if (RewardListAdapter.this.context instanceof PointBalanceActivity) {
							PointBalanceActivity temp = (PointBalanceActivity)(RewardListAdapter.this.context);
							temp.pointBalanceEditText.setText("");
							temp.hideKeyboard();	
						}
					}
				});
				if(RewardListAdapter.this.typeface!=null){
					rewardTextView.setTypeface(RewardListAdapter.this.typeface);
				}
			} catch (Throwable thrown) {
				// Any throwable from this setup, checked ones included, leaves the constructor
				// through sneakyThrow.
				throw sneakyThrow(thrown);
			}
		}

		// rethrows any throwable without having to declare it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased, so the original object is thrown as it is; the return type
			// only lets callers write throw.
			throw (T) thrown;
		}

	}
}
