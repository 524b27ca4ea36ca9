package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's messages on the messages screen, one row each with a box that marks it for deleting;
 * selected holds the boxes in step with the messages.
 */
public final class MessageAdapter extends BaseAdapter {
    private final Context context;
    private final List<SurveyMessage> messages = new ArrayList<>();
    /** Whether each message is marked, by position. */
    public final List<Boolean> selected = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the messages; none is marked. */
    public void setMessages(List<SurveyMessage> list) {
        messages.clear();
        messages.addAll(list);
        selected.clear();
        for (int i = 0; i < list.size(); i++) {
            selected.add(Boolean.FALSE);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.message_list_row, parent, false);
        SurveyMessage message = messages.get(position);
        ((TextView) row.findViewById(R.id.message_row_body)).setText(message.body);
        CheckBox box = (CheckBox) row.findViewById(R.id.message_row_selected);
        box.setOnCheckedChangeListener(null);
        box.setChecked(selected.get(position));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                selected.set(position, checked);
            }
        });
        return row;
    }
}
