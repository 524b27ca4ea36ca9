package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

/**
 * The member's messages screen that a finished survey brings back above the stack
 * (SuccessActivity). Its banner, hidden at first, is shown by the message list (MessageListFragment)
 * once a message is long-pressed (MessageListFragment$1): it names the screen and deletes the
 * selected message (DeleteCardListener, DeleteCardTask). Pulling the list down reloads it
 * (RefreshListener, RefreshTask); the back button leaves (FinishClickListener).
 */
public class CardActivity extends BaseActivity {
    public static View banner;
    public static TextView titleView;
    RefreshCallback swipeRefreshLayout;
    /** The list the screen shows, kept: the pull's reload (5 s later) and the delete's answer may come after the screen is left. */
    private MessageListFragment list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        banner = findViewById(R.id.banner);
        list = savedInstanceState == null ? new MessageListFragment() : (MessageListFragment) getFragmentManager().findFragmentById(R.id.message_list_container);
        if (savedInstanceState == null) getFragmentManager().beginTransaction().add(R.id.message_list_container, list).commit();
        titleView = (TextView) findViewById(R.id.card_title);
        swipeRefreshLayout = (RefreshCallback) findViewById(R.id.card_refresh);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        findViewById(R.id.card_delete).setOnClickListener(new DeleteCardListener(this));
        findViewById(R.id.card_back).setOnClickListener(new FinishClickListener(this));
    }

    MessageListFragment messageList() {
        return list;
    }

    /** Reloads the messages. */
    final class RefreshTask extends AsyncTask<Void, Void, Void> {
        RefreshTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            messageList().new LoadTask().execute();
        }
    }

    /** Deletes the selected message on the back end, then reloads the messages with none selected. */
    final class DeleteCardTask extends AsyncTask<Void, Void, JSONObject> {
        private final long id;

        DeleteCardTask(byte unused) {
            MessageListFragment list = messageList();
            id = list.messages.get(list.selectedPosition).id;
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            PaymentGateway gateway = AppUtils.setHideOnContentScrollEnabled;
            return gateway.submit(CardActivity.this, gateway.getSession().getAccount(), id);
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            MessageListFragment list = messageList();
            list.selectionMode = false;
            banner.setVisibility(View.GONE);
            list.new LoadTask().execute();
        }
    }
}
