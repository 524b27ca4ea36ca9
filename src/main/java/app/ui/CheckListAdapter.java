/*
 * Shows a check's lines in a RecyclerView, one row per OrderBundle2 entry, each row pairing a name
 * with an amount and adding stacked modifier and discount columns below. onCreateViewHolder
 * inflates the row, and ItemHolder sets its margins from the two spacing values given to the
 * adapter. onBindViewHolder then takes the first non-null payload of the entry, in the order
 * checkItem, productSelection, addressWrapper, accountKey, sessionHolder, and fills the six text
 * views from it. Multi-line columns are built by joining entries with newlines so each name lines
 * up with its amount. Price strings go through Double.parseDouble, so they must hold numbers.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckListAdapter extends RecyclerView.Adapter {
	/**
	 * Base values that the holder multiplies by fixed factors to get row margins in pixels; only
	 * the ItemHolder constructor reads them.
	 */
	private int verticalSpacing;
	private int horizontalSpacing;
	private Context context;
	/**
	 * Only the reference is stored, so each bind reads whatever the caller's list holds at that
	 * moment, indexed directly by adapter position.
	 */
	private List<OrderBundle2> items;
	/**
	 * Applied to all six text views on every bind.
	 */
	private Typeface typeface;
	public CheckListAdapter(Context context, List<OrderBundle2> items, Typeface typeface, int horizontalSpacing, int verticalSpacing) {
		this.context = context;
		this.items = items;
		this.typeface = typeface;
		this.horizontalSpacing = horizontalSpacing;
		this.verticalSpacing = verticalSpacing;
	}

	/**
	 * Reports the size of the stored list.
	 */
	@Override public int getItemCount() { return items.size(); }

	/**
	 * attachToRoot is false because RecyclerView adds the row itself; the parent is still passed
	 * so the row's root layout params are generated for it.
	 */
	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_pbm_open_check_list_items, parent, false);
		return new ItemHolder(view);
	}
	/**
	 * Using the position as the type gives each row its own view type, so a holder only goes back
	 * to the pool for the same position; onCreateViewHolder ignores the type, so every type gets
	 * the same layout.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}


	/**
	 * Finds the six text views once, sets their margins from the adapter's spacing values, and
	 * saves the name's starting colors so binds can restore them.
	 */
	public final class ItemHolder extends RecyclerView.ViewHolder {
		private TextView nameView;
		private TextView amountView;
		private TextView modifierNameView;
		private TextView modifierAmountView;
		private TextView discountNameView;
		private TextView discountPriceView;
		/**
		 * Captured before any bind recolors the name, so the checkItem branch can undo the
		 * low-contrast color set on an earlier bind.
		 */
		private ColorStateList defaultNameColors;


		@SuppressWarnings("deprecation")
		public ItemHolder(View parent) {
			super(parent);
			nameView = (TextView) parent.findViewById(R.id.tvItemName);
			modifierNameView = (TextView) parent.findViewById(R.id.tvModifierName);
			amountView = (TextView) parent.findViewById(R.id.tvAmount);
			modifierAmountView = (TextView) parent.findViewById(R.id.tvModifiAmount);
			discountNameView = (TextView) parent.findViewById(R.id.tvDiscountName);
			discountPriceView = (TextView) parent.findViewById(R.id.tvDiscountPrice);
			defaultNameColors = nameView.getTextColors();

			// The cast truncates: with horizontalSpacing 1080 and verticalSpacing 1920,
			// marginRight is (int)16.52 = 16 and marginTop is (int)17.09 = 17.
			int marginRight = (int)(0.0153*horizontalSpacing);
			int marginTop = (int)(0.0089*verticalSpacing);
			// Each cast needs the view's layout params to be RelativeLayout.LayoutParams,
			// otherwise it throws ClassCastException.
			RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) nameView.getLayoutParams();

			// With the values above the name gets left 16, top 34, right 16, bottom 34.
			params2.setMargins(marginRight, 2*marginTop, marginRight, marginTop*2);
			nameView.setLayoutParams(params2);

			RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) modifierNameView.getLayoutParams();
			// Modifier and discount names start two side units in and have no top margin, e.g.
			// left 32, top 0, right 16, bottom 34.
			params3.setMargins(2*marginRight, 0, marginRight, marginTop*2);
			modifierNameView.setLayoutParams(params3);

			RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
			// Amount columns keep four side units on the right and one on the left, e.g. right 64
			// against left 16.
			params4.setMargins(marginRight, marginTop*2, 4*marginRight, marginTop*2);
			amountView.setLayoutParams(params4);

			RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) modifierAmountView.getLayoutParams();
			params5.setMargins(marginRight, 0, 4*marginRight, marginTop*2);
			modifierAmountView.setLayoutParams(params5);

			RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) discountNameView.getLayoutParams();
			params6.setMargins(2*marginRight, 0, marginRight, marginTop*2);
			discountNameView.setLayoutParams(params6);

			RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) discountPriceView.getLayoutParams();
			params7.setMargins(marginRight, 0, 4*marginRight, marginTop*2);
			discountPriceView.setLayoutParams(params7);



			if((modifierNameView == null && TextUtils.isEmpty((CharSequence) modifierNameView)) || (modifierAmountView == null && TextUtils.isEmpty((CharSequence) modifierNameView))) {
				// Center name and amount vertically within the row
				params2 = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
				params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				params2.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
				nameView.setLayoutParams(params2);

				params2 = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
				params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				params2.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
				amountView.setLayoutParams(params2);
	
			}
		}

	}
			/**
			 * Fills the holder from the entry at position. Each branch sets the text and
			 * visibility of the views it uses, because a holder that is bound again keeps whatever
			 * an earlier bind left on it.
			 */
			@SuppressWarnings("deprecation")
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holderParam, final int position) {
			// Only holders made by onCreateViewHolder reach here, so this cast holds.
			ItemHolder holder = (ItemHolder) holderParam;
		
		// The typeface is set before any branch runs, so it applies even when the entry has no
		// payload that matches.
		holder.nameView.setTypeface(typeface);
		holder.modifierNameView.setTypeface(typeface);
		holder.amountView.setTypeface(typeface);
		holder.discountNameView.setTypeface(typeface);
		holder.discountPriceView.setTypeface(typeface);
		holder.modifierAmountView.setTypeface(typeface);

		// The branches are tried in order, so an entry with several non-null payloads shows only
		// the first; an entry with none keeps its earlier text.
		if (items != null) {
				if(items.get(position).checkItem != null) {
			CheckItem checkItem = items.get(position).checkItem;
			// Resets the name to the layout's color, because the loyalty case below may have
			// dimmed it on an earlier bind.
			holder.nameView.setTextColor(holder.defaultNameColors);
				// Zero counts as non-negative here; a null or non-numeric amount makes parseDouble
				// throw and ends the bind.
				if(Double.parseDouble(checkItem.detail.amount) >=0) {

					holder.amountView.setVisibility(View.VISIBLE);
					holder.nameView.setVisibility(View.VISIBLE);
					holder.nameView.setText(checkItem.detail.name);
					holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) + checkItem.detail.amount);


					// Names containing this marker are drawn in the low-contrast color, and a zero
					// amount is made INVISIBLE rather than GONE, so the amount view still takes up
					// its space.
					if(checkItem.detail.name.contains("Px Loyalty Accr")) {
						holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.low_contrast_color));
						if(Double.parseDouble(checkItem.detail.amount) == 0) {
							holder.amountView.setVisibility(View.INVISIBLE);
						}
					}
					else
						holder.amountView.setVisibility(View.VISIBLE);
				}
				else {
					// Negative amounts get the same text as non-negative ones but skip the marker
					// check, so they keep the color restored above.
					holder.nameView.setVisibility(View.VISIBLE);
					holder.amountView.setVisibility(View.VISIBLE);
					holder.nameView.setText(checkItem.detail.name);
					holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) + checkItem.detail.amount);
				}
				// The modifier columns are cleared first and then rebuilt from each modifier in
				// order; a modifier with a negative price matches neither branch below, so it is
				// left out.
				if(checkItem.detail.modifiers != null)
				{
					List<Modifier> objItems = checkItem.detail.modifiers;
					holder.modifierNameView.setVisibility(View.GONE);
					holder.modifierAmountView.setVisibility(View.GONE);
					holder.modifierNameView.setText("");
					holder.modifierAmountView.setText("");
					String modifierName = "";
					String modifierAmount = "";
					// Example: modifiers A at "1.50" and B at "0.00" leave the names as "A\nB" and
					// the amounts as sign+"1.50\n  ", so the blank second line sits next to B.
					for (int i = 0; i < objItems.size(); i++) {
						Modifier objModifier = objItems.get(i);
						if(Double.parseDouble(objModifier.price) > 0) {
							if(modifierName.equals("")) {
								modifierName = objModifier.name;	
							}
							else {
								modifierName = modifierName + "\n" + objModifier.name;
							}
							if(modifierAmount.equals("")) {
								// In this branch the currency sign is added to each amount line.
								modifierAmount = context.getResources().getString(R.string.pbm_currency_sign)+objModifier.price;	
							}
							else {
								modifierAmount = modifierAmount + "\n"+context.getResources().getString(R.string.pbm_currency_sign) + objModifier.price;
							}
							holder.modifierNameView.setText(modifierName);
							holder.modifierAmountView.setText(modifierAmount);
							holder.modifierNameView.setVisibility(View.VISIBLE);
							holder.modifierAmountView.setVisibility(View.VISIBLE);
							// The modifier handled last decides how the columns look: a name
							// starting with "PI-" and ending with "**" makes the amount column
							// INVISIBLE and dims the names; otherwise both columns are shown.
							if((objModifier.name.startsWith("PI-")) && (objModifier.name.endsWith("**"))) {
							  holder.modifierAmountView.setVisibility(View.INVISIBLE);
 							  holder.modifierNameView.setTextColor(ContextCompat.getColor(context,R.color.low_contrast_color));
							  holder.modifierNameView.setText(modifierName);
							}
							else
							{
							  holder.modifierNameView.setText(modifierName);
							  holder.modifierNameView.setVisibility(View.VISIBLE);
							  holder.modifierAmountView.setText(modifierAmount);
							  holder.modifierAmountView.setVisibility(View.VISIBLE);
							}
						}
						else if(Double.parseDouble(objModifier.price) == 0)	{
								holder.modifierNameView.setVisibility(View.VISIBLE);
								// The amount column is hidden here and shown again only in the
								// else branch below, so a marked zero-priced modifier leaves it
								// INVISIBLE.
								holder.modifierAmountView.setVisibility(View.GONE);
								if(modifierName.equals("")) {
			                    modifierName = objModifier.name;	
								}
			                    else {
									modifierName = modifierName + "\n" + objModifier.name;
								}
								if(modifierAmount.equals("")) {
									// Joining these four parts gives two spaces; the call below
									// appends a newline and two more spaces.
									modifierAmount = (String) TextUtils.concat("", " " , "", " ");	
								}
								else {
									modifierAmount = (String) TextUtils.concat(modifierAmount, "\n" , " ", " ");
								}
								holder.modifierNameView.setText(modifierName);
								holder.modifierAmountView.setText(modifierAmount);
								if((objModifier.name.startsWith("PI-")) && (objModifier.name.endsWith("**"))) {
								  holder.modifierAmountView.setVisibility(View.INVISIBLE);
 							      holder.modifierNameView.setTextColor(ContextCompat.getColor(context,R.color.low_contrast_color));
								  holder.modifierNameView.setText(modifierName);
								}
								else
								{
							      holder.modifierAmountView.setText(modifierAmount);
							      holder.modifierNameView.setText(modifierName);
								  holder.modifierAmountView.setVisibility(View.VISIBLE);
							      holder.modifierNameView.setVisibility(View.VISIBLE);
								  // Unmarked zero-priced names take the secondary color, and since
								  // the view has a single text color, every earlier line changes
								  // with it.
								  holder.modifierNameView.setTextColor(ContextCompat.getColor(context,R.color.secondary_color));
								}
						}

					}
				}	
				else {
				// With no modifier list, both columns are hidden and emptied so text from an
				// earlier bind cannot show.
				holder.modifierNameView.setVisibility(View.GONE);
				holder.modifierAmountView.setVisibility(View.GONE);
				holder.modifierNameView.setText("");
				holder.modifierAmountView.setText("");
			}
					
			if(checkItem.detail.subItems == null) {
					holder.discountNameView.setVisibility(View.GONE);
					holder.discountPriceView.setVisibility(View.GONE);
					holder.discountNameView.setText("");
					holder.discountPriceView.setText("");
			}
			else {
					// Each sub-item adds its name and price as a new line, but the currency sign
					// is put once in front of the joined prices, so only the first line carries
					// it, e.g. "2.00" and "-1.00" show as sign+"2.00\n-1.00".
					List<AddressInfo2> objItems = checkItem.detail.subItems;
					String discountName ="";
					CharSequence discountPrice = "";
					for (int i = 0; i < objItems.size(); i++) {
						AddressInfo2 objModifier = objItems.get(i);
						// Positive and negative prices are handled the same way: both columns are
						// shown and drawn in the primary color.
						if(Double.parseDouble(objModifier.price) > 0) {
							holder.discountNameView.setVisibility(View.VISIBLE);
							holder.discountPriceView.setVisibility(View.VISIBLE);
							if(discountName.equals("")) {
								discountName = objModifier.name;	
							}
							else {
								discountName = discountName + "\n" + objModifier.name;
							}
							if(discountPrice.equals("")) {
								discountPrice = objModifier.price;	
							}
							else {
								discountPrice = discountPrice + "\n" + objModifier.price;
							}
							holder.discountNameView.setText(discountName);
							holder.discountPriceView.setText(context.getResources().getString(R.string.pbm_currency_sign)+discountPrice);
							holder.discountPriceView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
							holder.discountNameView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));

					}
					else if(Double.parseDouble(objModifier.price) == 0) {
							holder.discountNameView.setVisibility(View.VISIBLE);
							// The price column is hidden only while nothing but blanks has been
							// added, e.g. for a lone zero-priced sub-item; once a priced line has
							// been added it stays visible.
							if(discountPrice.toString().trim().length() == 0) {
								holder.discountPriceView.setVisibility(View.GONE);
							}
							if(discountName.equals("")) {
								discountName = objModifier.name;	
							}
							else {
								discountName = discountName + "\n" + objModifier.name;
							}
							if(discountPrice.equals("")) {
								// A blank of two spaces keeps the price lines level with the name
								// lines.
								discountPrice = TextUtils.concat("", " " , "", " ");	
							}
							else {
								discountPrice = TextUtils.concat(discountPrice, "\n" , " ", " ");
							}
							holder.discountNameView.setText(discountName);
							holder.discountPriceView.setText(context.getResources().getString(R.string.pbm_currency_sign)+discountPrice);
							holder.discountNameView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
							holder.discountPriceView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));

					}	
					else if(Double.parseDouble(objModifier.price) < 0) {
							holder.discountNameView.setVisibility(View.VISIBLE);
							holder.discountPriceView.setVisibility(View.VISIBLE);
							if(discountName.equals("")) {
								discountName = objModifier.name;	
							}
							else {
								discountName = discountName + "\n" + objModifier.name;
							}
							if(discountPrice.equals("")) {
								discountPrice = objModifier.price;	
							}
							else {
								discountPrice = discountPrice + "\n" + objModifier.price;
							}
							holder.discountNameView.setText(discountName);
							holder.discountPriceView.setText(context.getResources().getString(R.string.pbm_currency_sign)+discountPrice);
							holder.discountPriceView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
							holder.discountNameView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
					}	
				}
			}

		}



		else if(items.get(position).productSelection != null) {
				// Discount columns are always hidden for product selections; the item's name and
				// amount are shown first, and the check items below may overwrite them.
				ProductSelection productSelection = items.get(position).productSelection;
				holder.discountNameView.setVisibility(View.GONE);
				holder.discountPriceView.setVisibility(View.GONE);
				holder.discountNameView.setText("");
				holder.discountPriceView.setText("");
						
				if(productSelection.item != null) {
					holder.nameView.setText(productSelection.item.name);
					holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+productSelection.item.amount);
					holder.nameView.setVisibility(View.VISIBLE);
					holder.amountView.setVisibility(View.VISIBLE);
				}

				if(productSelection.checkItems != null) {	
						List<CheckItem> checkItems = productSelection.checkItems;
						// Each check item writes into the same views, so the last one wins: a
						// non-negative amount replaces only the amount text, while a negative one
						// replaces the name as well.
						for (int i = 0; i < checkItems.size(); i++) {
							CheckItem checkItem = checkItems.get(i);
						    if(Double.parseDouble(checkItem.detail.amount) >=0) {
								holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+checkItem.detail.amount);
								holder.amountView.setVisibility(View.VISIBLE);
							}
							else {
								holder.nameView.setText(checkItem.detail.name);
								holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+checkItem.detail.amount);
								holder.nameView.setVisibility(View.VISIBLE);
								holder.amountView.setVisibility(View.VISIBLE);
							}
							// Modifier text starts over for each check item and replaces what the
							// previous check item wrote; a check item with a null list clears both
							// columns.
							if(checkItem.detail.modifiers != null)
							{
								List<Modifier> objItems = checkItem.detail.modifiers;
								String modifierName ="";
								String modifierAmount = "";
								for (int j = 0; j < objItems.size(); j++) {
									Modifier objModifier = objItems.get(j);
									    if(Double.parseDouble(objModifier.price) > 0) {
											holder.modifierAmountView.setVisibility(View.VISIBLE);
											holder.modifierNameView.setVisibility(View.VISIBLE);
											if(modifierName.equals("")) {
												modifierName = objModifier.name;	
											}
											else {
												modifierName = modifierName + "\n" + objModifier.name;
											}
											if(modifierAmount.equals("")) {
												// Here the amounts are joined without signs and a
												// single currency sign is put in front of the whole
												// text, so only the first line carries it.
												modifierAmount = objModifier.price;	
											}
											else {
												modifierAmount = modifierAmount + "\n" + objModifier.price;
											}
											holder.modifierNameView.setText(modifierName);
											holder.modifierAmountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+modifierAmount);
										}
										else if(Double.parseDouble(objModifier.price) == 0) {
												holder.modifierNameView.setVisibility(View.VISIBLE);
												// Checked before the blank line is added: the amount
												// column is hidden only while no priced modifier has
												// been added for this check item.
												if(modifierAmount.trim().length() == 0) {
													holder.modifierAmountView.setVisibility(View.GONE);
												}
												if(modifierAmount.equals("")) {
													// Two spaces stand in for the missing price so the
													// lines stay level.
													modifierAmount = "  ";
												}
												else {
													modifierAmount = modifierAmount + "\n" + "  ";
												}
												holder.modifierAmountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+modifierAmount);
												if(modifierName.equals("")) {
													modifierName = objModifier.name;	
												}
												else {
													modifierName = modifierName + "\n" + objModifier.name;
												}

												holder.modifierNameView.setText(modifierName);
										}	
										else if(Double.parseDouble(objModifier.price) < 0) {
												// Negative-priced modifiers are handled the same way
												// as positive ones.
												holder.modifierNameView.setVisibility(View.VISIBLE);
												holder.modifierAmountView.setVisibility(View.VISIBLE);
												if(modifierName.equals("")) {
													modifierName = objModifier.name;	
												}
												else {
													modifierName = modifierName + "\n" + objModifier.name;
												}
												if(modifierAmount.equals("")) {
													modifierAmount = objModifier.price;	
												}
												else {
													modifierAmount = modifierAmount + "\n" + objModifier.price;
												}
												holder.modifierNameView.setText(modifierName);
												holder.modifierAmountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+modifierAmount);
												
									}

								}
							}	
							else {
								holder.modifierNameView.setVisibility(View.GONE);
								holder.modifierAmountView.setVisibility(View.GONE);
								holder.modifierNameView.setText("");
								holder.modifierAmountView.setText("");
							}

						}
				}
			}
			else if(items.get(position).addressWrapper != null) {
	
				// Address entries show no modifier or discount lines, only the address name and
				// price, both drawn in the primary color.
				holder.modifierNameView.setVisibility(View.GONE);
				holder.modifierAmountView.setVisibility(View.GONE);
				holder.modifierNameView.setText("");
				holder.modifierAmountView.setText("");
				AddressWrapper addressWrapper = items.get(position).addressWrapper;
				holder.discountNameView.setVisibility(View.GONE);
				holder.discountPriceView.setVisibility(View.GONE);
				holder.discountNameView.setText("");
				holder.discountPriceView.setText("");
				holder.nameView.setText(addressWrapper.address.name);
				holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
				holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+addressWrapper.address.price);
				holder.amountView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
				holder.nameView.setVisibility(View.VISIBLE);
				holder.amountView.setVisibility(View.VISIBLE);
			}

			else if(items.get(position).accountKey != null) {
	 
				holder.modifierNameView.setVisibility(View.GONE);
				holder.modifierAmountView.setVisibility(View.GONE);
				holder.modifierNameView.setText("");
				holder.modifierAmountView.setText("");
					
				// Account entries show only a name and an amount, both drawn in the primary color.
				holder.nameView.setVisibility(View.VISIBLE);
				holder.amountView.setVisibility(View.VISIBLE);
				AccountKey accountKey = items.get(position).accountKey;
				holder.discountNameView.setVisibility(View.GONE);
				holder.discountPriceView.setVisibility(View.GONE);
				holder.discountNameView.setText("");
				holder.discountPriceView.setText("");
				holder.nameView.setText(accountKey.name);
				holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+accountKey.amount);
				holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
				holder.amountView.setTextColor(ContextCompat.getColor(context,R.color.primary_color));
			
				// Rules are added at bind time to center name and amount vertically and pin them
				// to the start and end of the row; addRule overwrites an earlier rule of the same
				// verb, so later binds leave the same rules in place.
				RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.nameView.getLayoutParams();
				params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				params2.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
				holder.nameView.setLayoutParams(params2);

				params2 = (RelativeLayout.LayoutParams) holder.amountView.getLayoutParams();
				params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				params2.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
				holder.amountView.setLayoutParams(params2);
			}

			else if(items.get(position).sessionHolder != null) {
		
					// Session entries show the address name and price without setting any color,
					// so both views keep the color they already had.
					holder.modifierNameView.setVisibility(View.GONE);
					holder.modifierAmountView.setVisibility(View.GONE);
					holder.modifierNameView.setText("");
					holder.modifierAmountView.setText("");
					SessionHolder sessionHolder = items.get(position).sessionHolder;
					holder.discountNameView.setVisibility(View.GONE);
					holder.discountPriceView.setVisibility(View.GONE);
					holder.discountNameView.setText("");
					holder.discountPriceView.setText("");
					holder.nameView.setText(sessionHolder.address.name);
					holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign)+sessionHolder.address.price);
					holder.nameView.setVisibility(View.VISIBLE);
					holder.amountView.setVisibility(View.VISIBLE);
			}
			
		}
	}
}
