package app.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The member's form under the name the account menu and the bottom bar open: the enrollment
 * form (TabThreeActivity) with the names that its own listeners use. The birth date and
 * anniversary fields open their pickers through BirthDateTouchListener and DateFieldTouchListener,
 * and the preferences link opens PreferencesActivity.
 */
public class StoreFormActivity extends TabThreeActivity {
    /** The date field that a touch last made unfocusable: the birth date's. */
    EditText dateField;
    /** The field that the birth-month picker writes the month into. */
    TextView dateText;
    /** The perks list. */
    ListView listView;
    /** A full date picker for the birth date in place of the month picker. */
    boolean birthDatePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateField = dateOfBirthField;
        dateText = dateOfBirthField;
        listView = perkList;
        birthDatePicker = useDatePicker;
        dateOfBirthField.setOnTouchListener(new BirthDateTouchListener(this));
        anniversaryField.setOnTouchListener(new DateFieldTouchListener(this));
        findViewById(R.id.enroll_preferences).setOnClickListener(new PreferencesClickListener(this));
        locationClient = new GoogleApiClient(this, new StoreLoadListener(this), new StoreUpdateListener(this));
    }

    /** The location client is connected (or could not be): the member's position is followed for the store fields. */
    static void reloadStores(StoreFormActivity activity) {
        onLocationReady(activity);
    }

    /** The full date picker for the birth date. */
    static void loadPickerOptions(StoreFormActivity activity) {
        openDatePicker(activity);
    }

    /** The month's name, as the birth-month field shows it. */
    static String formatDate(StoreFormActivity activity, int month) {
        return formatDate(month);
    }

    /** The position of the chosen state, or null before the list has any. */
    static Integer getStateType(StoreFormActivity activity) {
        return getSelectedStateId(activity);
    }

    /** Whether a state (not the list's prompt) is chosen. */
    static boolean isFormValid(StoreFormActivity activity) {
        return isStateSelected(activity);
    }

    static boolean isLoading(StoreFormActivity activity) {
        return TabThreeActivity.isLoading(activity);
    }

    @SuppressWarnings("unchecked")
    static ArrayAdapter<String> getStateAdapter(StoreFormActivity activity) {
        return (ArrayAdapter<String>) ((Spinner) activity.findViewById(R.id.stateProvince)).getAdapter();
    }

    static void loadStates(StoreFormActivity activity) {
        TabThreeActivity.loadStates(activity);
    }
}
