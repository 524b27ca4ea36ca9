package app.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The card balance screen, written from its $ classes: the printed card number is typed and Check
 * (CardEntryActivity$1) looks the card up at the back end ("cards/printed/{number}" at server_key)
 * once the number holds; the card's balances (points, rewards, stored value) are listed by name and
 * amount (CardEntryActivity$2 binds the rows). The program's page shows below in a web view; its
 * first load ($6) closes the loading dialogs once the page and the card are there.
 */
public class CardEntryActivity extends BaseActivity {
    AsyncTask cardTask;
    boolean pageLoaded;
    /** The card's balances are in, and its lookup is over. */
    boolean cardDataLoaded, cardFetchDone;
    ProgressDialog loadingDialog;
    ProgressDialog progressDialog;
    WebView stateStore;
    Bundle savedUrl = new Bundle();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_entry);
        adapter = new SimpleAdapter(this, rows, R.layout.card_entry_row, new String[]{"name", "balance"},
                new int[]{R.id.cardEntryNameTextView, R.id.cardEntryBalanceTextView});
        adapter.setViewBinder(new CardEntryActivity$2());
        ((ListView) findViewById(R.id.cardEntryListView)).setAdapter(adapter);
        findViewById(R.id.cardEntryCheckButton).setOnClickListener(new CardEntryActivity$1(this));
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading_title_label));
        stateStore = (WebView) findViewById(R.id.cardEntryWebView);
        stateStore.setWebViewClient(new CardEntryActivity$6(this));
        String page = getString(R.string.enroll_program_url);
        if (!TextUtils.isEmpty(page)) {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_title_label));
            stateStore.loadUrl(page);
        }
    }

    static void updateProgress(CardEntryActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
    }

    /** Looks the card up by its printed number and lists its balances; a card not found is told. */
    final class CardLookupTask extends AsyncTask<String, Void, JSONObject> {
        private final String cardNumber;

        CardLookupTask(String cardNumber) {
            this.cardNumber = cardNumber.replace(" ", "");
        }

        @Override
        protected void onPreExecute() {
            cardDataLoaded = cardFetchDone = false;
            loadingDialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            String base = BackendRequests.baseUrl(CardEntryActivity.this);
            try {
                if (base == null) {
                    throw new IOException("no back-end address in server_key");
                }
                return new JSONObject(BackendRequests.exchange("GET", base + "cards/printed/" + BackendRequests.segment(cardNumber),
                        new HashMap<>(), null));
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject card) {
            cardTask = null;
            cardFetchDone = true;
            cardDataLoaded = card != null;
            loadingDialog.dismiss();
            rows.clear();
            if (card == null) {
                AppUtils.IconCompatParcelizer(CardEntryActivity.this, "Unable to get card", false);
                adapter.notifyDataSetChanged();
                return;
            }
            add(card.optJSONArray("pointBalances"));
            add(card.optJSONArray("rewardBalances"));
            add(new JSONArray().put(card.optJSONObject("storedValueBalance")));
            adapter.notifyDataSetChanged();
        }

        private void add(JSONArray balances) {
            for (int i = 0; balances != null && i < balances.length(); i++) {
                JSONObject balance = balances.optJSONObject(i);
                if (balance != null) {
                    Map<String, String> row = new HashMap<>();
                    row.put("name", balance.optString("name"));
                    row.put("balance", String.format(Locale.US, "%.2f", balance.optDouble("balance", 0)));
                    rows.add(row);
                }
            }
        }
    }
}
