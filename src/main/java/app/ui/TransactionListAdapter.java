/*
 * Binds transaction entries to rows that show a reformatted date and a currency-prefixed price,
 * and starts a detail task when a row is tapped. The constructor derives margins and icon size
 * from the base dimensions and loads two fonts named by string resources. The view holder applies
 * those sizes and styles the row's text views when a row is created, and onBindViewHolder fills in
 * text and fonts for each position. The row view fields are shared across the adapter: the holder
 * constructor assigns them and bind reassigns them, so they point at the most recently created or
 * bound row.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Locale;

public final class TransactionListAdapter extends RecyclerBase.Adapter {
	private int baseHeight;
	private int baseWidth;
	private Activity activity;
	private Typeface primaryFont;
	private Typeface secondaryFont;
	private int marginStart;
	private int verticalMargin;
	private int amountMarginStart;
	private int iconWidth = 0;
	private int iconHeight = 0;
	
	/**
	 * Shared by all rows and valid only for the row most recently created or bound.
	 * getPriceTextView hands the price view to the holder constructor through this field.
	 */
	private LinearLayout contentLayout;
	private TextView dateTextView; 
	private TextView amountTextView;
	private TextView priceTextView;
	
	/**
	 * Package-visible so that TransactionClickListener can read the item at a tapped position.
	 */
	ArrayList<StringTriple2> items;
	
	public TransactionListAdapter(Activity activity, ArrayList<StringTriple2> items,
			int baseWidth,int baseHeight) {
		this.activity = activity;
		this.items = items;
		this.baseHeight = baseHeight;
		this.baseWidth = baseWidth;
		// With baseHeight 1920 and baseWidth 1080, the vertical margin is 42 (42.24 truncated),
		// the start margin is 32 (32.4), and the square icon side is 39 (39.96).
		verticalMargin = (int)((double)baseHeight * 0.022);
		marginStart = (int)((double)this.baseWidth * 0.03);
		amountMarginStart = marginStart;		
		iconWidth = iconHeight = (int)((double)this.baseWidth * 0.037);
		String primaryFontName = activity.getResources().getString(R.string.primary_font);
		String secondaryString = activity.getResources().getString(R.string.secondary_font);		
		// Each font is optional. An empty resource name skips it, and a failed load is printed and
		// leaves the font null, which bind then passes to setTypeface.
		if (!TextUtils.isEmpty(primaryFontName))
			try {
				this.primaryFont = Typeface.createFromAsset(this.activity.getAssets(),
						primaryFontName);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		if (!TextUtils.isEmpty(secondaryString))
			try {
				this.secondaryFont = Typeface.createFromAsset(this.activity.getAssets(),
						secondaryString);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
	
	@Override
	public int getItemViewType(int position) {
	    // Returning the position gives every row a distinct view type.
	    return position;
	}


	@Override
	public void onBindViewHolder(RecyclerBase.ViewHolder viewholder, int position) {
		// The fields are pointed at this row's views, not left at the last created row's.
		View row = viewholder.itemView;
		contentLayout = (LinearLayout) row.findViewById(R.id.contentLayout);
		dateTextView = (TextView) row.findViewById(R.id.itemDateTextView);
		amountTextView = (TextView) row.findViewById(R.id.itemAmountTextView);
		priceTextView = (TextView) row.findViewById(R.id.itemPriceTextView);
		StringTriple2 item = items.get(position);
		int pos = position;
		// A null item leaves the row's views as they were.
		if (null != item) {
			 // item.date must have at least three '-' separated parts or the indexing throws; a
			 // value shaped "y-m-d" is shown as "m/d/y".
			 String[] strDate= item.date.split("-");
			    String dbDate = strDate[1] + "/" + strDate[2] + "/" + strDate[0];
			    				dateTextView.setText(dbDate);
				// amount must parse as a double. Locale.ENGLISH keeps a '.' separator with two
				// decimals, so "4.5" shows as the currency sign followed by 4.50.
				priceTextView.setText(activity.getResources().getString(
						R.string.pbm_currency_sign)
						+ String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(item.amount)));
				dateTextView.setTypeface(this.primaryFont);
				// amountTextView gets only a font here; this bind does not set its text.
				amountTextView.setTypeface(this.secondaryFont);
				priceTextView.setTypeface(this.secondaryFont);
				// A new listener is made on each bind so that a tap carries this row's current
				// position.
				contentLayout.setTag(pos);
				contentLayout
						.setOnClickListener(new TransactionClickListener(this, pos));
		}
		
	}

	@Override
	public RecyclerBase.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.pbm_transaction_list_item, parent, false
				);
		TransactionViewHolder vh = new TransactionViewHolder(itemView);
		return vh;
	}
	

	public final class TransactionViewHolder extends RecyclerBase.ViewHolder {
	   
		public TransactionViewHolder(View itemView) {
			super(itemView);
			try {
				// These assignments write the adapter's shared fields, which the later calls in
				// this constructor read, including through getPriceTextView.
				contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
				dateTextView = (TextView) itemView
						.findViewById(R.id.itemDateTextView);	
				RelativeLayout amountPriceLayout = (RelativeLayout)itemView.findViewById(R.id.itemAmountPriceRelativeLayout);					
				amountTextView = (TextView) itemView
						.findViewById(R.id.itemAmountTextView);
				priceTextView = (TextView) itemView
						.findViewById(R.id.itemPriceTextView);
				ImageView arrorIcon = (ImageView)itemView.findViewById(R.id.rightArrowIcon); 				
				LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams)dateTextView.getLayoutParams();
				// The date text gets the start margin and the top vertical margin; the amount and
				// price block gets the same-sized start margin and the vertical margin at its
				// bottom.
				layout.setMargins(marginStart, verticalMargin, 0, 0);
				dateTextView.setLayoutParams(layout);
				LinearLayout.LayoutParams layoutAmount = (LinearLayout.LayoutParams)amountPriceLayout.getLayoutParams();
			 	layoutAmount.setMargins(getAmountMarginStart(TransactionListAdapter.this), 0, 0,getVerticalMargin(TransactionListAdapter.this));
				amountPriceLayout.setLayoutParams(layoutAmount);
				
				RelativeLayout.LayoutParams layoutIcon = (RelativeLayout.LayoutParams)arrorIcon.getLayoutParams();
				// The arrow icon becomes a square of the precomputed side, with the start margin
				// on its end and a fixed 10-pixel bottom margin.
				layoutIcon.height =(int)iconHeight;
				layoutIcon.width =(int)iconWidth;			
				layoutIcon.setMargins(0, 0, marginStart,10);
				arrorIcon.setLayoutParams(layoutIcon);

				// text styles are applied through a class resolved at runtime
				try {
					// The same reflective call styles three views in turn (date, amount, then
					// price), each with its own int argument. Each block unwraps an invocation's
					// cause and rethrows it, or rethrows the error itself when it has no cause.
					Object[] args = new Object[] { dateTextView, null, null, 17 };
					char key = (char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
					int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47;
					long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
					((Class<?>) ClassResolver.resolve(key, offset,
							6 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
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
				try {
					Object[] args = new Object[] { amountTextView, null, null, 16 };
					((Class<?>) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0) + 21901),
							47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
							Gravity.getAbsoluteGravity(0, 0) + 5))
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
				try {
					Object[] args = new Object[] { getPriceTextView(TransactionListAdapter.this), null, null, 10 };
					char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					((Class<?>) ClassResolver.resolve(key,
							(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
							5 - (ViewConfiguration.getScrollBarSize() >> 8)))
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
			} catch (Throwable thrown) {
				// Any throwable from this setup, checked or not, leaves the constructor through
				// sneakyThrow without a throws clause.
				throw sneakyThrow(thrown);
			}
		}

		// rethrows any throwable without having to declare it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}


	/**
	 * These static accessors let the click listener and the inner holder read the adapter's
	 * private state. getPriceTextView returns whichever price view the shared field holds at the
	 * time of the call.
	 */
	static Activity getActivity(TransactionListAdapter mOuter) {
		return mOuter.activity;
	}

	static int getAmountMarginStart(TransactionListAdapter mOuter) {
		return mOuter.amountMarginStart;
	}

	static TextView getPriceTextView(TransactionListAdapter mOuter) {
		return mOuter.priceTextView;
	}

	static int getVerticalMargin(TransactionListAdapter mOuter) {
		return mOuter.verticalMargin;
	}
}
