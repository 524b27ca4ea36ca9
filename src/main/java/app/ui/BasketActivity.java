package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The basket screen: the lines of the basket kept under BasketID with the basket's total, a message
 * from the opening screen (empty for none), and the overlay and panel in which ItemListController's
 * row listeners confirm a delete or start an edit. The lines come from the back end's validation of
 * the basket; a line is removed by setting its quantity to 0.
 */
public class BasketActivity extends BaseActivity implements TaggedCallback {
    public PreferenceStore preferenceStore;
    /** The ordering client (OrderClient), as the row listeners hand it to the reflective calls. */
    public Object serviceToken;
    View overlayView, editPanel;
    TextView deleteTitleView, noButton, yesButton, editTitleView, cancelButton, editDoneButton;
    TextView messageText, totalText;
    ResultPayload selectedItem, pendingItem;
    long itemId;
    String itemKey;
    int position;
    /** How a stored menu answer is handed on: submitted and opened, or only submitted. */
    boolean skipSubmit, autoSubmit = true, confirmSubmit;
    final ArrayList<ResultPayload> items = new ArrayList<>();
    ItemListController adapter;

    /** Opens the basket with a message for it to show (empty for none). */
    public static void start(Activity activity, String message) {
        BasketScreen.open(activity, message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        preferenceStore = new PreferenceStore(this);
        serviceToken = new OrderClient(this, this, "BasketActivity");
        messageText = (TextView) findViewById(R.id.basketMessageTextView);
        totalText = (TextView) findViewById(R.id.basketTotalTextView);
        overlayView = findViewById(R.id.basketDeleteLayout);
        deleteTitleView = (TextView) findViewById(R.id.basketDeleteTitleTextView);
        noButton = (TextView) findViewById(R.id.basketNoTextView);
        yesButton = (TextView) findViewById(R.id.basketYesTextView);
        editPanel = findViewById(R.id.basketEditLayout);
        editTitleView = (TextView) findViewById(R.id.basketEditTitleTextView);
        cancelButton = (TextView) findViewById(R.id.basketEditCancelTextView);
        editDoneButton = (TextView) findViewById(R.id.basketEditDoneTextView);
        String message = getIntent().getStringExtra("message");
        messageText.setText(message == null ? "" : message);
        messageText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        adapter = new ItemListController(this, items);
        RecyclerView list = (RecyclerView) findViewById(R.id.basketRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        load();
    }

    private String basketId() {
        return preferenceStore.sharedPreferences.getString("BasketID", "");
    }

    /** Asks for the basket's lines and totals; an empty basket is allowed here. */
    void load() {
        if (basketId().isEmpty()) {
            show(new JSONObject());
            return;
        }
        ((OrderClient) serviceToken).MediaBrowserCompat$CustomActionResultReceiver(null, true, true, basketId());
    }

    private void show(JSONObject basket) {
        items.clear();
        JSONArray products = basket.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject line = products.optJSONObject(i);
            ResultPayload item = new ResultPayload();
            item.key = line.optString("id");
            item.name = line.optString("name");
            item.numericId = line.optLong("productid");
            item.orderId = item.numericId;
            item.text = String.valueOf(line.optInt("quantity"));
            item.weight = line.optDouble("totalcost", 0);
            item.description = line.optString("options");
            items.add(item);
        }
        adapter.notifyDataSetChanged();
        totalText.setText(items.isEmpty() ? getString(R.string.basket_empty_text)
                : String.format(Locale.US, "%.2f", basket.optDouble("total", 0)));
    }

    /** Removes the line at the position from the basket. */
    void deleteItem(int position) {
        ResultPayload item = items.get(position);
        ((OrderClient) serviceToken).RemoteActionCompatParcelizer(basketId(), item.key, "0", null, null);
    }

    void clearEditState() {
        selectedItem = null;
        pendingItem = null;
        itemKey = null;
        itemId = 0;
    }

    void resetPanel() {
        editPanel.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
    }

    void submitResponse(String response) {
        submitResponse(response, true);
    }

    /**
     * Keeps the menu answer and the product of the line being edited, and opens the menu screen on
     * that product when asked to.
     */
    void submitResponse(String response, boolean open) {
        preferenceStore.sharedPreferences.edit().putString("menu_response", response)
                .putString("productid", String.valueOf(itemId)).commit();
        if (open) {
            startActivity(new Intent().setClassName(this, "app.ui.MenuActivity").putExtra("is_edit_item", true));
        }
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            if (tag.equals("get_menu_tag")) {
                submitResponse(response.toString());
            } else {
                show(new JSONObject(response.toString()));
            }
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        messageText.setText(String.valueOf(error instanceof Throwable ? ((Throwable) error).getMessage() : error));
        messageText.setVisibility(View.VISIBLE);
    }

    private int indexOf(String value, boolean byName) {
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(value).equals(byName ? items.get(i).name : items.get(i).key)) {
                return i;
            }
        }
        return -1;
    }

    final class DeleteNoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            overlayView.setVisibility(View.GONE);
        }
    }

    final class DeleteYesClickListener implements View.OnClickListener {
        private final String key;

        DeleteYesClickListener(String key) {
            this.key = key;
        }

        @Override
        public void onClick(View view) {
            overlayView.setVisibility(View.GONE);
            int index = indexOf(key, false);
            if (index >= 0) {
                deleteItem(index);
            }
        }
    }

    final class OpenDiningNoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            overlayView.setVisibility(View.GONE);
        }
    }

    final class OpenDiningYesClickListener implements View.OnClickListener {
        private final String name;

        OpenDiningYesClickListener(String name) {
            this.name = name;
        }

        @Override
        public void onClick(View view) {
            overlayView.setVisibility(View.GONE);
            int index = indexOf(name, true);
            if (index >= 0) {
                deleteItem(index);
            }
        }
    }

    final class EditCancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            resetPanel();
            clearEditState();
        }
    }

    /** Edits the chosen line on the menu, with the stored menu answer or a fresh one. */
    final class EditDoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            resetPanel();
            String menu = preferenceStore.sharedPreferences.getString("menu_response", "");
            if (menu.length() > 0) {
                submitResponse(menu);
            } else {
                ((OrderClient) serviceToken).write(RequestKeys.MediaSessionCompat$Token,
                        preferenceStore.sharedPreferences.getString("order_or_store_id", ""));
            }
        }
    }

    final class DeleteCancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            resetPanel();
            clearEditState();
        }
    }

    final class DeleteDoneClickListener implements View.OnClickListener {
        private final int position;

        DeleteDoneClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            resetPanel();
            deleteItem(position);
        }
    }
}
