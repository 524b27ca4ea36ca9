package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
 * the basket; a line is removed by setting its quantity to 0. The screens that add an item open it
 * with the store (IsItemQuantityScreen); the callers' QuantityScreen is this screen: the edit panel's
 * Done opens the quantity picker, and the picked quantity of the line is sent once confirmed.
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
    /** The message banner and the quantity picker. */
    View messageView, selectionView;
    TextView selectionText;
    /** The picked quantity's row (-1 for none), and whether an action waits on a pick. */
    static int selectedIndex = -1;
    static boolean pendingSubmit;
    String pendingAction = "";
    String itemDetails = "";
    /** The shown basket's order type ("deliverymode"), handed on with it at checkout. */
    String deliveryMode;
    private ProgressDialog progress;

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
        messageView = findViewById(R.id.basketMessageLayout);
        selectionView = findViewById(R.id.basketQuantityLayout);
        selectionText = (TextView) findViewById(R.id.basketQuantityTextView);
        String message = getIntent().getStringExtra("message");
        messageText.setText(message == null ? "" : message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        messageText.setOnClickListener(new QuantityScreenMessageClickListener(this, message));
        findViewById(R.id.basketMessageCloseTextView).setOnClickListener(new QuantityScreenHideClickListener2(this));
        ViewGroup quantities = (ViewGroup) findViewById(R.id.basketQuantityListLayout);
        for (int i = 0; i < quantities.getChildCount(); i++) {
            quantities.getChildAt(i).setOnClickListener(new QuantityScreenSelectClickListener9(this, i));
        }
        findViewById(R.id.basketQuantityCancelTextView).setOnClickListener(new QuantityScreenResetClickListener6(this));
        selectedIndex = -1;
        pendingSubmit = false;
        findViewById(R.id.basketCheckoutTextView).setOnClickListener(v -> ((OrderClient) serviceToken).MediaBrowserCompat$MediaItem(basketId(), new JSONObject()));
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
        ((OrderClient) serviceToken).validate(basketId());
    }

    private void show(JSONObject basket) {
        if (progress != null) {
            progress.dismiss();
        }
        items.clear();
        deliveryMode = basket.optString("deliverymode");
        JSONArray products = basket.optJSONArray("products");
        int count = 0;
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject line = products.optJSONObject(i);
            count += line.optInt("quantity");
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
        OrderUtils.write(this, count); // the basket count the home screen reads, as the lines now stand
        totalText.setText(items.isEmpty() ? getString(R.string.basket_empty_text)
                : String.format(Locale.US, "%.2f", basket.optDouble("total", 0)));
    }

    /** Removes the line at the position from the basket. */
    void deleteItem(int position) {
        ResultPayload item = items.get(position);
        ((OrderClient) serviceToken).RemoteActionCompatParcelizer(basketId(), "", item.key, "0", null);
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
            startActivityForResult(new Intent().setClassName(this, "app.ui.MenuActivity").putExtra("isEditItem", true).putExtra("product_basket_id", Long.parseLong(items.get(position).key))
                    .putExtra("MenuName", items.get(position).name), 1); // the item's name for its title, as the menu's rows pass it
        }
    }

    /** Back from the item screen: a line it changed (RESULT_OK) is shown as the basket now holds it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            load();
        }
    }

    /** The picked quantity (the picker's rows are 1, 2, ...), "" before a pick. */
    static String getSelectedQuantity(BasketActivity screen) {
        return selectedIndex < 0 ? "" : String.valueOf(selectedIndex + 1);
    }

    /** Shows the picked quantity. */
    void updateSelection() {
        selectionText.setText(getSelectedQuantity(this));
    }

    /**
     * Keeps the action to run; the line's quantity change waits for a pick, then for the user's OK
     * (QuantityScreenSubmitListener), which sends it. The delivery address goes after a fresh grant.
     */
    static void handleAction(BasketActivity screen, String action) {
        screen.pendingAction = action;
        if (action.equals("update_delivery_address")) {
            return;
        }
        pendingSubmit = true;
        if (selectedIndex < 0) {
            screen.selectionView.setVisibility(View.VISIBLE);
            return;
        }
        ModelDialog.show(screen, "", screen.getString(R.string.basket_update_quantity_text) + " " + getSelectedQuantity(screen),
                screen.getString(R.string.basket_yes_text), ModelDialog.DialogType.ALERT,
                new QuantityScreenSubmitListener(screen));
    }

    static void showLoading(BasketActivity screen) {
        screen.progress = ProgressDialog.show(screen, null, screen.getString(R.string.loading_title_label));
    }

    /** The banner's message in full. */
    static void showMessage(BasketActivity screen, String message) {
        ModelDialog.show(screen, message, screen.getString(R.string.ok), ModelDialog.DialogType.ALERT, new DismissOkDialogListener());
    }

    static void onMessageBannerClosed(BasketActivity screen, String message) {
        screen.messageText.setText("");
    }

    /** Checkout: the suggestions screen, with the basket and the items the back end suggests with it. */
    void checkout(JSONArray suggested) {
        ArrayList<CoordinateRange> list = new ArrayList<>();
        for (int i = 0; suggested != null && i < suggested.length(); i++) {
            CoordinateRange item = new CoordinateRange();
            item.id = suggested.optJSONObject(i).optLong("id");
            item.name = suggested.optJSONObject(i).optString("name");
            item.cost = String.format(Locale.US, "%.2f", suggested.optJSONObject(i).optDouble("cost", 0));
            list.add(item);
        }
        SearchPayload basket = new SearchPayload();
        basket.basketId = basketId();
        basket.total = totalText.getText().toString();
        basket.distributionType = deliveryMode;
        startActivity(MayWeSuggestActivity.createIntent(this, basketId(), false, new CheckInHeader(), basket, list));
    }

    private void sendQuantity() {
        pendingSubmit = false;
        ((OrderClient) serviceToken).RemoteActionCompatParcelizer(basketId(), "", itemKey, getSelectedQuantity(this), itemDetails);
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            if (tag.equals("get_menu_tag")) {
                submitResponse(response.toString());
            } else if (tag.equals("post_suggest_list_tag")) {
                checkout(new JSONObject(response.toString()).optJSONArray("items"));
            } else if (tag.equals("get_auth_grant_tag")) {
                preferenceStore.sharedPreferences.edit()
                        .putString("saveODAccessToken", new JSONObject(response.toString()).optString("authorization_grant")).commit();
                DeliveryAddress address = new DeliveryAddress();
                address.id = ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).getDeliveryAddress();
                ((OrderClient) serviceToken).IconCompatParcelizer(address, basketId(), itemKey);
                sendQuantity();
            } else {
                show(new JSONObject(response.toString()));
            }
        } catch (JSONException | ReflectiveOperationException e) {
            onError(e, tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        if (progress != null) {
            progress.dismiss();
        }
        messageText.setText(OrderUtils.IconCompatParcelizer(this, error));
        messageText.setOnClickListener(new QuantityScreenMessageClickListener(this, messageText.getText().toString())); // a tap shows this message in full
        messageView.setVisibility(View.VISIBLE);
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

    /** Changes the chosen line's quantity: the picker opens for it. */
    final class EditDoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            resetPanel();
            itemKey = selectedItem.key;
            selectedIndex = -1;
            handleAction(BasketActivity.this, "update_basket_item");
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
