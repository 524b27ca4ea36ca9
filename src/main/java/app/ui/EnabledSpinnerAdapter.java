/*
 * Backs a spinner with plain strings laid out in spinner_item, keeps every row selectable, and
 * draws dropdown rows in opaque black text.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class EnabledSpinnerAdapter extends ArrayAdapter<String> {
	public EnabledSpinnerAdapter(Context context, List<String> justStrings) {
		super(context,R.layout.spinner_item,justStrings);
	}

	@Override
    public final boolean isEnabled(int position){
        // Always true, so no position in the dropdown is shown or handled as disabled.
        return true;
    }
    @Override
	public final View getDropDownView(int index, View b, ViewGroup container) {
		View view = super.getDropDownView(index, b, container);
		((TextView)view).setTextColor(0xff000000);
        return view;
    }
}
