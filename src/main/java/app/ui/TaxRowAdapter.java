/*
 * List adapter that shows one row per TaxInfo: the tax name and its amount prefixed with "$ ". The
 * constructor stores the container size, the indent flag and a navigation-drawer boolean read from
 * resources. Each ViewHolder uses these to size its row. It passes both text views to a helper
 * resolved through ClassTable.lookup, applies vertical margins and optional indentation, and, when
 * the drawer flag is on, picks a text size based on the hosting activity's type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class TaxRowAdapter extends RowListView.Adapter {
	Activity activity;
    private boolean navigationDrawerEnabled;
	private List<TaxInfo> taxes;
	int containerWidth;
	int containerHeight;
	private boolean indented;
	
	@Override
	public final void onBindViewHolder(RowListView.Holder holder, int i) {
		final ViewHolder taxHolder = (ViewHolder) holder;
		// The position must lie within taxes. The amount is concatenated as is, with no rounding
		// or padding done here.
		final TaxInfo taxInfo = taxes.get(i);
        taxHolder.taxText.setText(taxInfo.name);
        taxHolder.taxValueText.setText("$ " + taxInfo.amount);
	}

	@Override
	public final int getItemCount() {
        // The list is stored by reference from the constructor and must not be null.
        return taxes.size();
	}
	
	public TaxRowAdapter(Activity activity, List<TaxInfo> taxes, int containerWidth, int containerHeight, boolean indented) {
		this.activity = activity;
		this.taxes = taxes;
		this.containerWidth = containerWidth;
		this.containerHeight = containerHeight;
		this.indented = indented;
        // Read once per adapter, so every holder it creates sees the same value.
        this.navigationDrawerEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
	}
	
	@Override
	public final TaxRowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the row root's layout_ attributes are not applied. The
        // holder adjusts only child views' params.
        View v = layoutInflater.inflate(R.layout.row_list_item_od_activetax, null);
        return new ViewHolder(v);
	}
	
	public final class ViewHolder extends RowListView.Holder {

		TextView taxText;
		TextView taxValueText;
		private RelativeLayout taxLayout;
		private TextView dividerText;

        ViewHolder(View itemView) {
            super(itemView);
            try {
                // Values are truncated by the int cast. Example: width 1080 gives 39 and 173;
                // height 1920 gives 28.
                int dividerMarginLeft = (int)(containerWidth*0.037);
                int subItemMarginLeft = (int) (containerWidth*0.1605);
                int paddingTopBottom = (int)(containerHeight*0.0149);

                taxLayout = itemView.findViewById(R.id.taxLayout);
                taxText = itemView.findViewById(R.id.taxTextView);
                taxValueText = itemView.findViewById(R.id.taxValueTextView);
                dividerText = itemView.findViewById(R.id.taxDividerTextViewItem);

                // Passes both text views to a helper resolved at runtime
                Activity context = activity;
                // A static field named "write" is read from a class returned by ClassTable.lookup
                // and passed as the helper's String argument.
                Object fieldValue = ((Class) ClassTable.lookup((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        42 - (android.os.Process.myPid() >> 22), 5 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getField("write").get(null);
                // The helper receives the activity, that field value and both text views, and runs
                // before any margins or text sizes are applied.
                View[] views = {taxText, taxValueText};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = context;
                    ((Class) ClassTable.lookup((char) (TextUtils.lastIndexOf("", '0') + 1),
                            42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // The wrapped cause is rethrown so the helper's own exception surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // This cast assumes taxLayout sits in a LinearLayout. Top and bottom margins both
                // equal paddingTopBottom.
                LinearLayout.LayoutParams dividerLayout = (LinearLayout.LayoutParams)taxLayout.getLayoutParams();
                dividerLayout.setMargins(0,paddingTopBottom,0,paddingTopBottom);
                taxLayout.setLayoutParams(dividerLayout);

                // Indented rows shift the name right by subItemMarginLeft and the divider by
                // dividerMarginLeft. Otherwise the layout's margins stay.
                if(indented){
                    RelativeLayout.LayoutParams TaxText = (RelativeLayout.LayoutParams) taxText.getLayoutParams();
                    TaxText.setMargins(subItemMarginLeft,0,0,0);
                    taxText.setLayoutParams(TaxText);

                    LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams)dividerText.getLayoutParams();
                    margin.setMargins(dividerMarginLeft,0,0,0);
                    dividerText.setLayoutParams(margin);
                }

                if(navigationDrawerEnabled){
                    // Each activity type maps to its own dimension resource. Other activity types
                    // keep the layout's default text size.
                    if(activity instanceof OrderActivity2){
                        taxText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.order_detail_list_text_size));
                        taxValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.order_detail_list_text_size));
                    }else if(activity instanceof BasketActivity){
                        taxText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.basket_content_text_size));
                        taxValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.basket_content_text_size));
                    }else if(activity instanceof PaymentActivity2){
                        taxText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.place_order_title_text_size));
                        taxValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.place_order_title_text_size));
                    }else if(activity instanceof FeedbackFlags){
                        taxText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.order_placed_list_text_size));
                        taxValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.order_placed_list_text_size));
                    }
                }
            } catch (Throwable error) {
                // Failures from casts or reflection propagate out of the constructor unchecked.
                throw rethrowUnchecked(error);
            }
		}

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The erased cast lets any throwable escape undeclared; the method never returns
            // normally.
            throw (T) thrown;
        }
	}
}
