package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * An order's details, opened from the recent orders with the store and the order's id: its
 * number, status, ready time and total, and its lines (expandDetails shows and hides them). The
 * order is looked up among the member's orders. A curbside order has the pickup message field; the
 * email panel takes the address a receipt goes to. A missing order is told in a dialog
 * (OrderActivity2$5). The pickup message's Done asks whether to tell the store the member is here;
 * OK (OrderActivity2$2) sends it with the message and the status shows the order's arrival.
 */
public class OrderActivity2 extends BaseActivity implements TaggedCallback {
    /** Whether the action of the order's screen is not there yet (only a message is shown). */
    static boolean isInDevelopment;
    /** Whether the feedback on the order is sent (the feedback screen sets it). */
    static boolean isFeedbackSubmitted;
    PreferenceStore preferences;
    EditText messageInput;
    TextView statusText;
    View statusView;
    View emailView;
    EditText emailText;
    private View detailsView;
    private String orderId;

    /** An action of the order screen: its kind (0 details, 1 status, 2 review, 3 feedback, 4 email receipt), title and icon. */
    public static final class Item {
        public int type;
        public String title;
        public String iconName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        preferences = new PreferenceStore(this);
        orderId = getIntent().getStringExtra("orderId");
        statusView = findViewById(R.id.orderStatusLayout);
        statusText = (TextView) findViewById(R.id.orderStatusTextView);
        detailsView = findViewById(R.id.orderDetailsLayout);
        messageInput = (EditText) findViewById(R.id.orderMessageEditText);
        emailView = findViewById(R.id.orderEmailLayout);
        emailText = (EditText) findViewById(R.id.orderEmailEditText);
        messageInput.addTextChangedListener(new OrderActivity2$1(this));
        messageInput.setOnEditorActionListener((view, actionId, event) -> actionId == EditorInfo.IME_ACTION_DONE && askArrival());
        findViewById(R.id.orderDetailsTitleTextView).setOnClickListener(view -> expandDetails());
        // The order's actions (details, status, review, feedback, email receipt), as OrderActionsAdapter shows them.
        RecyclerView actionList = (RecyclerView) findViewById(R.id.orderActionsRecyclerView);
        actionList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        actionList.setAdapter(new OrderActionsAdapter(this, actions(getResources().getStringArray(R.array.order_actions)), screenWidth, screenHeight));
        new OrderClient(this, this, "OrderActivity2").write();
    }

    /** One action per title, its kind the title's position. */
    private static java.util.List<Item> actions(String[] titles) {
        java.util.List<Item> items = new java.util.ArrayList<>();
        for (int type = 0; type < titles.length; type++) {
            Item item = new Item();
            item.type = type;
            item.title = titles[type];
            item.iconName = "order_action_icon";
            items.add(item);
        }
        return items;
    }

    /** Asks whether to tell the store that the member is here for the order, with the typed message. */
    private boolean askArrival() {
        ModelDialog.show(this, getString(R.string.order_arrival_confirm_text), messageInput.getText().toString().trim(), "OK",
                ModelDialog.DialogType.ALERTTITLE, new OrderActivity2$2(this, orderId));
        return true;
    }

    /** Tells the store that the member is here for the order, with the pickup message. */
    static void onConfirmed(OrderActivity2 activity, String orderNumber) {
        try {
            new OrderClient(activity, activity, "OrderActivity2").write("od/orders/" + orderNumber + "/arrival",
                    new JSONObject().put("message", activity.messageInput.getText().toString().trim()));
        } catch (JSONException e) {
            activity.onError(e, "arrival");
        }
    }

    String getOrderId() {
        return orderId;
    }

    /** Shows the order's lines, or hides them when they show. */
    void expandDetails() {
        detailsView.setVisibility(detailsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void show(JSONObject order) {
        ((TextView) findViewById(R.id.orderNumberTextView)).setText(order.optString("orderref"));
        statusText.setText(order.optString("status"));
        ((TextView) findViewById(R.id.orderReadyTimeTextView)).setText(OrderUtils.RemoteActionCompatParcelizer(order.optString("readytime"),
                "yyyyMMdd HH:mm", "MMMM dd, hh:mm a")); // as the recent orders show their times
        ((TextView) findViewById(R.id.orderTotalTextView)).setText(String.format(Locale.US, "%.2f", order.optDouble("total", 0)));
        java.util.List<ResultPayload> lines = new java.util.ArrayList<>();
        JSONArray products = order.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            lines.add(ProductParser.Line.parse(products.optJSONObject(i)));
        }
        ItemListView list = (ItemListView) findViewById(R.id.orderContentsListView);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        list.setAdapter(new OrderContentsAdapter(this, lines, screenWidth, screenHeight));
        messageInput.setVisibility("curbside".equalsIgnoreCase(order.optString("deliverymode")) ? View.VISIBLE : View.GONE);
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            if (tag.endsWith("/arrival_tag")) {
                statusText.setText(new JSONObject(response.toString()).optString("arrivalstatus"));
                return;
            }
            JSONArray orders = new JSONObject(response.toString()).optJSONArray("orders");
            for (int i = 0; orders != null && i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                if (String.valueOf(orderId).equals(order.optString("oloid")) || String.valueOf(orderId).equals(order.optString("orderref"))) {
                    show(order);
                    return;
                }
            }
            onError(getString(R.string.order_not_found_text), tag);
        } catch (JSONException e) {
            onError(e.getMessage(), tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        ModelDialog.show(this, OrderUtils.IconCompatParcelizer(this, error), "OK",
                ModelDialog.DialogType.ALERT, new OrderActivity2$5());
    }
}
