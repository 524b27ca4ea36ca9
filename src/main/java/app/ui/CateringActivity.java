package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The catering form of its numbered listeners, over the catering details layout. The fields and
 * their error labels are static so that the listeners reach them; they point at the views of the
 * form made last. Tapping the date opens the date sheet, the time fields open their time sheets,
 * Enter on the second address line moves to the city, and the menu button clears the form and goes
 * home.
 */
public class CateringActivity extends BaseActivity {
    static EditText nameField, zipField, cityField, dateField, inputField, secondInputField, nextField,
            previousField, thirdInputField;
    static TextView nameError, zipError, cityError, errorView, inputError, secondInputError, nextError,
            thirdInputError;
    static Dialog dateDialog;
    PickerDialog timeDialog, pickupTimeDialog;
    ListView listView;
    SparseBooleanArray checkedPositions = new SparseBooleanArray();
    Calendar selectedDate;
    /** Gives a touched field the focus. */
    View.OnTouchListener focusTouchListener = (view, event) -> {
        view.requestFocus();
        return false;
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contentContainer.addView(LayoutInflater.from(this).inflate(R.layout.activity_detailspage_layout, null, false), 0);
        nameField = (EditText) findViewById(R.id.pickupTime);
        nameError = (TextView) findViewById(R.id.text_pickupTime);
        dateField = (EditText) findViewById(R.id.deliverydate);
        errorView = (TextView) findViewById(R.id.text_deliverydate);
        inputField = (EditText) findViewById(R.id.numberofGuest);
        inputError = (TextView) findViewById(R.id.tv_numberofGuest);
        secondInputField = (EditText) findViewById(R.id.DeliveryToAddress);
        secondInputError = (TextView) findViewById(R.id.tv_DeliveryToAddress);
        previousField = (EditText) findViewById(R.id.DeliveryToOthers);
        nextField = cityField = (EditText) findViewById(R.id.DeliveryToCity);
        nextError = cityError = (TextView) findViewById(R.id.tv_DeliveryToCity);
        thirdInputField = zipField = (EditText) findViewById(R.id.DeliverypostalCode);
        thirdInputError = zipError = (TextView) findViewById(R.id.tv_DeliverypostalCode);
        listView = (ListView) findViewById(R.id.perks_lay);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // A blank first row, as the details form puts one above the order times.
        ArrayList<String> times = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.orderTime_array)));
        times.add(0, "");
        PickerBottomSheet pickupSheet = new PickerBottomSheet();
        pickupTimeDialog = pickupSheet.create(this, times, "changePickupTimeTime", false);
        pickupSheet.listener = new CateringActivity$1(this);
        PickerBottomSheet deliverySheet = new PickerBottomSheet();
        timeDialog = deliverySheet.create(this, times, "changeDeliveryTimeTime", false);
        deliverySheet.listener = (id, position, value) -> ((EditText) findViewById(R.id.deliverytime)).setText(value);

        dateField.setOnClickListener(new CateringActivity$7(this));
        nameField.setOnClickListener(new CateringActivity$11(this));
        findViewById(R.id.deliverytime).setOnClickListener(new CateringActivity$12(this));
        zipField.setOnFocusChangeListener(new CateringActivity$3(this));
        previousField.setOnKeyListener(new CateringActivity$13());
        listView.setOnItemClickListener(new CateringActivity$14(this));
        inputField.addTextChangedListener(new CateringActivity$15());
        secondInputField.addTextChangedListener(new CateringActivity$17());
        nextField.addTextChangedListener(new CateringActivity$18());
        thirdInputField.addTextChangedListener(new CateringActivity$19());
        menuButton.setOnClickListener(new CateringActivity$6(this));
    }

    static void openPickupTime(CateringActivity activity) {
        activity.pickupTimeDialog.show();
    }

    static void openDeliveryTime(CateringActivity activity) {
        activity.timeDialog.show();
    }

    /** Empties the form's fields and hides their errors. */
    static void resetForm() {
        for (EditText field : new EditText[]{nameField, dateField, inputField, secondInputField, previousField, cityField, zipField}) {
            if (field != null) {
                field.setText("");
            }
        }
        for (TextView error : new TextView[]{nameError, errorView, inputError, secondInputError, cityError, zipError}) {
            if (error != null) {
                error.setVisibility(View.GONE);
            }
        }
    }
}
