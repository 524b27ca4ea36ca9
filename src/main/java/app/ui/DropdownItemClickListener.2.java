package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Reference to {@link RewardActivity}
     */
    private RewardActivity activity;
    /**
     * Items shown in the dropdown
     */
    private List<String> shippingItems;
    /**
     * List searched for the selected item
     */
    private List<String> shippingVerifies;
    /**
     * Id strings matched to {@link #shippingVerifies} by index
     */
    private List<String> shippingVerifyingFields;
    /**
     * Text view showing the selection
     */
    private TextView textView;
    /**
     * Dropdown type, "State" or "Country"
     */
    private String verifyingField;

    DropdownItemClickListener(RewardActivity activity, 
            List<String> shippingItems,
            List<String> shippingVerifies,
            List<String> shippingVerifyingFields,
            TextView textView,
            String verifyingField) {
        this.activity = activity;
        this.shippingItems = shippingItems;
        this.shippingVerifies = shippingVerifies;
        this.shippingVerifyingFields = shippingVerifyingFields;
        this.textView = textView;
        this.verifyingField = verifyingField;
    }

    /**
     * position indexes shippingItems. The chosen name must appear in shippingVerifies, or indexOf
     * gives -1 and get throws. With duplicates the first match wins. shippingVerifyingFields must
     * line up with shippingVerifies by index.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Close dropdown list
        activity.dropdownDialog.dismiss();

        // Get display name
        String selectedName = shippingItems.get(position);
        // Use display name to find its index
        int index = shippingVerifies.indexOf(selectedName);
        // Use index to get the id string
        String selectedStateId = shippingVerifyingFields.get(index);

        // Display selected name in the text view
        textView.setText(selectedName);
        textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));

        // Update id and selected position for reference use later
        if (verifyingField.equalsIgnoreCase("State")) {
            // stateIndex keeps the position in shippingItems, which RewardSpinnerAdapter compares
            // against when highlighting.
            activity.selectedState = selectedStateId;
            activity.stateIndex = position;
            // Indicate that selection has been made
            activity.stateUnselected = false;
        }
        // Both checks ignore case and run independently, so any other verifyingField only updates
        // the text view.
        if (verifyingField.equalsIgnoreCase("Country")) {
            activity.selectedCountry = selectedStateId;
            activity.countryIndex = position;
            // Indicate that selection has been made
            activity.countryUnselected = false;
        }
    }
}
