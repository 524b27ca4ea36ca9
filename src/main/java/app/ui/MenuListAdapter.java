/*
 * Backs a list view with MenuItem3 entries, rendering each title into the text view of an inflated
 * mail_drawer_list_item row. The adapter keeps the list it is given rather than a copy, and reads
 * its size and items on each call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    private ArrayList<MenuItem3> items;
    private Context context;
    
    public MenuListAdapter(final Context context, final ArrayList<MenuItem3> list) {
        this.context = context;
        this.items = list;
    }
    
    @Override
    public final int getCount() {
        return this.items.size();
    }
    
    @Override
    public final Object getItem(final int position) {
        return this.items.get(position);
    }
    
    @Override
    public final long getItemId(final int position) {
        // The position doubles as the id, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }
    
    @Override
    public final View getView(final int position, View inflate, final ViewGroup viewGroup) {
        // Recycled rows are reused, and only a null convertView is inflated. Inflating with a null
        // parent means the row root's layout params are not applied.
        if (inflate == null) {
            inflate = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.mail_drawer_list_item, null);
        }
        ((TextView)inflate.findViewById(16908308)).setText(this.items.get(position).title);
        return inflate;
    }
}
