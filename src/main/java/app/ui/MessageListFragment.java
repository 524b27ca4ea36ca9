package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The member's messages on the messages screen (CardActivity), one row each, unread ones dark. A tap
 * (MessageListFragment$4) opens the message: a survey message starts its survey (SurveyTask), a
 * message with links opens them in the web page screen, the others show their text; the message is
 * then read. A long press (MessageListFragment$1) selects a row and shows the screen's banner; while
 * one is selected a tap moves the selection. The rows carry their message's id as their tag.
 */
public class MessageListFragment extends Fragment {
    /** One row's views. */
    static final class ItemHolder {
        View container;
        TextView titleView;
        TextView subtitleView;
        ImageView iconView;
    }

    /** Where a message is marked read on the device: the card database's read flags. */
    static final class Repository {
        private final Context context;

        Repository(Context context) {
            this.context = context;
        }

        void markRead(long id) {
            AppUtils.setHideOnContentScrollEnabled.markMessageRead(context, String.valueOf(id));
        }
    }

    Context context;
    final List<SurveyMessage> messages = new ArrayList<>();
    boolean selectionMode;
    int selectedPosition = -1;
    long lastClickTime;
    LinearLayout list;
    final Map<Integer, ItemHolder> holders = new HashMap<>();
    private Repository repository;

    static boolean isSelectionMode(MessageListFragment fragment) {
        return fragment.selectionMode;
    }

    static int getSelectedPosition(MessageListFragment fragment) {
        return fragment.selectedPosition;
    }

    static Repository getRepository(MessageListFragment fragment) {
        return fragment.repository;
    }

    static Context getContext(MessageListFragment fragment) {
        return fragment.context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        repository = new Repository(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message_list, container, false);
        list = (LinearLayout) root.findViewById(R.id.message_list);
        new LoadTask().execute();
        return root;
    }

    /** The row at a position goes back to its read or unread look. */
    static void deselectItem(MessageListFragment fragment, int position) {
        ItemHolder holder = fragment.holders.get(position);
        if (holder == null) {
            return;
        }
        boolean read = fragment.messages.get(position).isRead;
        int text = fragment.context.getResources().getColor(read ? R.color.secondary_color : R.color.high_contrast_color);
        holder.container.setBackgroundResource(read ? R.color.high_contrast_color : R.color.low_contrast_color);
        holder.titleView.setTextColor(text);
        holder.subtitleView.setTextColor(text);
        holder.iconView.setImageResource(read ? R.drawable.read : R.drawable.unread_highcontrast);
    }

    /** The message a row's tag (its id) names; with open, its text is shown. */
    static void handleTag(MessageListFragment fragment, String tag, boolean open) {
        for (SurveyMessage message : fragment.messages) {
            if (String.valueOf(message.id).equals(tag) && open) {
                new AlertDialog.Builder(fragment.context).setMessage(message.body)
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        }
    }

    /** The web addresses in a message's text, in order. */
    static List<String> extractLinks(String body) {
        List<String> links = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(body == null ? "" : body);
        while (matcher.find()) {
            links.add(matcher.group());
        }
        return links;
    }

    void logAction(String action, String label) {
        AppUtils.write((Activity) context, 4, action, label);
    }

    private void showMessages(List<SurveyMessage> loaded) {
        messages.clear();
        messages.addAll(loaded);
        holders.clear();
        // The rows come back unselected, so the selection and the banner that deletes it go too.
        selectionMode = false;
        CardActivity.banner.setVisibility(View.GONE);
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < messages.size(); i++) {
            SurveyMessage message = messages.get(i);
            View row = inflater.inflate(R.layout.message_list_item, list, false);
            ItemHolder holder = new ItemHolder();
            holder.container = row;
            holder.titleView = (TextView) row.findViewById(R.id.message_item_title);
            holder.subtitleView = (TextView) row.findViewById(R.id.message_item_subtitle);
            holder.iconView = (ImageView) row.findViewById(R.id.message_item_icon);
            holder.titleView.setText(message.body);
            holder.subtitleView.setText(context.getString("SURVEY_CODE".equals(message.type)
                    ? R.string.message_survey_label : R.string.message_label));
            row.setTag(message.id);
            holders.put(i, holder);
            deselectItem(this, i);
            row.setOnClickListener(new MessageListFragment$4(this, i, message, holder));
            row.setOnLongClickListener(new MessageListFragment$1(this, i, message, holder));
            list.addView(row);
        }
    }

    /** Loads the signed-in member's messages. */
    final class LoadTask extends AsyncTask<Void, Void, List<SurveyMessage>> {
        @Override
        protected List<SurveyMessage> doInBackground(Void... params) {
            List<SurveyMessage> loaded = new ArrayList<>();
            try {
                PaymentGateway gateway = AppUtils.setHideOnContentScrollEnabled;
                JSONArray array = gateway.fetchMessages(context, gateway.getSession().getAccount()).getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    loaded.add(SurveyMessageParser.parse(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(List<SurveyMessage> loaded) {
            if (isAdded()) {
                showMessages(loaded);
            }
        }
    }

    /**
     * Fetches a survey message's survey and opens its prompt (SurveyHomeActivity2), which comes back
     * to the messages once the survey is done ("survey"). The row's tap passes false for the flag,
     * which nothing reads.
     */
    final class SurveyTask extends AsyncTask<Void, Void, SurveyDetails> {
        private final String surveyCode;
        private final SurveyMessage message;

        SurveyTask(String surveyCode, SurveyMessage message, boolean flag, byte unused) {
            this.surveyCode = surveyCode;
            this.message = message;
        }

        @Override
        protected SurveyDetails doInBackground(Void... params) {
            try {
                return DelayedVisibilityTask.parseSurvey(new JSONObject(BackendRequests.exchange("GET",
                        BackendRequests.baseUrl(context) + "surveys/" + BackendRequests.segment(surveyCode),
                        new HashMap<String, String>(), null)));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(SurveyDetails survey) {
            if (survey != null && isAdded()) {
                context.startActivity(new Intent(context, SurveyHomeActivity2.class).putExtra("surveyDetails", survey)
                        .putExtra("surveyMessage", message).putExtra("screen", "survey"));
            }
        }
    }
}
