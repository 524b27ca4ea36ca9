package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AddressActionListener;
import app.ui.ArticleRecord;
import app.ui.BaseActivity;
import app.ui.ModelDialog;
import app.ui.OrderTypeAdapter3;
import app.ui.OrderTypeItem;
import app.ui.PreferenceStore;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The order type screen that the sign-in screens open (the "ODOrderTypeActivity" action) when the
 * location screen is off: the order types (OrderTypeAdapter3: pickup, delivery, and curbside where
 * it is tracked) and, for delivery, the address form: street, suite, city, state (picked from a
 * list) and zip code, each with the error line that its listeners hide on a touch or a focus change.
 * The chosen type is kept as ODOrderType, which the store search reads, and the store screen (the
 * "NewOrderActivity" action) opens with the address. The title bar's home button
 * (ODOrderTypeActivity$1) forgets the choice, refreshes the session and goes back to the home screen.
 */
public class ODOrderTypeActivity extends BaseActivity implements AddressActionListener {
    /** Whether the delivery address came from the saved addresses. */
    public static boolean addressSelected;
    EditText forceIconField, shortcutField, popupField, imageField;
    TextView stateField;
    View forceIconLayout, shortcutLayout, popupLayout, stateLayout, imageLayout;
    View addressLayout;
    Dialog dialog;
    InputStream decorStream;
    int selectedIndex = -1;
    String selectedState;
    boolean useDefaultColors = true;
    private PreferenceStore preferences;
    private String orderType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_od_order_type);
        preferences = new PreferenceStore(this);
        refreshOrderType();
        forceIconField = (EditText) findViewById(R.id.odStreetEditText);
        shortcutField = (EditText) findViewById(R.id.odSuiteEditText);
        popupField = (EditText) findViewById(R.id.odCityEditText);
        stateField = (TextView) findViewById(R.id.odStateTextView);
        imageField = (EditText) findViewById(R.id.odZipEditText);
        forceIconLayout = findViewById(R.id.odStreetErrorLayout);
        shortcutLayout = findViewById(R.id.odSuiteErrorLayout);
        popupLayout = findViewById(R.id.odCityErrorLayout);
        stateLayout = findViewById(R.id.odStateErrorLayout);
        imageLayout = findViewById(R.id.odZipErrorLayout);
        addressLayout = findViewById(R.id.odAddressLayout);
        forceIconField.setOnFocusChangeListener(new ODOrderTypeActivity$2(this));
        forceIconField.setOnTouchListener(new ODOrderTypeActivity$19(this));
        shortcutField.setOnFocusChangeListener(new ODOrderTypeActivity$22(this));
        shortcutField.setOnTouchListener(new ODOrderTypeActivity$16(this));
        popupField.setOnFocusChangeListener(new ODOrderTypeActivity$21(this));
        popupField.setOnTouchListener(new ODOrderTypeActivity$17(this));
        stateField.setOnFocusChangeListener(new ODOrderTypeActivity$18(this));
        stateField.setOnTouchListener(new ODOrderTypeActivity$15(this));
        stateField.setOnClickListener(new ODOrderTypeActivity$3(this));
        findViewById(R.id.odStateArrowImageView).setOnClickListener(new ODOrderTypeActivity$4(this));
        imageField.setOnFocusChangeListener(new ODOrderTypeActivity$5(this));
        imageField.setOnTouchListener(new ODOrderTypeActivity$20(this));
        findViewById(R.id.odContinueButton).setOnClickListener(view -> next());
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new ODOrderTypeActivity$1(this));

        boolean curbside = getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable);
        List<OrderTypeItem> types = new ArrayList<>();
        types.add(new OrderTypeItem("Pickup", false));
        types.add(new OrderTypeItem("Delivery", false));
        if (curbside) {
            types.add(new OrderTypeItem("Curbside", false));
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.odOrderTypeRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new OrderTypeAdapter3(this, this, types, curbside));
    }

    /** A new choice of order type starts with no saved address picked. */
    static void refreshOrderType() {
        addressSelected = false;
    }

    /** The state list: a tap on a row writes its name into the state field. */
    static void openSelector(ODOrderTypeActivity activity) {
        List<String> names = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.statefillnameProvince)));
        ListView list = new ListView(activity);
        list.setAdapter(new ODOrderTypeActivity$13(activity, activity, names, "State"));
        list.setOnItemClickListener(new ODOrderTypeActivity$14(activity, names, names, names, activity.stateField, "State"));
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(list);
        activity.dialog.show();
    }

    @Override
    public void onOrderTypeSelected(String orderType, boolean curbsideAvailable) {
        this.orderType = orderType;
        preferences.sharedPreferences.edit().putString("ODOrderType", orderType).commit();
        addressLayout.setVisibility(orderType.equalsIgnoreCase("Delivery") ? View.VISIBLE : View.GONE);
    }

    /** Shows the field's error line when the check fails; answers whether it passed. */
    private static boolean check(boolean valid, TextView field, View error) {
        if (!valid) {
            error.setVisibility(View.VISIBLE);
            field.setBackgroundResource(R.drawable.register_input_field_error_bg_design1);
        }
        return valid;
    }

    private void next() {
        if (orderType.isEmpty()) {
            ModelDialog.show(this, getString(R.string.od_order_type_required_text), "OK", ModelDialog.DialogType.ALERT,
                    new ODOrderTypeActivity$11());
            return;
        }
        Intent intent = new Intent(getPackageName() + ".NewOrderActivity").putExtra("ODOrderType", orderType);
        if (orderType.equalsIgnoreCase("Delivery") && !addressSelected) {
            boolean valid = check(forceIconField.getText().toString().trim().length() > 0, forceIconField, forceIconLayout);
            valid &= check(popupField.getText().toString().trim().length() > 0, popupField, popupLayout);
            valid &= check(selectedState != null, stateField, stateLayout);
            valid &= check(imageField.getText().toString().trim().matches("[0-9]{5}"), imageField, imageLayout);
            if (!valid) {
                return;
            }
            intent.putExtra("address", forceIconField.getText().toString().trim())
                    .putExtra("suite", shortcutField.getText().toString().trim())
                    .putExtra("city", popupField.getText().toString().trim())
                    .putExtra("state", selectedState)
                    .putExtra("zip", imageField.getText().toString().trim());
        }
        startActivity(intent);
    }

    @Override
    public void selectAddress(ArticleRecord record) {
        addressSelected = true;
        startActivity(new Intent(getPackageName() + ".NewOrderActivity").putExtra("ODOrderType", orderType)
                .putExtra("addressRecord", record));
    }

    @Override
    public void editAddress(String address, ArticleRecord record) {
        addressSelected = false;
        forceIconField.setText(address);
        addressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteAddress(String addressId) {
        // The saved addresses are not listed here yet (their adapter waits on the address fields of
        // ArticleRecord), so there is no row to take away.
    }
}
