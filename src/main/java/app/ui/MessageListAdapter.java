/*
 * Adapts a list of strings to a list widget, one row per string. The public items list may be null
 * or replaced at any time, and the count, item and id methods each treat null as an empty list.
 * Rows are inflated from no_messages_view only when no recycled view is offered, and each bind
 * replaces the message_string text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class MessageListAdapter extends BaseAdapter {

    public List<String> items;
    private LayoutInflater inflater;
    private Context context;

    public MessageListAdapter(Context applicationContext) {
        this.context = applicationContext;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        if (items == null) {
            return null;
        }
        // An index outside items throws from List.get rather than returning null.
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        if (items == null) {
            return 0;
        }
        // The id is simply the position, so a row's id changes when items are reordered or
        // removed.
        return i;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View itemView;
        if (view == null) {
            int layout = R.layout.no_messages_view;
            itemView = inflater.inflate(layout, parent, false);
        } else {
            itemView = view;
        }

        // With a null items list the item is null, so the row's text is set to null.
        String item = (String) getItem(position);

        TextView textView = (TextView) itemView.findViewById(R.id.message_string);
        textView.setText(item);

        return itemView;
    }
}
