/*
 * Backs a spinner with strings in spinner_item and recolors only the dropdown rows to opaque
 * black.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class SpinnerDropDownAdapter extends ArrayAdapter<String> {
	public SpinnerDropDownAdapter(Context context, List<String> items) {
		super(context,R.layout.spinner_item,items);
	}

	@Override
	public final View getDropDownView(int index, View b, ViewGroup container) {
		View view = super.getDropDownView(index, b, container);
		((TextView)view).setTextColor(0xff000000);
        return view;
    }
}
