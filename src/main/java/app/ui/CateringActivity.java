package app.ui;

import android.app.Dialog;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The catering details form under the name its numbered listeners (CateringActivity$1 to $19) use:
 * CateringDetailsActivity extends it and hands these fields its views and time sheets as it builds
 * the form. The fields and their error labels are static so that the listeners reach them; they
 * point at the views of the form made last. The date and time fields open their sheets, the
 * watchers restore a field and hide its error, Enter on the second address line moves to the city,
 * a perk's label takes its checked colour, and the menu button clears the form and goes home.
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
    View.OnTouchListener focusTouchListener = new FocusOnTouchListener();

    static void openPickupTime(CateringActivity activity) {
        activity.pickupTimeDialog.show();
    }

    static void openDeliveryTime(CateringActivity activity) {
        activity.timeDialog.show();
    }

    /** Empties the form's fields and hides their errors. */
    static void resetForm() {
        for (EditText field : new EditText[]{nameField, dateField, inputField, secondInputField, previousField, cityField, zipField, thirdInputField}) {
            if (field != null) {
                field.setText("");
            }
        }
        for (TextView error : new TextView[]{nameError, errorView, inputError, secondInputError, cityError, zipError, thirdInputError}) {
            if (error != null) {
                error.setVisibility(View.GONE);
            }
        }
    }
}
